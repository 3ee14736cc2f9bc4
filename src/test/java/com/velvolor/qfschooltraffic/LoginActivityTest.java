/*
 * Logs in through the real LoginActivity against the test server and checks where each kind of
 * account lands and what the login stores in SPUserInfo. A teacher's MainActivity is then built
 * with the login's intent to check that the apps tab shows the menu the server sends. The error
 * test drives one login screen through an empty user name, an empty password and a wrong password.
 * It runs the looper between taps so ButterKnife's click guard is re-armed.
 */
package com.velvolor.qfschooltraffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velvolor.utils.SPUserInfo;
import com.velvolor.welcome.student.activity.StuUserDataParActivity;
import com.velvolor.welcome.student.activity.StuWelcomeMianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Logging in as each kind of user, and the login's error messages. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {

    @Test
    public void teacherLogsInToTheMainScreenWithTheServersMenu() {
        Intent next = logIn("teacher1", "Teacher01");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SPUserInfo user = SPUserInfo.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("2", user.getUserType());
        // The login must store a non-empty get__vt_param__ value and turn the remember flag on.
        assertFalse(user.get__vt_param__().isEmpty());
        assertTrue(user.getIsRememberPwd());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(shownTexts(root).containsAll(Arrays.asList("首页", "应用", "消息", "我的")));
        main.main_tab_2.performClick();
        // The menu items arrive through a request the tab makes, so they are waited for rather
        // than asserted at once.
        waitFor("the apps menu", () -> shownTexts(root).containsAll(Arrays.asList("迎新报到", "学生报到")));
    }

    @Test
    public void studentAndNewStudentsReachTheirScreens() {
        assertEquals(MainActivity.class.getName(), logIn("student1", "Student01").getComponent().getClassName());
        assertEquals("1", SPUserInfo.getInstance(RuntimeEnvironment.getApplication()).getUserType());
        // The two new-student accounts are routed to different screens, decided by the login's
        // answer for each account.
        assertEquals(StuUserDataParActivity.class.getName(), logIn("newstu1", "Newstu001").getComponent().getClassName());
        assertEquals(StuWelcomeMianActivity.class.getName(), logIn("newstu2", "Newstu002").getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndWrongPasswordShowTheAppsMessages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etUsername.setText("");
        login.btnLogin.performClick();
        assertEquals("用户名不能为空", latestToast());

        login.etUsername.setText("teacher1");
        login.etPwd.setText("");
        // A condition that is already true still runs the main looper once, which runs
        // ButterKnife's posted re-arm so the next tap is not swallowed.
        waitFor("the click guard to reset", () -> true);
        login.btnLogin.performClick();
        assertEquals("密码不能为空", latestToast());

        login.etPwd.setText("Wrong0000");
        waitFor("the click guard to reset", () -> true);
        login.btnLogin.performClick();
        waitFor("the wrong-password message", () -> "用户名或密码错误".equals(latestToast()));
        // After the wrong-password message, no further screen has been started.
        assertEquals(null, shadowNext(login));
    }

    private static android.content.Intent shadowNext(LoginActivity login) {
        return org.robolectric.Shadows.shadowOf(login).getNextStartedActivity();
    }
}
