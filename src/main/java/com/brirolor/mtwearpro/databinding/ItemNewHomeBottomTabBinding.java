/*
 * Gives typed access to the item_new_home_bottom_tab layout: two ImageViews and three TextViews
 * found by ID, plus the RelativeLayout root, which is also exposed as itemHomeTabLl. The inflate
 * overloads build the layout and pass its root to bind. bind searches the children in a fixed
 * order and constructs the binding only after all five are found.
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

public final class ItemNewHomeBottomTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgHomeBottomBg;

    @NonNull
    public final TextView itemHomeTabDescriptionTv;

    @NonNull
    public final ImageView itemHomeTabIconImg;

    @NonNull
    public final TextView itemHomeTabLastDateTv;

    /**
     * Same object as rootView; bind takes it from the root instead of searching by ID.
     */
    @NonNull
    public final RelativeLayout itemHomeTabLl;

    @NonNull
    public final TextView itemHomeTabValueTv;

    private ItemNewHomeBottomTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHomeBottomBg,
            @NonNull TextView itemHomeTabDescriptionTv, @NonNull ImageView itemHomeTabIconImg,
            @NonNull TextView itemHomeTabLastDateTv, @NonNull RelativeLayout itemHomeTabLl,
            @NonNull TextView itemHomeTabValueTv) {
        this.rootView = rootView;
        this.imgHomeBottomBg = imgHomeBottomBg;
        this.itemHomeTabDescriptionTv = itemHomeTabDescriptionTv;
        this.itemHomeTabIconImg = itemHomeTabIconImg;
        this.itemHomeTabLastDateTv = itemHomeTabLastDateTv;
        this.itemHomeTabLl = itemHomeTabLl;
        this.itemHomeTabValueTv = itemHomeTabValueTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, supplies layout parameters; attaching is done separately below, so a
        // false flag leaves the root detached.
        View root = inflater.inflate(R.layout.item_new_home_bottom_tab, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewHomeBottomTabBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource ID.
        int id;
        // Lookups run in the order the ids are set, so with both item_home_tab_icon_img and
        // item_home_tab_value_tv missing, the message names the icon image.
        missingId: {
            id = R.id.img_home_bottom_bg;
            ImageView imgHomeBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (imgHomeBottomBg == null) {
                break missingId;
            }

            id = R.id.item_home_tab_description_tv;
            TextView itemHomeTabDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeTabDescriptionTv == null) {
                break missingId;
            }

            id = R.id.item_home_tab_icon_img;
            ImageView itemHomeTabIconImg = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeTabIconImg == null) {
                break missingId;
            }

            id = R.id.item_home_tab_last_date_tv;
            TextView itemHomeTabLastDateTv = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeTabLastDateTv == null) {
                break missingId;
            }

            // The root is cast here, between lookups: a root that is not a RelativeLayout throws
            // ClassCastException before item_home_tab_value_tv is searched, even if that view is
            // missing.
            RelativeLayout itemHomeTabLl = (RelativeLayout) rootView;

            id = R.id.item_home_tab_value_tv;
            TextView itemHomeTabValueTv = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeTabValueTv == null) {
                break missingId;
            }

            return new ItemNewHomeBottomTabBinding((RelativeLayout) rootView, imgHomeBottomBg,
                    itemHomeTabDescriptionTv, itemHomeTabIconImg, itemHomeTabLastDateTv, itemHomeTabLl,
                    itemHomeTabValueTv);
        }
        // getResourceName gives the readable package:type/name form of whichever id was set last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
