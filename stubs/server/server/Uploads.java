package server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Files: multipart uploads (Comm.FileInfo, every part named "file") and base64 avatars are written
 * to the server's temp folder and recorded in the "files" table as {id, fileName, filePath}; a GET
 * whose path ends with a stored filePath (whatever REAL_HOST_FTP_DOWN prefix is before it, with or
 * without the "/" the app sometimes leaves out) serves the file back.
 */
public final class Uploads {

    private Uploads() {
    }

    /** POST multipart /fileInfoMobile/fileInfoList → top-level fileLists[]{id, filePath, fileName}. */
    public static JSONObject upload(Request r) throws IOException {
        if (r.files.isEmpty()) {
            return Reply.fail("没有上传文件");
        }
        List<JSONObject> saved = new ArrayList<>();
        for (Request.Part p : r.files) {
            saved.add(store(r, p.fileName, p.bytes));
        }
        JSONObject o = Reply.ok(saved);
        o.put("fileLists", saved);
        return o;
    }

    /** POST form /sysUserMobile/update/avatar {fileData: "data:image/png;base64,…"} → data.avatar. */
    public static JSONObject avatar(Request r) throws IOException {
        String data = r.str("fileData");
        int comma = data.indexOf(',');
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(comma >= 0 ? data.substring(comma + 1) : data);
        } catch (IllegalArgumentException e) {
            return Reply.fail("图片数据错误");
        }
        if (bytes.length == 0) {
            return Reply.fail("图片数据错误");
        }
        JSONObject rec = store(r, "avatar.png", bytes);
        r.store.update("users", r.userId(), Views.obj("avatar", rec.getString("filePath")));
        return Reply.ok(Views.obj("id", r.userId(), "avatar", rec.getString("filePath")));
    }

    /** PUT /fileInfoMobile/read/queryFile {id} → data = the file record. */
    public static JSONObject query(Request r) {
        JSONObject f = r.store.get("files", r.str("id"));
        return f == null ? Reply.fail("文件不存在") : Reply.ok(f);
    }

    /** Writes the bytes under the server's folder and records them; filePath is "upload/<id>.<ext>". */
    public static JSONObject store(Request r, String fileName, byte[] bytes) throws IOException {
        String id = r.store.newId();
        String name = fileName == null ? "" : fileName.replace('\\', '/');
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot).replaceAll("[^A-Za-z0-9.]", "") : "";
        String filePath = "upload/" + id + ext;
        Path target = r.server.fileDir().resolve(filePath);
        Files.createDirectories(target.getParent());
        Files.write(target, bytes);
        return r.store.insert("files", Views.obj("id", id, "fileName", name, "filePath", filePath,
                "fileSize", bytes.length, "createBy", r.userId()));
    }

    /** Serves the stored file whose filePath ends the request path; false when there is none. */
    static boolean download(Request r, HttpExchange ex) throws IOException {
        List<JSONObject> hits = r.store.find("files", f -> r.path.endsWith(f.getString("filePath")));
        if (hits.isEmpty()) {
            return false;
        }
        JSONObject hit = hits.get(0);
        Path file = r.server.fileDir().resolve(hit.getString("filePath"));
        if (!Files.exists(file)) {
            return false;
        }
        byte[] bytes = Files.readAllBytes(file);
        String type = Files.probeContentType(file);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return true;
    }
}
