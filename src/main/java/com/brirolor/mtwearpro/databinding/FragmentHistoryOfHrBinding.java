/*
 * Binds the fragment_history_of_hr layout to typed final fields, so callers can reach each child
 * view directly instead of calling findViewById. Callers either pass an already inflated root to
 * bind, or call an inflate overload, which inflates the layout and then hands its root to bind.
 * bind looks up the 44 listed child IDs in a fixed order. It builds an instance only when every
 * lookup succeeds; otherwise it throws, naming the first ID it could not find. Once built, an
 * instance keeps its references in final fields that point into the view tree returned by getRoot.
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

public final class FragmentHistoryOfHrBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * view it is given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and marked NonNull, because the private constructor is
   * reached only from bind after that child was found under the root.
   */
  @NonNull
  public final ImageView arrowHistoryUpImg;

  @NonNull
  public final ImageView arrowNetworkUpImg;

  /**
   * Declared with the project's MarqueeTextView type, so the lookup in bind assigns the found view
   * to that type.
   */
  @NonNull
  public final MarqueeTextView averageStepsTv;

  @NonNull
  public final TextView bleDeviceNameTv;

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
  public final RadioButton historyHrIndicatorDayRb;

  @NonNull
  public final RadioButton historyHrIndicatorMonthRb;

  /**
   * The RadioGroup and its four RadioButtons are separate fields, so callers can listen on the
   * group or set one button directly.
   */
  @NonNull
  public final RadioGroup historyHrIndicatorRg;

  @NonNull
  public final RadioButton historyHrIndicatorWeekRb;

  @NonNull
  public final RadioButton historyHrIndicatorYearRb;

  /**
   * Chart view from the MPAndroidChart library, held with its concrete LineChart type so callers
   * can set its data and styling without casting.
   */
  @NonNull
  public final LineChart historyHrLineChart;

  /**
   * This field and networkHrRecycler are separate RecyclerViews, so each needs its own adapter and
   * layout manager set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView historyHrRecycler;

  @NonNull
  public final TextView historyHrSelectHintTv;

  @NonNull
  public final LinearLayout hourlyDynamicLl;

  @NonNull
  public final ImageView hrAverageImg;

  @NonNull
  public final TextView hrAverageTv;

  @NonNull
  public final TextView hrAvgTv;

  @NonNull
  public final TextView hrClickDateTv;

  @NonNull
  public final RelativeLayout hrDataSourceRl;

  @NonNull
  public final ImageView hrMaxImg;

  @NonNull
  public final TextView hrMaxTv;

  @NonNull
  public final TextView hrMeasureDataTv;

  @NonNull
  public final RelativeLayout hrMeasurementRl;

  @NonNull
  public final ImageView hrMinImg;

  @NonNull
  public final TextView hrMinTv;

  @NonNull
  public final ImageView hrRangeImg;

  @NonNull
  public final TextView hrRangeTv;

  @NonNull
  public final TextView hrShowDateTimeTv;

  @NonNull
  public final LinearLayout layoutHrLl;

  @NonNull
  public final ImageView leftDataIv;

  @NonNull
  public final LinearLayout networkDynamicLl;

  @NonNull
  public final LinearLayout networkHistoryLl;

  @NonNull
  public final RecyclerView networkHrRecycler;

  @NonNull
  public final ImageView rightDataIv;

  @NonNull
  public final LinearLayout sportStatisticsTotalRunLl;

  @NonNull
  public final TextView textMeasureDateTv;

  @NonNull
  public final MarqueeTextView totalWalkTv;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final LinearLayout walkHourListLl;

  /**
   * Only bind calls this constructor, after each argument has been checked for null. Adding a view
   * to the layout means changing the fields, this parameter list, the assignments and the lookup
   * in bind together.
   */
  private FragmentHistoryOfHrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowHistoryUpImg, @NonNull ImageView arrowNetworkUpImg,
      @NonNull MarqueeTextView averageStepsTv, @NonNull TextView bleDeviceNameTv,
      @NonNull MarqueeTextView burnedKcalTv, @NonNull RelativeLayout chartTitleLl,
      @NonNull ImageView dataSourceImg, @NonNull TextView dateNetworkTv,
      @NonNull MarqueeTextView distanceTv, @NonNull TextView everyMeasurementTv,
      @NonNull RadioButton historyHrIndicatorDayRb,
      @NonNull RadioButton historyHrIndicatorMonthRb, @NonNull RadioGroup historyHrIndicatorRg,
      @NonNull RadioButton historyHrIndicatorWeekRb, @NonNull RadioButton historyHrIndicatorYearRb,
      @NonNull LineChart historyHrLineChart, @NonNull RecyclerView historyHrRecycler,
      @NonNull TextView historyHrSelectHintTv, @NonNull LinearLayout hourlyDynamicLl,
      @NonNull ImageView hrAverageImg, @NonNull TextView hrAverageTv, @NonNull TextView hrAvgTv,
      @NonNull TextView hrClickDateTv, @NonNull RelativeLayout hrDataSourceRl,
      @NonNull ImageView hrMaxImg, @NonNull TextView hrMaxTv, @NonNull TextView hrMeasureDataTv,
      @NonNull RelativeLayout hrMeasurementRl, @NonNull ImageView hrMinImg,
      @NonNull TextView hrMinTv, @NonNull ImageView hrRangeImg, @NonNull TextView hrRangeTv,
      @NonNull TextView hrShowDateTimeTv, @NonNull LinearLayout layoutHrLl,
      @NonNull ImageView leftDataIv, @NonNull LinearLayout networkDynamicLl,
      @NonNull LinearLayout networkHistoryLl, @NonNull RecyclerView networkHrRecycler,
      @NonNull ImageView rightDataIv, @NonNull LinearLayout sportStatisticsTotalRunLl,
      @NonNull TextView textMeasureDateTv, @NonNull MarqueeTextView totalWalkTv,
      @NonNull View viewStatusBar, @NonNull LinearLayout walkHourListLl) {
    // Assignments follow the parameter order, which is the same alphabetical ID order used by the
    // lookups in bind.
    this.rootView = rootView;
    this.arrowHistoryUpImg = arrowHistoryUpImg;
    this.arrowNetworkUpImg = arrowNetworkUpImg;
    this.averageStepsTv = averageStepsTv;
    this.bleDeviceNameTv = bleDeviceNameTv;
    this.burnedKcalTv = burnedKcalTv;
    this.chartTitleLl = chartTitleLl;
    this.dataSourceImg = dataSourceImg;
    this.dateNetworkTv = dateNetworkTv;
    this.distanceTv = distanceTv;
    this.everyMeasurementTv = everyMeasurementTv;
    this.historyHrIndicatorDayRb = historyHrIndicatorDayRb;
    this.historyHrIndicatorMonthRb = historyHrIndicatorMonthRb;
    this.historyHrIndicatorRg = historyHrIndicatorRg;
    this.historyHrIndicatorWeekRb = historyHrIndicatorWeekRb;
    this.historyHrIndicatorYearRb = historyHrIndicatorYearRb;
    this.historyHrLineChart = historyHrLineChart;
    this.historyHrRecycler = historyHrRecycler;
    this.historyHrSelectHintTv = historyHrSelectHintTv;
    this.hourlyDynamicLl = hourlyDynamicLl;
    this.hrAverageImg = hrAverageImg;
    this.hrAverageTv = hrAverageTv;
    this.hrAvgTv = hrAvgTv;
    this.hrClickDateTv = hrClickDateTv;
    this.hrDataSourceRl = hrDataSourceRl;
    this.hrMaxImg = hrMaxImg;
    this.hrMaxTv = hrMaxTv;
    this.hrMeasureDataTv = hrMeasureDataTv;
    this.hrMeasurementRl = hrMeasurementRl;
    this.hrMinImg = hrMinImg;
    this.hrMinTv = hrMinTv;
    this.hrRangeImg = hrRangeImg;
    this.hrRangeTv = hrRangeTv;
    this.hrShowDateTimeTv = hrShowDateTimeTv;
    this.layoutHrLl = layoutHrLl;
    this.leftDataIv = leftDataIv;
    this.networkDynamicLl = networkDynamicLl;
    this.networkHistoryLl = networkHistoryLl;
    this.networkHrRecycler = networkHrRecycler;
    this.rightDataIv = rightDataIv;
    this.sportStatisticsTotalRunLl = sportStatisticsTotalRunLl;
    this.textMeasureDateTv = textMeasureDateTv;
    this.totalWalkTv = totalWalkTv;
    this.viewStatusBar = viewStatusBar;
    this.walkHourListLl = walkHourListLl;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, for example to return from a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. Because the layout is inflated with a null root, the
   * layout_ attributes on the XML root view are ignored and the caller must attach the view
   * itself.
   */
  @NonNull
  public static FragmentHistoryOfHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false means the null parent is never dereferenced by the addView step in the other
    // overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. If attachToParent is true, parent must not be null, or the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentHistoryOfHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment. The LayoutInflater then returns the layout's
    // own root rather than parent, which bind needs, while a non-null parent still supplies layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.fragment_history_of_hr, parent, false);
    // Adding the root by hand replaces the inflater's own attach step and keeps the returned view
    // pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child missing from the inflated layout makes bind throw here, after the view
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Can also bind a root that was inflated elsewhere, as long as it is a LinearLayout and contains
   * every required ID among its descendants. The method either returns a complete binding or
   * throws; it never returns null.
   */
  @NonNull
  public static FragmentHistoryOfHrBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block at the first one that is missing.
    int id;
    // Each break jumps to the code after this block, which is reached only when a lookup failed. A
    // successful run returns from inside the block instead.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      // For example, if chart_title_ll is absent, the first five lookups succeed, id becomes
      // R.id.chart_title_ll, and the thrown message names that ID.
      id = R.id.arrow_history_up_img;
      // The result is assigned to the declared ImageView type. A view with this ID but an
      // unrelated class would fail with a ClassCastException here rather than with the
      // missing-view message.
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
      MarqueeTextView averageStepsTv = ViewBindings.findChildViewById(rootView, id);
      if (averageStepsTv == null) {
        break missingId;
      }

      id = R.id.ble_device_name_tv;
      TextView bleDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceNameTv == null) {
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

      id = R.id.history_hr_indicator_day_rb;
      RadioButton historyHrIndicatorDayRb = ViewBindings.findChildViewById(rootView, id);
      if (historyHrIndicatorDayRb == null) {
        break missingId;
      }

      id = R.id.history_hr_indicator_month_rb;
      RadioButton historyHrIndicatorMonthRb = ViewBindings.findChildViewById(rootView, id);
      if (historyHrIndicatorMonthRb == null) {
        break missingId;
      }

      // The group is looked up between the month and week buttons because the lookups follow
      // alphabetical ID order, not nesting in the layout.
      id = R.id.history_hr_indicator_rg;
      RadioGroup historyHrIndicatorRg = ViewBindings.findChildViewById(rootView, id);
      if (historyHrIndicatorRg == null) {
        break missingId;
      }

      id = R.id.history_hr_indicator_week_rb;
      RadioButton historyHrIndicatorWeekRb = ViewBindings.findChildViewById(rootView, id);
      if (historyHrIndicatorWeekRb == null) {
        break missingId;
      }

      id = R.id.history_hr_indicator_year_rb;
      RadioButton historyHrIndicatorYearRb = ViewBindings.findChildViewById(rootView, id);
      if (historyHrIndicatorYearRb == null) {
        break missingId;
      }

      // The found view must be a LineChart or a subclass of it for this assignment to succeed.
      id = R.id.history_hr_line_chart;
      LineChart historyHrLineChart = ViewBindings.findChildViewById(rootView, id);
      if (historyHrLineChart == null) {
        break missingId;
      }

      id = R.id.history_hr_recycler;
      RecyclerView historyHrRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyHrRecycler == null) {
        break missingId;
      }

      id = R.id.history_hr_select_hint_tv;
      TextView historyHrSelectHintTv = ViewBindings.findChildViewById(rootView, id);
      if (historyHrSelectHintTv == null) {
        break missingId;
      }

      id = R.id.hourly_dynamic_ll;
      LinearLayout hourlyDynamicLl = ViewBindings.findChildViewById(rootView, id);
      if (hourlyDynamicLl == null) {
        break missingId;
      }

      id = R.id.hr_average_img;
      ImageView hrAverageImg = ViewBindings.findChildViewById(rootView, id);
      if (hrAverageImg == null) {
        break missingId;
      }

      id = R.id.hr_average_tv;
      TextView hrAverageTv = ViewBindings.findChildViewById(rootView, id);
      if (hrAverageTv == null) {
        break missingId;
      }

      id = R.id.hr_avg_tv;
      TextView hrAvgTv = ViewBindings.findChildViewById(rootView, id);
      if (hrAvgTv == null) {
        break missingId;
      }

      id = R.id.hr_click_date_tv;
      TextView hrClickDateTv = ViewBindings.findChildViewById(rootView, id);
      if (hrClickDateTv == null) {
        break missingId;
      }

      id = R.id.hr_data_source_rl;
      RelativeLayout hrDataSourceRl = ViewBindings.findChildViewById(rootView, id);
      if (hrDataSourceRl == null) {
        break missingId;
      }

      id = R.id.hr_max_img;
      ImageView hrMaxImg = ViewBindings.findChildViewById(rootView, id);
      if (hrMaxImg == null) {
        break missingId;
      }

      id = R.id.hr_max_tv;
      TextView hrMaxTv = ViewBindings.findChildViewById(rootView, id);
      if (hrMaxTv == null) {
        break missingId;
      }

      id = R.id.hr_measure_data_tv;
      TextView hrMeasureDataTv = ViewBindings.findChildViewById(rootView, id);
      if (hrMeasureDataTv == null) {
        break missingId;
      }

      id = R.id.hr_measurement_rl;
      RelativeLayout hrMeasurementRl = ViewBindings.findChildViewById(rootView, id);
      if (hrMeasurementRl == null) {
        break missingId;
      }

      id = R.id.hr_min_img;
      ImageView hrMinImg = ViewBindings.findChildViewById(rootView, id);
      if (hrMinImg == null) {
        break missingId;
      }

      id = R.id.hr_min_tv;
      TextView hrMinTv = ViewBindings.findChildViewById(rootView, id);
      if (hrMinTv == null) {
        break missingId;
      }

      id = R.id.hr_range_img;
      ImageView hrRangeImg = ViewBindings.findChildViewById(rootView, id);
      if (hrRangeImg == null) {
        break missingId;
      }

      id = R.id.hr_range_tv;
      TextView hrRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (hrRangeTv == null) {
        break missingId;
      }

      id = R.id.hr_show_date_time_tv;
      TextView hrShowDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hrShowDateTimeTv == null) {
        break missingId;
      }

      id = R.id.layout_hr_ll;
      LinearLayout layoutHrLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutHrLl == null) {
        break missingId;
      }

      id = R.id.left_data_iv;
      ImageView leftDataIv = ViewBindings.findChildViewById(rootView, id);
      if (leftDataIv == null) {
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

      id = R.id.network_hr_recycler;
      RecyclerView networkHrRecycler = ViewBindings.findChildViewById(rootView, id);
      if (networkHrRecycler == null) {
        break missingId;
      }

      id = R.id.right_data_iv;
      ImageView rightDataIv = ViewBindings.findChildViewById(rootView, id);
      if (rightDataIv == null) {
        break missingId;
      }

      id = R.id.sport_statistics_total_run_ll;
      LinearLayout sportStatisticsTotalRunLl = ViewBindings.findChildViewById(rootView, id);
      if (sportStatisticsTotalRunLl == null) {
        break missingId;
      }

      id = R.id.text_measure_date_tv;
      TextView textMeasureDateTv = ViewBindings.findChildViewById(rootView, id);
      if (textMeasureDateTv == null) {
        break missingId;
      }

      id = R.id.total_walk_tv;
      MarqueeTextView totalWalkTv = ViewBindings.findChildViewById(rootView, id);
      if (totalWalkTv == null) {
        break missingId;
      }

      // Any view with this ID satisfies the lookup, whatever its class.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Last lookup. If control passes this check, all 44 locals are non-null, which is what the
      // NonNull fields rely on.
      id = R.id.walk_hour_list_ll;
      LinearLayout walkHourListLl = ViewBindings.findChildViewById(rootView, id);
      if (walkHourListLl == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a LinearLayout, even when
      // all children were found.
      return new FragmentHistoryOfHrBinding((LinearLayout) rootView, arrowHistoryUpImg,
          arrowNetworkUpImg, averageStepsTv, bleDeviceNameTv, burnedKcalTv, chartTitleLl,
          dataSourceImg, dateNetworkTv, distanceTv, everyMeasurementTv, historyHrIndicatorDayRb,
          historyHrIndicatorMonthRb, historyHrIndicatorRg, historyHrIndicatorWeekRb,
          historyHrIndicatorYearRb, historyHrLineChart, historyHrRecycler, historyHrSelectHintTv,
          hourlyDynamicLl, hrAverageImg, hrAverageTv, hrAvgTv, hrClickDateTv, hrDataSourceRl,
          hrMaxImg, hrMaxTv, hrMeasureDataTv, hrMeasurementRl, hrMinImg, hrMinTv, hrRangeImg,
          hrRangeTv, hrShowDateTimeTv, layoutHrLl, leftDataIv, networkDynamicLl, networkHistoryLl,
          networkHrRecycler, rightDataIv, sportStatisticsTotalRunLl, textMeasureDateTv,
          totalWalkTv, viewStatusBar, walkHourListLl);
    }
    // Turns the numeric ID into its full resource name, so the message identifies the view by name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name marks a mismatch between the layout file and
    // this binding, detected at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
