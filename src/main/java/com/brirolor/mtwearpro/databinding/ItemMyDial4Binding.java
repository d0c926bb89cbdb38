/*
 * Gives typed access to the item_my_dial_4 layout: two ImageViews found by ID and the
 * RelativeLayout root. The inflate overloads build the layout and pass the root to bind, which
 * checks both children before constructing the binding.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemMyDial4Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemMyDialDeleteImg;

    @NonNull
    public final ImageView itemMyDialImg;

    /**
     * Holds the same object as rootView; bind assigns it from the root instead of looking it up,
     * so getRoot and this field always refer to one view.
     */
    @NonNull
    public final RelativeLayout itemMyDialRl;

    private ItemMyDial4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView itemMyDialDeleteImg,
            @NonNull ImageView itemMyDialImg, @NonNull RelativeLayout itemMyDialRl) {
        this.rootView = rootView;
        this.itemMyDialDeleteImg = itemMyDialDeleteImg;
        this.itemMyDialImg = itemMyDialImg;
        this.itemMyDialRl = itemMyDialRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyDial4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyDial4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent provides layout parameters, while false defers attaching to the flag check
        // below; a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_my_dial_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyDial4Binding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource ID.
        int id;
        // If item_my_dial_delete_img is absent, the block exits before item_my_dial_img is
        // searched, and the message names the delete image.
        missingId: {
            id = R.id.item_my_dial_delete_img;
            ImageView itemMyDialDeleteImg = ViewBindings.findChildViewById(rootView, id);
            if (itemMyDialDeleteImg == null) {
                break missingId;
            }

            id = R.id.item_my_dial_img;
            ImageView itemMyDialImg = ViewBindings.findChildViewById(rootView, id);
            if (itemMyDialImg == null) {
                break missingId;
            }

            // No lookup is made for this view because it is the root itself; a root that is not a
            // RelativeLayout throws ClassCastException here.
            RelativeLayout itemMyDialRl = (RelativeLayout) rootView;

            return new ItemMyDial4Binding((RelativeLayout) rootView, itemMyDialDeleteImg, itemMyDialImg,
                    itemMyDialRl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
