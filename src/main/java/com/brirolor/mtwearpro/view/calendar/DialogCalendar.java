/*
 * Wraps a platform CalendarView that cannot go past the moment of construction and reports each
 * chosen day as a zero-padded year-month-day string. setDate parses a string in the same pattern
 * back into the calendar through a SimpleDateFormat. Selections are formatted with String.format,
 * so both directions use the same text form.
 */
package com.brirolor.mtwearpro.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 弹窗中的日历：选中一天后以 yyyy-MM-dd 回调。
 */
public class DialogCalendar extends FrameLayout {

    public interface OnDateSelected {
        void selected(String date);
    }

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final CalendarView calendarView;
    private OnDateSelected onDateSelected;
    private int type;

    public DialogCalendar(Context context) {
        this(context, null);
    }

    public DialogCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendarView = new CalendarView(context);
        // The maximum is fixed once, when the view is constructed.
        calendarView.setMaxDate(System.currentTimeMillis());
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        calendarView.setOnDateChangeListener((view, year, month, day) -> {
            if (onDateSelected != null) {
                // The calendar's month is zero-based, hence the +1; month index 0 with day 5
                // becomes "-01-05".
                onDateSelected.selected(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day));
            }
        });
    }

    /**
     * @param date yyyy-MM-dd
     */
    public void setDate(String date) {
        try {
            // Text that does not match the pattern is ignored, and the calendar keeps its current
            // date.
            calendarView.setDate(format.parse(date).getTime());
        } catch (ParseException ignored) {
        }
    }

    /**
     * 选择方式（1 为按天选择）。
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }
}
