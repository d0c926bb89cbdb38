/*
 * Holds typed references to the views of the layout R.layout.fragment_history_local_bp, so callers
 * can reach them without repeated lookups. Callers enter through either inflate overload, which
 * turns the layout into a view tree and hands its root to bind; bind can also be called directly
 * on a tree that was inflated elsewhere. bind looks up each required child id in a fixed order,
 * and only when every one is found does it build the binding through the private constructor. The
 * first absent id ends the search and becomes a NullPointerException naming that id. The object
 * keeps no state beyond these final references, and getRoot gives back the same root that bind
 * received.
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
 * Implements ViewBinding, whose contract is getRoot. Each public field is final and marked NonNull
 * because bind refuses to construct an instance while any of them is missing, so a holder of the
 * binding can use every field without null checks.
 */
public final class FragmentHistoryLocalBpBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowHistoryUpImg;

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
  public final TextView diastolicDataTv;

  @NonNull
  public final RadioButton historyBpIndicatorDayRb;

  @NonNull
  public final RadioButton historyBpIndicatorMonthRb;

  @NonNull
  public final RadioButton historyBpIndicatorWeekRb;

  @NonNull
  public final RadioButton historyBpIndicatorYearRb;

  /**
   * Chart class from the MPAndroidChart library; the layout must declare this class or a subclass
   * under this id, or the typed assignment in bind fails.
   */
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
  public final ImageView rightDataIv;

  @NonNull
  public final TextView showDateTimeTv;

  @NonNull
  public final LinearLayout sportStatisticsTotalRunLl;

  @NonNull
  public final TextView systolicDataTv;

  @NonNull
  public final MarqueeTextView totalWalkTv;

  /**
   * Declared only as View, so any view class placed under this id satisfies bind.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, after each of the 32 child lookups has succeeded;
   * the constructor just stores the references, and since the fields are final they stay fixed for
   * the life of the binding.
   */
  private FragmentHistoryLocalBpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowHistoryUpImg, @NonNull MarqueeTextView averageStepsTv,
      @NonNull TextView bleDeviceNameTv, @NonNull TextView bpClickDateTv,
      @NonNull RelativeLayout bpDataSourceRl, @NonNull ImageView bpDiastolicPressureImg,
      @NonNull RadioGroup bpIndicatorRg, @NonNull LinearLayout bpMaxAndMinLl,
      @NonNull TextView bpMeasureDateTv, @NonNull ImageView bpSystolicPressureImg,
      @NonNull RelativeLayout chartTitleLl, @NonNull ImageView dataSourceImg,
      @NonNull TextView diastolicDataTv, @NonNull RadioButton historyBpIndicatorDayRb,
      @NonNull RadioButton historyBpIndicatorMonthRb, @NonNull RadioButton historyBpIndicatorWeekRb,
      @NonNull RadioButton historyBpIndicatorYearRb, @NonNull LineChart historyBpLineChart,
      @NonNull LinearLayout historyBpMeasureListLl, @NonNull RecyclerView historyBpRecycler,
      @NonNull TextView lastBpTv, @NonNull LinearLayout lastMeasureLl,
      @NonNull TextView lastMeasureTv, @NonNull ImageView leftDataIv, @NonNull TextView maxBpTv,
      @NonNull TextView minBpTv, @NonNull ImageView rightDataIv, @NonNull TextView showDateTimeTv,
      @NonNull LinearLayout sportStatisticsTotalRunLl, @NonNull TextView systolicDataTv,
      @NonNull MarqueeTextView totalWalkTv, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.arrowHistoryUpImg = arrowHistoryUpImg;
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
    this.diastolicDataTv = diastolicDataTv;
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
    this.rightDataIv = rightDataIv;
    this.showDateTimeTv = showDateTimeTv;
    this.sportStatisticsTotalRunLl = sportStatisticsTotalRunLl;
    this.systolicDataTv = systolicDataTv;
    this.totalWalkTv = totalWalkTv;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; the object returned is the same one
   * bind was given, so callers can attach or return it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching: the root is
   * inflated without a container, so it gets no layout params derived from one and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentHistoryLocalBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryLocalBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because with attachment LayoutInflater
    // would return the parent instead of the layout's root, and bind needs the root. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_history_local_bp, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it here;
    // adding the root only after inflation keeps the call above returning the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated tree can still throw if the layout resource lacks one of the
    // required ids.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a LinearLayout and which holds every required
   * id among its descendants; ViewBindings.findChildViewById searches the children of rootView,
   * not rootView itself. Example: if bp_indicator_rg were absent, the first six lookups would
   * succeed, the seventh would break out with id still equal to R.id.bp_indicator_rg, and the
   * exception below would name that entry.
   */
  @NonNull
  public static FragmentHistoryLocalBpBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; the last tried id is then reported.
    int id;
    // The labeled block lets one shared failure path follow the lookups. Normal exit is only
    // through the return at the end of the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in the alphabetical order of the field names, which decides which id is
      // reported when several are missing at once.
      id = R.id.arrow_history_up_img;
      // findChildViewById is generic, so the cast to each declared type happens at this
      // assignment; a view of an incompatible class under this id throws ClassCastException
      // instead of breaking out.
      ImageView arrowHistoryUpImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowHistoryUpImg == null) {
        break missingId;
      }

      id = R.id.average_steps_tv;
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

      id = R.id.diastolic_data_tv;
      TextView diastolicDataTv = ViewBindings.findChildViewById(rootView, id);
      if (diastolicDataTv == null) {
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
      MarqueeTextView totalWalkTv = ViewBindings.findChildViewById(rootView, id);
      if (totalWalkTv == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 32 views were found.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The unchecked cast here requires the root view to be a LinearLayout; any other root type
      // throws ClassCastException even after every child was found.
      return new FragmentHistoryLocalBpBinding((LinearLayout) rootView, arrowHistoryUpImg,
          averageStepsTv, bleDeviceNameTv, bpClickDateTv, bpDataSourceRl, bpDiastolicPressureImg,
          bpIndicatorRg, bpMaxAndMinLl, bpMeasureDateTv, bpSystolicPressureImg, chartTitleLl,
          dataSourceImg, diastolicDataTv, historyBpIndicatorDayRb, historyBpIndicatorMonthRb,
          historyBpIndicatorWeekRb, historyBpIndicatorYearRb, historyBpLineChart,
          historyBpMeasureListLl, historyBpRecycler, lastBpTv, lastMeasureLl, lastMeasureTv,
          leftDataIv, maxBpTv, minBpTv, rightDataIv, showDateTimeTv, sportStatisticsTotalRunLl,
          systolicDataTv, totalWalkTv, viewStatusBar);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into
    // the full resource name, in the form package:type/entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, which keeps the NonNull promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
