/*
 * Binds the sleep-history fragment's views to its fields and sends taps on six controls to the
 * fragment's single onClick(View): the previous and next date images and four indicator radio
 * buttons. Then unbind undoes all of it. The constructor first lets BaseFragment_ViewBinding bind
 * its part through super, then looks up each view in source by resource id. unbind clears this
 * class's fields and listeners before calling super.unbind(). The six click views are held only in
 * this binder, not in the fragment, so unbind can detach their listeners. unbind must follow
 * construction and can succeed only once.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment_ViewBinding;
import com.brirolor.mtwearpro.view.FilletBarChart;
import com.brirolor.mtwearpro.view.IrregularPieChartView;

public class NewHistoryOfSleepFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment's fields; setting it to null in unbind is what makes a
   * second unbind fail.
   */
  private NewHistoryOfSleepFragment target;

  /**
   * Views bound only for clicks: no fragment field points at them, so these references are the
   * only way unbind can later remove their listeners.
   */
  private View sportHistoryTotalDateBeforeImgView;
  private View sportHistoryTotalDateAfterImgView;
  private View sportStatisticsIndicatorTodayRbView;
  private View sportStatisticsIndicatorDayRbView;
  private View sportStatisticsIndicatorWeekRbView;
  private View sportStatisticsIndicatorMonthRbView;

  public NewHistoryOfSleepFragment_ViewBinding(final NewHistoryOfSleepFragment target,
      View source) {
    // The base binder runs first, so its required lookups fail before any of this fragment's
    // lookups are attempted.
    super(target, source);

    this.target = target;

    // findRequiredView throws IllegalStateException, quoting the given description, if the id is
    // absent from source. rootLayout is taken as a plain View with no type check. The lookups
    // below also throw if the found view is not of the named class.
    target.rootLayout = Utils.findRequiredView(source, R.id.sleep_history_ll, "field 'rootLayout'");
    target.nextOrLastDateRl = Utils.findRequiredViewAsType(source, R.id.next_last_date_rl, "field 'nextOrLastDateRl'", RelativeLayout.class);
    target.today_rl = Utils.findRequiredViewAsType(source, R.id.today_rl, "field 'today_rl'", RelativeLayout.class);
    target.todayTv = Utils.findRequiredViewAsType(source, R.id.sleep_today_tv, "field 'todayTv'", TextView.class);
    target.todayWeekTv = Utils.findRequiredViewAsType(source, R.id.sleep_today_week_tv, "field 'todayWeekTv'", TextView.class);
    target.sleepHistoryDateTv = Utils.findRequiredViewAsType(source, R.id.sleep_history_date_tv, "field 'sleepHistoryDateTv'", TextView.class);
    target.sleepDayDateTv = Utils.findRequiredViewAsType(source, R.id.sleep_day_date_tv, "field 'sleepDayDateTv'", TextView.class);
    target.sleepHourTv = Utils.findRequiredViewAsType(source, R.id.sleep_hour_tv, "field 'sleepHourTv'", TextView.class);
    target.sleepMinuteTv = Utils.findRequiredViewAsType(source, R.id.sleep_minute_tv, "field 'sleepMinuteTv'", TextView.class);
    target.sleepDeepTimeTv = Utils.findRequiredViewAsType(source, R.id.sleep_deep_time_tv, "field 'sleepDeepTimeTv'", TextView.class);
    target.sleepLightTimeTv = Utils.findRequiredViewAsType(source, R.id.sleep_light_time_tv, "field 'sleepLightTimeTv'", TextView.class);
    target.sleepAwakeTimeTv = Utils.findRequiredViewAsType(source, R.id.sleep_awake_time_tv, "field 'sleepAwakeTimeTv'", TextView.class);
    target.deepPercentTv = Utils.findRequiredViewAsType(source, R.id.deep_percent_tv, "field 'deepPercentTv'", TextView.class);
    target.lightPercentTv = Utils.findRequiredViewAsType(source, R.id.light_percent_tv, "field 'lightPercentTv'", TextView.class);
    target.awakePercentTv = Utils.findRequiredViewAsType(source, R.id.awake_percent_tv, "field 'awakePercentTv'", TextView.class);
    target.indicatorRg = Utils.findRequiredViewAsType(source, R.id.sport_statistics_indicator_rg, "field 'indicatorRg'", RadioGroup.class);
    target.sleepIrregularPieChart = Utils.findRequiredViewAsType(source, R.id.sleep_irregular_pie_chart, "field 'sleepIrregularPieChart'", IrregularPieChartView.class);
    target.sleepChartBarChart = Utils.findRequiredViewAsType(source, R.id.sleep_chart_bar_chart, "field 'sleepChartBarChart'", FilletBarChart.class);
    target.sleepPercentLl = Utils.findRequiredViewAsType(source, R.id.sleep_percent_ll, "field 'sleepPercentLl'", LinearLayout.class);
    target.temporaryDataTv = Utils.findRequiredViewAsType(source, R.id.temporary_data_tv, "field 'temporaryDataTv'", TextView.class);
    target.deep_sleep_ll = Utils.findRequiredViewAsType(source, R.id.deep_sleep_ll, "field 'deep_sleep_ll'", LinearLayout.class);
    target.light_sleep_ll = Utils.findRequiredViewAsType(source, R.id.light_sleep_ll, "field 'light_sleep_ll'", LinearLayout.class);
    target.rem_sleep_ll = Utils.findRequiredViewAsType(source, R.id.rem_sleep_ll, "field 'rem_sleep_ll'", LinearLayout.class);
    // All six click targets call the same target.onClick, so the fragment must tell them apart by
    // the id of the view it is passed.
    sportHistoryTotalDateBeforeImgView = Utils.findRequiredView(source, R.id.sport_history_total_date_before_img, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click's re-enable is
    // still pending on the main thread. That flag is shared by every such listener, so a quick tap
    // on another of these controls can be dropped too.
    sportHistoryTotalDateBeforeImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    sportHistoryTotalDateAfterImgView = Utils.findRequiredView(source, R.id.sport_history_total_date_after_img, "method 'onClick'");
    sportHistoryTotalDateAfterImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    sportStatisticsIndicatorTodayRbView = Utils.findRequiredView(source, R.id.sport_statistics_indicator_today_rb, "method 'onClick'");
    sportStatisticsIndicatorTodayRbView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    sportStatisticsIndicatorDayRbView = Utils.findRequiredView(source, R.id.sport_statistics_indicator_day_rb, "method 'onClick'");
    sportStatisticsIndicatorDayRbView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    sportStatisticsIndicatorWeekRbView = Utils.findRequiredView(source, R.id.sport_statistics_indicator_week_rb, "method 'onClick'");
    sportStatisticsIndicatorWeekRbView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    sportStatisticsIndicatorMonthRbView = Utils.findRequiredView(source, R.id.sport_statistics_indicator_month_rb, "method 'onClick'");
    sportStatisticsIndicatorMonthRbView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before clearing anything. If unbind is called
   * twice, the second call finds null and throws instead of touching a fragment that is already
   * cleared.
   */
  @Override
  public void unbind() {
    NewHistoryOfSleepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, fragment code that reads any of these fields gets null, so it must not
    // touch them once the view is torn down.
    target.rootLayout = null;
    target.nextOrLastDateRl = null;
    target.today_rl = null;
    target.todayTv = null;
    target.todayWeekTv = null;
    target.sleepHistoryDateTv = null;
    target.sleepDayDateTv = null;
    target.sleepHourTv = null;
    target.sleepMinuteTv = null;
    target.sleepDeepTimeTv = null;
    target.sleepLightTimeTv = null;
    target.sleepAwakeTimeTv = null;
    target.deepPercentTv = null;
    target.lightPercentTv = null;
    target.awakePercentTv = null;
    target.indicatorRg = null;
    target.sleepIrregularPieChart = null;
    target.sleepChartBarChart = null;
    target.sleepPercentLl = null;
    target.temporaryDataTv = null;
    target.deep_sleep_ll = null;
    target.light_sleep_ll = null;
    target.rem_sleep_ll = null;

    // Removing each listener drops the anonymous class's captured reference to target, so a view
    // that is kept alive elsewhere no longer holds the fragment.
    sportHistoryTotalDateBeforeImgView.setOnClickListener(null);
    sportHistoryTotalDateBeforeImgView = null;
    sportHistoryTotalDateAfterImgView.setOnClickListener(null);
    sportHistoryTotalDateAfterImgView = null;
    sportStatisticsIndicatorTodayRbView.setOnClickListener(null);
    sportStatisticsIndicatorTodayRbView = null;
    sportStatisticsIndicatorDayRbView.setOnClickListener(null);
    sportStatisticsIndicatorDayRbView = null;
    sportStatisticsIndicatorWeekRbView.setOnClickListener(null);
    sportStatisticsIndicatorWeekRbView = null;
    sportStatisticsIndicatorMonthRbView.setOnClickListener(null);
    sportStatisticsIndicatorMonthRbView = null;

    // Base bindings are released last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
