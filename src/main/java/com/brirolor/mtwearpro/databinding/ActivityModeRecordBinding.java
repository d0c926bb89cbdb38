/*
 * Wraps the views of the mode-record layout in one object, so callers reach each child through a
 * typed field instead of doing their own lookups. Either inflate creates the layout from
 * R.layout.activity_mode_record and passes the new tree to bind, or a caller hands bind a tree it
 * already has. bind looks up each required child by id in a fixed order and builds the binding
 * only when every one is found. The first id that comes back null stops the lookups and is
 * reported by name in a NullPointerException. The fields are final, so the binding keeps the same
 * view instances for as long as it is held.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

/**
 * Holds fourteen public view references plus the private root. Instances come only from bind,
 * because the constructor is private.
 */
public final class ActivityModeRecordBinding implements ViewBinding {
    /**
     * Top view of the tree, returned by getRoot. bind casts the supplied view to RelativeLayout,
     * so a root of any other type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView modeRecordListView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and rootView
     * always refer to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout modeRecordRootRl;

    @NonNull
    public final View modeRecordSelectBgView;

    @NonNull
    public final ImageView modeRecordSelectDateImg;

    @NonNull
    public final LinearLayout modeRecordSelectDateLl;

    @NonNull
    public final TextView modeRecordSelectDateTv;

    @NonNull
    public final ListView modeRecordSelectLv;

    @NonNull
    public final ImageView modeRecordSelectModeImg;

    @NonNull
    public final LinearLayout modeRecordSelectModeLl;

    @NonNull
    public final MarqueeTextView modeRecordSelectModeTv;

    @NonNull
    public final RelativeLayout modeRecordSelectRl;

    /**
     * Declared as a plain View, so callers that need a more specific type must cast it themselves.
     */
    @NonNull
    public final View modeRecordTitle;

    @NonNull
    public final TextView modeRecordTotalTimesTv;

    @NonNull
    public final RelativeLayout modeSelectRl;

    /**
     * Stores the views exactly as bind passes them. Several parameters share a type (two
     * ListViews, three RelativeLayouts), so a swapped argument in bind's call would compile and
     * quietly bind the wrong view; keep the order aligned with the fields.
     */
    private ActivityModeRecordBinding(@NonNull RelativeLayout rootView, @NonNull ListView modeRecordListView,
            @NonNull RelativeLayout modeRecordRootRl, @NonNull View modeRecordSelectBgView,
            @NonNull ImageView modeRecordSelectDateImg, @NonNull LinearLayout modeRecordSelectDateLl,
            @NonNull TextView modeRecordSelectDateTv, @NonNull ListView modeRecordSelectLv,
            @NonNull ImageView modeRecordSelectModeImg, @NonNull LinearLayout modeRecordSelectModeLl,
            @NonNull MarqueeTextView modeRecordSelectModeTv, @NonNull RelativeLayout modeRecordSelectRl,
            @NonNull View modeRecordTitle, @NonNull TextView modeRecordTotalTimesTv,
            @NonNull RelativeLayout modeSelectRl) {
        this.rootView = rootView;
        this.modeRecordListView = modeRecordListView;
        this.modeRecordRootRl = modeRecordRootRl;
        this.modeRecordSelectBgView = modeRecordSelectBgView;
        this.modeRecordSelectDateImg = modeRecordSelectDateImg;
        this.modeRecordSelectDateLl = modeRecordSelectDateLl;
        this.modeRecordSelectDateTv = modeRecordSelectDateTv;
        this.modeRecordSelectLv = modeRecordSelectLv;
        this.modeRecordSelectModeImg = modeRecordSelectModeImg;
        this.modeRecordSelectModeLl = modeRecordSelectModeLl;
        this.modeRecordSelectModeTv = modeRecordSelectModeTv;
        this.modeRecordSelectRl = modeRecordSelectRl;
        this.modeRecordTitle = modeRecordTitle;
        this.modeRecordTotalTimesTv = modeRecordTotalTimesTv;
        this.modeSelectRl = modeSelectRl;
    }

    /**
     * Returns the same object as modeRecordRootRl.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. The root therefore gets no layout
     * params from a parent, and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ActivityModeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it.
        // Attachment is always false here so that the returned view is the layout root rather than
        // the parent; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_mode_record, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child of rootView and throws if any one is absent. It inflates
     * nothing, so rootView must already be the root of this layout or of a tree with the same ids
     * and types.
     */
    @NonNull
    public static ActivityModeRecordBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each step sets id before its lookup and breaks out on null. The code after the block
        // therefore runs only on failure, while the success path returns from inside the block.
        missingId: {
            id = R.id.mode_record_list_view;
            ListView modeRecordListView = ViewBindings.findChildViewById(rootView, id);
            if (modeRecordListView == null) {
                break missingId;
            }

            // The root is cast rather than searched for. A root that is not a RelativeLayout
            // throws ClassCastException here, before the remaining lookups run.
            RelativeLayout modeRecordRootRl = (RelativeLayout) rootView;

            id = R.id.mode_record_select_bg_view;
            View modeRecordSelectBgView = ViewBindings.findChildViewById(rootView, id);
            if (modeRecordSelectBgView == null) {
                break missingId;
            }

            id = R.id.mode_record_select_date_img;
            ImageView modeRecordSelectDateImg = ViewBindings.findChildViewById(rootView, id);
            if (modeRecordSelectDateImg == null) {
                break missingId;
            }

            id = R.id.mode_record_select_date_ll;
            LinearLayout modeRecordSelectDateLl = ViewBindings.findChildViewById(rootView, id);
            if (modeRecordSelectDateLl == null) {
                break missingId;
            }

            id = R.id.mode_record_select_date_tv;
            TextView modeRecordSelectDateTv = ViewBindings.findChildViewById(rootView, id);
            if (modeRecordSelectDateTv == null) {
                break missingId;
            }

            // Lookups go in this fixed order and stop at the first miss. Example: if the tree has
            // the five views above but no mode_record_select_lv, id is left at
            // R.id.mode_record_select_lv and that name is reported, even if later views are
            // missing too.
            id = R.id.mode_record_select_lv;
            ListView modeRecordSelectLv = ViewBindings.findChildViewById(rootView, id);
            if (modeRecordSelectLv == null) {
                break missingId;
            }

            id = R.id.mode_record_select_mode_img;
            ImageView modeRecordSelectModeImg = ViewBindings.findChildViewById(rootView, id);
            if (modeRecordSelectModeImg == null) {
                break missingId;
            }

            id = R.id.mode_record_select_mode_ll;
            LinearLayout modeRecordSelectModeLl = ViewBindings.findChildViewById(rootView, id);
            if (modeRecordSelectModeLl == null) {
                break missingId;
            }

            id = R.id.mode_record_select_mode_tv;
            MarqueeTextView modeRecordSelectModeTv = ViewBindings.findChildViewById(rootView, id);
            if (modeRecordSelectModeTv == null) {
                break missingId;
            }

            id = R.id.mode_record_select_rl;
            RelativeLayout modeRecordSelectRl = ViewBindings.findChildViewById(rootView, id);
            if (modeRecordSelectRl == null) {
                break missingId;
            }

            id = R.id.mode_record_title;
            View modeRecordTitle = ViewBindings.findChildViewById(rootView, id);
            if (modeRecordTitle == null) {
                break missingId;
            }

            id = R.id.mode_record_total_times_tv;
            TextView modeRecordTotalTimesTv = ViewBindings.findChildViewById(rootView, id);
            if (modeRecordTotalTimesTv == null) {
                break missingId;
            }

            id = R.id.mode_select_rl;
            RelativeLayout modeSelectRl = ViewBindings.findChildViewById(rootView, id);
            if (modeSelectRl == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed, so no field of the binding is ever
            // null.
            return new ActivityModeRecordBinding((RelativeLayout) rootView, modeRecordListView, modeRecordRootRl,
                    modeRecordSelectBgView, modeRecordSelectDateImg, modeRecordSelectDateLl, modeRecordSelectDateTv,
                    modeRecordSelectLv, modeRecordSelectModeImg, modeRecordSelectModeLl, modeRecordSelectModeTv,
                    modeRecordSelectRl, modeRecordTitle, modeRecordTotalTimesTv, modeSelectRl);
        }
        // Turns the numeric id into its full resource name so the message is readable. The local
        // String reuses the label's name, which Java allows because labels and variables live in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException with that name appended, so callers
        // that handle a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
