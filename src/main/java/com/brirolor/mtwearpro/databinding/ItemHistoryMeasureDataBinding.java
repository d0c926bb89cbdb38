/*
 * Binds the item_history_measure_data layout, a LinearLayout item that contains a title row with a
 * date text and an expand image, plus a nested RecyclerView. inflate produces the root and passes
 * it to bind. bind resolves the four views by id and builds the holder only if every one exists.
 * The holder only locates the RecyclerView; it sets no adapter or layout manager, so callers must
 * configure the nested list themselves before it shows anything.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemHistoryMeasureDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemSportHistoryDateTv;

    /**
     * Image found by item_sport_history_expand_img; bind gives it no click handling or state.
     */
    @NonNull
    public final ImageView itemSportHistoryExpandImg;

    /**
     * A list nested inside this item; it is found by id only, with no adapter or layout manager
     * attached here.
     */
    @NonNull
    public final RecyclerView itemSportHistoryRecycler;

    /**
     * Title row container, found by id as a descendant of the root.
     */
    @NonNull
    public final RelativeLayout itemSportHistoryTitleRl;

    private ItemHistoryMeasureDataBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemSportHistoryDateTv,
            @NonNull ImageView itemSportHistoryExpandImg,
            @NonNull RecyclerView itemSportHistoryRecycler,
            @NonNull RelativeLayout itemSportHistoryTitleRl) {
        this.rootView = rootView;
        this.itemSportHistoryDateTv = itemSportHistoryDateTv;
        this.itemSportHistoryExpandImg = itemSportHistoryExpandImg;
        this.itemSportHistoryRecycler = itemSportHistoryRecycler;
        this.itemSportHistoryTitleRl = itemSportHistoryTitleRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryMeasureDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryMeasureDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the item root, which bind needs; a true
        // attachToParent adds it to the parent afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_history_measure_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryMeasureDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run date, expand image, recycler, title row; the first null decides which id
            // is reported.
            id = R.id.item_sport_history_date_tv;
            TextView itemSportHistoryDateTv = ViewBindings.findChildViewById(rootView, id);
            if (itemSportHistoryDateTv == null) {
                break missingId;
            }

            id = R.id.item_sport_history_expand_img;
            ImageView itemSportHistoryExpandImg = ViewBindings.findChildViewById(rootView, id);
            if (itemSportHistoryExpandImg == null) {
                break missingId;
            }

            // Searching from the root reaches views at any depth, so the recycler does not need to
            // be a direct child.
            id = R.id.item_sport_history_recycler;
            RecyclerView itemSportHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
            if (itemSportHistoryRecycler == null) {
                break missingId;
            }

            id = R.id.item_sport_history_title_rl;
            RelativeLayout itemSportHistoryTitleRl = ViewBindings.findChildViewById(rootView, id);
            if (itemSportHistoryTitleRl == null) {
                break missingId;
            }

            // Constructed only when all four lookups succeed; the root must be a LinearLayout for
            // the cast.
            return new ItemHistoryMeasureDataBinding((LinearLayout) rootView,
                    itemSportHistoryDateTv, itemSportHistoryExpandImg, itemSportHistoryRecycler,
                    itemSportHistoryTitleRl);
        }
        // id holds the id whose lookup failed; for example, a missing recycler gives a message
        // naming item_sport_history_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
