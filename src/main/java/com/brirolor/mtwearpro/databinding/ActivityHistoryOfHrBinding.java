/*
 * Binds the activity_history_of_hr layout to typed references to its views. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up ten child views by id and only
 * builds a holder when every one is found. A missing view therefore fails when the binding is
 * created, not later when a field is first used, and the fields never change after that.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.calendar.MyCalendarView;

public final class ActivityHistoryOfHrBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The cast in bind guarantees it is a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avgHrTv;

  @NonNull
  public final LineChart historyHrLineChart;

  @NonNull
  public final MyCalendarView hrCalendarView;

  @NonNull
  public final RecyclerView hrHistoryEcyclerView;

  /**
   * Held only as View, so a caller needs a cast to use any subtype method on it.
   */
  @NonNull
  public final View hrTitleLayout;

  @NonNull
  public final ImageView leftDataIv;

  @NonNull
  public final TextView maxHrTv;

  @NonNull
  public final TextView minHrTv;

  @NonNull
  public final ImageView rightDataIv;

  @NonNull
  public final TextView showDateTimeTv;

  /**
   * Private, so bind is the only caller. That is what guarantees every field below is non-null.
   */
  private ActivityHistoryOfHrBinding(@NonNull RelativeLayout rootView, @NonNull TextView avgHrTv,
      @NonNull LineChart historyHrLineChart, @NonNull MyCalendarView hrCalendarView,
      @NonNull RecyclerView hrHistoryEcyclerView, @NonNull View hrTitleLayout,
      @NonNull ImageView leftDataIv, @NonNull TextView maxHrTv, @NonNull TextView minHrTv,
      @NonNull ImageView rightDataIv, @NonNull TextView showDateTimeTv) {
    this.rootView = rootView;
    this.avgHrTv = avgHrTv;
    this.historyHrLineChart = historyHrLineChart;
    this.hrCalendarView = hrCalendarView;
    this.hrHistoryEcyclerView = hrHistoryEcyclerView;
    this.hrTitleLayout = hrTitleLayout;
    this.leftDataIv = leftDataIv;
    this.maxHrTv = maxHrTv;
    this.minHrTv = minHrTv;
    this.rightDataIv = rightDataIv;
    this.showDateTimeTv = showDateTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOfHrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryOfHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The parent still supplies layout
    // params, but the root is added by hand below. With true, inflate would return the parent
    // rather than the layout's own root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_history_of_hr, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOfHrBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.avg_hr_tv;
      // If the view under this id is of another class, the assignment throws ClassCastException
      // instead of taking the missing-id path.
      TextView avgHrTv = ViewBindings.findChildViewById(rootView, id);
      if (avgHrTv == null) {
        break missingId;
      }

      id = R.id.history_hr_line_chart;
      LineChart historyHrLineChart = ViewBindings.findChildViewById(rootView, id);
      if (historyHrLineChart == null) {
        break missingId;
      }

      id = R.id.hr_calendar_view;
      MyCalendarView hrCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (hrCalendarView == null) {
        break missingId;
      }

      id = R.id.hr_history_ecyclerView;
      RecyclerView hrHistoryEcyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hrHistoryEcyclerView == null) {
        break missingId;
      }

      id = R.id.hr_title_layout;
      View hrTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (hrTitleLayout == null) {
        break missingId;
      }

      id = R.id.left_data_iv;
      ImageView leftDataIv = ViewBindings.findChildViewById(rootView, id);
      if (leftDataIv == null) {
        break missingId;
      }

      id = R.id.max_hr_tv;
      TextView maxHrTv = ViewBindings.findChildViewById(rootView, id);
      if (maxHrTv == null) {
        break missingId;
      }

      id = R.id.min_hr_tv;
      TextView minHrTv = ViewBindings.findChildViewById(rootView, id);
      if (minHrTv == null) {
        break missingId;
      }

      id = R.id.right_data_iv;
      ImageView rightDataIv = ViewBindings.findChildViewById(rootView, id);
      if (rightDataIv == null) {
        break missingId;
      }

      id = R.id.show_date_time_tv;
      TextView showDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (showDateTimeTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. It throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new ActivityHistoryOfHrBinding((RelativeLayout) rootView, avgHrTv, historyHrLineChart,
          hrCalendarView, hrHistoryEcyclerView, hrTitleLayout, leftDataIv, maxHrTv, minHrTv,
          rightDataIv, showDateTimeTv);
    }
    // The checks run in a fixed order, so only the first missing view is named. If max_hr_tv and
    // min_hr_tv are both absent, the message names max_hr_tv, as package:id/max_hr_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
