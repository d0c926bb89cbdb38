/*
 * Gives typed access to the views of the fragment_history_local_hr layout so callers skip repeated
 * id lookups. A caller either uses inflate, which inflates the layout and passes the new root to
 * bind, or calls bind on a tree that is already inflated. bind looks up each required child by id
 * in a fixed order and calls the private constructor only when every lookup succeeds, storing the
 * views in final fields. The first id that cannot be found ends the call with a
 * NullPointerException naming that id's resource, and the root itself must be a LinearLayout
 * because bind casts it.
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
 * Implements ViewBinding so code that holds any binding can reach its root through getRoot;
 * instances are built only through inflate or bind, since the constructor is private.
 */
public final class FragmentHistoryLocalHrBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowHistoryUpImg;

  /**
   * MarqueeTextView comes from com.ys.module.view; bind accepts a view under this id only if it
   * has that class or a subclass.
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
  public final MarqueeTextView distanceTv;

  /**
   * The four radio buttons and the group are stored as separate fields, each found from the root,
   * so a caller can reach a button without going through the group.
   */
  @NonNull
  public final RadioButton historyHrIndicatorDayRb;

  @NonNull
  public final RadioButton historyHrIndicatorMonthRb;

  @NonNull
  public final RadioGroup historyHrIndicatorRg;

  @NonNull
  public final RadioButton historyHrIndicatorWeekRb;

  @NonNull
  public final RadioButton historyHrIndicatorYearRb;

  /**
   * LineChart is the MPAndroidChart line chart widget; this binding only finds it and sets up no
   * data or styling.
   */
  @NonNull
  public final LineChart historyHrLineChart;

  /**
   * Found only; a RecyclerView shows no items until the caller gives it a layout manager and an
   * adapter.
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
  public final ImageView rightDataIv;

  @NonNull
  public final LinearLayout sportStatisticsTotalRunLl;

  @NonNull
  public final TextView textMeasureDateTv;

  @NonNull
  public final MarqueeTextView totalWalkTv;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup in bind.
   */
  @NonNull
  public final View viewStatusBar;

  private FragmentHistoryLocalHrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowHistoryUpImg, @NonNull MarqueeTextView averageStepsTv,
      @NonNull TextView bleDeviceNameTv, @NonNull MarqueeTextView burnedKcalTv,
      @NonNull RelativeLayout chartTitleLl, @NonNull ImageView dataSourceImg,
      @NonNull MarqueeTextView distanceTv, @NonNull RadioButton historyHrIndicatorDayRb,
      @NonNull RadioButton historyHrIndicatorMonthRb, @NonNull RadioGroup historyHrIndicatorRg,
      @NonNull RadioButton historyHrIndicatorWeekRb, @NonNull RadioButton historyHrIndicatorYearRb,
      @NonNull LineChart historyHrLineChart, @NonNull RecyclerView historyHrRecycler,
      @NonNull TextView historyHrSelectHintTv, @NonNull LinearLayout hourlyDynamicLl,
      @NonNull ImageView hrAverageImg, @NonNull TextView hrAverageTv, @NonNull TextView hrAvgTv,
      @NonNull TextView hrClickDateTv, @NonNull RelativeLayout hrDataSourceRl,
      @NonNull ImageView hrMaxImg, @NonNull TextView hrMaxTv, @NonNull TextView hrMeasureDataTv,
      @NonNull ImageView hrMinImg, @NonNull TextView hrMinTv, @NonNull ImageView hrRangeImg,
      @NonNull TextView hrRangeTv, @NonNull TextView hrShowDateTimeTv,
      @NonNull LinearLayout layoutHrLl, @NonNull ImageView leftDataIv,
      @NonNull ImageView rightDataIv, @NonNull LinearLayout sportStatisticsTotalRunLl,
      @NonNull TextView textMeasureDateTv, @NonNull MarqueeTextView totalWalkTv,
      @NonNull View viewStatusBar) {
    // Each argument goes to the field of the same name; the fields are final, so one binding
    // refers to the same views for its whole life.
    this.rootView = rootView;
    this.arrowHistoryUpImg = arrowHistoryUpImg;
    this.averageStepsTv = averageStepsTv;
    this.bleDeviceNameTv = bleDeviceNameTv;
    this.burnedKcalTv = burnedKcalTv;
    this.chartTitleLl = chartTitleLl;
    this.dataSourceImg = dataSourceImg;
    this.distanceTv = distanceTv;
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
    this.hrMinImg = hrMinImg;
    this.hrMinTv = hrMinTv;
    this.hrRangeImg = hrRangeImg;
    this.hrRangeTv = hrRangeTv;
    this.hrShowDateTimeTv = hrShowDateTimeTv;
    this.layoutHrLl = layoutHrLl;
    this.leftDataIv = leftDataIv;
    this.rightDataIv = rightDataIv;
    this.sportStatisticsTotalRunLl = sportStatisticsTotalRunLl;
    this.textMeasureDateTv = textMeasureDateTv;
    this.totalWalkTv = totalWalkTv;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns exactly the view given to bind, so the root of the layout is the LinearLayout itself,
   * with no extra wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater cannot build LayoutParams from the layout_* attributes on
   * the XML root; the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentHistoryLocalHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the parent is used only to build LayoutParams; with
   * true, the root is also added to it.
   */
  @NonNull
  public static FragmentHistoryLocalHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root; passing
    // true would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_history_local_hr, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout that lacks an id fails the same way
    // on both paths.
    return bind(root);
  }

  /**
   * Searches the subtree under rootView through ViewBindings.findChildViewById; if rootView is not
   * a LinearLayout, the cast in the final return throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static FragmentHistoryLocalHrBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labeled block is left early it still holds the id that
    // failed, for the error message below.
    int id;
    // Labeled block, not a loop: each break jumps past the return straight to the error code, so
    // views found so far are dropped.
    missingId: {
      // Lookup order decides which id is reported when several are missing; if
      // arrow_history_up_img and distance_tv were both absent, the message would name only
      // arrow_history_up_img.
      id = R.id.arrow_history_up_img;
      // findChildViewById is generic over the return type, so a view of the wrong class under this
      // id throws ClassCastException on assignment instead of giving null.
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

      // The radio buttons are looked up from the root, not from inside the group, so they pass as
      // long as they sit anywhere under rootView.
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

      // A chart view found under this id must be a LineChart or a subclass of it; any other chart
      // type fails the assignment.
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

      // Last lookup; since the target type is View, only a missing id can stop it.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all the lookups above found a view; the argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new FragmentHistoryLocalHrBinding((LinearLayout) rootView, arrowHistoryUpImg,
          averageStepsTv, bleDeviceNameTv, burnedKcalTv, chartTitleLl, dataSourceImg, distanceTv,
          historyHrIndicatorDayRb, historyHrIndicatorMonthRb, historyHrIndicatorRg,
          historyHrIndicatorWeekRb, historyHrIndicatorYearRb, historyHrLineChart, historyHrRecycler,
          historyHrSelectHintTv, hourlyDynamicLl, hrAverageImg, hrAverageTv, hrAvgTv, hrClickDateTv,
          hrDataSourceRl, hrMaxImg, hrMaxTv, hrMeasureDataTv, hrMinImg, hrMinTv, hrRangeImg,
          hrRangeTv, hrShowDateTimeTv, layoutHrLl, leftDataIv, rightDataIv, sportStatisticsTotalRunLl,
          textMeasureDateTv, totalWalkTv, viewStatusBar);
    }
    // getResourceName turns the failing id into its full resource name, in package:type/entry
    // form, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so neither inflate nor bind declares it, and a
    // layout that does not match the binding fails at inflate or bind, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
