/*
 * Builds a bottom sheet in code: a bar with cancel, title and confirm cells above an optional
 * content view from the caller. The Builder collects context, title, content and confirm listener,
 * and build() lays everything out at once, so setters called after build do not change that
 * dialog. Confirm runs the listener and then dismisses, while cancel only dismisses.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 底部弹窗：标题、内容视图、取消/确定。
 */
public class BottomDialog {

    /**
     * Receives the clicked confirm cell and is called before the dialog is dismissed.
     */
    public interface OnConfirmClickListener {
        void onConfirm(View view);
    }

    private final BottomSheetDialog dialog;

    private BottomDialog(Builder builder) {
        Context context = builder.context;
        dialog = new BottomSheetDialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels with the screen density, for example 16 * 2.75 = 44 px after
        // truncation.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, context.getString(com.ys.module.R.string.ys_cancel_text));
        // The title sits in the middle cell and is sized and centred like the two buttons.
        TextView title = button(context, builder.title);
        TextView confirm = button(context, context.getString(com.ys.module.R.string.ys_ok_text));
        bar.addView(cancel);
        bar.addView(title);
        bar.addView(confirm);
        root.addView(bar);
        if (builder.contentView != null) {
            // A view can have only one parent, so detaching it first lets the same content view go
            // into a new dialog without addView throwing IllegalStateException.
            if (builder.contentView.getParent() != null) {
                ((ViewGroup) builder.contentView.getParent()).removeView(builder.contentView);
            }
            root.addView(builder.contentView);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            if (builder.confirmListener != null) {
                // The listener runs before dismiss, while the content view is still attached, so
                // it can read values from it.
                builder.confirmListener.onConfirm(v);
            }
            dialog.dismiss();
        });
        dialog.setContentView(root);
    }

    private static TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 makes the three cells share the bar's width equally.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private String title;
        private OnConfirmClickListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public BottomDialog build() {
            return new BottomDialog(this);
        }
    }
}
