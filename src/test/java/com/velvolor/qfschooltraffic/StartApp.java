package com.velvolor.qfschooltraffic;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.util.TempDirectory;

import java.lang.reflect.Method;

import server.StandInServer;

/**
 * The start command (README): starts the school server stand-in, then runs the app from its
 * launcher WelcomeActivity under Robolectric (StartRun), which prints the screen it reaches and
 * writes it to target/start-screen.png.
 */
public class StartApp {
    public static void main(String[] args) throws Exception {
        // The server listens before the app starts, so the first screen's requests reach it.
        StandInServer server = StandInServer.start(8089);
        Result[] result = new Result[1];
        // The result leaves the lambda through a one-element array, since a lambda can only
        // capture effectively final variables.
        Thread run = new Thread(() -> result[0] = JUnitCore.runClasses(StartRun.class));
        run.setDaemon(true);
        run.start();
        run.join();
        server.stop();
        // The exit code only says whether the run passed, so failure traces are printed first.
        result[0].getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Robolectric's temporary folders are otherwise removed by a shutdown hook that System.exit
        // would race with; the method is package-private.
        Method clear = TempDirectory.class.getDeclaredMethod("clearAllDirectories");
        clear.setAccessible(true);
        clear.invoke(null);
        // Exit code 0 only if every test of StartRun passed.
        System.exit(result[0].wasSuccessful() ? 0 : 1);
    }
}
