/*
 * Binds the activity_history_of_step layout to typed references to its views. inflate creates the
 * tree and always passes its root to bind. bind resolves ten child ids in a fixed order and
 * constructs the holder only when all resolve. The holder includes a bar chart and a
 * NestedListView from the sport module. The first absent view aborts binding with an exception
 * naming it, so a returned binding always has all fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.calendar.MyCalendarView;
import com.brirolor.sportmodule.view.NestedListView;

public final class ActivityHistoryOfStepBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts to RelativeLayout, so another root class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayCalorieTv;

  @NonNull
  public final TextView dayDistanceTv;

  @NonNull
  public final BarChart historyStepDayBarChart;

  /**
   * Typed as NestedListView, so the layout must use that class or a subclass under
   * history_step_list_view, or bind throws ClassCastException.
   */
  @NonNull
  public final NestedListView historyStepListView;

  @NonNull
  public final TextView historyStepTotalStepTv;

  @NonNull
  public final ImageView leftDataIv;

  @NonNull
  public final ImageView rightDataIv;

  @NonNull
  public final TextView showDateTimeTv;

  @NonNull
  public final MyCalendarView stepCalendarView;

  /**
   * Stored as plain View. Callers must cast to reach anything beyond View methods.
   */
  @NonNull
  public final View stepTitleLayout;

  /**
   * Private, so only bind constructs it, after checking every argument for null.
   */
  private ActivityHistoryOfStepBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dayCalorieTv, @NonNull TextView dayDistanceTv,
      @NonNull BarChart historyStepDayBarChart, @NonNull NestedListView historyStepListView,
      @NonNull TextView historyStepTotalStepTv, @NonNull ImageView leftDataIv,
      @NonNull ImageView rightDataIv, @NonNull TextView showDateTimeTv,
      @NonNull MyCalendarView stepCalendarView, @NonNull View stepTitleLayout) {
    this.rootView = rootView;
    this.dayCalorieTv = dayCalorieTv;
    this.dayDistanceTv = dayDistanceTv;
    this.historyStepDayBarChart = historyStepDayBarChart;
    this.historyStepListView = historyStepListView;
    this.historyStepTotalStepTv = historyStepTotalStepTv;
    this.leftDataIv = leftDataIv;
    this.rightDataIv = rightDataIv;
    this.showDateTimeTv = showDateTimeTv;
    this.stepCalendarView = stepCalendarView;
    this.stepTitleLayout = stepTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOfStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach. The root comes back detached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryOfStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's root, not the parent. The parent is
    // still used to generate the root's layout params before it is added below.
    View root = inflater.inflate(R.layout.activity_history_of_step, parent, false);
    // Needs a non-null parent when true, since addView would otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOfStepBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.day_calorie_tv;
      // Lookups search the root's descendants. Any null jumps out of the labelled block with id
      // still naming that view.
      TextView dayCalorieTv = ViewBindings.findChildViewById(rootView, id);
      if (dayCalorieTv == null) {
        break missingId;
      }

      id = R.id.day_distance_tv;
      TextView dayDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (dayDistanceTv == null) {
        break missingId;
      }

      id = R.id.history_step_day_bar_chart;
      // A BarChart is required here. A view of another class throws ClassCastException instead of
      // the missing-view exception.
      BarChart historyStepDayBarChart = ViewBindings.findChildViewById(rootView, id);
      if (historyStepDayBarChart == null) {
        break missingId;
      }

      id = R.id.history_step_list_view;
      NestedListView historyStepListView = ViewBindings.findChildViewById(rootView, id);
      if (historyStepListView == null) {
        break missingId;
      }

      id = R.id.history_step_total_step_tv;
      TextView historyStepTotalStepTv = ViewBindings.findChildViewById(rootView, id);
      if (historyStepTotalStepTv == null) {
        break missingId;
      }

      // left_data_iv and right_data_iv share id names with the other history bindings. Each lookup
      // is limited to this root, so it finds this layout's view.
      id = R.id.left_data_iv;
      ImageView leftDataIv = ViewBindings.findChildViewById(rootView, id);
      if (leftDataIv == null) {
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

      id = R.id.step_calendar_view;
      MyCalendarView stepCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (stepCalendarView == null) {
        break missingId;
      }

      id = R.id.step_title_layout;
      View stepTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTitleLayout == null) {
        break missingId;
      }

      // Only reached when all ten views were found. Throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityHistoryOfStepBinding((RelativeLayout) rootView, dayCalorieTv, dayDistanceTv,
          historyStepDayBarChart, historyStepListView, historyStepTotalStepTv, leftDataIv,
          rightDataIv, showDateTimeTv, stepCalendarView, stepTitleLayout);
    }
    // Only the earliest missing view in check order is reported. With day_distance_tv and
    // step_title_layout both absent, the message names day_distance_tv, as
    // package:id/day_distance_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
