package server;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;

/**
 * Module "fineread": the e-book library. Books (table books) belong to a type (book_types);
 * a book's source is the path of its file on the download host. The files themselves are in
 * stubs/server/books/ (read from the working directory, like seed.json), with the covers, and are
 * put among the server's files when a list first names them, so the app's GETs find them.
 */
public final class FineRead {

    private FineRead() {
    }

    /** {pageNum, typeId} → data[] books {id, name, author, introduction, cover, source} of the type (all types by default), and pages. */
    public static JSONObject bookPage(Request r) throws IOException {
        List<JSONObject> books = r.store.where("books", "typeId", r.str("typeId"));
        books.sort(Comparator.comparingInt((JSONObject b) -> b.getIntValue("sortNo")));
        for (JSONObject b : books) {
            publish(r, b.getString("source"));
            publish(r, b.getString("cover"));
        }
        return Reply.page(r, books);
    }

    /** {} → data[]{type{id, name}, cover (the type's first book, or null), numb (its number of books)}. */
    public static JSONObject bookTypes(Request r) throws IOException {
        List<JSONObject> types = r.store.find("book_types", t -> true);
        types.sort(Comparator.comparingInt((JSONObject t) -> t.getIntValue("sortNo")));
        for (JSONObject b : r.store.find("books", b -> true)) {
            publish(r, b.getString("cover"));
        }
        return Reply.page(r, types, t -> {
            List<JSONObject> books = r.store.where("books", "typeId", t.getString("id"));
            books.sort(Comparator.comparingInt((JSONObject b) -> b.getIntValue("sortNo")));
            return Views.obj("type", Views.obj("id", t.getString("id"), "name", t.getString("name")),
                    "cover", books.isEmpty() ? null : books.get(0), "numb", books.size());
        });
    }

    /** Puts the library file named by source among the server's files (once; the two tabs ask at the same time). */
    private static synchronized void publish(Request r, String source) throws IOException {
        String filePath = source.replace('\\', '/').replaceAll("^/+", "");
        if (r.store.first("files", "filePath", filePath) != null) {
            return;
        }
        Path book = Paths.get("stubs", "server", "books", filePath.substring(filePath.lastIndexOf('/') + 1));
        if (!Files.exists(book)) {
            return;
        }
        Path target = r.server.fileDir().resolve(filePath);
        Files.createDirectories(target.getParent());
        Files.copy(book, target);
        r.store.insert("files", Views.obj("fileName", book.getFileName().toString(), "filePath", filePath,
                "fileSize", Files.size(target)));
    }
}
