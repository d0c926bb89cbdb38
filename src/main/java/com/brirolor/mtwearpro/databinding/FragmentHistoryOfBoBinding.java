/*
 * Wraps one inflated screen layout and gives typed access to its child views, among them a line
 * chart, a radio group with four radio buttons, a list and several text and image views. Either
 * inflate method loads the layout resource and hands its root to bind. bind looks up every child
 * by its resource id and only builds the object when all of them are found. If any is absent it
 * throws with that id's resource name. Callers then reach the views through public final fields
 * and the root through getRoot.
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
 * Holds view references only and changes none of them. Instances come solely from bind, so a
 * non-null object implies every field was found.
 */
public final class FragmentHistoryOfBoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowNetworkUpImg;

  @NonNull
  public final TextView bleDeviceNameTv;

  @NonNull
  public final TextView boAverageTv;

  @NonNull
  public final TextView boClickDateTv;

  @NonNull
  public final RelativeLayout boDataSourceRl;

  @NonNull
  public final ImageView boMaxImg;

  @NonNull
  public final TextView boMaxTv;

  @NonNull
  public final TextView boMeasureDataTv;

  @NonNull
  public final RelativeLayout boMeasurementRl;

  @NonNull
  public final ImageView boMinImg;

  @NonNull
  public final TextView boMinTv;

  @NonNull
  public final TextView boShowDateTimeTv;

  /**
   * Custom text view type from an imported module. It is bound exactly like the plain text views.
   */
  @NonNull
  public final MarqueeTextView burnedKcalTv;

  @NonNull
  public final RelativeLayout chartTitleLl;

  @NonNull
  public final ImageView dataSourceImg;

  @NonNull
  public final TextView dateNetworkTv;

  @NonNull
  public final MarqueeTextView distanceTv;

  @NonNull
  public final TextView everyMeasurementTv;

  @NonNull
  public final RadioButton historyBoIndicatorDayRb;

  @NonNull
  public final RadioButton historyBoIndicatorMonthRb;

  /**
   * Parent group of the four indicator radio buttons bound beside it. Each button also gets its
   * own field, so callers can reach a button without going through the group.
   */
  @NonNull
  public final RadioGroup historyBoIndicatorRg;

  @NonNull
  public final RadioButton historyBoIndicatorWeekRb;

  @NonNull
  public final RadioButton historyBoIndicatorYearRb;

  /**
   * Chart view from the MPAndroidChart library. It is bound here only; its data and styling are
   * left to callers.
   */
  @NonNull
  public final LineChart historyBoLineChart;

  @NonNull
  public final TextView historyBoSelectHintTv;

  @NonNull
  public final LinearLayout layoutBoLl;

  @NonNull
  public final ImageView leftDataIv;

  /**
   * Bound without an adapter or layout manager. Callers must supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView networkBoRecycler;

  @NonNull
  public final LinearLayout networkDynamicLl;

  @NonNull
  public final LinearLayout networkHistoryLl;

  @NonNull
  public final ImageView rightDataIv;

  /**
   * Declared as a plain View, so callers get no subtype-specific methods without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged, and
   * parameter order must match the argument order in bind's return statement.
   */
  private FragmentHistoryOfBoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowNetworkUpImg, @NonNull TextView bleDeviceNameTv,
      @NonNull TextView boAverageTv, @NonNull TextView boClickDateTv,
      @NonNull RelativeLayout boDataSourceRl, @NonNull ImageView boMaxImg,
      @NonNull TextView boMaxTv, @NonNull TextView boMeasureDataTv,
      @NonNull RelativeLayout boMeasurementRl, @NonNull ImageView boMinImg,
      @NonNull TextView boMinTv, @NonNull TextView boShowDateTimeTv,
      @NonNull MarqueeTextView burnedKcalTv, @NonNull RelativeLayout chartTitleLl,
      @NonNull ImageView dataSourceImg, @NonNull TextView dateNetworkTv,
      @NonNull MarqueeTextView distanceTv, @NonNull TextView everyMeasurementTv,
      @NonNull RadioButton historyBoIndicatorDayRb, @NonNull RadioButton historyBoIndicatorMonthRb,
      @NonNull RadioGroup historyBoIndicatorRg, @NonNull RadioButton historyBoIndicatorWeekRb,
      @NonNull RadioButton historyBoIndicatorYearRb, @NonNull LineChart historyBoLineChart,
      @NonNull TextView historyBoSelectHintTv, @NonNull LinearLayout layoutBoLl,
      @NonNull ImageView leftDataIv, @NonNull RecyclerView networkBoRecycler,
      @NonNull LinearLayout networkDynamicLl, @NonNull LinearLayout networkHistoryLl,
      @NonNull ImageView rightDataIv, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.arrowNetworkUpImg = arrowNetworkUpImg;
    this.bleDeviceNameTv = bleDeviceNameTv;
    this.boAverageTv = boAverageTv;
    this.boClickDateTv = boClickDateTv;
    this.boDataSourceRl = boDataSourceRl;
    this.boMaxImg = boMaxImg;
    this.boMaxTv = boMaxTv;
    this.boMeasureDataTv = boMeasureDataTv;
    this.boMeasurementRl = boMeasurementRl;
    this.boMinImg = boMinImg;
    this.boMinTv = boMinTv;
    this.boShowDateTimeTv = boShowDateTimeTv;
    this.burnedKcalTv = burnedKcalTv;
    this.chartTitleLl = chartTitleLl;
    this.dataSourceImg = dataSourceImg;
    this.dateNetworkTv = dateNetworkTv;
    this.distanceTv = distanceTv;
    this.everyMeasurementTv = everyMeasurementTv;
    this.historyBoIndicatorDayRb = historyBoIndicatorDayRb;
    this.historyBoIndicatorMonthRb = historyBoIndicatorMonthRb;
    this.historyBoIndicatorRg = historyBoIndicatorRg;
    this.historyBoIndicatorWeekRb = historyBoIndicatorWeekRb;
    this.historyBoIndicatorYearRb = historyBoIndicatorYearRb;
    this.historyBoLineChart = historyBoLineChart;
    this.historyBoSelectHintTv = historyBoSelectHintTv;
    this.layoutBoLl = layoutBoLl;
    this.leftDataIv = leftDataIv;
    this.networkBoRecycler = networkBoRecycler;
    this.networkDynamicLl = networkDynamicLl;
    this.networkHistoryLl = networkHistoryLl;
    this.rightDataIv = rightDataIv;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Satisfies ViewBinding by returning the stored root with its concrete LinearLayout type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The inflater then has no parent to build layout params
   * from, so the root's own layout_ attributes are not turned into params.
   */
  @NonNull
  public static FragmentHistoryOfBoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Routes both inflate paths through bind, so a missing view surfaces as the same exception
   * either way.
   */
  @NonNull
  public static FragmentHistoryOfBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. A non-null parent is still used to create the
    // root's layout params, and attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_history_of_bo, parent, false);
    // A true flag with a null parent fails with a NullPointerException on the next line, so
    // callers must pair attachment with a real parent.
    if (attachToParent) {
      // Attaching happens before bind runs. If a view turns out to be missing, the root is already
      // in the parent when the exception is thrown.
      parent.addView(root);
    }
    // Binding is done on the freshly inflated root, not on the parent, so lookups search only the
    // new tree.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. The argument must be a LinearLayout or the cast
   * before construction throws ClassCastException, and it must contain a descendant for every id
   * below.
   */
  @NonNull
  public static FragmentHistoryOfBoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labelled block so that any failed lookup jumps straight to the error code after it. Normal
    // completion never reaches that code, because the block ends in a return.
    missingId: {
      // Lookups run in a fixed order, and the first null stops the search. If, for example,
      // bo_min_img and distance_tv were both absent, id still holds R.id.bo_min_img when the break
      // runs. Only that id is reported, and distance_tv is never checked.
      id = R.id.arrow_network_up_img;
      // The search looks among rootView's children and their descendants. A view matching only at
      // rootView itself would not satisfy a lookup.
      ImageView arrowNetworkUpImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowNetworkUpImg == null) {
        break missingId;
      }

      id = R.id.ble_device_name_tv;
      TextView bleDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.bo_average_tv;
      TextView boAverageTv = ViewBindings.findChildViewById(rootView, id);
      if (boAverageTv == null) {
        break missingId;
      }

      id = R.id.bo_click_date_tv;
      TextView boClickDateTv = ViewBindings.findChildViewById(rootView, id);
      if (boClickDateTv == null) {
        break missingId;
      }

      id = R.id.bo_data_source_rl;
      RelativeLayout boDataSourceRl = ViewBindings.findChildViewById(rootView, id);
      if (boDataSourceRl == null) {
        break missingId;
      }

      id = R.id.bo_max_img;
      ImageView boMaxImg = ViewBindings.findChildViewById(rootView, id);
      if (boMaxImg == null) {
        break missingId;
      }

      id = R.id.bo_max_tv;
      TextView boMaxTv = ViewBindings.findChildViewById(rootView, id);
      if (boMaxTv == null) {
        break missingId;
      }

      id = R.id.bo_measure_data_tv;
      TextView boMeasureDataTv = ViewBindings.findChildViewById(rootView, id);
      if (boMeasureDataTv == null) {
        break missingId;
      }

      id = R.id.bo_measurement_rl;
      RelativeLayout boMeasurementRl = ViewBindings.findChildViewById(rootView, id);
      if (boMeasurementRl == null) {
        break missingId;
      }

      id = R.id.bo_min_img;
      ImageView boMinImg = ViewBindings.findChildViewById(rootView, id);
      if (boMinImg == null) {
        break missingId;
      }

      id = R.id.bo_min_tv;
      TextView boMinTv = ViewBindings.findChildViewById(rootView, id);
      if (boMinTv == null) {
        break missingId;
      }

      id = R.id.bo_show_date_time_tv;
      TextView boShowDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (boShowDateTimeTv == null) {
        break missingId;
      }

      id = R.id.burned_kcal_tv;
      MarqueeTextView burnedKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (burnedKcalTv == null) {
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

      id = R.id.date_network_tv;
      TextView dateNetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (dateNetworkTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      MarqueeTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.every_measurement_tv;
      TextView everyMeasurementTv = ViewBindings.findChildViewById(rootView, id);
      if (everyMeasurementTv == null) {
        break missingId;
      }

      // Each of the four radio buttons and their group is required separately. Removing any one of
      // them from the layout makes bind throw, even if the group is present.
      id = R.id.history_bo_indicator_day_rb;
      RadioButton historyBoIndicatorDayRb = ViewBindings.findChildViewById(rootView, id);
      if (historyBoIndicatorDayRb == null) {
        break missingId;
      }

      id = R.id.history_bo_indicator_month_rb;
      RadioButton historyBoIndicatorMonthRb = ViewBindings.findChildViewById(rootView, id);
      if (historyBoIndicatorMonthRb == null) {
        break missingId;
      }

      id = R.id.history_bo_indicator_rg;
      RadioGroup historyBoIndicatorRg = ViewBindings.findChildViewById(rootView, id);
      if (historyBoIndicatorRg == null) {
        break missingId;
      }

      id = R.id.history_bo_indicator_week_rb;
      RadioButton historyBoIndicatorWeekRb = ViewBindings.findChildViewById(rootView, id);
      if (historyBoIndicatorWeekRb == null) {
        break missingId;
      }

      id = R.id.history_bo_indicator_year_rb;
      RadioButton historyBoIndicatorYearRb = ViewBindings.findChildViewById(rootView, id);
      if (historyBoIndicatorYearRb == null) {
        break missingId;
      }

      // The chart is resolved through the same generic lookup, so a view with this id but a
      // different class would fail with ClassCastException at this assignment rather than take the
      // missing-view path.
      id = R.id.history_bo_line_chart;
      LineChart historyBoLineChart = ViewBindings.findChildViewById(rootView, id);
      if (historyBoLineChart == null) {
        break missingId;
      }

      id = R.id.history_bo_select_hint_tv;
      TextView historyBoSelectHintTv = ViewBindings.findChildViewById(rootView, id);
      if (historyBoSelectHintTv == null) {
        break missingId;
      }

      id = R.id.layout_bo_ll;
      LinearLayout layoutBoLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoLl == null) {
        break missingId;
      }

      id = R.id.left_data_iv;
      ImageView leftDataIv = ViewBindings.findChildViewById(rootView, id);
      if (leftDataIv == null) {
        break missingId;
      }

      id = R.id.network_bo_recycler;
      RecyclerView networkBoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (networkBoRecycler == null) {
        break missingId;
      }

      id = R.id.network_dynamic_ll;
      LinearLayout networkDynamicLl = ViewBindings.findChildViewById(rootView, id);
      if (networkDynamicLl == null) {
        break missingId;
      }

      id = R.id.network_history_ll;
      LinearLayout networkHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (networkHistoryLl == null) {
        break missingId;
      }

      id = R.id.right_data_iv;
      ImageView rightDataIv = ViewBindings.findChildViewById(rootView, id);
      if (rightDataIv == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // The last check. Reaching the return means all lookups succeeded.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. The arguments go in the constructor's
      // parameter order, so adding a view means updating field, parameter, assignment and this
      // call together.
      return new FragmentHistoryOfBoBinding((LinearLayout) rootView, arrowNetworkUpImg,
          bleDeviceNameTv, boAverageTv, boClickDateTv, boDataSourceRl, boMaxImg, boMaxTv,
          boMeasureDataTv, boMeasurementRl, boMinImg, boMinTv, boShowDateTimeTv, burnedKcalTv,
          chartTitleLl, dataSourceImg, dateNetworkTv, distanceTv, everyMeasurementTv,
          historyBoIndicatorDayRb, historyBoIndicatorMonthRb, historyBoIndicatorRg,
          historyBoIndicatorWeekRb, historyBoIndicatorYearRb, historyBoLineChart,
          historyBoSelectHintTv, layoutBoLl, leftDataIv, networkBoRecycler, networkDynamicLl,
          networkHistoryLl, rightDataIv, viewStatusBar);
    }
    // Reached only via a break, when id holds the first id whose lookup returned null.
    // getResourceName turns that int into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, so a layout
    // change that drops a required view fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
