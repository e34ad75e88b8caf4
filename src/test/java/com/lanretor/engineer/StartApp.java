/*
 * Runs as a single Robolectric test method that builds SplashActivity and advances the main
 * looper's clock past the splash delay. It then builds whichever activity the splash started,
 * using that same intent, and gathers that screen's visible texts with a depth-first walk over its
 * view tree. The server is stopped in a finally block, so a failure anywhere still closes its port
 * and deletes its upload folder.
 */
package com.lanretor.engineer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretor.backend.BackendServer;
import com.lanretor.engineer.Activites.Splash.SplashActivity;
import com.lanretor.engineer.Utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command, not a test: launches the app from SplashActivity under
 * Robolectric against the backend stand-in, follows it to the screen it opens and prints that
 * screen's texts. With -Dstart.mobile and -Dstart.password it signs in first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = TestSupport.startBackend();
        try {
            String mobile = System.getProperty("start.mobile");
            // Sign-in happens before the splash is built, so the stored engineer is in place when
            // it runs; a missing start.password is passed on as null.
            if (mobile != null)
                TestSupport.signIn(RuntimeEnvironment.getApplication(), mobile, System.getProperty("start.password"));
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // idleFor moves the paused main-looper clock forward by the splash timeout and runs
            // every task due by then, so a delayed start fires without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constant.SPLASH_TIME_OUT));
            Intent next = shadowOf(splash).getNextStartedActivity();
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Building from next keeps any extras the splash put in the intent.
            Activity shown = Robolectric.buildActivity(screen, next).setup().get();
            // The condition is true at once, so idleUntil makes exactly one idle pass, which lets
            // work posted during setup run before texts are read.
            TestSupport.idleUntil(() -> true);
            StringBuilder texts = new StringBuilder();
            // Starting at the decor view takes in the whole window hierarchy, not only the content
            // layout.
            collectTexts(shown.getWindow().getDecorView(), texts);
            System.out.println("Backend stand-in: " + server.baseUrl());
            System.out.println("SplashActivity went to: " + screen.getSimpleName());
            System.out.println("It shows:" + texts);
        } finally {
            server.stop();
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // An invisible or gone view returns here before the child loop, so its whole subtree is
        // skipped.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to the hint, so an unfilled field still shows up.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0)
                texts.append(" [").append(text).append(']');
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
