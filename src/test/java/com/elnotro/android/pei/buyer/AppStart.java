/*
 * Launches the app through AppFlow and lets the main looper settle once. It then lays out the
 * window's decor view at a fixed 1080x1920, draws it into an ARGB bitmap and saves that as a PNG.
 * The NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.elnotro.android.pei.buyer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.elnotro.android.pei.buyer.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: the README's start command. Starts the app in Robolectric against the shop server
 * stand-in and writes the screen it reaches to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void start() throws Exception {
        MainActivity main = AppFlow.startApp();
        // An always-true condition, so this is one idle pass of the main looper: posted work runs
        // before the screen is drawn.
        AppRule.waitFor(() -> true);
        View decor = main.getWindow().getDecorView();
        // Measured and laid out by hand at a fixed phone size with EXACTLY specs, so the picture's
        // size does not depend on the emulated display.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
