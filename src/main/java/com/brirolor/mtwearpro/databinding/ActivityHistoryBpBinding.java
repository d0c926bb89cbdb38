/*
 * Binds the activity_history_bp layout, whose root is a RelativeLayout, to seven typed fields.
 * These are a calendar view, a RecyclerView, a LineChart from the com.github.mikephil.charting
 * library, two image views, a text view, and one child kept as a plain View. The inflate overloads
 * create the tree and delegate to bind, which either fills every field with a non-null view or
 * throws on the first id it cannot find.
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

/**
 * View binding for the <code>activity_history_bp</code> layout.
 */
public final class ActivityHistoryBpBinding implements ViewBinding {
  /**
   * Held as RelativeLayout to match the cast in bind, so getRoot can return that type without a
   * further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCalendarView bpCalendarView;

  @NonNull
  public final RecyclerView bpHistoryRecyclerView;

  /**
   * Declared as plain View, so bind succeeds for any view class at bp_title_layout. Callers must
   * cast to reach anything beyond View methods.
   */
  @NonNull
  public final View bpTitleLayout;

  @NonNull
  public final LineChart historyBpLineChart;

  @NonNull
  public final ImageView leftDataIv;

  @NonNull
  public final ImageView rightDataIv;

  @NonNull
  public final TextView showDateTimeTv;

  private ActivityHistoryBpBinding(@NonNull RelativeLayout rootView,
      @NonNull MyCalendarView bpCalendarView, @NonNull RecyclerView bpHistoryRecyclerView,
      @NonNull View bpTitleLayout, @NonNull LineChart historyBpLineChart,
      @NonNull ImageView leftDataIv, @NonNull ImageView rightDataIv,
      @NonNull TextView showDateTimeTv) {
    this.rootView = rootView;
    this.bpCalendarView = bpCalendarView;
    this.bpHistoryRecyclerView = bpHistoryRecyclerView;
    this.bpTitleLayout = bpTitleLayout;
    this.historyBpLineChart = historyBpLineChart;
    this.leftDataIv = leftDataIv;
    this.rightDataIv = rightDataIv;
    this.showDateTimeTv = showDateTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value instead of parent. Parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_history_bp, parent, false);
    // An attachToParent value of true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView, not rootView itself, and assigns with an implicit cast.
   * A view of another class under a matching id therefore raises ClassCastException.
   */
  @NonNull
  public static ActivityHistoryBpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bp_calendar_view;
      MyCalendarView bpCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (bpCalendarView == null) {
        break missingId;
      }

      id = R.id.bp_history_recyclerView;
      RecyclerView bpHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bpHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.bp_title_layout;
      View bpTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpTitleLayout == null) {
        break missingId;
      }

      id = R.id.history_bp_line_chart;
      LineChart historyBpLineChart = ViewBindings.findChildViewById(rootView, id);
      if (historyBpLineChart == null) {
        break missingId;
      }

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

      // All seven views exist; a root that is not a RelativeLayout fails at this cast.
      return new ActivityHistoryBpBinding((RelativeLayout) rootView, bpCalendarView,
          bpHistoryRecyclerView, bpTitleLayout, historyBpLineChart, leftDataIv, rightDataIv,
          showDateTimeTv);
    }
    // Example: if history_bp_line_chart is missing, the first three lookups pass and id is
    // R.id.history_bp_line_chart. The message then carries its resource name in the form
    // package:id/history_bp_line_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
