/*
 * Gives typed access to the three radio buttons of the include_date_group layout, whose root is a
 * RadioGroup. inflate inflates the layout and passes it to bind, or bind can be called on a view
 * that already holds the layout. bind finds the day, month and week buttons by id and returns an
 * instance only when all three exist; otherwise it throws with the missing id's resource name.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class IncludeDateGroupBinding implements ViewBinding {
    /**
     * The root is the RadioGroup itself, so the group's own methods are reached through getRoot.
     * The three buttons are its children.
     */
    @NonNull
    private final RadioGroup rootView;

    @NonNull
    public final RadioButton dateTypeDay;

    @NonNull
    public final RadioButton dateTypeMonth;

    @NonNull
    public final RadioButton dateTypeWeek;

    private IncludeDateGroupBinding(@NonNull RadioGroup rootView,
            @NonNull RadioButton dateTypeDay, @NonNull RadioButton dateTypeMonth,
            @NonNull RadioButton dateTypeWeek) {
        this.rootView = rootView;
        this.dateTypeDay = dateTypeDay;
        this.dateTypeMonth = dateTypeMonth;
        this.dateTypeWeek = dateTypeWeek;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the root is returned on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the RadioGroup root because attach is false. Adding it to the
        // parent happens below, and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.include_date_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDateGroupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The buttons are looked up as day, then month, then week. This is not the order of the
        // fields' meaning, but it decides which id the error reports when more than one is
        // missing.
        missingId: {
            id = R.id.date_type_day;
            RadioButton dateTypeDay = ViewBindings.findChildViewById(rootView, id);
            if (dateTypeDay == null) {
                break missingId;
            }

            id = R.id.date_type_month;
            RadioButton dateTypeMonth = ViewBindings.findChildViewById(rootView, id);
            if (dateTypeMonth == null) {
                break missingId;
            }

            id = R.id.date_type_week;
            RadioButton dateTypeWeek = ViewBindings.findChildViewById(rootView, id);
            if (dateTypeWeek == null) {
                break missingId;
            }

            // The root must be a RadioGroup, or this cast throws a ClassCastException after all
            // three buttons have been found.
            return new IncludeDateGroupBinding((RadioGroup) rootView, dateTypeDay, dateTypeMonth,
                    dateTypeWeek);
        }
        // Reached only after a break, with id holding the button id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
