/*
 * Drives the e-book library end to end under Robolectric, as a student who opens 经典诵读 from the
 * app. A setup method binds a directly created DownloadService so the screens can reach it. Each
 * test opens the library through openLibrary, which answers the storage permission prompt, and
 * then polls the shown texts with waitFor until the stub server's answers have been rendered. The
 * first test queues a download from the browse tab, checks the download tab, and compares the
 * reader's text with the file the stub server serves. The second test checks that a denial keeps
 * the library shut, then checks paging and category filtering.
 */
package com.velvolor.fineread;

import static com.velvolor.punch_card.PunchCardActivityTest.clickText;
import static com.velvolor.punch_card.PunchCardActivityTest.openApp;
import static com.velvolor.punch_card.PunchCardActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velvolor.fineread.read.ReadActivity;
import com.velvolor.fineread.service.DownloadService;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The e-book library — browse, download a book, read it from the shelf; categories and paging. */
@RunWith(RobolectricTestRunner.class)
public class FineReadingMainActivityTest extends AppTestSupport {

    /** The system binds the app's screens to its download service. */
    @Before
    public void downloadService() {
        // The shadow application answers any bindService for this component with the binder from
        // this service instance, so the screens talk to it without a real system binding.
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                service.onBind(null));
    }

    @Test
    public void studentDownloadsABookAndReadsItFromTheShelf() throws IOException {
        Activity library = openLibrary(true);
        View root = library.getWindow().getDecorView();
        // The books arrive asynchronously from the stub server, so the test polls for them instead
        // of asserting once.
        waitFor("the books", () -> shownTexts(root).containsAll(Arrays.asList("论语", "孔子弟子")));
        // The description is searched in the list's joined string form, so it also matches when it
        // is only part of a longer shown text.
        assertTrue(shownTexts(root).toString().contains("儒家经典，记录孔子及其弟子言行。"));

        // Tapping a title only queues its download, so the toast confirms the queueing and not the
        // finished file.
        clickText(root, "论语");
        assertEquals("已加入下载：论语", latestToast());
        // The download tab is clicked again on every poll, so the list is rebuilt until it shows
        // the finished state.
        waitFor("the download", () -> {
            library.findViewById(R.id.main_tab_4).performClick();
            return shownTexts(root).contains("下载完成");
        });
        assertTrue(shownTexts(root).contains("孔子弟子著"));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        // The shelf tab lists the downloaded title, and clicking it starts the reader, which start
        // then runs.
        library.findViewById(R.id.main_tab_3).performClick();
        clickText(root, "论语");
        Activity reader = start(shadowOf(library).getNextStartedActivity());
        assertEquals(ReadActivity.class, reader.getClass());
        List<String> page = shownTexts(reader.getWindow().getDecorView());
        assertTrue(page.contains("论语"));
        // The file is read as UTF-8 relative to the working directory, so the reader must show the
        // served text in full and unchanged.
        String served = new String(Files.readAllBytes(Paths.get("stubs/server/books/lunyu.txt")), StandardCharsets.UTF_8);
        assertEquals(served, ((TextView) reader.findViewById(R.id.tv_read_content)).getText().toString());
    }

    @Test
    public void deniedStorageKeepsTheLibraryClosedAndCategoriesAndPagesFilterTheBooks() {
        // A denied answer makes openLibrary assert that nothing started and return null. The
        // library is then opened again with the permission granted.
        assertNull(openLibrary(false));

        Activity library = openLibrary(true);
        View root = library.getWindow().getDecorView();
        waitFor("page 1", () -> shownTexts(root).contains("增广贤文"));
        assertFalse(shownTexts(root).contains("诗经"));
        // Page 2 is expected only after two seconds of looper time, so the clock is advanced
        // before polling for its books.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("page 2", () -> shownTexts(root).containsAll(Arrays.asList("宋词选", "诗经")));

        library.findViewById(R.id.main_tab_2).performClick();
        // Each category's count is a separate shown text beside its name, so names and counts are
        // checked together.
        waitFor("the categories", () -> shownTexts(root).containsAll(Arrays.asList("国学经典", "5本", "蒙学读物", "4本", "诗词歌赋", "3本")));
        clickText(root, "蒙学读物");
        Activity type = start(shadowOf(library).getNextStartedActivity());
        View list = type.getWindow().getDecorView();
        waitFor("the category's books", () -> shownTexts(list).containsAll(Arrays.asList("三字经", "千字文", "弟子规", "增广贤文")));
        // 论语 belongs to another category, so its absence shows the list is filtered.
        assertFalse(shownTexts(list).contains("论语"));
    }

    /** Opens 经典诵读 as student1, answering the storage permission request; the library, or null when denied. */
    private static Activity openLibrary(boolean grant) {
        MainActivity main = openApp("student1", "Student01", "经典诵读");
        // The first activity the main screen starts must be the permission request, before any
        // library screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        int answer = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // The grant is recorded in the shadow application before the callback runs, so permission
        // checks made inside the callback see it.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // Every requested permission gets the same answer, so a request for several is either all
        // granted or all denied.
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, answer);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        if (!grant) {
            assertNull(shadowOf(main).getNextStartedActivity());
            return null;
        }
        // On a grant the callback itself starts the library, and start runs that intent.
        return start(shadowOf(main).getNextStartedActivity());
    }
}
