/*
 * Builds its rows in code rather than from XML. The constructor creates the two value TextViews,
 * and addRow wraps each one in a padded row with its label, adds the row to this vertical layout
 * and returns it so the setters can reach it later.
 */
package com.brirolor.mtwearpro.function.device.healthsetting;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirolor.mtwearpro.R;

/**
 * Two rows, start time and end time, each with its label and the time; tapping a row calls its
 * listener.
 */
public class DateSetView extends LinearLayout {
    private final LinearLayout startRow, endRow;
    private final TextView startTv, endTv;

    public DateSetView(Context context) {
        // Passes null attributes, so a view made in code builds the same rows.
        this(context, null);
    }

    public DateSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        startTv = new TextView(context);
        endTv = new TextView(context);
        // The order of these calls puts the start row above the end row.
        startRow = addRow(context, R.string.date_set_start_time, startTv);
        endRow = addRow(context, R.string.date_set_end_time, endTv);
    }

    private LinearLayout addRow(Context context, int label, TextView valueTv) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels for this screen; at density 2.0 that is 32 px on each side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        TextView labelTv = new TextView(context);
        labelTv.setText(label);
        // Width 0 with weight 1 lets the label take all spare width, pushing the time to the end
        // of the row.
        row.addView(labelTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(valueTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    /**
     * The listener goes on the whole row, so a tap on either the label or the time triggers it.
     */
    public void setStartListener(OnClickListener listener) {
        startRow.setOnClickListener(listener);
    }

    public void setEndListener(OnClickListener listener) {
        endRow.setOnClickListener(listener);
    }

    public void setStartText(String text) {
        startTv.setText(text);
    }

    public void setEndText(String text) {
        endTv.setText(text);
    }
}
