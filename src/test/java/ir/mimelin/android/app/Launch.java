/*
 * Order matters here. The backend starts first because startBackend sets the address the app
 * calls. The decor view is then measured and laid out by hand before its texts are read or it is
 * drawn, so both describe a 720 by 1280 screen. The finally block stops the backend even when
 * launching or drawing fails.
 */
package ir.mimelin.android.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import backend.Backend;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not one of the tests): starts the backend stand-in on a free
 * loopback port and the app from its launcher, pointed at it; prints the texts the screen shows
 * and writes target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Backend backend = TestApp.startBackend();
        try {
            System.out.println("backend stand-in at " + backend.baseUrl());
            Activity screen = TestApp.launch();
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            System.out.println("screen " + screen.getClass().getSimpleName() + " shows:");
            for (String text : TestApp.texts(root)) {
                System.out.println("  " + text);
            }
            // The bitmap matches the layout size; NATIVE graphics mode makes draw() paint real
            // pixels.
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A relative path under the working directory; the write fails if target does not
            // exist.
            File file = new File("target/launch.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot " + file.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }
}
