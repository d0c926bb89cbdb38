/*
 * Shows three kinds of choice dialog: a single-choice list, a time picker and a camera-or-album
 * menu. Each Handler overload wraps the handler in a listener that sends Message.obtain(handler,
 * what, value), then delegates to the listener overload, so both routes share one dialog.
 */
package com.brirolor.mtwearpro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.os.Handler;
import android.os.Message;

import com.brirolor.mtwearpro.R;

import java.util.List;

/**
 * Choice dialogs. The choice goes back either as a Handler message (what = the caller's code,
 * obj = the index or TimeSelectBean) or to an OnChooserPickerListener with the same values.
 */
public class ChooserUtils {
    public interface OnChooserPickerListener<T, D> {
        void onSelect(T type, D data);
    }

    public interface OnPhotoChooseListener {
        void onChoose(int index);
    }

    public static void showSingleDialog(Activity activity, String title, int what, Handler handler, String selected, List<String> items, int skinType) {
        // The message carries the caller's code as Message.what and the boxed index as obj.
        showSingleDialog(activity, title, what, (OnChooserPickerListener<Integer, Integer>) (type, index) ->
                handler.sendMessage(Message.obtain(handler, type, index)), selected, items, skinType);
    }

    public static void showSingleDialog(Activity activity, String title, int what, OnChooserPickerListener<Integer, Integer> listener, String selected, List<String> items, int skinType) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items.toArray(new String[0]), items.indexOf(selected), (dialog, which) -> {
                    dialog.dismiss();
                    listener.onSelect(what, which);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void showDialog(Activity activity, String title, int what, Handler handler, TimeSelectBean time, boolean is12Hour, int skinType) {
        showDialog(activity, title, what, (OnChooserPickerListener<Integer, TimeSelectBean>) (type, bean) ->
                handler.sendMessage(Message.obtain(handler, type, bean)), time, is12Hour, skinType);
    }

    public static void showDialog(Activity activity, String title, int what, OnChooserPickerListener<Integer, TimeSelectBean> listener, TimeSelectBean time, boolean is12Hour, int skinType) {
        // The 24-hour flag is the inverse of is12Hour. The bean's first argument is 0 for hours
        // 0–11 and 1 for 12–23, and the hour stays in 24-hour form, e.g. 15:30 gives (1, 15, 30).
        TimePickerDialog dialog = new TimePickerDialog(activity, (view, hour, minute) ->
                listener.onSelect(what, new TimeSelectBean(hour < 12 ? 0 : 1, hour, minute)),
                time.getHour(), time.getMinutes(), !is12Hour);
        dialog.setTitle(title);
        dialog.show();
    }

    /** Camera (index 0) or album (index 1). */
    public static void creatDialogForPhoto(Activity activity, OnPhotoChooseListener listener) {
        // Cancel dismisses the menu without calling the listener.
        new AlertDialog.Builder(activity)
                .setItems(new String[]{activity.getString(R.string.chooser_take_photo), activity.getString(R.string.chooser_pick_album)},
                        (dialog, which) -> listener.onChoose(which))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
