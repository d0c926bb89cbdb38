/*
 * Binds the activity_history_of_walk layout to 34 typed, non-null fields under a LinearLayout
 * root: images, text views, two ListViewForScrollView lists, a radio group with four buttons, a
 * ScrollView, a ViewPager and several containers. The inflate overloads build the layout and pass
 * its root to bind, and bind can also be called directly on an existing root. bind performs one
 * lookup per field in alphabetical order of the id names and stops at the first id it cannot find,
 * so either every field is filled or nothing is returned. Instances only hold references and do no
 * work after construction.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.ListViewForScrollView;
import com.ys.module.view.MarqueeTextView;

public final class ActivityHistoryOfWalkBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowHistoryUpImg;

    @NonNull
    public final ImageView arrowUpImg;

    @NonNull
    public final ImageView averageStepsImg;

    /**
     * Declared as MarqueeTextView rather than TextView, so the view under average_steps_tv must be
     * that class or a subclass; the same holds for the other three MarqueeTextView fields.
     */
    @NonNull
    public final MarqueeTextView averageStepsTv;

    @NonNull
    public final TextView bleDeviceNameTv;

    @NonNull
    public final ImageView burnedKcalImg;

    @NonNull
    public final MarqueeTextView burnedKcalTv;

    @NonNull
    public final ImageView dataSourceImg;

    @NonNull
    public final RelativeLayout dateHistoryRl;

    @NonNull
    public final TextView dateHistoryTv;

    @NonNull
    public final ImageView distanceImg;

    @NonNull
    public final MarqueeTextView distanceTv;

    /**
     * Both list fields share the ListViewForScrollView type and differ only by id, so swapping
     * their ids in the layout would swap what each field refers to without any error.
     */
    @NonNull
    public final ListViewForScrollView historyDayView;

    @NonNull
    public final ListViewForScrollView historyStepListView;

    @NonNull
    public final RelativeLayout hourlyDynamicRl;

    @NonNull
    public final TextView hourlyDynamicTv;

    @NonNull
    public final RelativeLayout networkHistoryRl;

    @NonNull
    public final TextView sportStatisticsAverPaceTv;

    /**
     * The four indicator buttons and their RadioGroup are bound as separate fields; nothing here
     * ties the buttons to the group or reads which one is checked.
     */
    @NonNull
    public final RadioButton sportStatisticsIndicatorDayRb;

    @NonNull
    public final RadioButton sportStatisticsIndicatorMonthRb;

    @NonNull
    public final RadioGroup sportStatisticsIndicatorRg;

    @NonNull
    public final RadioButton sportStatisticsIndicatorWeekRb;

    @NonNull
    public final RadioButton sportStatisticsIndicatorYearRb;

    /**
     * Every field is found by searching the whole tree under the root, so views nested inside this
     * ScrollView are bound the same way as its siblings.
     */
    @NonNull
    public final ScrollView sportStatisticsScrollView;

    @NonNull
    public final TextView sportStatisticsTotalBurnedTv;

    @NonNull
    public final TextView sportStatisticsTotalDistanceTv;

    /**
     * Containers such as this one are bound like leaf views; bind does not check their children.
     */
    @NonNull
    public final LinearLayout sportStatisticsTotalRunLl;

    @NonNull
    public final TextView sportStatisticsTotalStepTv;

    /**
     * Only the pager view itself is bound; nothing in this class sets an adapter or touches its
     * pages.
     */
    @NonNull
    public final ViewPager sportStatisticsVp;

    @NonNull
    public final RelativeLayout stepDataSourceRl;

    @NonNull
    public final TextView targetSuccessTv;

    @NonNull
    public final ImageView totalWalkImg;

    @NonNull
    public final MarqueeTextView totalWalkTv;

    @NonNull
    public final LinearLayout walkHourListLl;

    /**
     * Private, so instances come only from bind. Parameters are positional and many share a type,
     * for example seven ImageView values and several TextView ones; a mismatch between the
     * argument order in bind and this list would still compile and cross-wire fields.
     */
    private ActivityHistoryOfWalkBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView arrowHistoryUpImg, @NonNull ImageView arrowUpImg,
            @NonNull ImageView averageStepsImg, @NonNull MarqueeTextView averageStepsTv,
            @NonNull TextView bleDeviceNameTv, @NonNull ImageView burnedKcalImg,
            @NonNull MarqueeTextView burnedKcalTv, @NonNull ImageView dataSourceImg,
            @NonNull RelativeLayout dateHistoryRl, @NonNull TextView dateHistoryTv,
            @NonNull ImageView distanceImg, @NonNull MarqueeTextView distanceTv,
            @NonNull ListViewForScrollView historyDayView,
            @NonNull ListViewForScrollView historyStepListView,
            @NonNull RelativeLayout hourlyDynamicRl, @NonNull TextView hourlyDynamicTv,
            @NonNull RelativeLayout networkHistoryRl, @NonNull TextView sportStatisticsAverPaceTv,
            @NonNull RadioButton sportStatisticsIndicatorDayRb,
            @NonNull RadioButton sportStatisticsIndicatorMonthRb,
            @NonNull RadioGroup sportStatisticsIndicatorRg,
            @NonNull RadioButton sportStatisticsIndicatorWeekRb,
            @NonNull RadioButton sportStatisticsIndicatorYearRb,
            @NonNull ScrollView sportStatisticsScrollView,
            @NonNull TextView sportStatisticsTotalBurnedTv,
            @NonNull TextView sportStatisticsTotalDistanceTv,
            @NonNull LinearLayout sportStatisticsTotalRunLl,
            @NonNull TextView sportStatisticsTotalStepTv, @NonNull ViewPager sportStatisticsVp,
            @NonNull RelativeLayout stepDataSourceRl, @NonNull TextView targetSuccessTv,
            @NonNull ImageView totalWalkImg, @NonNull MarqueeTextView totalWalkTv,
            @NonNull LinearLayout walkHourListLl) {
        // Plain assignments with no checks of their own, since bind has already turned any null
        // lookup into an exception.
        this.rootView = rootView;
        this.arrowHistoryUpImg = arrowHistoryUpImg;
        this.arrowUpImg = arrowUpImg;
        this.averageStepsImg = averageStepsImg;
        this.averageStepsTv = averageStepsTv;
        this.bleDeviceNameTv = bleDeviceNameTv;
        this.burnedKcalImg = burnedKcalImg;
        this.burnedKcalTv = burnedKcalTv;
        this.dataSourceImg = dataSourceImg;
        this.dateHistoryRl = dateHistoryRl;
        this.dateHistoryTv = dateHistoryTv;
        this.distanceImg = distanceImg;
        this.distanceTv = distanceTv;
        this.historyDayView = historyDayView;
        this.historyStepListView = historyStepListView;
        this.hourlyDynamicRl = hourlyDynamicRl;
        this.hourlyDynamicTv = hourlyDynamicTv;
        this.networkHistoryRl = networkHistoryRl;
        this.sportStatisticsAverPaceTv = sportStatisticsAverPaceTv;
        this.sportStatisticsIndicatorDayRb = sportStatisticsIndicatorDayRb;
        this.sportStatisticsIndicatorMonthRb = sportStatisticsIndicatorMonthRb;
        this.sportStatisticsIndicatorRg = sportStatisticsIndicatorRg;
        this.sportStatisticsIndicatorWeekRb = sportStatisticsIndicatorWeekRb;
        this.sportStatisticsIndicatorYearRb = sportStatisticsIndicatorYearRb;
        this.sportStatisticsScrollView = sportStatisticsScrollView;
        this.sportStatisticsTotalBurnedTv = sportStatisticsTotalBurnedTv;
        this.sportStatisticsTotalDistanceTv = sportStatisticsTotalDistanceTv;
        this.sportStatisticsTotalRunLl = sportStatisticsTotalRunLl;
        this.sportStatisticsTotalStepTv = sportStatisticsTotalStepTv;
        this.sportStatisticsVp = sportStatisticsVp;
        this.stepDataSourceRl = stepDataSourceRl;
        this.targetSuccessTv = targetSuccessTv;
        this.totalWalkImg = totalWalkImg;
        this.totalWalkTv = totalWalkTv;
        this.walkHourListLl = walkHourListLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root as LinearLayout, a narrower type than the View that ViewBinding
        // declares, so callers can use LinearLayout methods without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityHistoryOfWalkBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment; the root's layout_ attributes then
        // have no parent to be resolved against and are ignored by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryOfWalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the new root itself rather than the
        // parent; attachment is done by addView below only when requested. Passing attachToParent
        // as true with a null parent makes that call throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_history_of_walk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on every inflate, so a layout missing any of the 34 ids fails here at
        // inflation time.
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryOfWalkBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value, the id being looked up when a
        // check failed, is still readable after the break.
        int id;
        // Every check below breaks to the end of this block; the only way to leave it normally is
        // the return after all 34 lookups succeed.
        missingId: {
            id = R.id.arrow_history_up_img;
            // findChildViewById looks in the subtrees of rootView's children, not at rootView
            // itself, and the generic result is cast to the declared type on assignment: a view of
            // the wrong class under this id throws ClassCastException instead of taking the break.
            ImageView arrowHistoryUpImg = ViewBindings.findChildViewById(rootView, id);
            if (arrowHistoryUpImg == null) {
                break missingId;
            }

            id = R.id.arrow_up_img;
            ImageView arrowUpImg = ViewBindings.findChildViewById(rootView, id);
            if (arrowUpImg == null) {
                break missingId;
            }

            id = R.id.average_steps_img;
            ImageView averageStepsImg = ViewBindings.findChildViewById(rootView, id);
            if (averageStepsImg == null) {
                break missingId;
            }

            id = R.id.average_steps_tv;
            MarqueeTextView averageStepsTv = ViewBindings.findChildViewById(rootView, id);
            if (averageStepsTv == null) {
                break missingId;
            }

            id = R.id.ble_device_name_tv;
            TextView bleDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
            // A null result here stops the chain, so later ids such as burned_kcal_img are never
            // searched.
            if (bleDeviceNameTv == null) {
                break missingId;
            }

            id = R.id.burned_kcal_img;
            ImageView burnedKcalImg = ViewBindings.findChildViewById(rootView, id);
            if (burnedKcalImg == null) {
                break missingId;
            }

            id = R.id.burned_kcal_tv;
            MarqueeTextView burnedKcalTv = ViewBindings.findChildViewById(rootView, id);
            if (burnedKcalTv == null) {
                break missingId;
            }

            id = R.id.data_source_img;
            ImageView dataSourceImg = ViewBindings.findChildViewById(rootView, id);
            if (dataSourceImg == null) {
                break missingId;
            }

            id = R.id.date_history_rl;
            RelativeLayout dateHistoryRl = ViewBindings.findChildViewById(rootView, id);
            if (dateHistoryRl == null) {
                break missingId;
            }

            id = R.id.date_history_tv;
            TextView dateHistoryTv = ViewBindings.findChildViewById(rootView, id);
            if (dateHistoryTv == null) {
                break missingId;
            }

            id = R.id.distance_img;
            ImageView distanceImg = ViewBindings.findChildViewById(rootView, id);
            if (distanceImg == null) {
                break missingId;
            }

            id = R.id.distance_tv;
            MarqueeTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
            if (distanceTv == null) {
                break missingId;
            }

            id = R.id.history_day_view;
            // Lookups run in alphabetical order of id names, not in layout order; for example, if
            // both history_day_view and walk_hour_list_ll were absent, only history_day_view would
            // be reported because it is checked first.
            ListViewForScrollView historyDayView = ViewBindings.findChildViewById(rootView, id);
            if (historyDayView == null) {
                break missingId;
            }

            id = R.id.history_step_list_view;
            ListViewForScrollView historyStepListView = ViewBindings.findChildViewById(rootView, id);
            if (historyStepListView == null) {
                break missingId;
            }

            id = R.id.hourly_dynamic_rl;
            RelativeLayout hourlyDynamicRl = ViewBindings.findChildViewById(rootView, id);
            if (hourlyDynamicRl == null) {
                break missingId;
            }

            id = R.id.hourly_dynamic_tv;
            TextView hourlyDynamicTv = ViewBindings.findChildViewById(rootView, id);
            if (hourlyDynamicTv == null) {
                break missingId;
            }

            id = R.id.network_history_rl;
            RelativeLayout networkHistoryRl = ViewBindings.findChildViewById(rootView, id);
            if (networkHistoryRl == null) {
                break missingId;
            }

            id = R.id.sport_statistics_aver_pace_tv;
            TextView sportStatisticsAverPaceTv = ViewBindings.findChildViewById(rootView, id);
            if (sportStatisticsAverPaceTv == null) {
                break missingId;
            }

            id = R.id.sport_statistics_indicator_day_rb;
            RadioButton sportStatisticsIndicatorDayRb = ViewBindings.findChildViewById(rootView, id);
            if (sportStatisticsIndicatorDayRb == null) {
                break missingId;
            }

            id = R.id.sport_statistics_indicator_month_rb;
            RadioButton sportStatisticsIndicatorMonthRb = ViewBindings.findChildViewById(rootView, id);
            if (sportStatisticsIndicatorMonthRb == null) {
                break missingId;
            }

            id = R.id.sport_statistics_indicator_rg;
            // The RadioGroup is looked up between the month and week buttons only because of the
            // alphabetical ordering; its position in the layout does not matter to bind.
            RadioGroup sportStatisticsIndicatorRg = ViewBindings.findChildViewById(rootView, id);
            if (sportStatisticsIndicatorRg == null) {
                break missingId;
            }

            id = R.id.sport_statistics_indicator_week_rb;
            RadioButton sportStatisticsIndicatorWeekRb = ViewBindings.findChildViewById(rootView, id);
            if (sportStatisticsIndicatorWeekRb == null) {
                break missingId;
            }

            id = R.id.sport_statistics_indicator_year_rb;
            RadioButton sportStatisticsIndicatorYearRb = ViewBindings.findChildViewById(rootView, id);
            if (sportStatisticsIndicatorYearRb == null) {
                break missingId;
            }

            id = R.id.sport_statistics_scroll_view;
            ScrollView sportStatisticsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (sportStatisticsScrollView == null) {
                break missingId;
            }

            id = R.id.sport_statistics_total_burned_tv;
            TextView sportStatisticsTotalBurnedTv = ViewBindings.findChildViewById(rootView, id);
            if (sportStatisticsTotalBurnedTv == null) {
                break missingId;
            }

            id = R.id.sport_statistics_total_distance_tv;
            TextView sportStatisticsTotalDistanceTv = ViewBindings.findChildViewById(rootView, id);
            if (sportStatisticsTotalDistanceTv == null) {
                break missingId;
            }

            id = R.id.sport_statistics_total_run_ll;
            LinearLayout sportStatisticsTotalRunLl = ViewBindings.findChildViewById(rootView, id);
            if (sportStatisticsTotalRunLl == null) {
                break missingId;
            }

            id = R.id.sport_statistics_total_step_tv;
            TextView sportStatisticsTotalStepTv = ViewBindings.findChildViewById(rootView, id);
            if (sportStatisticsTotalStepTv == null) {
                break missingId;
            }

            id = R.id.sport_statistics_vp;
            // The lookup succeeds whatever the pager holds; bind checks presence and type, not
            // content.
            ViewPager sportStatisticsVp = ViewBindings.findChildViewById(rootView, id);
            if (sportStatisticsVp == null) {
                break missingId;
            }

            id = R.id.step_data_source_rl;
            RelativeLayout stepDataSourceRl = ViewBindings.findChildViewById(rootView, id);
            if (stepDataSourceRl == null) {
                break missingId;
            }

            id = R.id.target_success_tv;
            TextView targetSuccessTv = ViewBindings.findChildViewById(rootView, id);
            if (targetSuccessTv == null) {
                break missingId;
            }

            id = R.id.total_walk_img;
            ImageView totalWalkImg = ViewBindings.findChildViewById(rootView, id);
            if (totalWalkImg == null) {
                break missingId;
            }

            id = R.id.total_walk_tv;
            MarqueeTextView totalWalkTv = ViewBindings.findChildViewById(rootView, id);
            if (totalWalkTv == null) {
                break missingId;
            }

            id = R.id.walk_hour_list_ll;
            LinearLayout walkHourListLl = ViewBindings.findChildViewById(rootView, id);
            if (walkHourListLl == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout; if it is not, this cast throws
            // ClassCastException only after all 34 child lookups have passed. Arguments follow the
            // constructor's parameter order exactly.
            return new ActivityHistoryOfWalkBinding((LinearLayout) rootView, arrowHistoryUpImg,
                    arrowUpImg, averageStepsImg, averageStepsTv, bleDeviceNameTv, burnedKcalImg, burnedKcalTv, dataSourceImg, dateHistoryRl, dateHistoryTv, distanceImg, distanceTv, historyDayView, historyStepListView, hourlyDynamicRl, hourlyDynamicTv, networkHistoryRl, sportStatisticsAverPaceTv, sportStatisticsIndicatorDayRb, sportStatisticsIndicatorMonthRb, sportStatisticsIndicatorRg, sportStatisticsIndicatorWeekRb, sportStatisticsIndicatorYearRb, sportStatisticsScrollView, sportStatisticsTotalBurnedTv, sportStatisticsTotalDistanceTv, sportStatisticsTotalRunLl, sportStatisticsTotalStepTv, sportStatisticsVp, stepDataSourceRl, targetSuccessTv, totalWalkImg, totalWalkTv, walkHourListLl);
        }
        // Yields a name of the form package:id/entry, for example
        // com.brirolor.mtwearpro:id/walk_hour_list_ll.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of bind and inflate get no checked exception to handle; the
        // message names only the first id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
