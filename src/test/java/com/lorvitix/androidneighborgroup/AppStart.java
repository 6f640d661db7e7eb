/*
 * Launches the app's launcher activity under Robolectric on a 360x640dp xhdpi screen after
 * TestBackend.signIn, then waits until the visible text contains a given string. It prints the
 * activity name and each non-empty text of the shown views in depth-first order. Only when the
 * graphics mode property is NATIVE does it also draw the decor view into a bitmap and save it as a
 * PNG.
 */
package com.lorvitix.androidneighborgroup;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (build-tools/start.sh), not a test: Robolectric hosts the app as a device would, with the
 * backend stand-in signed in as its seeded group head. It starts the manifest's launcher activity, prints the
 * texts the screen shows and, where native graphics runs, saves target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws IOException {
        TestBackend.signIn();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives create, start, resume and visible, so the views are attached and laid out
        // before any text is read.
        Activity activity = Robolectric.buildActivity(classOf(launcher), launcher).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The condition rebuilds the text from the live view tree each time it is checked.
        TestBackend.await(() -> text(screen, new StringBuilder()).toString().contains("你好"));
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        System.out.println(text(screen, new StringBuilder()));
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // The size comes from the laid-out decor view; createBitmap throws if either side is
            // 0.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/screenshots/start.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The launch intent names its activity only by class name; loading that class gives
            // the type that buildActivity needs.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static StringBuilder text(View view, StringBuilder out) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
