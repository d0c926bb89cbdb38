/*
 * Binds the item_dial_preview_select_title layout, whose RelativeLayout root also serves as the
 * title container, to typed fields for an image and a marquee name text. inflate creates the view
 * tree and passes its root to bind. bind resolves the two child views by id and throws an
 * exception naming the first one absent. getRoot and dialPreviewSelectTitleContainer refer to the
 * same view, so either can be used.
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
import com.ys.module.view.MarqueeTextView;

public final class ItemDialPreviewSelectTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView: bind assigns the root itself here rather than searching for a
     * child view.
     */
    @NonNull
    public final RelativeLayout dialPreviewSelectTitleContainer;

    @NonNull
    public final ImageView dialPreviewSelectTitleImg;

    @NonNull
    public final MarqueeTextView dialPreviewSelectTitleNameTv;

    private ItemDialPreviewSelectTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout dialPreviewSelectTitleContainer,
            @NonNull ImageView dialPreviewSelectTitleImg,
            @NonNull MarqueeTextView dialPreviewSelectTitleNameTv) {
        this.rootView = rootView;
        this.dialPreviewSelectTitleContainer = dialPreviewSelectTitleContainer;
        this.dialPreviewSelectTitleImg = dialPreviewSelectTitleImg;
        this.dialPreviewSelectTitleNameTv = dialPreviewSelectTitleNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialPreviewSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialPreviewSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout attributes; attaching happens below, so bind
        // always receives the inflated root.
        View root = inflater.inflate(R.layout.item_dial_preview_select_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialPreviewSelectTitleBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up so the failure path after the block can report
        // it.
        int id;
        missingId: {
            // No lookup is made for the container; this cast throws ClassCastException before any
            // child is searched if the root is not a RelativeLayout.
            RelativeLayout dialPreviewSelectTitleContainer = (RelativeLayout) rootView;

            id = R.id.dial_preview_select_title_img;
            ImageView dialPreviewSelectTitleImg = ViewBindings.findChildViewById(rootView, id);
            if (dialPreviewSelectTitleImg == null) {
                break missingId;
            }

            id = R.id.dial_preview_select_title_name_tv;
            MarqueeTextView dialPreviewSelectTitleNameTv = ViewBindings.findChildViewById(rootView, id);
            if (dialPreviewSelectTitleNameTv == null) {
                break missingId;
            }

            return new ItemDialPreviewSelectTitleBinding((RelativeLayout) rootView,
                    dialPreviewSelectTitleContainer, dialPreviewSelectTitleImg,
                    dialPreviewSelectTitleNameTv);
        }
        // Reached only through a break. For example, if the image is present and the name text is
        // missing, the message names the name text's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
