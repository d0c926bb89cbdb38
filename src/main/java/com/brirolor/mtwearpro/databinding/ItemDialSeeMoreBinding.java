/*
 * Maps the item_dial_see_more layout, rooted at a RelativeLayout, onto fields for a LinearLayout
 * called deleteLl, a name TextView and an image. inflate builds the tree and delegates to bind.
 * bind fetches the three children by id in a fixed order and constructs the binding only if each
 * one exists, otherwise it throws with the missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemDialSeeMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout deleteLl;

    @NonNull
    public final TextView itemFaceListNameTv;

    @NonNull
    public final ImageView itemSeeMoreImg;

    private ItemDialSeeMoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout deleteLl,
            @NonNull TextView itemFaceListNameTv, @NonNull ImageView itemSeeMoreImg) {
        this.rootView = rootView;
        this.deleteLl = deleteLl;
        this.itemFaceListNameTv = itemFaceListNameTv;
        this.itemSeeMoreImg = itemSeeMoreImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the item root; when requested, it is
        // added to the parent afterwards.
        View root = inflater.inflate(R.layout.item_dial_see_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialSeeMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are missing: delete_ll is
            // checked first, then the name text, then the image.
            id = R.id.delete_ll;
            LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
            if (deleteLl == null) {
                break missingId;
            }

            id = R.id.item_face_list_name_tv;
            TextView itemFaceListNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemFaceListNameTv == null) {
                break missingId;
            }

            id = R.id.item_see_more_img;
            ImageView itemSeeMoreImg = ViewBindings.findChildViewById(rootView, id);
            if (itemSeeMoreImg == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a view of another type handed to bind from
            // outside inflate fails here with ClassCastException, only after all three lookups
            // succeed.
            return new ItemDialSeeMoreBinding((RelativeLayout) rootView, deleteLl,
                    itemFaceListNameTv, itemSeeMoreImg);
        }
        // id still holds the id whose lookup returned null, because each break happens right after
        // that id is assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
