package com.brirolor.mtwearpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app as a user would, with Robolectric as the host: the cloud server stand-in runs on
 * 127.0.0.1, the manifest's LAUNCHER activity is launched, every screen the app opens by itself
 * is followed, and the last screen's texts are printed and drawn to target/start-screen.png.
 * Not a test (no "Test" in its name): run it with
 * mvn -q test -Dtest=StartLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartLauncher {

    @Test
    public void start() throws Exception {
        Cloud.start();
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = Screens.start(launch);
        for (int i = 0; i < 5; i++) {
            Screens.settle(2000);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            screen = Screens.start(next);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : Screens.texts(screen)) {
            System.out.println("  " + text);
        }
        File png = Screens.shot(screen, "start-screen");
        System.out.println("Screenshot: " + png);
    }
}
