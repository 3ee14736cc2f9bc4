/*
 * Builds the splash screen and checks which activity it starts, first with nothing stored and then
 * after a login has stored the user. Each case builds a new splash, since the choice is made when
 * it starts.
 */
package com.velvolor.qfschooltraffic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.velvolor.utils.SharePreferenceUtil;
import com.velvolor.welcome.student.activity.StuUserDataParActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash leads to the login, or with a remembered login straight to the user's screens. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest extends AppTestSupport {

    @Test
    public void splashOpensLoginWithoutRememberedLogin() {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), waitForStarted(splash).getComponent().getClassName());
    }

    @Test
    public void rememberedLoginOpensTheUsersScreen() {
        // The login stores the user with the remember flag on, and the splash built next finds it.
        logIn("teacher1", "Teacher01");
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), waitForStarted(splash).getComponent().getClassName());

        // Only the stored userType changes, so the different target comes from that value alone.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "userType", "6");
        splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = waitForStarted(splash);
        assertEquals(StuUserDataParActivity.class.getName(), next.getComponent().getClassName());
    }
}
