/*
 * A dialog built in code: a vertical, centred layout with a spinner above a status text, and a
 * touch outside does not cancel it. setConnectStates updates the spinner and the text together, so
 * callers call it after construction to fill in the text.
 */
package com.brirolor.mtwearpro.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brirolor.mtwearpro.R;

/**
 * 连接状态弹窗：0 连接中，1 连接成功，2 连接失败。
 */
public class ConnectStatesDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView statesTv;

    public ConnectStatesDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 24 dp of padding converted to pixels.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        progressBar = new ProgressBar(context);
        statesTv = new TextView(context);
        statesTv.setGravity(Gravity.CENTER);
        root.addView(progressBar);
        root.addView(statesTv);
        setContentView(root);
        setCanceledOnTouchOutside(false);
    }

    public void setConnectStates(int states) {
        progressBar.setVisibility(states == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        // State 0 shows the spinner and the connecting text, and 1 shows the success text. Any
        // other value, not only 2, hides the spinner and shows the failure text.
        statesTv.setText(states == 0 ? R.string.connectting_text : states == 1 ? R.string.text_bind_success : R.string.text_bind_fail);
    }
}
