/*
 * Gives typed access to the views of the fragment_sleep_year layout: a bar chart, left and right
 * arrow images, four text views and a status bar view, under a LinearLayout root. Callers get an
 * instance from inflate, which inflates the layout and passes it to bind, or by calling bind on a
 * view that already contains the layout. bind resolves all eight views by id and either returns a
 * fully filled instance or throws, naming the first id it could not find.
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

public final class FragmentSleepYearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BarChart historySleepYearBarChart;

    @NonNull
    public final ImageView ivLeftYear;

    @NonNull
    public final ImageView ivRightYear;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvRemTip;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final TextView tvYearTime;

    @NonNull
    public final View viewStatusBar;

    /**
     * Only bind calls this, and only after each view has been found. Several arguments share a
     * type, so the argument order in bind must match this parameter list.
     */
    private FragmentSleepYearBinding(@NonNull LinearLayout rootView,
            @NonNull BarChart historySleepYearBarChart, @NonNull ImageView ivLeftYear,
            @NonNull ImageView ivRightYear, @NonNull TextView tvMonth, @NonNull TextView tvRemTip,
            @NonNull TextView tvTotalTime, @NonNull TextView tvYearTime,
            @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.historySleepYearBarChart = historySleepYearBarChart;
        this.ivLeftYear = ivLeftYear;
        this.ivRightYear = ivRightYear;
        this.tvMonth = tvMonth;
        this.tvRemTip = tvRemTip;
        this.tvTotalTime = tvTotalTime;
        this.tvYearTime = tvYearTime;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepYearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller decides where the
        // returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for the root's layout parameters. Attaching is done by hand
        // below, so that inflate returns the layout root, which bind needs.
        View root = inflater.inflate(R.layout.fragment_sleep_year, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepYearBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from any step below jumps past the return to the error lines at the end, with id
        // still set to the id that failed to resolve.
        missingId: {
            id = R.id.history_sleep_year_bar_chart;
            BarChart historySleepYearBarChart = ViewBindings.findChildViewById(rootView, id);
            if (historySleepYearBarChart == null) {
                break missingId;
            }

            id = R.id.iv_left_year;
            ImageView ivLeftYear = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftYear == null) {
                break missingId;
            }

            id = R.id.iv_right_year;
            ImageView ivRightYear = ViewBindings.findChildViewById(rootView, id);
            if (ivRightYear == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            // tv_rem_tip and view_status_bar are ids that also appear in fragment_sleep_week. The
            // search runs only under this rootView, so only views in this layout can match.
            id = R.id.tv_rem_tip;
            TextView tvRemTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRemTip == null) {
                break missingId;
            }

            id = R.id.tv_totalTime;
            TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_yearTime;
            TextView tvYearTime = ViewBindings.findChildViewById(rootView, id);
            if (tvYearTime == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a layout whose root is another class fails here
            // with a ClassCastException.
            return new FragmentSleepYearBinding((LinearLayout) rootView, historySleepYearBarChart,
                    ivLeftYear, ivRightYear, tvMonth, tvRemTip, tvTotalTime, tvYearTime,
                    viewStatusBar);
        }
        // Looks up the resource entry name of the failing id, so the exception message reads as a
        // readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
