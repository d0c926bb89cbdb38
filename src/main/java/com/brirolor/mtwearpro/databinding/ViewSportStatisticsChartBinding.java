/*
 * Binds the statistics chart layout: an MPAndroidChart BarChart, a date text view, and left and
 * right image views, all found inside a LinearLayout root. inflate produces the view tree and
 * always routes it through bind. bind resolves the four children by id in order and either
 * constructs the binding or throws, naming the first missing id. Callers then reach each view
 * through its public final field.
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

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.mtwearpro.R;

public final class ViewSportStatisticsChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart sportStatisticsChartBarChart;

  @NonNull
  public final TextView sportStatisticsChartDateIv;

  @NonNull
  public final ImageView sportStatisticsChartLeftDateIv;

  @NonNull
  public final ImageView sportStatisticsChartRightDateIv;

  /**
   * Reached only from bind, so the four child arguments are never null here.
   */
  private ViewSportStatisticsChartBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart sportStatisticsChartBarChart,
      @NonNull TextView sportStatisticsChartDateIv,
      @NonNull ImageView sportStatisticsChartLeftDateIv,
      @NonNull ImageView sportStatisticsChartRightDateIv) {
    this.rootView = rootView;
    this.sportStatisticsChartBarChart = sportStatisticsChartBarChart;
    this.sportStatisticsChartDateIv = sportStatisticsChartDateIv;
    this.sportStatisticsChartLeftDateIv = sportStatisticsChartLeftDateIv;
    this.sportStatisticsChartRightDateIv = sportStatisticsChartRightDateIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportStatisticsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportStatisticsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, which throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.view_sport_statistics_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportStatisticsChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any missing child breaks to the throw, with id set to that child's resource id.
    missingId: {
      id = R.id.sport_statistics_chart_bar_chart;
      BarChart sportStatisticsChartBarChart = ViewBindings.findChildViewById(rootView, id);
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

      // Casting the root to LinearLayout means bind accepts only a root of that class; any other
      // root type throws ClassCastException.
      return new ViewSportStatisticsChartBinding((LinearLayout) rootView,
          sportStatisticsChartBarChart, sportStatisticsChartDateIv, sportStatisticsChartLeftDateIv,
          sportStatisticsChartRightDateIv);
    }
    // If only the right-hand image view is absent, the three earlier lookups succeed, id is
    // sport_statistics_chart_right_date_iv, and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
