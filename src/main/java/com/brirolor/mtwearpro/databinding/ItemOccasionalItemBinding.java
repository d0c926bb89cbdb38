/*
 * Gives typed access to the item_occasional_item layout: an arrow ImageView and a time-slot
 * TextView under a RelativeLayout root. Inflation passes the root to bind, which finds both
 * children by ID before constructing the binding.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemOccasionalItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvTimeSlot;

    private ItemOccasionalItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
            @NonNull TextView tvTimeSlot) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvTimeSlot = tvTimeSlot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOccasionalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOccasionalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below when the flag
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_occasional_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOccasionalItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource ID.
        int id;
        // If ivArrow is missing, the block exits before tv_time_slot is searched, so only the
        // first absent view is reported.
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_time_slot;
            TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSlot == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after both lookups; a root of another type throws
            // ClassCastException.
            return new ItemOccasionalItemBinding((RelativeLayout) rootView, ivArrow, tvTimeSlot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
