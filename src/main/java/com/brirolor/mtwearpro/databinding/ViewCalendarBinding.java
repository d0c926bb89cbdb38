/*
 * Binds R.layout.view_calendar, a LinearLayout root holding a bottom View, a date TextView and a
 * CalendarView from the com.haibin.calendarview library. inflate creates the tree and calls bind,
 * which resolves the three children by id and constructs the binding only when all of them exist.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.brirolor.mtwearpro.R;

/**
 * 日历布局
 */
public final class ViewCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View calendarBottomView;

  @NonNull
  public final TextView calendarDateTv;

  /**
   * Declared as com.haibin.calendarview.CalendarView, so the view at calendar_view must be that
   * class; a different widget there fails with a ClassCastException in bind.
   */
  @NonNull
  public final CalendarView calendarView;

  private ViewCalendarBinding(@NonNull LinearLayout rootView, @NonNull View calendarBottomView,
      @NonNull TextView calendarDateTv, @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.calendarBottomView = calendarBottomView;
    this.calendarDateTv = calendarDateTv;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.view_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order bottom view, date text, calendar. The first null leaves id set to
    // that view and jumps to the error path.
    missingId: {
      id = R.id.calendar_bottom_view;
      View calendarBottomView = ViewBindings.findChildViewById(rootView, id);
      if (calendarBottomView == null) {
        break missingId;
      }

      id = R.id.calendar_date_tv;
      TextView calendarDateTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateTv == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      return new ViewCalendarBinding((LinearLayout) rootView, calendarBottomView, calendarDateTv,
          calendarView);
    }
    // Reached only after a break, converting id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
