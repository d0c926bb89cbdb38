/*
 * Binds the views of the fragment_new_history_of_sleep layout to typed, final fields so callers
 * can reach each one without repeated id lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and hands the root to bind, or by calling bind on a root
 * they already inflated. bind looks up every required child by resource id in a fixed order, casts
 * each to its declared type, and calls the private constructor only when every lookup is non-null.
 * The first id that resolves to null stops the chain and produces a NullPointerException that
 * names that id. The root itself is a LinearLayout and is stored twice, as rootView and as
 * sleepHistoryLl, so both fields hold the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.FilletBarChart;
import com.brirolor.mtwearpro.view.IrregularPieChartView;

public final class FragmentNewHistoryOfSleepBinding implements ViewBinding {
    /**
     * Backs getRoot; bind passes the same cast root here and to sleepHistoryLl, so changes to one
     * field's view also show through the other.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView awakePercentTv;

    /**
     * Declared as a plain View, so bind stores whatever view carries awake_view without casting
     * it, and callers get only the View API.
     */
    @NonNull
    public final View awakeView;

    @NonNull
    public final TextView deepPercentTv;

    @NonNull
    public final LinearLayout deepSleepLl;

    @NonNull
    public final View deepView;

    @NonNull
    public final TextView lightPercentTv;

    @NonNull
    public final LinearLayout lightSleepLl;

    @NonNull
    public final View lightView;

    /**
     * A RelativeLayout container; if the layout's element with this id is changed to another
     * ViewGroup type, the cast in bind will throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout nextLastDateRl;

    @NonNull
    public final LinearLayout remSleepLl;

    @NonNull
    public final TextView sleepAwakeTimeTv;

    @NonNull
    public final ImageView sleepBgIv;

    /**
     * Typed as the app's own FilletBarChart class, so the view with id sleep_chart_bar_chart must
     * be an instance of that class for the cast in bind to succeed.
     */
    @NonNull
    public final FilletBarChart sleepChartBarChart;

    @NonNull
    public final TextView sleepDayDateTv;

    @NonNull
    public final TextView sleepDeepTimeTv;

    @NonNull
    public final TextView sleepHistoryDateTv;

    /**
     * Never looked up by id: bind fills this field with the root view cast to LinearLayout, so it
     * always refers to the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout sleepHistoryLl;

    @NonNull
    public final TextView sleepHourTv;

    /**
     * Typed as the app's own IrregularPieChartView; bind casts the view with id
     * sleep_irregular_pie_chart to this class before storing it.
     */
    @NonNull
    public final IrregularPieChartView sleepIrregularPieChart;

    @NonNull
    public final TextView sleepLightTimeTv;

    @NonNull
    public final TextView sleepMinuteTv;

    @NonNull
    public final LinearLayout sleepPercentLl;

    @NonNull
    public final TextView sleepTodayTv;

    @NonNull
    public final TextView sleepTodayWeekTv;

    @NonNull
    public final ImageView sportHistoryTotalDateAfterImg;

    @NonNull
    public final ImageView sportHistoryTotalDateBeforeImg;

    /**
     * The four radio buttons are each looked up by their own id under the root rather than through
     * sportStatisticsIndicatorRg, so bind checks only that each id exists, not which parent holds
     * it.
     */
    @NonNull
    public final RadioButton sportStatisticsIndicatorDayRb;

    @NonNull
    public final RadioButton sportStatisticsIndicatorMonthRb;

    /**
     * The RadioGroup is bound as its own field, separate from the buttons, so callers can reach
     * the group and each button directly.
     */
    @NonNull
    public final RadioGroup sportStatisticsIndicatorRg;

    @NonNull
    public final RadioButton sportStatisticsIndicatorTodayRb;

    @NonNull
    public final RadioButton sportStatisticsIndicatorWeekRb;

    @NonNull
    public final TextView temporaryDataTv;

    @NonNull
    public final RelativeLayout todayRl;

    /**
     * Another untyped View, stored without a cast, like awakeView, deepView and lightView.
     */
    @NonNull
    public final View viewStatusBar;

    /**
     * Private, so bind is the only way to build an instance. Arguments are positional and follow
     * the alphabetical order of the field names. Many of them share the type TextView or
     * LinearLayout, so swapping two of the same type still compiles but binds each field to the
     * wrong view.
     */
    private FragmentNewHistoryOfSleepBinding(@NonNull LinearLayout rootView2, @NonNull TextView awakePercentTv2, @NonNull View awakeView2, @NonNull TextView deepPercentTv2, @NonNull LinearLayout deepSleepLl2, @NonNull View deepView2, @NonNull TextView lightPercentTv2, @NonNull LinearLayout lightSleepLl2, @NonNull View lightView2, @NonNull RelativeLayout nextLastDateRl2, @NonNull LinearLayout remSleepLl2, @NonNull TextView sleepAwakeTimeTv2, @NonNull ImageView sleepBgIv2, @NonNull FilletBarChart sleepChartBarChart2, @NonNull TextView sleepDayDateTv2, @NonNull TextView sleepDeepTimeTv2, @NonNull TextView sleepHistoryDateTv2, @NonNull LinearLayout sleepHistoryLl2, @NonNull TextView sleepHourTv2, @NonNull IrregularPieChartView sleepIrregularPieChart2, @NonNull TextView sleepLightTimeTv2, @NonNull TextView sleepMinuteTv2, @NonNull LinearLayout sleepPercentLl2, @NonNull TextView sleepTodayTv2, @NonNull TextView sleepTodayWeekTv2, @NonNull ImageView sportHistoryTotalDateAfterImg2, @NonNull ImageView sportHistoryTotalDateBeforeImg2, @NonNull RadioButton sportStatisticsIndicatorDayRb2, @NonNull RadioButton sportStatisticsIndicatorMonthRb2, @NonNull RadioGroup sportStatisticsIndicatorRg2, @NonNull RadioButton sportStatisticsIndicatorTodayRb2, @NonNull RadioButton sportStatisticsIndicatorWeekRb2, @NonNull TextView temporaryDataTv2, @NonNull RelativeLayout todayRl2, @NonNull View viewStatusBar2) {
        // Only copies references. No view is looked up or checked here; bind has already done
        // that.
        this.rootView = rootView2;
        this.awakePercentTv = awakePercentTv2;
        this.awakeView = awakeView2;
        this.deepPercentTv = deepPercentTv2;
        this.deepSleepLl = deepSleepLl2;
        this.deepView = deepView2;
        this.lightPercentTv = lightPercentTv2;
        this.lightSleepLl = lightSleepLl2;
        this.lightView = lightView2;
        this.nextLastDateRl = nextLastDateRl2;
        this.remSleepLl = remSleepLl2;
        this.sleepAwakeTimeTv = sleepAwakeTimeTv2;
        this.sleepBgIv = sleepBgIv2;
        this.sleepChartBarChart = sleepChartBarChart2;
        this.sleepDayDateTv = sleepDayDateTv2;
        this.sleepDeepTimeTv = sleepDeepTimeTv2;
        this.sleepHistoryDateTv = sleepHistoryDateTv2;
        this.sleepHistoryLl = sleepHistoryLl2;
        this.sleepHourTv = sleepHourTv2;
        this.sleepIrregularPieChart = sleepIrregularPieChart2;
        this.sleepLightTimeTv = sleepLightTimeTv2;
        this.sleepMinuteTv = sleepMinuteTv2;
        this.sleepPercentLl = sleepPercentLl2;
        this.sleepTodayTv = sleepTodayTv2;
        this.sleepTodayWeekTv = sleepTodayWeekTv2;
        this.sportHistoryTotalDateAfterImg = sportHistoryTotalDateAfterImg2;
        this.sportHistoryTotalDateBeforeImg = sportHistoryTotalDateBeforeImg2;
        this.sportStatisticsIndicatorDayRb = sportStatisticsIndicatorDayRb2;
        this.sportStatisticsIndicatorMonthRb = sportStatisticsIndicatorMonthRb2;
        this.sportStatisticsIndicatorRg = sportStatisticsIndicatorRg2;
        this.sportStatisticsIndicatorTodayRb = sportStatisticsIndicatorTodayRb2;
        this.sportStatisticsIndicatorWeekRb = sportStatisticsIndicatorWeekRb2;
        this.temporaryDataTv = temporaryDataTv2;
        this.todayRl = todayRl2;
        this.viewStatusBar = viewStatusBar2;
    }

    /**
     * Satisfies ViewBinding.getRoot while narrowing the return type to LinearLayout, so callers
     * can use LinearLayout methods without casting.
     */
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, the inflater has no
     * container to build LayoutParams from, so the root's layout_ size attributes are not applied
     * until some caller adds the view to a container.
     */
    @NonNull
    public static FragmentNewHistoryOfSleepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, the parent supplies LayoutParams for the root. Passing
     * attachToParent as true with a null parent makes the addView call below throw
     * NullPointerException.
     */
    @NonNull
    public static FragmentNewHistoryOfSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflate with true returns the parent rather
        // than the inflated view. Attaching by hand keeps root pointing at the layout's own root,
        // which bind needs.
        View root = inflater.inflate(R.layout.fragment_new_history_of_sleep, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws for a missing id, the
            // root has already been added to parent.
            parent.addView(root);
        }
        // Both inflate overloads end here, so the id checks and casts are the same whether the
        // layout was just inflated or built some other way.
        return bind(root);
    }

    /**
     * Requires rootView2 to be the root of this layout: it must be a LinearLayout, and every
     * required id must exist under it. A missing id throws NullPointerException, and a view of the
     * wrong class throws ClassCastException from the matching cast.
     */
    @NonNull
    public static FragmentNewHistoryOfSleepBinding bind(@NonNull View rootView2) {
        // id always holds the resource currently being looked up, so the throw at the end names
        // the first one that failed. For example, if the lookups up to deep_percent_tv succeed but
        // deep_sleep_ll returns null, id is R.id.deep_sleep_ll when control falls through to the
        // throw.
        int id = R.id.awake_percent_tv;
        // The cast comes before the null test: casting null is allowed, so a missing view still
        // reaches the null check, but a found view of another class throws ClassCastException
        // right here.
        TextView awakePercentTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.awake_percent_tv);
        if (awakePercentTv2 != null) {
            id = R.id.awake_view;
            // No cast, because the field type is View, so any view class with this id is accepted.
            View awakeView2 = ViewBindings.findChildViewById(rootView2, R.id.awake_view);
            if (awakeView2 != null) {
                id = R.id.deep_percent_tv;
                TextView deepPercentTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.deep_percent_tv);
                if (deepPercentTv2 != null) {
                    id = R.id.deep_sleep_ll;
                    LinearLayout deepSleepLl2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.deep_sleep_ll);
                    if (deepSleepLl2 != null) {
                        id = R.id.deep_view;
                        View deepView2 = ViewBindings.findChildViewById(rootView2, R.id.deep_view);
                        if (deepView2 != null) {
                            id = R.id.light_percent_tv;
                            TextView lightPercentTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.light_percent_tv);
                            if (lightPercentTv2 != null) {
                                id = R.id.light_sleep_ll;
                                LinearLayout lightSleepLl2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.light_sleep_ll);
                                if (lightSleepLl2 != null) {
                                    id = R.id.light_view;
                                    View lightView2 = ViewBindings.findChildViewById(rootView2, R.id.light_view);
                                    if (lightView2 != null) {
                                        id = R.id.next_last_date_rl;
                                        // Each nested if guards only its own lookup. Once one
                                        // returns null, none of the later ids are looked up and
                                        // control drops straight to the final throw.
                                        RelativeLayout nextLastDateRl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.next_last_date_rl);
                                        if (nextLastDateRl2 != null) {
                                            id = R.id.rem_sleep_ll;
                                            LinearLayout remSleepLl2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.rem_sleep_ll);
                                            if (remSleepLl2 != null) {
                                                id = R.id.sleep_awake_time_tv;
                                                TextView sleepAwakeTimeTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.sleep_awake_time_tv);
                                                if (sleepAwakeTimeTv2 != null) {
                                                    id = R.id.sleep_bg_iv;
                                                    ImageView sleepBgIv2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.sleep_bg_iv);
                                                    if (sleepBgIv2 != null) {
                                                        id = R.id.sleep_chart_bar_chart;
                                                        // The lookup succeeds only if the inflated view is a
                                                        // FilletBarChart or a subclass; a stock chart or
                                                        // other view with this id fails the cast.
                                                        FilletBarChart sleepChartBarChart2 = (FilletBarChart) ViewBindings.findChildViewById(rootView2, R.id.sleep_chart_bar_chart);
                                                        if (sleepChartBarChart2 != null) {
                                                            id = R.id.sleep_day_date_tv;
                                                            TextView sleepDayDateTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.sleep_day_date_tv);
                                                            if (sleepDayDateTv2 != null) {
                                                                id = R.id.sleep_deep_time_tv;
                                                                TextView sleepDeepTimeTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.sleep_deep_time_tv);
                                                                if (sleepDeepTimeTv2 != null) {
                                                                    id = R.id.sleep_history_date_tv;
                                                                    TextView sleepHistoryDateTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.sleep_history_date_tv);
                                                                    if (sleepHistoryDateTv2 != null) {
                                                                        // Done without a lookup and without updating id, so
                                                                        // if the root is not a LinearLayout, a
                                                                        // ClassCastException is thrown here instead of the
                                                                        // missing-view NullPointerException. This cast runs
                                                                        // only after the lookups before it have all
                                                                        // succeeded.
                                                                        LinearLayout sleepHistoryLl2 = (LinearLayout) rootView2;
                                                                        id = R.id.sleep_hour_tv;
                                                                        TextView sleepHourTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.sleep_hour_tv);
                                                                        if (sleepHourTv2 != null) {
                                                                            id = R.id.sleep_irregular_pie_chart;
                                                                            // Same casting rule as the bar chart: the view with
                                                                            // this id must be an IrregularPieChartView for bind
                                                                            // to reach the constructor.
                                                                            IrregularPieChartView sleepIrregularPieChart2 = (IrregularPieChartView) ViewBindings.findChildViewById(rootView2, R.id.sleep_irregular_pie_chart);
                                                                            if (sleepIrregularPieChart2 != null) {
                                                                                id = R.id.sleep_light_time_tv;
                                                                                TextView sleepLightTimeTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.sleep_light_time_tv);
                                                                                if (sleepLightTimeTv2 != null) {
                                                                                    id = R.id.sleep_minute_tv;
                                                                                    TextView sleepMinuteTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.sleep_minute_tv);
                                                                                    if (sleepMinuteTv2 != null) {
                                                                                        id = R.id.sleep_percent_ll;
                                                                                        LinearLayout sleepPercentLl2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.sleep_percent_ll);
                                                                                        if (sleepPercentLl2 != null) {
                                                                                            id = R.id.sleep_today_tv;
                                                                                            TextView sleepTodayTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.sleep_today_tv);
                                                                                            if (sleepTodayTv2 != null) {
                                                                                                id = R.id.sleep_today_week_tv;
                                                                                                TextView sleepTodayWeekTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.sleep_today_week_tv);
                                                                                                if (sleepTodayWeekTv2 != null) {
                                                                                                    id = R.id.sport_history_total_date_after_img;
                                                                                                    ImageView sportHistoryTotalDateAfterImg2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.sport_history_total_date_after_img);
                                                                                                    if (sportHistoryTotalDateAfterImg2 != null) {
                                                                                                        id = R.id.sport_history_total_date_before_img;
                                                                                                        ImageView sportHistoryTotalDateBeforeImg2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.sport_history_total_date_before_img);
                                                                                                        if (sportHistoryTotalDateBeforeImg2 != null) {
                                                                                                            id = R.id.sport_statistics_indicator_day_rb;
                                                                                                            // The radio buttons are checked one at a time in
                                                                                                            // field-name order (day, month, then the group,
                                                                                                            // today, week), and that order decides which id the
                                                                                                            // exception names when several are missing.
                                                                                                            RadioButton sportStatisticsIndicatorDayRb2 = (RadioButton) ViewBindings.findChildViewById(rootView2, R.id.sport_statistics_indicator_day_rb);
                                                                                                            if (sportStatisticsIndicatorDayRb2 != null) {
                                                                                                                id = R.id.sport_statistics_indicator_month_rb;
                                                                                                                RadioButton sportStatisticsIndicatorMonthRb2 = (RadioButton) ViewBindings.findChildViewById(rootView2, R.id.sport_statistics_indicator_month_rb);
                                                                                                                if (sportStatisticsIndicatorMonthRb2 != null) {
                                                                                                                    id = R.id.sport_statistics_indicator_rg;
                                                                                                                    // The group is found by id like any other view,
                                                                                                                    // independently of the buttons that come before and
                                                                                                                    // after it in this chain.
                                                                                                                    RadioGroup sportStatisticsIndicatorRg2 = (RadioGroup) ViewBindings.findChildViewById(rootView2, R.id.sport_statistics_indicator_rg);
                                                                                                                    if (sportStatisticsIndicatorRg2 != null) {
                                                                                                                        id = R.id.sport_statistics_indicator_today_rb;
                                                                                                                        RadioButton sportStatisticsIndicatorTodayRb2 = (RadioButton) ViewBindings.findChildViewById(rootView2, R.id.sport_statistics_indicator_today_rb);
                                                                                                                        if (sportStatisticsIndicatorTodayRb2 != null) {
                                                                                                                            id = R.id.sport_statistics_indicator_week_rb;
                                                                                                                            RadioButton sportStatisticsIndicatorWeekRb2 = (RadioButton) ViewBindings.findChildViewById(rootView2, R.id.sport_statistics_indicator_week_rb);
                                                                                                                            if (sportStatisticsIndicatorWeekRb2 != null) {
                                                                                                                                id = R.id.temporary_data_tv;
                                                                                                                                TextView temporaryDataTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.temporary_data_tv);
                                                                                                                                if (temporaryDataTv2 != null) {
                                                                                                                                    id = R.id.today_rl;
                                                                                                                                    RelativeLayout todayRl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.today_rl);
                                                                                                                                    if (todayRl2 != null) {
                                                                                                                                        id = R.id.view_status_bar;
                                                                                                                                        // The last required lookup. Only when this returns
                                                                                                                                        // non-null is every local variable known to be
                                                                                                                                        // non-null.
                                                                                                                                        View viewStatusBar2 = ViewBindings.findChildViewById(rootView2, R.id.view_status_bar);
                                                                                                                                        if (viewStatusBar2 != null) {
                                                                                                                                            // sleepHistoryLl2 is passed twice, first as the root
                                                                                                                                            // and again in its alphabetical slot, which is how
                                                                                                                                            // rootView and sleepHistoryLl end up holding the
                                                                                                                                            // same view.
                                                                                                                                            return new FragmentNewHistoryOfSleepBinding(sleepHistoryLl2, awakePercentTv2, awakeView2, deepPercentTv2, deepSleepLl2, deepView2, lightPercentTv2, lightSleepLl2, lightView2, nextLastDateRl2, remSleepLl2, sleepAwakeTimeTv2, sleepBgIv2, sleepChartBarChart2, sleepDayDateTv2, sleepDeepTimeTv2, sleepHistoryDateTv2, sleepHistoryLl2, sleepHourTv2, sleepIrregularPieChart2, sleepLightTimeTv2, sleepMinuteTv2, sleepPercentLl2, sleepTodayTv2, sleepTodayWeekTv2, sportHistoryTotalDateAfterImg2, sportHistoryTotalDateBeforeImg2, sportStatisticsIndicatorDayRb2, sportStatisticsIndicatorMonthRb2, sportStatisticsIndicatorRg2, sportStatisticsIndicatorTodayRb2, sportStatisticsIndicatorWeekRb2, temporaryDataTv2, todayRl2, viewStatusBar2);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the missing view, for example its
        // id/deep_sleep_ll entry, instead of a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
