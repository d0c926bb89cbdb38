/*
 * Gives typed access to the item_my_dial layout with the same fields as ItemMyDial4Binding: a
 * RelativeLayout root, a delete image and a dial image. Either inflate overload inflates
 * item_my_dial and passes the root to bind, which finds both images by ID and only then constructs
 * the binding.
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

public final class ItemMyDialBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemMyDialDeleteImg;

    @NonNull
    public final ImageView itemMyDialImg;

    /**
     * Refers to the root itself, so it is the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout itemMyDialRl;

    private ItemMyDialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemMyDialDeleteImg,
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
    public static ItemMyDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so layout parameters come from parent while adding the view is
        // left to attachToParent; a null parent with a true flag throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.item_my_dial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyDialBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource ID.
        int id;
        // id is updated before each search, so the thrown message names whichever image is missing
        // first, checking the delete image before the dial image.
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

            // Taken from the root rather than searched for; a root of another type fails here with
            // ClassCastException.
            RelativeLayout itemMyDialRl = (RelativeLayout) rootView;

            return new ItemMyDialBinding((RelativeLayout) rootView, itemMyDialDeleteImg, itemMyDialImg, itemMyDialRl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
