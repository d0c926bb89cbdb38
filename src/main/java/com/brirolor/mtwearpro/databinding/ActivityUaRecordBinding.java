/*
 * Binds the four child views of the activity_ua_record layout (two ImageViews, a RecyclerView and
 * a TextView) under a LinearLayout root. inflate produces the root and passes it to bind, which
 * finds each id in turn and builds the binding only when all four exist, throwing on the first
 * that does not.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityUaRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivUaLeft;

    @NonNull
    public final ImageView ivUaRight;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final TextView tvYear;

    /**
     * Private; bind is the only caller and passes views already checked for null.
     */
    private ActivityUaRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUaLeft,
            @NonNull ImageView ivUaRight, @NonNull RecyclerView rvHistory,
            @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.ivUaLeft = ivUaLeft;
        this.ivUaRight = ivUaRight;
        this.rvHistory = rvHistory;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUaRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUaRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects, not
        // the parent.
        View root = inflater.inflate(R.layout.activity_ua_record, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUaRecordBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_ua_left;
            ImageView ivUaLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivUaLeft == null) {
                break missingId;
            }

            id = R.id.iv_ua_right;
            ImageView ivUaRight = ViewBindings.findChildViewById(rootView, id);
            if (ivUaRight == null) {
                break missingId;
            }

            id = R.id.rv_history;
            // The assignment casts the generic lookup result, so a view under rv_history that is
            // not a RecyclerView throws ClassCastException rather than a missing-id error.
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // Requires a LinearLayout root for the cast.
            return new ActivityUaRecordBinding((LinearLayout) rootView, ivUaLeft, ivUaRight,
                    rvHistory, tvYear);
        }
        // Reports the id by name, e.g. "com.brirolor.mtwearpro:id/rv_history".
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with tv_year absent, the first three lookups succeed and the message names
        // tv_year; with iv_ua_left absent, nothing else is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
