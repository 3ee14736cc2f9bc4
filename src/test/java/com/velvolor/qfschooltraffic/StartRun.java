/*
 * Starts the app from its launcher as StartApp runs it and follows the one activity
 * WelcomeActivity starts. It prints the visible texts of that screen and draws it to
 * target/start-screen.png. Only one hop is followed, so the reported screen is whatever
 * WelcomeActivity opens.
 */
package com.velvolor.qfschooltraffic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Run by StartApp (not a test of its own): starts WelcomeActivity through its real start, follows
 * the activities it starts, prints the visible texts of the screen it reaches and writes a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = AppTestSupport.waitForStarted(screen);
        // The next activity is built from the class named in the intent and is given that intent,
        // so its extras arrive.
        screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // An always-true condition runs the main looper once, letting work the new screen posted
        // during start-up finish before its texts are read.
        AppTestSupport.waitFor("the screen to settle", () -> true);
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        AppTestSupport.shownTexts(root).forEach(t -> System.out.println("  " + t));
        // The view tree is measured and laid out at exactly 1080 by 1920 so the drawing fills the
        // bitmap. NATIVE graphics mode makes the draw produce real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start-screen.png");
    }
}
