/*
 * Gives typed access to the item_permission layout: three TextViews, for description, state and
 * title by their ids, under a RelativeLayout root. Either inflate overload builds the layout and
 * passes the root to bind, which finds all three by ID and constructs the binding only when none
 * is missing.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemPermissionDesTv;

    @NonNull
    public final TextView itemPermissionStateTv;

    @NonNull
    public final TextView itemPermissionTitleTv;

    /**
     * Private, so bind is the only caller, and it passes only views it has already found.
     */
    private ItemPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemPermissionDesTv,
            @NonNull TextView itemPermissionStateTv, @NonNull TextView itemPermissionTitleTv) {
        this.rootView = rootView;
        this.itemPermissionDesTv = itemPermissionDesTv;
        this.itemPermissionStateTv = itemPermissionStateTv;
        this.itemPermissionTitleTv = itemPermissionTitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout parameters come from parent, but attachment is left to the flag check below; a
        // true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPermissionBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource ID.
        int id;
        // id tracks the view being searched, so with the description present and the state view
        // absent, the thrown message names item_permission_state_tv.
        missingId: {
            id = R.id.item_permission_des_tv;
            TextView itemPermissionDesTv = ViewBindings.findChildViewById(rootView, id);
            if (itemPermissionDesTv == null) {
                break missingId;
            }

            id = R.id.item_permission_state_tv;
            TextView itemPermissionStateTv = ViewBindings.findChildViewById(rootView, id);
            if (itemPermissionStateTv == null) {
                break missingId;
            }

            id = R.id.item_permission_title_tv;
            TextView itemPermissionTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (itemPermissionTitleTv == null) {
                break missingId;
            }

            return new ItemPermissionBinding((RelativeLayout) rootView, itemPermissionDesTv, itemPermissionStateTv,
                    itemPermissionTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name of the missing view, so each
        // failed bind call reports one view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
