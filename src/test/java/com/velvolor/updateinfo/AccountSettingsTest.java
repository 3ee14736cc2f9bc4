/*
 * Covers the account screens reached from login, the Me tab and settings. These include changing a
 * password, resetting it by SMS code or by security questions, refusing bad input, logging out, an
 * expired session, version checks with normal and forced updates, and the profile, avatar and
 * referrer pages. Each test logs in through main() and walks screens by building the activity each
 * click records. It checks toasts and the users, sessions, sms_codes, files and versions tables of
 * the test server. click lets the main looper run before every click, so back-to-back clicks are
 * handled. newerVersion inserts a version with bbh "2" and writes a package for it to the server's
 * file directory.
 */
package com.velvolor.updateinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.velvolor.fragment.MyCenterMainFragment;
import com.velvolor.maillist.PersonalInfoActivity;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.LoginActivity;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.welcome.student.activity.StuWelcomeMianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/** Passwords; log out and an expired session; updates and app info; profile, avatar and referrer. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest extends AppTestSupport {

    @Test
    public void teacherChangesPasswordInSettingsAndLogsInWithTheNewOne() {
        // teacher3 owns user record T006, whose stored password is checked at the end.
        MySettingActivity settings = settings(main("teacher3", "Teacher03"));
        click(settings.rlSafe);
        UpdatePassWd change = open(UpdatePassWd.class, shadowOf(settings).getNextStartedActivity());
        // The change screen shows the logged-in account name.
        assertTrue(shownTexts(root(change)).contains("teacher3"));
        change.etOld.setText("Teacher03");
        change.etNew1.setText("NewPass88");
        change.etNew2.setText("NewPass88");
        click(change.btnOk);
        waitFor("the password change", change::isFinishing);
        assertEquals("修改密码成功", latestToast());
        assertEquals("NewPass88", server.store().get("users", "T006").getString("password"));
        // Logging in again with the new password lands on MainActivity, so the stored password is
        // the one that is checked.
        assertEquals(MainActivity.class.getName(), logIn("teacher3", "NewPass88").getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsResetByPhoneCodeOrBySecurityQuestions() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_to_updata_pwd));
        // The reset-by-phone screen is started for a result, so login can take its answer.
        UpdatePassWd2 byPhone = open(UpdatePassWd2.class, shadowOf(login).getNextStartedActivityForResult().intent);
        byPhone.etMobile.setText("13800000002");
        click(byPhone.tvGetCode);
        waitFor("the code", () -> "获取验证码成功".equals(latestToast()));
        // The test reads the code the server generated, keyed by phone number, from sms_codes.
        byPhone.etCode.setText(server.store().get("sms_codes", "13800000002").getString("code"));
        byPhone.etPwd.setText("Reset2024");
        click(byPhone.btnCommit);
        waitFor("the reset", byPhone::isFinishing);
        // The screen finishes with result code 100. Handing that result to login fills in the
        // account bound to the phone, teacher2, whose record is T002.
        assertEquals(100, shadowOf(byPhone).getResultCode());
        shadowOf(login).receiveResult(byPhone.getIntent(), 100, shadowOf(byPhone).getResultIntent());
        assertEquals("teacher2", ((android.widget.TextView) login.findViewById(R.id.login_username_input)).getText().toString());
        assertEquals("Reset2024", server.store().get("users", "T002").getString("password"));

        click(login.findViewById(R.id.forget_pwd));
        ForgetPassWordActivity byQuestions = open(ForgetPassWordActivity.class, shadowOf(login).getNextStartedActivity());
        // The same two fields serve three steps: the account, then the answers to the loaded
        // questions, then the new password when the button turns into the confirm label.
        byQuestions.etPassWd1.setText("xsc1");
        click(byQuestions.tvCommint);
        waitFor("the questions", () -> "您就读的小学是？".equals(byQuestions.tvPassWdTag1.getText().toString()));
        assertEquals("您最喜欢的颜色是？", byQuestions.tvPassWdTag2.getText().toString());
        byQuestions.etPassWd1.setText("文化路小学");
        byQuestions.etPassWd2.setText("蓝色");
        click(byQuestions.tvCommint);
        waitFor("the new-password step", () -> "确定".equals(byQuestions.tvCommint.getText().toString()));
        byQuestions.etPassWd1.setText("Office777");
        click(byQuestions.tvCommint);
        waitFor("the reset", byQuestions::isFinishing);
        assertEquals("密码修改成功", latestToast());
        // The account xsc1 belongs to record T003, which now holds the new password.
        assertEquals("Office777", server.store().get("users", "T003").getString("password"));
    }

    @Test
    public void passwordScreensRefuseEmptyWrongAndWeakInput() {
        // Opened with an empty Intent, so this screen is checked on its own, apart from login.
        UpdatePassWd2 byPhone = open(UpdatePassWd2.class, new Intent());
        click(byPhone.tvGetCode);
        assertEquals("请输入手机号", latestToast());
        byPhone.etMobile.setText("13900000009");
        click(byPhone.tvGetCode);
        waitFor("no bound user", () -> "当前手机没有绑定的用户".equals(latestToast()));
        byPhone.etMobile.setText("13800000001");
        click(byPhone.tvGetCode);
        waitFor("the code", () -> "获取验证码成功".equals(latestToast()));
        // The bad code and the weak password go in together. The password rule is checked locally
        // on the click; only after a strong password is the code sent and refused by the server.
        byPhone.etCode.setText("000000x");
        byPhone.etPwd.setText("weakpass");
        click(byPhone.btnCommit);
        assertEquals("请按规则输入密码", latestToast());
        byPhone.etPwd.setText("Strong2024");
        click(byPhone.btnCommit);
        waitFor("the wrong code", () -> "修改失败，验证码错误".equals(latestToast()));
        // Record T001 keeps its old password after the failed reset.
        assertEquals("Teacher01", server.store().get("users", "T001").getString("password"));

        ForgetPassWordActivity byQuestions = open(ForgetPassWordActivity.class, new Intent());
        click(byQuestions.tvCommint);
        assertEquals("请输入账号", latestToast());
        byQuestions.etPassWd1.setText("teacher1");
        click(byQuestions.tvCommint);
        // The second answer row becomes visible once the questions for the account have loaded.
        waitFor("the questions", () -> byQuestions.llPassWd2.isShown());
        byQuestions.etPassWd1.setText("刘秀英");
        byQuestions.etPassWd2.setText("青岛");
        click(byQuestions.tvCommint);
        // The wrong-answer toast names the question that was answered wrongly.
        waitFor("the wrong answer", () -> "您的出生地是？回答错误".equals(latestToast()));

        MySettingActivity settings = settings(main("teacher1", "Teacher01"));
        click(settings.rlSafe);
        UpdatePassWd change = open(UpdatePassWd.class, shadowOf(settings).getNextStartedActivity());
        click(change.btnOk);
        assertEquals("请输入原密码", latestToast());
        change.etOld.setText("Wrong0001");
        change.etNew1.setText("NewPass88");
        change.etNew2.setText("NewPass89");
        click(change.btnOk);
        // A mismatch between the two new passwords is shown in the hint text, not as a toast, and
        // sends no request.
        assertEquals("两次输入密码不一致", change.tv_hint.getText().toString());
        change.etNew2.setText("NewPass88");
        click(change.btnOk);
        // The wrong old password is refused by the server, and the screen stays open.
        waitFor("the refusal", () -> "原密码错误".equals(latestToast()));
        assertFalse(change.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionAndAnExpiredSessionAsksToLogInAgain() {
        MySettingActivity settings = settings(main("student1", "Student01"));
        // The session token saved in preferences is also the key of the sessions row.
        String token = SPUserInfo.getInstance(settings).get__vt_param__();
        click(settings.btnExit);
        waitFor("the log-out", () -> "退出成功".equals(latestToast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.store().get("sessions", token));
        // Logging out deletes the server session and clears the saved token.
        assertEquals("", SPUserInfo.getInstance(settings).get__vt_param__());

        MainActivity main = main("teacher1", "Teacher01");
        // Clearing every session server-side expires the token the app still holds, so the next
        // request brings up the re-login dialog.
        server.store().table("sessions").clear();
        click(meTab(main).getView().findViewById(R.id.rl_my_personal));
        open(PersonalInfoActivity.class, shadowOf(main).getNextStartedActivity());
        waitFor("the re-login dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录已过期，请重新登录", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), waitForStarted(main).getComponent().getClassName());
        // Confirming the dialog opens login and clears the saved user id.
        assertEquals("", SPUserInfo.getInstance(main).getUserId());

        StuWelcomeMianActivity welcome = open(StuWelcomeMianActivity.class, logIn("newstu2", "Newstu002"));
        // On the welcome screen, the first back press only warns with a toast and does not close
        // the screen.
        welcome.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", latestToast());
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void newerVersionIsOfferedOnStartDownloadedAndHandedToTheInstaller() throws Exception {
        newerVersion("0");
        // Storage permissions are granted before MainActivity starts, ahead of the download and
        // install below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = main("teacher1", "Teacher01");
        // The update check runs on start and shows a popup with the release notes.
        PopupWindow popup = waitForPopup();
        assertTrue(shownTexts(popup.getContentView()).contains("修复了请假审批的问题"));
        click(popup.getContentView().findViewById(R.id.btn_commit));
        Intent install = waitForStarted(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file handed to the installer holds exactly the bytes that newerVersion wrote,
        // "APK-2".
        assertEquals("APK-2", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath())));
    }

    @Test
    public void settingsShowVersionWhatIsNewAboutUsAndCheckForUpdates() throws Exception {
        MySettingActivity settings = settings(main("teacher1", "Teacher01"));
        // The version date comes from the server, so the wait lets the list load before positions
        // are used.
        waitFor("the version date", () -> shownTexts(root(settings)).contains("2024-08-20"));
        assertTrue(shownTexts(root(settings)).containsAll(Arrays.asList("设置", "版本", "1.0", "新功能介绍", "关于我们")));
        click(settings.rlAccountSetCache);
        assertEquals("清除缓存成功", latestToast());
        // Rows are picked by position: 3 checks for updates, 2 opens what's new and 4 opens about
        // us. With no newer version, the check reports that the app is up to date.
        click(settings.recyclerView.getChildAt(3));
        assertEquals("当前版本已是最新版本", latestToast());
        click(settings.recyclerView.getChildAt(2));
        NewFuncitionActivity news = open(NewFuncitionActivity.class, shadowOf(settings).getNextStartedActivity());
        assertEquals("首个版本：登录、应用、消息与个人中心。", news.tvContent.getText().toString());
        click(settings.recyclerView.getChildAt(4));
        AboutUsActivity about = open(AboutUsActivity.class, shadowOf(settings).getNextStartedActivity());
        assertTrue(shownTexts(root(about)).containsAll(Arrays.asList("关于我们", "电话", "0000-0000000")));

        // The second half adds a newer version, so the same row now opens a dialog that offers it.
        newerVersion("0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MySettingActivity again = settings(main("teacher1", "Teacher01"));
        waitFor("the version list", () -> shownTexts(root(again)).contains("2024-08-20"));
        click(again.recyclerView.getChildAt(3));
        assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("修复了请假审批的问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void forcedNewestUpdateClosesTheAppWhenCancelled() throws Exception {
        newerVersion("0");
        // The forced record has a higher bbh, "3", with force "1", and its notes are the ones the
        // popup shows.
        String forced = server.store().insert("versions", com.alibaba.fastjson.JSONObject.parseObject("{\"schoolId\":\"1\",\"bbh\":\"3\","
                + "\"gxnr\":\"必须更新的版本\",\"force\":\"1\",\"url\":\"upload/app-2.apk\"}")).getString("id");
        MainActivity main = main("teacher1", "Teacher01");
        PopupWindow popup = waitForPopup();
        assertTrue(shownTexts(popup.getContentView()).contains("必须更新的版本"));
        click(popup.getContentView().findViewById(R.id.btn_cancel));
        // Cancelling a forced update finishes MainActivity.
        assertTrue(main.isFinishing());
        // Deletes the forced version record this test inserted.
        server.store().delete("versions", forced);
    }

    @Test
    public void meTabShowsProfileChangesAvatarAndShowsReferrer() throws Exception {
        MainActivity main = main("teacher1", "Teacher01");
        MyCenterMainFragment me = meTab(main);
        assertTrue(shownTexts(me.getView()).containsAll(Arrays.asList("王建国", "个人资料", "工资", "我的推荐")));
        click(me.getView().findViewById(R.id.rl_my_personal));
        PersonalInfoActivity info = open(PersonalInfoActivity.class, shadowOf(main).getNextStartedActivity());
        waitFor("the profile", () -> shownTexts(root(info)).containsAll(Arrays.asList("王建国", "男", "1978-03-12", "13800000001")));

        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), android.util.Base64.decode(PNG, 0));
        System.setProperty("stub.takephoto.file", picture.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(me.getView().findViewById(R.id.personcenter_img));
        // The avatar opens the photo screen for a result, and that result is fed back to
        // MainActivity below.
        Intent toPhoto = shadowOf(main).getNextStartedActivityForResult().intent;
        UpdateUserPhoto photo = open(UpdateUserPhoto.class, toPhoto);
        click(photo.findViewById(R.id.iv_pic_photo));
        click(photo.pop.getContentView().findViewById(R.id.item_popupwindows_Photo));
        // Waits until the new avatar path is saved in preferences after the upload.
        waitFor("the new avatar", () -> !SPUserInfo.getInstance(photo).getPhoto().isEmpty());
        String avatar = server.store().get("users", "T001").getString("avatar");
        assertEquals(avatar, SPUserInfo.getInstance(photo).getPhoto());
        // The stored avatar path matches a files record, so the upload went through the file
        // table.
        assertTrue(server.store().first("files", "filePath", avatar) != null);
        photo.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back finishes the photo screen with result code 1. Handing that result to MainActivity
        // makes the Me tab load the new avatar, shown once it is a GlideDrawable.
        assertEquals(1, shadowOf(photo).getResultCode());
        shadowOf(main).receiveResult(toPhoto, 1, null);
        ImageView shown = me.getView().findViewById(R.id.personcenter_img);
        waitFor("the new avatar on the me tab", () -> shown.getDrawable() instanceof GlideDrawable);

        click(me.getView().findViewById(R.id.rl_referrer));
        MyReferrerActivity referrer = open(MyReferrerActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(shownTexts(root(referrer)).contains("我的推荐"));
        System.clearProperty("stub.takephoto.file");
    }

    /**
     * Base64 image bytes that are written to a temporary file as the photo to pick.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==";

    /** A version newer than the app's (versionCode 1) whose package the server can hand out. */
    private static void newerVersion(String force) throws java.io.IOException {
        String path = "upload/app-2.apk";
        // The package goes under the server's file directory at the same relative path that the
        // files and versions records point to.
        Files.createDirectories(server.fileDir().resolve("upload"));
        Files.write(server.fileDir().resolve(path), "APK-2".getBytes());
        server.store().insert("files", com.alibaba.fastjson.JSONObject.parseObject("{\"fileName\":\"app-2.apk\",\"filePath\":\"" + path + "\"}"));
        // bbh "2" is above the app's versionCode 1; force is passed through, and every caller here
        // passes "0".
        server.store().insert("versions", com.alibaba.fastjson.JSONObject.parseObject("{\"schoolId\":\"1\",\"bbh\":\"2\","
                + "\"gxnr\":\"修复了请假审批的问题\",\"force\":\"" + force + "\",\"url\":\"" + path + "\"}"));
    }

    private static PopupWindow waitForPopup() {
        waitFor("the update popup", () -> {
            // Each poll advances the main looper by 200 ms, so delayed work that shows the popup
            // gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing();
        });
        // Returns the same latest popup that the wait found showing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static MainActivity main(String account, String password) {
        return open(MainActivity.class, logIn(account, password));
    }

    private static MyCenterMainFragment meTab(MainActivity main) {
        click(main.findViewById(R.id.main_tab_4));
        // A no-op wait lets the tab switch attach the fragment before the fragment manager is
        // searched.
        waitFor("the me tab", () -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCenterMainFragment) {
                return (MyCenterMainFragment) f;
            }
        }
        // Fails the test if the Me fragment is not attached after the switch.
        throw new AssertionError("no me tab");
    }

    /** The settings screen, opened from the icon at the top of the me tab. */
    private static MySettingActivity settings(MainActivity main) {
        // The Me tab's right button records the settings Intent, and the next line builds the
        // screen from it.
        click(meTab(main).getView().findViewById(R.id.right_btn));
        return open(MySettingActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Clicks once the main looper has run, so ButterKnife's guard against double clicks is reset. */
    private static void click(View v) {
        waitFor("the click guard to reset", () -> true);
        v.performClick();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the screen through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
