/*
 * Binds the walk statistics chart layout: a FilletBarChart, two image views and seven text views,
 * held under a LinearLayout root. Both inflate overloads hand the inflated tree to bind. bind
 * looks up the ten children by id in declaration order and returns a binding only when every one
 * is present; otherwise it throws, naming the first missing id. The chart, date and arrow ids
 * match those in the sport statistics chart binding, though the chart type here is FilletBarChart.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.FilletBarChart;

public final class ViewWalkStatisticsChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averageStepsTv;

  @NonNull
  public final TextView chartDateTv;

  @NonNull
  public final TextView dailyAverageTv;

  @NonNull
  public final FilletBarChart sportStatisticsChartBarChart;

  @NonNull
  public final TextView sportStatisticsChartDateIv;

  @NonNull
  public final ImageView sportStatisticsChartLeftDateIv;

  @NonNull
  public final ImageView sportStatisticsChartRightDateIv;

  @NonNull
  public final TextView srepTv;

  @NonNull
  public final TextView stopData;

  @NonNull
  public final TextView walkStatisticsChartDateTv;

  /**
   * Private and reached only from bind, so each of the ten view arguments has already been checked
   * for null.
   */
  private ViewWalkStatisticsChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageStepsTv, @NonNull TextView chartDateTv,
      @NonNull TextView dailyAverageTv, @NonNull FilletBarChart sportStatisticsChartBarChart,
      @NonNull TextView sportStatisticsChartDateIv,
      @NonNull ImageView sportStatisticsChartLeftDateIv,
      @NonNull ImageView sportStatisticsChartRightDateIv, @NonNull TextView srepTv,
      @NonNull TextView stopData, @NonNull TextView walkStatisticsChartDateTv) {
    this.rootView = rootView;
    this.averageStepsTv = averageStepsTv;
    this.chartDateTv = chartDateTv;
    this.dailyAverageTv = dailyAverageTv;
    this.sportStatisticsChartBarChart = sportStatisticsChartBarChart;
    this.sportStatisticsChartDateIv = sportStatisticsChartDateIv;
    this.sportStatisticsChartLeftDateIv = sportStatisticsChartLeftDateIv;
    this.sportStatisticsChartRightDateIv = sportStatisticsChartRightDateIv;
    this.srepTv = srepTv;
    this.stopData = stopData;
    this.walkStatisticsChartDateTv = walkStatisticsChartDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalkStatisticsChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalkStatisticsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets this method handle attaching itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_walk_statistics_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalkStatisticsChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run top to bottom and stop at the first null, so a layout missing several of these
    // views reports only the earliest one.
    missingId: {
      id = R.id.average_steps_tv;
      TextView averageStepsTv = ViewBindings.findChildViewById(rootView, id);
      if (averageStepsTv == null) {
        break missingId;
      }

      id = R.id.chart_date_tv;
      TextView chartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (chartDateTv == null) {
        break missingId;
      }

      id = R.id.daily_average_tv;
      TextView dailyAverageTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyAverageTv == null) {
        break missingId;
      }

      // The same id is bound as a BarChart in the sport statistics binding. Here the found view
      // must be a FilletBarChart, or the assignment throws ClassCastException.
      id = R.id.sport_statistics_chart_bar_chart;
      FilletBarChart sportStatisticsChartBarChart = ViewBindings.findChildViewById(rootView, id);
      if (sportStatisticsChartBarChart == null) {
        break missingId;
      }

      id = R.id.sport_statistics_chart_date_iv;
      TextView sportStatisticsChartDateIv = ViewBindings.findChildViewById(rootView, id);
      if (sportStatisticsChartDateIv == null) {
        break missingId;
      }

      id = R.id.sport_statistics_chart_left_date_iv;
      ImageView sportStatisticsChartLeftDateIv = ViewBindings.findChildViewById(rootView, id);
      if (sportStatisticsChartLeftDateIv == null) {
        break missingId;
      }

      id = R.id.sport_statistics_chart_right_date_iv;
      ImageView sportStatisticsChartRightDateIv = ViewBindings.findChildViewById(rootView, id);
      if (sportStatisticsChartRightDateIv == null) {
        break missingId;
      }

      id = R.id.srep_tv;
      TextView srepTv = ViewBindings.findChildViewById(rootView, id);
      if (srepTv == null) {
        break missingId;
      }

      id = R.id.stop_data;
      TextView stopData = ViewBindings.findChildViewById(rootView, id);
      if (stopData == null) {
        break missingId;
      }

      id = R.id.walk_statistics_chart_date_tv;
      TextView walkStatisticsChartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (walkStatisticsChartDateTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; all ten children were found before this point.
      return new ViewWalkStatisticsChartBinding((LinearLayout) rootView, averageStepsTv,
          chartDateTv, dailyAverageTv, sportStatisticsChartBarChart, sportStatisticsChartDateIv,
          sportStatisticsChartLeftDateIv, sportStatisticsChartRightDateIv, srepTv, stopData,
          walkStatisticsChartDateTv);
    }
    // For instance, if stop_data is missing, the first eight lookups succeed, id is left as
    // stop_data, and the message carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
