/*
 * Gives typed access to the views of the item_month_ua layout. Either inflate overload builds the
 * layout and passes its root to bind. bind finds the four required children by ID and stores them,
 * with the root, in final fields. A caller that already holds an inflated view can call bind
 * directly.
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

public final class ItemMonthUaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivUaExpand;

    @NonNull
    public final LinearLayout llUaMonth;

    @NonNull
    public final RecyclerView rvUaMonth;

    @NonNull
    public final TextView tvUaMonth;

    private ItemMonthUaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUaExpand,
            @NonNull LinearLayout llUaMonth, @NonNull RecyclerView rvUaMonth, @NonNull TextView tvUaMonth) {
        this.rootView = rootView;
        this.ivUaExpand = ivUaExpand;
        this.llUaMonth = llUaMonth;
        this.rvUaMonth = rvUaMonth;
        this.tvUaMonth = tvUaMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthUaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthUaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters for the new root, while false keeps the inflater
        // from attaching it, so only the flag below decides attachment.
        View root = inflater.inflate(R.layout.item_month_ua, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here; the one-argument
            // overload passes false to avoid this.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthUaBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource ID.
        int id;
        // Each lookup sets id before searching, so on exit id names the first absent child: if
        // iv_ua_expand is found but ll_ua_month is not, the message reports ll_ua_month.
        missingId: {
            id = R.id.iv_ua_expand;
            ImageView ivUaExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivUaExpand == null) {
                break missingId;
            }

            id = R.id.ll_ua_month;
            LinearLayout llUaMonth = ViewBindings.findChildViewById(rootView, id);
            if (llUaMonth == null) {
                break missingId;
            }

            id = R.id.rv_ua_month;
            RecyclerView rvUaMonth = ViewBindings.findChildViewById(rootView, id);
            if (rvUaMonth == null) {
                break missingId;
            }

            id = R.id.tv_ua_month;
            TextView tvUaMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvUaMonth == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root that is not a
            // LinearLayout fails with ClassCastException instead of the missing-view message.
            return new ItemMonthUaBinding((LinearLayout) rootView, ivUaExpand, llUaMonth, rvUaMonth, tvUaMonth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
