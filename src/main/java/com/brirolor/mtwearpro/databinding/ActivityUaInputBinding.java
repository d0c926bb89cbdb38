/*
 * Maps the eight child views of the activity_ua_input layout, under a LinearLayout root, onto
 * final public fields. The inflate overloads inflate that layout and forward its root to bind, and
 * bind also accepts a root inflated elsewhere. bind resolves the ids one at a time and creates the
 * binding only after all of them are found; the first absent id stops the search with a
 * NullPointerException.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityUaInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final ImageView measureTimeIv;

    @NonNull
    public final RelativeLayout measureTimeLl;

    @NonNull
    public final TextView measureTimeTv;

    @NonNull
    public final RelativeLayout recordDateLl;

    @NonNull
    public final TextView recordDateTv;

    @NonNull
    public final ImageView sectDateIv;

    /**
     * The one EditText in the binding, and so the only field here that accepts typed text; the
     * rest are TextViews, ImageViews and RelativeLayouts.
     */
    @NonNull
    public final EditText uaInputEt;

    /**
     * Only reachable through bind, which has null-checked all eight views first.
     */
    private ActivityUaInputBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
            @NonNull ImageView measureTimeIv, @NonNull RelativeLayout measureTimeLl,
            @NonNull TextView measureTimeTv, @NonNull RelativeLayout recordDateLl,
            @NonNull TextView recordDateTv, @NonNull ImageView sectDateIv,
            @NonNull EditText uaInputEt) {
        this.rootView = rootView;
        this.confirmTv = confirmTv;
        this.measureTimeIv = measureTimeIv;
        this.measureTimeLl = measureTimeLl;
        this.measureTimeTv = measureTimeTv;
        this.recordDateLl = recordDateLl;
        this.recordDateTv = recordDateTv;
        this.sectDateIv = sectDateIv;
        this.uaInputEt = uaInputEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUaInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root has no parent layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUaInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from that parent
        // while inflate still returns the root, which bind needs.
        View root = inflater.inflate(R.layout.activity_ua_input, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUaInputBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.measure_time_iv;
            ImageView measureTimeIv = ViewBindings.findChildViewById(rootView, id);
            if (measureTimeIv == null) {
                break missingId;
            }

            id = R.id.measure_time_ll;
            // Typed as RelativeLayout; the assignment casts the generic result, so a view of
            // another class under measure_time_ll throws ClassCastException here rather than
            // taking the missing-id path.
            RelativeLayout measureTimeLl = ViewBindings.findChildViewById(rootView, id);
            if (measureTimeLl == null) {
                break missingId;
            }

            id = R.id.measure_time_tv;
            TextView measureTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (measureTimeTv == null) {
                break missingId;
            }

            id = R.id.record_date_ll;
            RelativeLayout recordDateLl = ViewBindings.findChildViewById(rootView, id);
            if (recordDateLl == null) {
                break missingId;
            }

            id = R.id.record_date_tv;
            TextView recordDateTv = ViewBindings.findChildViewById(rootView, id);
            if (recordDateTv == null) {
                break missingId;
            }

            id = R.id.sect_date_iv;
            ImageView sectDateIv = ViewBindings.findChildViewById(rootView, id);
            if (sectDateIv == null) {
                break missingId;
            }

            id = R.id.ua_input_et;
            EditText uaInputEt = ViewBindings.findChildViewById(rootView, id);
            if (uaInputEt == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityUaInputBinding((LinearLayout) rootView, confirmTv, measureTimeIv,
                    measureTimeLl, measureTimeTv, recordDateLl, recordDateTv, sectDateIv,
                    uaInputEt);
        }
        // Gives the "package:id/entry" name, e.g. "com.brirolor.mtwearpro:id/ua_input_et".
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if sect_date_iv were missing, the first six lookups succeed, the seventh breaks
        // out, and ua_input_et is never checked even if it is also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
