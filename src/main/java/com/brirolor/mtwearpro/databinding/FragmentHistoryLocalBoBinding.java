/*
 * Wraps the fragment_history_local_bo layout and exposes its views as typed, final fields. Either
 * inflate method builds the view tree and hands its root to bind. bind looks up each required
 * child by ID in a fixed order and calls the private constructor only if every lookup succeeds;
 * otherwise it throws, naming the first ID it could not find. After construction the object only
 * hands out the same view references, and getRoot returns the top LinearLayout.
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
 * Objects of this class come only from bind, so a caller that holds one can rely on every field
 * being non-null.
 */
public final class FragmentHistoryLocalBoBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the view it is given to that type, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowHistoryUpImg;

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
  public final ImageView boMinImg;

  @NonNull
  public final TextView boMinTv;

  @NonNull
  public final TextView boShowDateTimeTv;

  /**
   * Typed as MarqueeTextView from an external view module, so the view with this ID in the layout
   * must be that class or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final MarqueeTextView burnedKcalTv;

  @NonNull
  public final RelativeLayout chartTitleLl;

  @NonNull
  public final ImageView dataSourceImg;

  @NonNull
  public final MarqueeTextView distanceTv;

  @NonNull
  public final TextView historyBoDayChartExplanationTv;

  @NonNull
  public final RadioButton historyBoIndicatorDayRb;

  @NonNull
  public final RadioButton historyBoIndicatorMonthRb;

  /**
   * The group and its four day, week, month and year buttons are bound as separate fields, each
   * looked up on its own in bind.
   */
  @NonNull
  public final RadioGroup historyBoIndicatorRg;

  @NonNull
  public final RadioButton historyBoIndicatorWeekRb;

  @NonNull
  public final RadioButton historyBoIndicatorYearRb;

  /**
   * Chart view from the MPAndroidChart library; as with the other typed fields, the layout view
   * must be a LineChart.
   */
  @NonNull
  public final LineChart historyBoLineChart;

  @NonNull
  public final RecyclerView historyBoRecycler;

  @NonNull
  public final TextView historyBoSelectHintTv;

  @NonNull
  public final LinearLayout hourlyDynamicLl;

  @NonNull
  public final LinearLayout layoutBoLl;

  @NonNull
  public final ImageView leftDataIv;

  @NonNull
  public final ImageView rightDataIv;

  @NonNull
  public final TextView textMeasureDateTv;

  /**
   * Kept as a plain View, so only the base View API is available through this field.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so the null checks in bind are the only guard on these arguments; the constructor
   * itself checks nothing.
   */
  private FragmentHistoryLocalBoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowHistoryUpImg, @NonNull TextView bleDeviceNameTv,
      @NonNull TextView boAverageTv, @NonNull TextView boClickDateTv,
      @NonNull RelativeLayout boDataSourceRl, @NonNull ImageView boMaxImg, @NonNull TextView boMaxTv,
      @NonNull TextView boMeasureDataTv, @NonNull ImageView boMinImg, @NonNull TextView boMinTv,
      @NonNull TextView boShowDateTimeTv, @NonNull MarqueeTextView burnedKcalTv,
      @NonNull RelativeLayout chartTitleLl, @NonNull ImageView dataSourceImg,
      @NonNull MarqueeTextView distanceTv, @NonNull TextView historyBoDayChartExplanationTv,
      @NonNull RadioButton historyBoIndicatorDayRb, @NonNull RadioButton historyBoIndicatorMonthRb,
      @NonNull RadioGroup historyBoIndicatorRg, @NonNull RadioButton historyBoIndicatorWeekRb,
      @NonNull RadioButton historyBoIndicatorYearRb, @NonNull LineChart historyBoLineChart,
      @NonNull RecyclerView historyBoRecycler, @NonNull TextView historyBoSelectHintTv,
      @NonNull LinearLayout hourlyDynamicLl, @NonNull LinearLayout layoutBoLl,
      @NonNull ImageView leftDataIv, @NonNull ImageView rightDataIv,
      @NonNull TextView textMeasureDateTv, @NonNull View viewStatusBar) {
    // Plain assignments with no checks: every non-null guarantee comes from bind.
    this.rootView = rootView;
    this.arrowHistoryUpImg = arrowHistoryUpImg;
    this.bleDeviceNameTv = bleDeviceNameTv;
    this.boAverageTv = boAverageTv;
    this.boClickDateTv = boClickDateTv;
    this.boDataSourceRl = boDataSourceRl;
    this.boMaxImg = boMaxImg;
    this.boMaxTv = boMaxTv;
    this.boMeasureDataTv = boMeasureDataTv;
    this.boMinImg = boMinImg;
    this.boMinTv = boMinTv;
    this.boShowDateTimeTv = boShowDateTimeTv;
    this.burnedKcalTv = burnedKcalTv;
    this.chartTitleLl = chartTitleLl;
    this.dataSourceImg = dataSourceImg;
    this.distanceTv = distanceTv;
    this.historyBoDayChartExplanationTv = historyBoDayChartExplanationTv;
    this.historyBoIndicatorDayRb = historyBoIndicatorDayRb;
    this.historyBoIndicatorMonthRb = historyBoIndicatorMonthRb;
    this.historyBoIndicatorRg = historyBoIndicatorRg;
    this.historyBoIndicatorWeekRb = historyBoIndicatorWeekRb;
    this.historyBoIndicatorYearRb = historyBoIndicatorYearRb;
    this.historyBoLineChart = historyBoLineChart;
    this.historyBoRecycler = historyBoRecycler;
    this.historyBoSelectHintTv = historyBoSelectHintTv;
    this.hourlyDynamicLl = hourlyDynamicLl;
    this.layoutBoLl = layoutBoLl;
    this.leftDataIv = leftDataIv;
    this.rightDataIv = rightDataIv;
    this.textMeasureDateTv = textMeasureDateTv;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view on every call, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentHistoryLocalBoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes of the XML root element,
    // because there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryLocalBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflated root, not the parent, is returned
    // and can be passed to bind. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_history_local_bo, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views get no extra handling; they are bound the same way as an existing view passed
    // to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryLocalBoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out, skips the return at the end and falls through
    // to the exception below. The return is reached only when all lookups succeed.
    missingId: {
      id = R.id.arrow_history_up_img;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID. The result is cast to the declared type.
      ImageView arrowHistoryUpImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowHistoryUpImg == null) {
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

      // Example: if the layout lacks bo_max_tv, the six lookups before it succeed, id is set to
      // R.id.bo_max_tv, the check breaks out, and the exception message ends in "id/bo_max_tv".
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

      id = R.id.distance_tv;
      MarqueeTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.history_bo_day_chart_explanation_tv;
      TextView historyBoDayChartExplanationTv = ViewBindings.findChildViewById(rootView, id);
      if (historyBoDayChartExplanationTv == null) {
        break missingId;
      }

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
      // The lookup order follows the field order, not how the views nest in the layout, so the
      // group is checked between the month and week buttons.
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

      id = R.id.history_bo_line_chart;
      // A view with this ID that is not a LineChart makes the cast throw a ClassCastException, not
      // the missing-view error.
      LineChart historyBoLineChart = ViewBindings.findChildViewById(rootView, id);
      if (historyBoLineChart == null) {
        break missingId;
      }

      id = R.id.history_bo_recycler;
      RecyclerView historyBoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyBoRecycler == null) {
        break missingId;
      }

      id = R.id.history_bo_select_hint_tv;
      TextView historyBoSelectHintTv = ViewBindings.findChildViewById(rootView, id);
      if (historyBoSelectHintTv == null) {
        break missingId;
      }

      id = R.id.hourly_dynamic_ll;
      LinearLayout hourlyDynamicLl = ViewBindings.findChildViewById(rootView, id);
      if (hourlyDynamicLl == null) {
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

      id = R.id.right_data_iv;
      ImageView rightDataIv = ViewBindings.findChildViewById(rootView, id);
      if (rightDataIv == null) {
        break missingId;
      }

      id = R.id.text_measure_date_tv;
      TextView textMeasureDateTv = ViewBindings.findChildViewById(rootView, id);
      if (textMeasureDateTv == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // Last required lookup. Once it passes, every local holds a non-null view.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups pass, so a root of another
      // type fails only when every child was found.
      return new FragmentHistoryLocalBoBinding((LinearLayout) rootView, arrowHistoryUpImg,
          bleDeviceNameTv, boAverageTv, boClickDateTv, boDataSourceRl, boMaxImg, boMaxTv,
          boMeasureDataTv, boMinImg, boMinTv, boShowDateTimeTv, burnedKcalTv, chartTitleLl,
          dataSourceImg, distanceTv, historyBoDayChartExplanationTv, historyBoIndicatorDayRb,
          historyBoIndicatorMonthRb, historyBoIndicatorRg, historyBoIndicatorWeekRb,
          historyBoIndicatorYearRb, historyBoLineChart, historyBoRecycler, historyBoSelectHintTv,
          hourlyDynamicLl, layoutBoLl, leftDataIv, rightDataIv, textMeasureDateTv, viewStatusBar);
    }
    // Turns the numeric ID left in id into its resource name, in the form package:id/entry, so the
    // message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that no longer matches these fields fails at
    // bind time and does not hand back a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
