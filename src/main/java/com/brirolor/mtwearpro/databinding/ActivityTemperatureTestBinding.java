/*
 * Binds the seven child views of the activity_temperature_test layout, rooted in a LinearLayout,
 * to final public fields. The inflate overloads inflate that layout and hand its root to bind, and
 * bind can also be used on a root inflated elsewhere. bind looks each id up in a fixed order and
 * builds the binding only after all seven are found, throwing on the first one that is absent.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityTemperatureTestBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout, the type bind casts the root to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox temperatureTestCb;

    @NonNull
    public final RelativeLayout temperatureTestCycRl;

    @NonNull
    public final RelativeLayout temperatureTestEndTimeRl;

    @NonNull
    public final TextView temperatureTestEndTimeTv;

    @NonNull
    public final TextView temperatureTestRepeatCycTv;

    @NonNull
    public final RelativeLayout temperatureTestStartTimeRl;

    @NonNull
    public final TextView temperatureTestStartTimeTv;

    private ActivityTemperatureTestBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox temperatureTestCb, @NonNull RelativeLayout temperatureTestCycRl,
            @NonNull RelativeLayout temperatureTestEndTimeRl,
            @NonNull TextView temperatureTestEndTimeTv,
            @NonNull TextView temperatureTestRepeatCycTv,
            @NonNull RelativeLayout temperatureTestStartTimeRl,
            @NonNull TextView temperatureTestStartTimeTv) {
        this.rootView = rootView;
        this.temperatureTestCb = temperatureTestCb;
        this.temperatureTestCycRl = temperatureTestCycRl;
        this.temperatureTestEndTimeRl = temperatureTestEndTimeRl;
        this.temperatureTestEndTimeTv = temperatureTestEndTimeTv;
        this.temperatureTestRepeatCycTv = temperatureTestRepeatCycTv;
        this.temperatureTestStartTimeRl = temperatureTestStartTimeRl;
        this.temperatureTestStartTimeTv = temperatureTestStartTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTemperatureTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned root is detached and has no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTemperatureTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater give the root the
        // parent's layout params but still return the root itself, not the parent.
        View root = inflater.inflate(R.layout.activity_temperature_test, parent, false);
        // Attaches after inflation; parent must be non-null in this case, since addView on a null
        // parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTemperatureTestBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // A lookup returning null breaks out of this labeled block, skipping the return; id keeps
        // the last value tried.
        missingId: {
            id = R.id.temperature_test_cb;
            // findChildViewById is generic, so this assignment casts its result; a view of another
            // type under this id throws ClassCastException here rather than taking the missing-id
            // path.
            CheckBox temperatureTestCb = ViewBindings.findChildViewById(rootView, id);
            if (temperatureTestCb == null) {
                break missingId;
            }

            id = R.id.temperature_test_cyc_rl;
            RelativeLayout temperatureTestCycRl = ViewBindings.findChildViewById(rootView, id);
            if (temperatureTestCycRl == null) {
                break missingId;
            }

            id = R.id.temperature_test_end_time_rl;
            RelativeLayout temperatureTestEndTimeRl = ViewBindings.findChildViewById(rootView, id);
            if (temperatureTestEndTimeRl == null) {
                break missingId;
            }

            id = R.id.temperature_test_end_time_tv;
            TextView temperatureTestEndTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (temperatureTestEndTimeTv == null) {
                break missingId;
            }

            id = R.id.temperature_test_repeat_cyc_tv;
            TextView temperatureTestRepeatCycTv = ViewBindings.findChildViewById(rootView, id);
            if (temperatureTestRepeatCycTv == null) {
                break missingId;
            }

            id = R.id.temperature_test_start_time_rl;
            RelativeLayout temperatureTestStartTimeRl = ViewBindings.findChildViewById(rootView, id);
            if (temperatureTestStartTimeRl == null) {
                break missingId;
            }

            id = R.id.temperature_test_start_time_tv;
            TextView temperatureTestStartTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (temperatureTestStartTimeTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityTemperatureTestBinding((LinearLayout) rootView, temperatureTestCb,
                    temperatureTestCycRl, temperatureTestEndTimeRl, temperatureTestEndTimeTv,
                    temperatureTestRepeatCycTv, temperatureTestStartTimeRl,
                    temperatureTestStartTimeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with temperature_test_end_time_tv missing, the first three lookups succeed, the
        // fourth breaks out, and the message ends with that id's full resource name; the remaining
        // three ids are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
