package com.brirolor.mtwearpro.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirolor.mtwearpro.AppConfig;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Running the app's screens under Robolectric as a user sees them. */
public final class Screens {
    private Screens() {
    }

    /**
     * Forgets the settings an earlier test left in memory: AppConfig is a process-wide singleton,
     * which Robolectric keeps between tests while it resets the stored preferences.
     */
    public static void freshApp() {
        try {
            java.lang.reflect.Field instance = AppConfig.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the network threads answer and the main looper run what they posted (and what is due within ms). */
    public static void settle(long ms) {
        for (long t = 0; t <= ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Settles until the supplier gives a non-null value (server replies come from other threads); fails after 15 s. */
    public static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 15_000;
        for (T v = value.get(); ; v = value.get()) {
            if (v != null) {
                return v;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            settle(100);
        }
    }

    /** Starts the activity an intent names, as the system would. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The texts of the visible TextViews (buttons and fields included), hints for empty fields. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Clicks the visible view showing the text (or its nearest clickable parent) in a dialog. */
    public static boolean click(Dialog dialog, String text) {
        return click(dialog.getWindow().getDecorView(), text);
    }

    public static boolean click(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            View target = v;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            boolean done = target.performClick();
            settle(0);
            return done;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence s = ((TextView) v).getText();
            if (s.length() == 0) {
                s = ((TextView) v).getHint();
            }
            if (s != null && s.toString().trim().length() > 0) {
                out.add(s.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps a friend screen's remark button and confirms its dialog with the given remark. */
    public static void renameFriend(Activity screen, String remark) {
        screen.findViewById(com.brirolor.mtwearpro.R.id.health_care_friend_remark_img).performClick();
        answerDialog(remark);
        settle(1000);
    }

    /** Types the text into the latest dialog's field and presses its positive button. */
    public static void answerDialog(String text) {
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle(0);
    }

    /** Starts the app from its launcher intent, as StartTest does, and opens the My tab. */
    public static Activity myTab() throws ClassNotFoundException {
        android.content.Context c = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        Activity main = start(c.getPackageManager().getLaunchIntentForPackage(c.getPackageName()));
        main.findViewById(com.brirolor.mtwearpro.R.id.main_tab_my_rbtn).performClick();
        settle(0);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** From the launcher: the my tab's health-care row (cloud storage), as the logged-in user. */
    public static Activity healthCare() throws ClassNotFoundException {
        AppConfig.getInstance().setDataStorageType(2);
        Activity main = myTab();
        Activity care = open(main, main.findViewById(com.brirolor.mtwearpro.R.id.fragment_my_health_care_rl));
        settle(1000);
        return care;
    }

    /** Clicks v and starts the screen the click opened in from (its controller, to pause and resume it). */
    public static org.robolectric.android.controller.ActivityController<? extends Activity> controllerOf(Activity from, View v) throws ClassNotFoundException {
        shadowOf(from).clearNextStartedActivities();
        v.performClick();
        settle(0);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    public static Activity open(Activity from, View v) throws ClassNotFoundException {
        return controllerOf(from, v).get();
    }

    private static android.widget.EditText editText(View v) {
        if (v instanceof android.widget.EditText) {
            return (android.widget.EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** True when a user sees the whole view: shown, with a size, and not cut off by its parents or the window. */
    public static boolean onScreen(View v) {
        // The window draws a frame first, as the screen does, once running animations (a pager moving to
        // the page a tab chose, at most 600 ms) have had their time.
        settle(600);
        View root = v.getRootView();
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()),
                Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
        settle(0);
        android.graphics.Rect r = new android.graphics.Rect();
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(r)
                && r.width() == v.getWidth() && r.height() == v.getHeight();
    }

    /** Scrolls the view into sight as a user would (its scrolling parent moves), then reports whether it is on screen. */
    public static boolean scrollTo(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle(0);
        return onScreen(v);
    }

    /** Draws the window of the activity into target/NAME.png (the screenshot a user would see). */
    public static java.io.File shot(Activity activity, String name) throws java.io.IOException {
        View root = activity.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        java.io.File png = new java.io.File(System.getProperty("user.dir"), "target/" + name + ".png");
        png.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
