/*
 * Gives typed access to the views of the fragment_sleep_week layout: a bar chart, two arrow
 * images, four text views and a status bar view, all under a LinearLayout root. Both inflate
 * methods end in bind, and bind can also be called directly on a view that already holds this
 * layout. bind looks up each of the eight views by id under the root and creates an instance only
 * when all of them are found; otherwise it throws, so no instance ever holds a null field.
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

public final class FragmentSleepWeekBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BarChart historySleepWeekBarChart;

    @NonNull
    public final ImageView ivLeftWeek;

    @NonNull
    public final ImageView ivRightWeek;

    @NonNull
    public final TextView tvRemTip;

    @NonNull
    public final TextView tvSleepDate;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final TextView tvWeekTime;

    @NonNull
    public final View viewStatusBar;

    /**
     * Private, so bind is the only way to get an instance; the constructor stores the references
     * without checking them and relies on bind having found each one.
     */
    private FragmentSleepWeekBinding(@NonNull LinearLayout rootView,
            @NonNull BarChart historySleepWeekBarChart, @NonNull ImageView ivLeftWeek,
            @NonNull ImageView ivRightWeek, @NonNull TextView tvRemTip,
            @NonNull TextView tvSleepDate, @NonNull TextView tvTotalTime,
            @NonNull TextView tvWeekTime, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.historySleepWeekBarChart = historySleepWeekBarChart;
        this.ivLeftWeek = ivLeftWeek;
        this.ivRightWeek = ivRightWeek;
        this.tvRemTip = tvRemTip;
        this.tvSleepDate = tvSleepDate;
        this.tvTotalTime = tvTotalTime;
        this.tvWeekTime = tvWeekTime;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is inflated with no parent to build its layout
        // parameters against, and the returned view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, so that it
        // returns the layout's own root rather than the parent; the parent still supplies the
        // root's layout parameters, and the root is added separately below.
        View root = inflater.inflate(R.layout.fragment_sleep_week, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepWeekBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its id before searching, so a break leaves id holding the id of the
        // view that was not found. The steps run in this order, so when several views are missing
        // only the first one in the order is reported.
        missingId: {
            id = R.id.history_sleep_week_bar_chart;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when rootView is not a ViewGroup. A view that has the right id but the wrong class
            // fails here with a ClassCastException instead of reaching the missing-id error.
            BarChart historySleepWeekBarChart = ViewBindings.findChildViewById(rootView, id);
            if (historySleepWeekBarChart == null) {
                break missingId;
            }

            id = R.id.iv_left_week;
            ImageView ivLeftWeek = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftWeek == null) {
                break missingId;
            }

            id = R.id.iv_right_week;
            ImageView ivRightWeek = ViewBindings.findChildViewById(rootView, id);
            if (ivRightWeek == null) {
                break missingId;
            }

            id = R.id.tv_rem_tip;
            TextView tvRemTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRemTip == null) {
                break missingId;
            }

            id = R.id.tv_sleepDate;
            TextView tvSleepDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepDate == null) {
                break missingId;
            }

            id = R.id.tv_totalTime;
            TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_weekTime;
            TextView tvWeekTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekTime == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The root of the layout must be a LinearLayout; any other root class throws a
            // ClassCastException here, after every lookup has succeeded.
            return new FragmentSleepWeekBinding((LinearLayout) rootView, historySleepWeekBarChart,
                    ivLeftWeek, ivRightWeek, tvRemTip, tvSleepDate, tvTotalTime, tvWeekTime,
                    viewStatusBar);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message names an entry such as tv_weekTime instead of a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
