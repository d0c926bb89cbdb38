package com.brirolor.mtwearpro.picture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Checks before Glide is given a context.
 */
public class ImageLoaderUtils {
    /** False when the context is an activity that is finishing or destroyed. */
    public static boolean assertValidRequest(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
