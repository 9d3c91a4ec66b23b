package com.vallaro.paperoper;

import android.app.Activity;

import com.vallaro.paperoper.biz.splash.MySplashActivity;

import org.junit.Test;

/**
 * Starts the app under Robolectric as Android would, against the backend stand-in: App, then the
 * launcher activity, then each activity that the app starts, printing every screen that opens.
 * Run by the README's start command; not a test.
 */
public class AppLauncher extends AppHarness {

    @Test
    public void start() throws Exception {
        Activity screen = launch(MySplashActivity.class);
        while (screen != null) {
            System.out.println("== " + screen.getClass().getSimpleName() + "\n" + texts(screen.getWindow().getDecorView()));
            screen = follow();
        }
    }
}
