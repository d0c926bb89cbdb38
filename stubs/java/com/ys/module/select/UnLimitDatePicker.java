// Replacement for the com.ys.module utility library (not served): a date picker without range limits.
package com.ys.module.select;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UnLimitDatePicker {
    public interface OnDateSelectListener {
        void onDateSelect(Date date, View v);
    }

    private final DatePickerDialog dialog;

    /** @param initDate "yyyy-MM-dd"; today when it does not parse */
    public UnLimitDatePicker(Context context, String initDate, int skinType, OnDateSelectListener listener) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(initDate));
        } catch (ParseException | NullPointerException ignored) {
        }
        dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day, 0, 0, 0);
            picked.set(Calendar.MILLISECOND, 0);
            listener.onDateSelect(picked.getTime(), view);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }
}
