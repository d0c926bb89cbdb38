/*
 * Wraps the item_history_health_data layout, a RelativeLayout holding time, unit and value texts,
 * in a holder with one typed field per text. inflate creates the view and passes it to bind. bind
 * resolves the texts by id in the order time, unit, value and creates the holder only if all three
 * are present, otherwise it throws with the name of the first missing id.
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

public final class ItemHistoryHealthDataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each of the three TextView fields is resolved once in bind and stays fixed for the holder's
     * life.
     */
    @NonNull
    public final TextView healthDataTimeTv;

    @NonNull
    public final TextView healthDataUnitTv;

    @NonNull
    public final TextView healthDataValueTv;

    private ItemHistoryHealthDataBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView healthDataTimeTv, @NonNull TextView healthDataUnitTv,
            @NonNull TextView healthDataValueTv) {
        this.rootView = rootView;
        this.healthDataTimeTv = healthDataTimeTv;
        this.healthDataUnitTv = healthDataUnitTv;
        this.healthDataValueTv = healthDataValueTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryHealthDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for layout attributes; attachment is optional and done separately,
        // so the item root is always what gets bound.
        View root = inflater.inflate(R.layout.item_history_health_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryHealthDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first: if the time text is missing, neither the unit nor the value lookup
            // runs.
            id = R.id.health_data_time_tv;
            TextView healthDataTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (healthDataTimeTv == null) {
                break missingId;
            }

            id = R.id.health_data_unit_tv;
            TextView healthDataUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (healthDataUnitTv == null) {
                break missingId;
            }

            id = R.id.health_data_value_tv;
            TextView healthDataValueTv = ViewBindings.findChildViewById(rootView, id);
            if (healthDataValueTv == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so the layout's root element must be one.
            return new ItemHistoryHealthDataBinding((RelativeLayout) rootView, healthDataTimeTv,
                    healthDataUnitTv, healthDataValueTv);
        }
        // For example, a missing unit text leaves id at health_data_unit_tv, and that resource
        // name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
