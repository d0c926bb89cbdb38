/*
 * Wraps the view tree inflated from R.layout.fragment_history_of_bp in typed, final references, so
 * callers reach each widget without looking it up by id themselves. Both inflate overloads build
 * the tree and hand its root to bind. bind finds each of 37 child views by id and passes them,
 * with the root, to the private constructor. It either returns a fully filled binding or throws
 * NullPointerException naming the first id it could not find, so no field of a returned instance
 * is null. The binding holds no other state; callers put getRoot on screen and then work with the
 * fields.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

/**
 * Implements ViewBinding, whose single contract is getRoot. A new instance is created only through
 * bind, either directly or by way of the inflate methods.
 */
public final class FragmentHistoryOfBpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowHistoryUpImg;

  @NonNull
  public final ImageView arrowNetworkUpImg;

  @NonNull
  public final MarqueeTextView averageStepsTv;

  @NonNull
  public final TextView bleDeviceNameTv;

  @NonNull
  public final TextView bpClickDateTv;

  @NonNull
  public final RelativeLayout bpDataSourceRl;

  @NonNull
  public final ImageView bpDiastolicPressureImg;

  @NonNull
  public final RadioGroup bpIndicatorRg;

  @NonNull
  public final LinearLayout bpMaxAndMinLl;

  @NonNull
  public final TextView bpMeasureDateTv;

  @NonNull
  public final ImageView bpSystolicPressureImg;

  @NonNull
  public final RelativeLayout chartTitleLl;

  @NonNull
  public final ImageView dataSourceImg;

  @NonNull
  public final TextView dateHistoryTv;

  @NonNull
  public final TextView diastolicDataTv;

  @NonNull
  public final TextView everyMeasurementTv;

  @NonNull
  public final RadioButton historyBpIndicatorDayRb;

  @NonNull
  public final RadioButton historyBpIndicatorMonthRb;

  @NonNull
  public final RadioButton historyBpIndicatorWeekRb;

  @NonNull
  public final RadioButton historyBpIndicatorYearRb;

  @NonNull
  public final LineChart historyBpLineChart;

  @NonNull
  public final LinearLayout historyBpMeasureListLl;

  @NonNull
  public final RecyclerView historyBpRecycler;

  @NonNull
  public final TextView lastBpTv;

  @NonNull
  public final LinearLayout lastMeasureLl;

  @NonNull
  public final TextView lastMeasureTv;

  @NonNull
  public final ImageView leftDataIv;

  @NonNull
  public final TextView maxBpTv;

  @NonNull
  public final TextView minBpTv;

  @NonNull
  public final LinearLayout networkBpMeasureListLl;

  @NonNull
  public final RecyclerView networkBpRecycler;

  @NonNull
  public final ImageView rightDataIv;

  @NonNull
  public final TextView showDateTimeTv;

  @NonNull
  public final LinearLayout sportStatisticsTotalRunLl;

  @NonNull
  public final TextView systolicDataTv;

  @NonNull
  public final MarqueeTextView totalWalkTv;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so the only way to build an instance is bind, which runs every null check first.
   * Arguments arrive in the same order as the field declarations, and each one is stored
   * unchanged.
   */
  private FragmentHistoryOfBpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowHistoryUpImg, @NonNull ImageView arrowNetworkUpImg,
      @NonNull MarqueeTextView averageStepsTv, @NonNull TextView bleDeviceNameTv,
      @NonNull TextView bpClickDateTv, @NonNull RelativeLayout bpDataSourceRl,
      @NonNull ImageView bpDiastolicPressureImg, @NonNull RadioGroup bpIndicatorRg,
      @NonNull LinearLayout bpMaxAndMinLl, @NonNull TextView bpMeasureDateTv,
      @NonNull ImageView bpSystolicPressureImg, @NonNull RelativeLayout chartTitleLl,
      @NonNull ImageView dataSourceImg, @NonNull TextView dateHistoryTv,
      @NonNull TextView diastolicDataTv, @NonNull TextView everyMeasurementTv,
      @NonNull RadioButton historyBpIndicatorDayRb, @NonNull RadioButton historyBpIndicatorMonthRb,
      @NonNull RadioButton historyBpIndicatorWeekRb, @NonNull RadioButton historyBpIndicatorYearRb,
      @NonNull LineChart historyBpLineChart, @NonNull LinearLayout historyBpMeasureListLl,
      @NonNull RecyclerView historyBpRecycler, @NonNull TextView lastBpTv,
      @NonNull LinearLayout lastMeasureLl, @NonNull TextView lastMeasureTv,
      @NonNull ImageView leftDataIv, @NonNull TextView maxBpTv, @NonNull TextView minBpTv,
      @NonNull LinearLayout networkBpMeasureListLl, @NonNull RecyclerView networkBpRecycler,
      @NonNull ImageView rightDataIv, @NonNull TextView showDateTimeTv,
      @NonNull LinearLayout sportStatisticsTotalRunLl, @NonNull TextView systolicDataTv,
      @NonNull MarqueeTextView totalWalkTv, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.arrowHistoryUpImg = arrowHistoryUpImg;
    this.arrowNetworkUpImg = arrowNetworkUpImg;
    this.averageStepsTv = averageStepsTv;
    this.bleDeviceNameTv = bleDeviceNameTv;
    this.bpClickDateTv = bpClickDateTv;
    this.bpDataSourceRl = bpDataSourceRl;
    this.bpDiastolicPressureImg = bpDiastolicPressureImg;
    this.bpIndicatorRg = bpIndicatorRg;
    this.bpMaxAndMinLl = bpMaxAndMinLl;
    this.bpMeasureDateTv = bpMeasureDateTv;
    this.bpSystolicPressureImg = bpSystolicPressureImg;
    this.chartTitleLl = chartTitleLl;
    this.dataSourceImg = dataSourceImg;
    this.dateHistoryTv = dateHistoryTv;
    this.diastolicDataTv = diastolicDataTv;
    this.everyMeasurementTv = everyMeasurementTv;
    this.historyBpIndicatorDayRb = historyBpIndicatorDayRb;
    this.historyBpIndicatorMonthRb = historyBpIndicatorMonthRb;
    this.historyBpIndicatorWeekRb = historyBpIndicatorWeekRb;
    this.historyBpIndicatorYearRb = historyBpIndicatorYearRb;
    this.historyBpLineChart = historyBpLineChart;
    this.historyBpMeasureListLl = historyBpMeasureListLl;
    this.historyBpRecycler = historyBpRecycler;
    this.lastBpTv = lastBpTv;
    this.lastMeasureLl = lastMeasureLl;
    this.lastMeasureTv = lastMeasureTv;
    this.leftDataIv = leftDataIv;
    this.maxBpTv = maxBpTv;
    this.minBpTv = minBpTv;
    this.networkBpMeasureListLl = networkBpMeasureListLl;
    this.networkBpRecycler = networkBpRecycler;
    this.rightDataIv = rightDataIv;
    this.showDateTimeTv = showDateTimeTv;
    this.sportStatisticsTotalRunLl = sportStatisticsTotalRunLl;
    this.systolicDataTv = systolicDataTv;
    this.totalWalkTv = totalWalkTv;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that was passed to bind, for the whole life of the binding.
    // It does not return the parent from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentHistoryOfBpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The inflated root therefore gets no layout params from a
    // parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryOfBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, even when the caller asked to attach. A non-null parent
    // is still passed so that LayoutInflater can build layout params suited to that parent type,
    // and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_history_of_bp, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly on the
    // next line.
    if (attachToParent) {
      // The view is added to the parent before bind runs. If a required view is missing, the
      // exception is thrown with the root already in the parent, and no binding is returned.
      parent.addView(root);
    }
    // bind searches below the inflated root, not below parent. The lookups therefore see only this
    // layout's views, even if the parent holds others with the same ids.
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryOfBpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still set to the failing lookup. For example, if the first seven lookups
    // succeed and bp_indicator_rg is not found, id is R.id.bp_indicator_rg at the break, the later
    // lookups never run, and only that name is reported. Reordering the lookups changes which id
    // is named when several are missing.
    missingId: {
      id = R.id.arrow_history_up_img;
      // findChildViewById returns a generic type that is cast at this assignment. A view with this
      // id but of another class raises ClassCastException here instead of reaching the null check.
      ImageView arrowHistoryUpImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowHistoryUpImg == null) {
        break missingId;
      }

      id = R.id.arrow_network_up_img;
      ImageView arrowNetworkUpImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowNetworkUpImg == null) {
        break missingId;
      }

      id = R.id.average_steps_tv;
      // Typed as MarqueeTextView. The view in the layout under this id must be that class or a
      // subclass of it, or the assignment fails.
      MarqueeTextView averageStepsTv = ViewBindings.findChildViewById(rootView, id);
      if (averageStepsTv == null) {
        break missingId;
      }

      id = R.id.ble_device_name_tv;
      TextView bleDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.bp_click_date_tv;
      TextView bpClickDateTv = ViewBindings.findChildViewById(rootView, id);
      if (bpClickDateTv == null) {
        break missingId;
      }

      id = R.id.bp_data_source_rl;
      RelativeLayout bpDataSourceRl = ViewBindings.findChildViewById(rootView, id);
      if (bpDataSourceRl == null) {
        break missingId;
      }

      id = R.id.bp_diastolic_pressure_img;
      ImageView bpDiastolicPressureImg = ViewBindings.findChildViewById(rootView, id);
      if (bpDiastolicPressureImg == null) {
        break missingId;
      }

      id = R.id.bp_indicator_rg;
      // The RadioGroup and the four RadioButton lookups that follow are separate checks. A missing
      // button is reported by its own id even when the group is present.
      RadioGroup bpIndicatorRg = ViewBindings.findChildViewById(rootView, id);
      if (bpIndicatorRg == null) {
        break missingId;
      }

      id = R.id.bp_max_and_min_ll;
      LinearLayout bpMaxAndMinLl = ViewBindings.findChildViewById(rootView, id);
      if (bpMaxAndMinLl == null) {
        break missingId;
      }

      id = R.id.bp_measure_date_tv;
      TextView bpMeasureDateTv = ViewBindings.findChildViewById(rootView, id);
      if (bpMeasureDateTv == null) {
        break missingId;
      }

      id = R.id.bp_systolic_pressure_img;
      ImageView bpSystolicPressureImg = ViewBindings.findChildViewById(rootView, id);
      if (bpSystolicPressureImg == null) {
        break missingId;
      }

      id = R.id.chart_title_ll;
      RelativeLayout chartTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (chartTitleLl == null) {
        break missingId;
      }

      id = R.id.data_source_img;
      ImageView dataSourceImg = ViewBindings.findChildViewById(rootView, id);
      if (dataSourceImg == null) {
        break missingId;
      }

      id = R.id.date_history_tv;
      TextView dateHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (dateHistoryTv == null) {
        break missingId;
      }

      id = R.id.diastolic_data_tv;
      TextView diastolicDataTv = ViewBindings.findChildViewById(rootView, id);
      if (diastolicDataTv == null) {
        break missingId;
      }

      id = R.id.every_measurement_tv;
      TextView everyMeasurementTv = ViewBindings.findChildViewById(rootView, id);
      if (everyMeasurementTv == null) {
        break missingId;
      }

      id = R.id.history_bp_indicator_day_rb;
      RadioButton historyBpIndicatorDayRb = ViewBindings.findChildViewById(rootView, id);
      if (historyBpIndicatorDayRb == null) {
        break missingId;
      }

      id = R.id.history_bp_indicator_month_rb;
      RadioButton historyBpIndicatorMonthRb = ViewBindings.findChildViewById(rootView, id);
      if (historyBpIndicatorMonthRb == null) {
        break missingId;
      }

      id = R.id.history_bp_indicator_week_rb;
      RadioButton historyBpIndicatorWeekRb = ViewBindings.findChildViewById(rootView, id);
      if (historyBpIndicatorWeekRb == null) {
        break missingId;
      }

      id = R.id.history_bp_indicator_year_rb;
      RadioButton historyBpIndicatorYearRb = ViewBindings.findChildViewById(rootView, id);
      if (historyBpIndicatorYearRb == null) {
        break missingId;
      }

      id = R.id.history_bp_line_chart;
      // Typed as the charting library's LineChart. The layout must declare this id with that chart
      // class for the cast to succeed.
      LineChart historyBpLineChart = ViewBindings.findChildViewById(rootView, id);
      if (historyBpLineChart == null) {
        break missingId;
      }

      id = R.id.history_bp_measure_list_ll;
      LinearLayout historyBpMeasureListLl = ViewBindings.findChildViewById(rootView, id);
      if (historyBpMeasureListLl == null) {
        break missingId;
      }

      id = R.id.history_bp_recycler;
      // The two RecyclerView lookups, this one and network_bp_recycler, are independent. Each must
      // be present under its own id, and neither is configured here; adapters and layout managers
      // are left to the caller.
      RecyclerView historyBpRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyBpRecycler == null) {
        break missingId;
      }

      id = R.id.last_bp_tv;
      TextView lastBpTv = ViewBindings.findChildViewById(rootView, id);
      if (lastBpTv == null) {
        break missingId;
      }

      id = R.id.last_measure_ll;
      LinearLayout lastMeasureLl = ViewBindings.findChildViewById(rootView, id);
      if (lastMeasureLl == null) {
        break missingId;
      }

      id = R.id.last_measure_tv;
      TextView lastMeasureTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMeasureTv == null) {
        break missingId;
      }

      id = R.id.left_data_iv;
      ImageView leftDataIv = ViewBindings.findChildViewById(rootView, id);
      if (leftDataIv == null) {
        break missingId;
      }

      id = R.id.max_bp_tv;
      TextView maxBpTv = ViewBindings.findChildViewById(rootView, id);
      if (maxBpTv == null) {
        break missingId;
      }

      id = R.id.min_bp_tv;
      TextView minBpTv = ViewBindings.findChildViewById(rootView, id);
      if (minBpTv == null) {
        break missingId;
      }

      id = R.id.network_bp_measure_list_ll;
      LinearLayout networkBpMeasureListLl = ViewBindings.findChildViewById(rootView, id);
      if (networkBpMeasureListLl == null) {
        break missingId;
      }

      id = R.id.network_bp_recycler;
      RecyclerView networkBpRecycler = ViewBindings.findChildViewById(rootView, id);
      if (networkBpRecycler == null) {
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

      id = R.id.sport_statistics_total_run_ll;
      LinearLayout sportStatisticsTotalRunLl = ViewBindings.findChildViewById(rootView, id);
      if (sportStatisticsTotalRunLl == null) {
        break missingId;
      }

      id = R.id.systolic_data_tv;
      TextView systolicDataTv = ViewBindings.findChildViewById(rootView, id);
      if (systolicDataTv == null) {
        break missingId;
      }

      id = R.id.total_walk_tv;
      // The second MarqueeTextView lookup, which carries the same class requirement as
      // average_steps_tv.
      MarqueeTextView totalWalkTv = ViewBindings.findChildViewById(rootView, id);
      if (totalWalkTv == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // Typed as plain View, so any widget class with this id passes. Only the null check applies.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Runs only when all 37 lookups found a view. The cast of rootView to LinearLayout throws
      // ClassCastException if the inflated root is another type, and that case is not turned into
      // the missing-view error below.
      return new FragmentHistoryOfBpBinding((LinearLayout) rootView, arrowHistoryUpImg,
          arrowNetworkUpImg, averageStepsTv, bleDeviceNameTv, bpClickDateTv, bpDataSourceRl,
          bpDiastolicPressureImg, bpIndicatorRg, bpMaxAndMinLl, bpMeasureDateTv,
          bpSystolicPressureImg, chartTitleLl, dataSourceImg, dateHistoryTv, diastolicDataTv,
          everyMeasurementTv, historyBpIndicatorDayRb, historyBpIndicatorMonthRb,
          historyBpIndicatorWeekRb, historyBpIndicatorYearRb, historyBpLineChart,
          historyBpMeasureListLl, historyBpRecycler, lastBpTv, lastMeasureLl, lastMeasureTv,
          leftDataIv, maxBpTv, minBpTv, networkBpMeasureListLl, networkBpRecycler, rightDataIv,
          showDateTimeTv, sportStatisticsTotalRunLl, systolicDataTv, totalWalkTv, viewStatusBar);
    }
    // Turns the numeric id into its full resource name so the error is readable. For example, a
    // failed last lookup yields "com.brirolor.mtwearpro:id/view_status_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a custom exception. Callers of
    // inflate or bind see it as such, and the message always begins with the fixed prefix followed
    // by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
