/*
 * Tests the first start: the splash shows an agreement dialog whose link opens the server's
 * service agreement in a web view. Agreeing leads on to MainActivity, and disagreeing finishes the
 * splash.
 */
package com.dalvovex.qiyinhui;

import android.content.Intent;
import android.widget.TextView;

import com.dalvovex.qiyinhui.ui.MainActivity;
import com.dalvovex.qiyinhui.ui.MyWebViewActivity;
import com.dalvovex.qiyinhui.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** The first start shows the agreement dialog; its links open the server's texts; 同意 goes on to 首页. */
public class SplashTest extends AppTest {

    @Test
    public void agreeingOpensTheHomeScreen() {
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The link passes on text fetched from the server, so the tap is repeated inside the wait
        // until that text has arrived; String.valueOf turns a missing extra into "null" instead of
        // throwing.
        waitFor("the service agreement from the server", () -> {
            dialog.findViewById(R.id.tv_link1).performClick();
            Intent web = nextStarted(splash);
            return MyWebViewActivity.class.getName().equals(web.getComponent().getClassName())
                    && String.valueOf(web.getStringExtra("content")).contains("企印汇服务协议");
        });

        ((TextView) dialog.findViewById(R.id.tv_agree)).performClick();
        // The next screen can start after a delay, so null is polled past.
        waitFor("MainActivity", () -> {
            Intent next = nextStarted(splash);
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void disagreeingClosesTheApp() {
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_unagree).performClick();
        // Disagreeing finishes the splash instead of going on.
        assertTrue(splash.isFinishing());
    }
}
