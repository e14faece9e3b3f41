/*
 * Runs the app from its launcher activity through the agreement dialog to the home page, then
 * scrolls to 猜你喜欢. At each stop, screen() prints the visible texts and draws the window, plus any
 * dialog over it, into a PNG under target/screens. The launcher and the next screen are both
 * resolved at run time, from the manifest and from the intent the splash starts, so no activity
 * class is named in the code. Each snapshot is taken only after the screen's server data has been
 * waited for.
 */
package com.dalvovex.qiyinhui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app in Robolectric from its launcher as Android does, with the stand-in
 * server, prints each screen it reaches and saves a PNG of it under target/screens/. Not part of the plain test
 * run (pom.xml excludes it); run it with mvn -B test -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp extends AppTest {

    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        // The host is read from the qiyinhui.host system property.
        System.out.println("Stand-in shop server: " + System.getProperty("qiyinhui.host"));
        System.out.println("Application: " + app().getClass().getName());

        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launcher);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup() takes the activity through its creation and resume, as a real launch would.
        Activity splash = Robolectric.buildActivity(type, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        screen("1-splash", splash, agreement);

        System.out.println("Tapping 同意");
        agreement.findViewById(R.id.tv_agree).performClick();
        Intent[] next = new Intent[1];
        // The one-element array keeps the intent the lambda found, since nextStarted hands it out
        // only once.
        waitFor("the splash to open the next screen", () -> (next[0] = nextStarted(splash)) != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> nextType = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        Activity main = Robolectric.buildActivity(nextType, next[0]).setup().get();
        RecyclerView likes = main.findViewById(R.id.recyclerview);
        // More than one item shows that the home data has been bound.
        waitFor("the home page's data from the server", () -> likes.getAdapter() != null && likes.getAdapter().getItemCount() > 1);
        // Ten rounds of idling and 50 ms sleeps, about half a second, let results from other
        // threads reach the main thread and run before the snapshot.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        screen("2-home", main, null);

        System.out.println("Scrolling 首页 down to 猜你喜欢");
        // The offset is the list's top within its parent plus the parent's top, less an eighth of
        // the list's height; with parent top 1200, list top 40 and height 800 it scrolls to 1140,
        // so a little of what sits above the list stays in view.
        main.findViewById(R.id.scroll).scrollTo(0, ((View) likes.getParent()).getTop() + likes.getTop() - likes.getHeight() / 8);
        shadowOf(Looper.getMainLooper()).idle();
        screen("3-home-guess-you-like", main, null);
    }

    /** Prints the screen (its Activity and the texts on screen) and saves it, with a dialog over it, as a PNG. */
    private static void screen(String name, Activity activity, Dialog dialog) throws IOException {
        View decor = activity.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        onScreen(decor, shown);
        System.out.println("== Screen " + name + ": " + activity.getClass().getSimpleName());
        System.out.println("   " + (shown.isEmpty() ? "(no texts)" : String.join(" | ", shown)));
        // The bitmap is sized to the laid-out decor; Bitmap.createBitmap throws if either size is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            shown.clear();
            onScreen(window, shown);
            System.out.println("   dialog: " + String.join(" | ", shown));
            // A black wash at alpha 110 of 255 dims the screen under the dialog.
            canvas.drawColor(Color.argb(110, 0, 0, 0));
            // Centres the dialog: a 600-pixel-wide dialog on a 720-pixel decor is shifted right by
            // 60.
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        SCREENS.mkdirs();
        File png = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png.getPath());
    }

    /** The texts of the views that are on screen (not on the ViewPager's pages beside the current one). */
    private static void onScreen(View v, List<String> out) {
        // Views that are hidden or have no visible rectangle are dropped along with their
        // children, which leaves out the pager's off-screen pages.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are skipped, so the printed list shows only what can be read.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                onScreen(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
