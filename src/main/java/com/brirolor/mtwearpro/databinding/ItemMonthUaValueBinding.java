/*
 * Gives typed access to the eight child views of the item_month_ua_value layout (three ImageViews
 * and five TextViews) plus its LinearLayout root. The inflate overloads build the layout and hand
 * the root to bind. bind looks up each child by ID in a fixed order and constructs the binding
 * only once every lookup succeeds, so each child field it sets is non-null.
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

import com.brirolor.mtwearpro.R;

public final class ItemMonthUaValueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDiff;

    @NonNull
    public final ImageView ivUa;

    @NonNull
    public final ImageView ivUaDelete;

    @NonNull
    public final TextView tvDiffValue;

    @NonNull
    public final TextView tvUaDate;

    @NonNull
    public final TextView tvUaStatus;

    @NonNull
    public final TextView tvUaUnit;

    @NonNull
    public final TextView tvUaValue;

    /**
     * Private, so bind is the only way to build an instance, and it passes only references it has
     * already checked.
     */
    private ItemMonthUaValueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDiff, @NonNull ImageView ivUa,
            @NonNull ImageView ivUaDelete, @NonNull TextView tvDiffValue, @NonNull TextView tvUaDate,
            @NonNull TextView tvUaStatus, @NonNull TextView tvUaUnit, @NonNull TextView tvUaValue) {
        this.rootView = rootView;
        this.ivDiff = ivDiff;
        this.ivUa = ivUa;
        this.ivUaDelete = ivUaDelete;
        this.tvDiffValue = tvDiffValue;
        this.tvUaDate = tvUaDate;
        this.tvUaStatus = tvUaStatus;
        this.tvUaUnit = tvUaUnit;
        this.tvUaValue = tvUaValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthUaValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no layout parameters from a
        // parent and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthUaValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root the parent's layout
        // parameters without adding it. The flag check below adds it explicitly, and a null parent
        // with a true flag throws NullPointerException.
        View root = inflater.inflate(R.layout.item_month_ua_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthUaValueBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource ID.
        int id;
        // The labelled block lets any failed lookup jump to the error path with id still set to
        // that view. Order matters only for which view is reported: if both iv_ua and tv_ua_unit
        // are absent, iv_ua is named.
        missingId: {
            id = R.id.iv_diff;
            ImageView ivDiff = ViewBindings.findChildViewById(rootView, id);
            if (ivDiff == null) {
                break missingId;
            }

            id = R.id.iv_ua;
            ImageView ivUa = ViewBindings.findChildViewById(rootView, id);
            if (ivUa == null) {
                break missingId;
            }

            id = R.id.iv_ua_delete;
            ImageView ivUaDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivUaDelete == null) {
                break missingId;
            }

            id = R.id.tv_diff_value;
            TextView tvDiffValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDiffValue == null) {
                break missingId;
            }

            id = R.id.tv_ua_date;
            TextView tvUaDate = ViewBindings.findChildViewById(rootView, id);
            if (tvUaDate == null) {
                break missingId;
            }

            id = R.id.tv_ua_status;
            TextView tvUaStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvUaStatus == null) {
                break missingId;
            }

            id = R.id.tv_ua_unit;
            TextView tvUaUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUaUnit == null) {
                break missingId;
            }

            id = R.id.tv_ua_value;
            TextView tvUaValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUaValue == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after all eight children are found; a
            // different root type throws ClassCastException.
            return new ItemMonthUaValueBinding((LinearLayout) rootView, ivDiff, ivUa, ivUaDelete, tvDiffValue,
                    tvUaDate, tvUaStatus, tvUaUnit, tvUaValue);
        }
        // getResourceName turns the numeric ID into its package:type/name form for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
