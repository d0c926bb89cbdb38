// Replacement for the com.ys.module utility library (not served): toast helper.
package com.ys.module.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastTool {
    public static void showNormalShort(Context context, int resId) {
        showNormalShort(context, context.getString(resId));
    }

    public static void showNormalShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showNormalLong(Context context, int resId) {
        showNormalLong(context, context.getString(resId));
    }

    public static void showNormalLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
