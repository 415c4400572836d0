/*
 * Launches MainActivity the way the launcher does, then waits for the home grid to fill from the
 * backend. The grid's count is compared with the routes in the backend's store that count as
 * published. The show helper then renders the whole window into a PNG and writes its visible texts
 * to a text file under target. NATIVE graphics mode makes Robolectric draw real pixels, and the
 * qualifiers fix a 480x800 dp screen to match the sizes used in show.
 */
package com.hvlx.hvlx_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.lornerio.fragment.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import lornerio.Application.MyApplication;

/** The app starts from its launcher intent and the home tab fills from the backend. Also the README's start command. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class StartTest extends AppTest {
    @Test
    public void launcherShowsHomeTabFilledFromBackend() throws Exception {
        // The package name and activity class name are set explicitly, as a launcher intent
        // carries them.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.hvlx.hvlx_android", MainActivity.class.getName());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity a = c.get();
        // Checks that the application object created for the test is the app's own MyApplication
        // class.
        assertTrue(a.getApplication() instanceof MyApplication);
        GridView routes = (GridView) a.findViewById(R.id.homefragment_gv);
        await("recommended routes", () -> routes.getAdapter() != null && routes.getAdapter().getCount() > 0);
        // The expected count comes from the backend's route table: a route counts when it has no
        // audit field or its audit is 1. For example, routes with audit 1, no audit and audit 0
        // give an expected count of 2.
        assertEquals("published routes only", backend.store.table("route").stream()
                .filter(r -> !r.has("audit") || r.get("audit").getAsInt() == 1).count(), routes.getAdapter().getCount());
        show(a, "start");
    }

    /** Writes what the screen shows: target/NAME.png and its visible texts in target/NAME.txt. */
    static void show(android.app.Activity a, String name) throws Exception {
        new File("target").mkdirs();
        View root = a.getWindow().getDecorView();
        // Measuring and laying out at exactly 480x800 px makes the drawn view tree match the
        // bitmap's size, whatever size the window had before.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // UTF-8 keeps the app's Chinese texts intact in the text file.
        try (PrintWriter w = new PrintWriter(new File("target", name + ".txt"), "UTF-8")) {
            texts(root, w);
        }
    }

    /**
     * Walks the tree depth first in child order and skips every subtree that is not VISIBLE. It
     * prints each non-empty TextView text on its own line; EditText and Button are TextView
     * subclasses, so their texts are printed too.
     */
    private static void texts(View v, PrintWriter w) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) w.println(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), w);
        }
    }
}
