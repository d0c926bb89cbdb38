/*
 * Binds the activity_history_of_ua layout to typed fields: a RelativeLayout root holding a
 * LineChart, a TextView, a plain View and three LinearLayouts. The inflate overloads build the
 * layout and hand its root to bind, and bind can also be called on a root the caller already has.
 * bind looks up each child by id in a fixed order and either returns a binding with every field
 * set or throws, so a returned instance never holds a null view.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.mtwearpro.R;

public final class ActivityHistoryOfUaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LineChart historyUaChart;

    @NonNull
    public final LinearLayout uaChartLl;

    @NonNull
    public final TextView uaManualInputTv;

    @NonNull
    public final LinearLayout uaTipsLl;

    /**
     * Typed as plain View, so a view of any class carrying the ua_title id passes the lookup.
     */
    @NonNull
    public final View uaTitle;

    @NonNull
    public final LinearLayout uaTitleLl;

    private ActivityHistoryOfUaBinding(@NonNull RelativeLayout rootView,
            @NonNull LineChart historyUaChart, @NonNull LinearLayout uaChartLl,
            @NonNull TextView uaManualInputTv, @NonNull LinearLayout uaTipsLl,
            @NonNull View uaTitle, @NonNull LinearLayout uaTitleLl) {
        this.rootView = rootView;
        this.historyUaChart = historyUaChart;
        this.uaChartLl = uaChartLl;
        this.uaManualInputTv = uaManualInputTv;
        this.uaTipsLl = uaTipsLl;
        this.uaTitle = uaTitle;
        this.uaTitleLl = uaTitleLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryOfUaBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to resolve the root's layout_
        // attributes against, so they are dropped; use the three-argument form when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryOfUaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the root take layout params from the parent while the
        // call returns the inflated root itself. If attachToParent is true, parent must not be
        // null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_history_of_ua, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryOfUaBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw below, with id still holding
        // the id just tried; only six successful lookups reach the return.
        missingId: {
            id = R.id.history_ua_chart;
            // findChildViewById searches below rootView, not rootView itself, and the result is
            // cast to LineChart on assignment, so a view of another class under this id throws
            // ClassCastException instead of taking the break.
            LineChart historyUaChart = ViewBindings.findChildViewById(rootView, id);
            if (historyUaChart == null) {
                break missingId;
            }

            id = R.id.ua_chart_ll;
            LinearLayout uaChartLl = ViewBindings.findChildViewById(rootView, id);
            if (uaChartLl == null) {
                break missingId;
            }

            id = R.id.ua_manual_input_tv;
            TextView uaManualInputTv = ViewBindings.findChildViewById(rootView, id);
            if (uaManualInputTv == null) {
                break missingId;
            }

            id = R.id.ua_tips_ll;
            LinearLayout uaTipsLl = ViewBindings.findChildViewById(rootView, id);
            if (uaTipsLl == null) {
                break missingId;
            }

            id = R.id.ua_title;
            View uaTitle = ViewBindings.findChildViewById(rootView, id);
            if (uaTitle == null) {
                break missingId;
            }

            id = R.id.ua_title_ll;
            LinearLayout uaTitleLl = ViewBindings.findChildViewById(rootView, id);
            if (uaTitleLl == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException
            // even though every child was found.
            return new ActivityHistoryOfUaBinding((RelativeLayout) rootView, historyUaChart,
                    uaChartLl, uaManualInputTv, uaTipsLl, uaTitle, uaTitleLl);
        }
        // Yields a name of the form package:id/entry, for example com.brirolor.mtwearpro:id/ua_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers get no checked exception to handle, and the message names only the
        // first id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
