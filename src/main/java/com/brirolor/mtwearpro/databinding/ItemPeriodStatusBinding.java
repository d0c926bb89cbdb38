/*
 * Gives typed access to the item_period_status layout: a status_date TextView and a status_iv
 * ImageView under a LinearLayout root. The inflate overloads build the layout and hand the root to
 * bind, which finds both children by ID and only then builds the binding.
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

public final class ItemPeriodStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView statusDate;

    @NonNull
    public final ImageView statusIv;

    private ItemPeriodStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView statusDate,
            @NonNull ImageView statusIv) {
        this.rootView = rootView;
        this.statusDate = statusDate;
        this.statusIv = statusIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPeriodStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPeriodStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching; with attachToParent true, addView below
        // attaches the root and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_period_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPeriodStatusBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource ID.
        int id;
        // status_date is searched first, so when both views are absent the message names
        // status_date.
        missingId: {
            id = R.id.status_date;
            TextView statusDate = ViewBindings.findChildViewById(rootView, id);
            if (statusDate == null) {
                break missingId;
            }

            id = R.id.status_iv;
            ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
            if (statusIv == null) {
                break missingId;
            }

            // Because the cast follows the lookups, a root that is not a LinearLayout throws
            // ClassCastException only once both children are found.
            return new ItemPeriodStatusBinding((LinearLayout) rootView, statusDate, statusIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
