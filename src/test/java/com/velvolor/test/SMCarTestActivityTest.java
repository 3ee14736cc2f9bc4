/*
 * Opens the plate-photo test screen from a teacher's menu and checks how it handles the camera
 * permissions. With the permission request denied, the screen shows a failure toast; once the
 * permissions are granted, a click fills the image view. The picture is a temporary PNG whose path
 * goes into a system property before the click, and the property is cleared at the end.
 */
package com.velvolor.test;

import static com.velvolor.oa_leave.OALeaveTest.fromMenu;
import static com.velvolor.oa_leave.OALeaveTest.open;
import static com.velvolor.oa_leave.OALeaveTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.widget.ImageView;

import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/** The test screen that photographs a licence plate and shows the picture. */
@RunWith(RobolectricTestRunner.class)
public class SMCarTestActivityTest extends AppTestSupport {

    @Test
    public void teacherPhotographsAPlateAndSeesThePicture() throws Exception {
        // open and fromMenu are helpers shared with the leave tests: the menu click records an
        // Intent, and open builds the screen from it.
        MainActivity main = open(MainActivity.class, logIn("teacher1", "Teacher01"));
        SMCarTestActivity scan = open(SMCarTestActivity.class, fromMenu(main, "测试扫描车牌"));
        assertTrue(shownTexts(root(scan)).contains("测试扫描车牌"));
        ImageView car = scan.findViewById(R.id.iv_car);
        // The image view starts empty, so a drawable later can only come from the photo.
        assertNull(car.getDrawable());

        File picture = File.createTempFile("plate", ".png");
        // Writes fixed image bytes to the temporary file; flag 0 is Base64.DEFAULT.
        Files.write(picture.toPath(), Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==", 0));
        System.setProperty("stub.takephoto.file", picture.getPath());
        scan.findViewById(R.id.btn_scan_car).performClick();
        // Robolectric records the permission request without answering it, so the test answers for
        // the screen.
        ShadowActivity.PermissionsRequest asked = shadowOf(scan).getLastRequestedPermission();
        // Two denial results are passed to the screen's callback, and it gives up with a failure
        // toast.
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("拍照失败", latestToast());

        // With the permissions granted at application level, the next click goes on to take the
        // photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        scan.findViewById(R.id.btn_scan_car).performClick();
        waitFor("the picture of the plate", () -> car.getDrawable() != null);
        System.clearProperty("stub.takephoto.file");
    }
}
