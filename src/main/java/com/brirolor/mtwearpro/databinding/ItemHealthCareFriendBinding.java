/*
 * Provides typed access to the views of the item_health_care_friend layout: a rounded avatar
 * image, an inner container LinearLayout and a nickname text, under a LinearLayout root. inflate
 * produces the root and passes it to bind. bind locates the three children by id in that order and
 * throws, naming the resource, at the first one missing. Callers keep the resulting holder and
 * read its fields instead of searching the tree each time.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemHealthCareFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A QMUIRadiusImageView2 from the QMUI library; the view under this id must be of that type
     * for the lookup's cast to succeed.
     */
    @NonNull
    public final QMUIRadiusImageView2 itemHealthCareFriendAvatarImg;

    /**
     * Unlike some sibling layouts, this container is a child found by id, not the root itself.
     */
    @NonNull
    public final LinearLayout itemHealthCareFriendContainerLl;

    @NonNull
    public final TextView itemHealthCareFriendNicknameTv;

    private ItemHealthCareFriendBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRadiusImageView2 itemHealthCareFriendAvatarImg,
            @NonNull LinearLayout itemHealthCareFriendContainerLl,
            @NonNull TextView itemHealthCareFriendNicknameTv) {
        this.rootView = rootView;
        this.itemHealthCareFriendAvatarImg = itemHealthCareFriendAvatarImg;
        this.itemHealthCareFriendContainerLl = itemHealthCareFriendContainerLl;
        this.itemHealthCareFriendNicknameTv = itemHealthCareFriendNicknameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHealthCareFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHealthCareFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps inflation and attachment separate so the inflated item root, not the parent,
        // reaches bind.
        View root = inflater.inflate(R.layout.item_health_care_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHealthCareFriendBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the single error path below, skipping
        // the constructor.
        missingId: {
            id = R.id.item_health_care_friend_avatar_img;
            // The avatar is checked first, so if all three views are missing the error names the
            // avatar id.
            QMUIRadiusImageView2 itemHealthCareFriendAvatarImg = ViewBindings.findChildViewById(rootView, id);
            if (itemHealthCareFriendAvatarImg == null) {
                break missingId;
            }

            id = R.id.item_health_care_friend_container_ll;
            LinearLayout itemHealthCareFriendContainerLl = ViewBindings.findChildViewById(rootView, id);
            if (itemHealthCareFriendContainerLl == null) {
                break missingId;
            }

            id = R.id.item_health_care_friend_nickname_tv;
            TextView itemHealthCareFriendNicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemHealthCareFriendNicknameTv == null) {
                break missingId;
            }

            // All three lookups succeeded; the root must be a LinearLayout for this cast.
            return new ItemHealthCareFriendBinding((LinearLayout) rootView,
                    itemHealthCareFriendAvatarImg, itemHealthCareFriendContainerLl,
                    itemHealthCareFriendNicknameTv);
        }
        // The message carries the full resource name of the id that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
