/*
 * Binds the my-dial layout to typed fields. inflate creates R.layout.activity_my_dial and calls
 * bind, which finds six required children by id under the RelativeLayout root and builds the
 * binding only if all of them are present. Lookups run in a fixed order; the first missing id is
 * turned into its resource name and thrown in a NullPointerException. A binding that is returned
 * therefore never holds a null view.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * The private constructor leaves bind as the only way to create one. bind casts the root to
 * RelativeLayout, so any other root type fails with ClassCastException.
 */
public final class ActivityMyDialBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view types must match the types the layout declares at these ids, or the assignment of
     * findChildViewById's result in bind throws ClassCastException.
     */
    @NonNull
    public final QMUIEmptyView myDialEmptyView;

    @NonNull
    public final ImageView myDialIdImg;

    @NonNull
    public final QMUIRadiusImageView2 myDialPreviewImg;

    @NonNull
    public final RecyclerView myDialRecycler;

    /**
     * Typed as a plain View, so any more specific use needs a cast by the caller.
     */
    @NonNull
    public final View myDialTitle;

    @NonNull
    public final LinearLayout myDialToMall;

    private ActivityMyDialBinding(@NonNull RelativeLayout rootView, @NonNull QMUIEmptyView myDialEmptyView,
            @NonNull ImageView myDialIdImg, @NonNull QMUIRadiusImageView2 myDialPreviewImg,
            @NonNull RecyclerView myDialRecycler, @NonNull View myDialTitle, @NonNull LinearLayout myDialToMall) {
        this.rootView = rootView;
        this.myDialEmptyView = myDialEmptyView;
        this.myDialIdImg = myDialIdImg;
        this.myDialPreviewImg = myDialPreviewImg;
        this.myDialRecycler = myDialRecycler;
        this.myDialTitle = myDialTitle;
        this.myDialToMall = myDialToMall;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params here; the view is not attached yet.
        View root = inflater.inflate(R.layout.activity_my_dial, parent, false);
        // Attaches manually so the method still returns the layout root. parent must be non-null
        // on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDialBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so after a break it holds the first one not found.
        // Example: with my_dial_recycler absent, the title and to-mall lookups are skipped and
        // my_dial_recycler is reported.
        missingId: {
            id = R.id.my_dial_empty_view;
            QMUIEmptyView myDialEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (myDialEmptyView == null) {
                break missingId;
            }

            id = R.id.my_dial_id_img;
            ImageView myDialIdImg = ViewBindings.findChildViewById(rootView, id);
            if (myDialIdImg == null) {
                break missingId;
            }

            id = R.id.my_dial_preview_img;
            QMUIRadiusImageView2 myDialPreviewImg = ViewBindings.findChildViewById(rootView, id);
            if (myDialPreviewImg == null) {
                break missingId;
            }

            id = R.id.my_dial_recycler;
            RecyclerView myDialRecycler = ViewBindings.findChildViewById(rootView, id);
            if (myDialRecycler == null) {
                break missingId;
            }

            id = R.id.my_dial_title;
            View myDialTitle = ViewBindings.findChildViewById(rootView, id);
            if (myDialTitle == null) {
                break missingId;
            }

            id = R.id.my_dial_to_mall;
            LinearLayout myDialToMall = ViewBindings.findChildViewById(rootView, id);
            if (myDialToMall == null) {
                break missingId;
            }

            // Only reached when all six lookups returned a view.
            return new ActivityMyDialBinding((RelativeLayout) rootView, myDialEmptyView, myDialIdImg,
                    myDialPreviewImg, myDialRecycler, myDialTitle, myDialToMall);
        }
        // Converted to a name only on the failure path, then thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
