package com.pelremex.liberty.app;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (./start.sh [out.png]): starts the stand-in backend, launches the app's
 * launcher activity under Robolectric, saves a PNG of the screen and prints its texts.
 * Surefire never runs it (the name matches none of its test patterns).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        System.setProperty("start.png", new File(args.length > 0 ? args[0] : "target/screenshots/start.png").getAbsolutePath());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> controller = run.launch()) {
            Activity activity = controller.get();
            File png = AppRun.screenshot(activity.getWindow().getDecorView(), new File(System.getProperty("start.png")));
            System.out.println("screen: " + activity.getClass().getName());
            for (String text : AppRun.texts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            System.out.println("screenshot: " + png);
        } finally {
            run.stop();
        }
    }
}
