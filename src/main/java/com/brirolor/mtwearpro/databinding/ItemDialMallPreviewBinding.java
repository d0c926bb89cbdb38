/*
 * Holds typed references to the views of the item_dial_mall_preview layout: a rounded image, an
 * inner LinearLayout, a marquee name text and a states text, all under a LinearLayout root.
 * Callers either inflate the layout, which hands the new root straight to bind, or call bind on a
 * root they already hold. bind looks up each child by id and builds the holder only when all four
 * are found. Once built, the holder's fields never change, so callers read them instead of
 * repeating findViewById.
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
import com.ys.module.view.MarqueeTextView;

public final class ItemDialMallPreviewBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the passed view to LinearLayout, so the layout's root
     * element must be one or a ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRadiusImageView2 dialMallPreviewImg;

    @NonNull
    public final LinearLayout dialMallPreviewLl;

    @NonNull
    public final MarqueeTextView dialMallPreviewNameTv;

    @NonNull
    public final TextView dialMallPreviewStatesTv;

    private ItemDialMallPreviewBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRadiusImageView2 dialMallPreviewImg,
            @NonNull LinearLayout dialMallPreviewLl, @NonNull MarqueeTextView dialMallPreviewNameTv,
            @NonNull TextView dialMallPreviewStatesTv) {
        this.rootView = rootView;
        this.dialMallPreviewImg = dialMallPreviewImg;
        this.dialMallPreviewLl = dialMallPreviewLl;
        this.dialMallPreviewNameTv = dialMallPreviewNameTv;
        this.dialMallPreviewStatesTv = dialMallPreviewStatesTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialMallPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not interpreted for any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialMallPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the root's layout attributes be read for that
        // parent type while still returning the inflated root itself, which bind needs; inflating
        // with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.item_dial_mall_preview, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; with attachToParent true the parent must
            // be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialMallPreviewBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after any break, it still holds the id of
        // the first view that was not found.
        int id;
        missingId: {
            id = R.id.dial_mall_preview_img;
            QMUIRadiusImageView2 dialMallPreviewImg = ViewBindings.findChildViewById(rootView, id);
            if (dialMallPreviewImg == null) {
                break missingId;
            }

            id = R.id.dial_mall_preview_ll;
            LinearLayout dialMallPreviewLl = ViewBindings.findChildViewById(rootView, id);
            if (dialMallPreviewLl == null) {
                break missingId;
            }

            id = R.id.dial_mall_preview_name_tv;
            MarqueeTextView dialMallPreviewNameTv = ViewBindings.findChildViewById(rootView, id);
            if (dialMallPreviewNameTv == null) {
                break missingId;
            }

            id = R.id.dial_mall_preview_states_tv;
            TextView dialMallPreviewStatesTv = ViewBindings.findChildViewById(rootView, id);
            if (dialMallPreviewStatesTv == null) {
                break missingId;
            }

            return new ItemDialMallPreviewBinding((LinearLayout) rootView, dialMallPreviewImg,
                    dialMallPreviewLl, dialMallPreviewNameTv, dialMallPreviewStatesTv);
        }
        // Example: if the image is found but dial_mall_preview_ll is not, the break leaves id at
        // that second id, so the message names its full resource name; lookups after the first
        // miss are never made.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
