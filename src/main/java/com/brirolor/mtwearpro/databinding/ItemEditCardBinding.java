/*
 * Gives typed access to the two children of the item_edit_card layout, a drag image and a name
 * text, under a RelativeLayout root. inflate and bind share one path: inflate produces the root
 * and bind resolves the children by id, throwing with the resource name of the first one missing.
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

public final class ItemEditCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemEditCardDragImg;

    @NonNull
    public final TextView itemEditCardNameTv;

    private ItemEditCardBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView itemEditCardDragImg, @NonNull TextView itemEditCardNameTv) {
        this.rootView = rootView;
        this.itemEditCardDragImg = itemEditCardDragImg;
        this.itemEditCardNameTv = itemEditCardNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent for layout attribute resolution but keeps attachment separate, so bind
        // receives the card root rather than the parent.
        View root = inflater.inflate(R.layout.item_edit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The drag image is checked first, so if both views are absent the error names
            // item_edit_card_drag_img.
            id = R.id.item_edit_card_drag_img;
            ImageView itemEditCardDragImg = ViewBindings.findChildViewById(rootView, id);
            if (itemEditCardDragImg == null) {
                break missingId;
            }

            id = R.id.item_edit_card_name_tv;
            TextView itemEditCardNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemEditCardNameTv == null) {
                break missingId;
            }

            // Both children were found; the cast requires the root element to be a RelativeLayout.
            return new ItemEditCardBinding((RelativeLayout) rootView, itemEditCardDragImg, itemEditCardNameTv);
        }
        // getResourceName turns the numeric id into its full resource name for a readable error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
