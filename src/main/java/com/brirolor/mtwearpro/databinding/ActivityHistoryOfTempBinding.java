/*
 * Binds the activity_history_of_temp layout to typed references to its views. The inflate
 * overloads create the tree and hand its root to bind. bind resolves ten child ids and constructs
 * the holder only once all are present, with a RelativeLayout as root. Unlike the other history
 * bindings, the date arrows and date text here use layout-specific ids. If any required view is
 * missing, the call throws an exception naming the first absent id instead of returning a partial
 * binding.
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

public final class ActivityHistoryOfTempBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires a RelativeLayout here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView historyTempAverTv;

  /**
   * Declared as MyCalendarView, so the layout must use that class or a subclass for
   * history_temp_calendar_view, or bind throws ClassCastException.
   */
  @NonNull
  public final MyCalendarView historyTempCalendarView;

  @NonNull
  public final ImageView historyTempDateLeftImg;

  @NonNull
  public final ImageView historyTempDateRightImg;

  @NonNull
  public final TextView historyTempDateTv;

  @NonNull
  public final LineChart historyTempLineChart;

  @NonNull
  public final TextView historyTempMaxTv;

  @NonNull
  public final TextView historyTempMinTv;

  @NonNull
  public final RecyclerView historyTempRecyclerView;

  /**
   * Only View is guaranteed for this id. Callers need a cast for subtype methods.
   */
  @NonNull
  public final View tempTitleLayout;

  /**
   * Private: bind is the only path, so every field is known non-null once it exists.
   */
  private ActivityHistoryOfTempBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView historyTempAverTv, @NonNull MyCalendarView historyTempCalendarView,
      @NonNull ImageView historyTempDateLeftImg, @NonNull ImageView historyTempDateRightImg,
      @NonNull TextView historyTempDateTv, @NonNull LineChart historyTempLineChart,
      @NonNull TextView historyTempMaxTv, @NonNull TextView historyTempMinTv,
      @NonNull RecyclerView historyTempRecyclerView, @NonNull View tempTitleLayout) {
    this.rootView = rootView;
    this.historyTempAverTv = historyTempAverTv;
    this.historyTempCalendarView = historyTempCalendarView;
    this.historyTempDateLeftImg = historyTempDateLeftImg;
    this.historyTempDateRightImg = historyTempDateRightImg;
    this.historyTempDateTv = historyTempDateTv;
    this.historyTempLineChart = historyTempLineChart;
    this.historyTempMaxTv = historyTempMaxTv;
    this.historyTempMinTv = historyTempMinTv;
    this.historyTempRecyclerView = historyTempRecyclerView;
    this.tempTitleLayout = tempTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOfTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The returned root is detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryOfTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the layout's own root, not the parent. The
    // parent still provides layout params, and adding is done explicitly below.
    View root = inflater.inflate(R.layout.activity_history_of_temp, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOfTempBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.history_temp_aver_tv;
      // The lookup covers the root's descendants. A null, here or in any later step, skips the
      // constructor and reaches the exception.
      TextView historyTempAverTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTempAverTv == null) {
        break missingId;
      }

      id = R.id.history_temp_calendar_view;
      MyCalendarView historyTempCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (historyTempCalendarView == null) {
        break missingId;
      }

      id = R.id.history_temp_date_left_img;
      ImageView historyTempDateLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (historyTempDateLeftImg == null) {
        break missingId;
      }

      id = R.id.history_temp_date_right_img;
      ImageView historyTempDateRightImg = ViewBindings.findChildViewById(rootView, id);
      if (historyTempDateRightImg == null) {
        break missingId;
      }

      id = R.id.history_temp_date_tv;
      TextView historyTempDateTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTempDateTv == null) {
        break missingId;
      }

      id = R.id.history_temp_line_chart;
      // A LineChart is required. A view of another class at this id throws ClassCastException
      // rather than a missing-view error.
      LineChart historyTempLineChart = ViewBindings.findChildViewById(rootView, id);
      if (historyTempLineChart == null) {
        break missingId;
      }

      id = R.id.history_temp_max_tv;
      TextView historyTempMaxTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTempMaxTv == null) {
        break missingId;
      }

      id = R.id.history_temp_min_tv;
      TextView historyTempMinTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTempMinTv == null) {
        break missingId;
      }

      id = R.id.history_temp_recyclerView;
      // The lookup uses the id spelled history_temp_recyclerView, mixed case as it stands in the
      // layout's ids.
      RecyclerView historyTempRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyTempRecyclerView == null) {
        break missingId;
      }

      id = R.id.temp_title_layout;
      View tempTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempTitleLayout == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityHistoryOfTempBinding((RelativeLayout) rootView, historyTempAverTv,
          historyTempCalendarView, historyTempDateLeftImg, historyTempDateRightImg,
          historyTempDateTv, historyTempLineChart, historyTempMaxTv, historyTempMinTv,
          historyTempRecyclerView, tempTitleLayout);
    }
    // Checks run in order, so only the first missing view is named. If history_temp_max_tv and
    // temp_title_layout are both absent, the message names history_temp_max_tv, as
    // package:id/history_temp_max_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
