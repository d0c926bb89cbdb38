// Replacement for the com.ys.module utility library (not served): a one-line text input dialog.
package com.ys.module.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EditDialogUtils {
    public interface OnRightBack {
        void onRight(int index, String content);
    }

    private final Context context;
    private final LinearLayout root;
    private final TextView titleTv;
    private final EditText contentEt;
    private OnRightBack rightBack;
    private AlertDialog dialog;

    public EditDialogUtils(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        titleTv = new TextView(context);
        contentEt = new EditText(context);
        contentEt.setSingleLine();
        root.addView(titleTv);
        root.addView(contentEt);
    }

    public EditDialogUtils builder() {
        return this;
    }

    public EditDialogUtils setHintContent(int resId) {
        contentEt.setHint(resId);
        return this;
    }

    public EditDialogUtils setMaxLength(int max) {
        contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        return this;
    }

    public EditDialogUtils setContentColr(int color) {
        contentEt.setTextColor(color);
        return this;
    }

    public EditDialogUtils setTitleColor(int color) {
        titleTv.setTextColor(color);
        return this;
    }

    public EditDialogUtils setBgColor(int color) {
        root.setBackgroundColor(color);
        return this;
    }

    public EditDialogUtils setContentBgColr(int color) {
        contentEt.setBackgroundColor(color);
        return this;
    }

    public EditDialogUtils setContent(String content) {
        contentEt.setText(content);
        contentEt.setSelection(contentEt.getText().length());
        return this;
    }

    public EditDialogUtils setTitle(int resId) {
        titleTv.setText(resId);
        return this;
    }

    /** Called with the trimmed text when OK is tapped; the dialog stays open until the caller dismisses it. */
    public EditDialogUtils setRightBack(OnRightBack rightBack) {
        this.rightBack = rightBack;
        return this;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context).setView(root)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (rightBack != null) {
                rightBack.onRight(1, contentEt.getText().toString().trim());
            }
        });
    }

    public Dialog getDialog() {
        return dialog;
    }
}
