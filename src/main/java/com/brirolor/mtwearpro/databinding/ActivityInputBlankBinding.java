/*
 * Binds the activity_input_blank layout, whose LinearLayout root must contain one RelativeLayout
 * with the id input_blank_container_rl. inflate builds the layout and hands its root to bind,
 * which finds that single child or throws.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityInputBlankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout inputBlankContainerRl;

    /**
     * Private; bind is the only caller, and it calls only after finding the container.
     */
    private ActivityInputBlankBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout inputBlankContainerRl) {
        this.rootView = rootView;
        this.inputBlankContainerRl = inputBlankContainerRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the new root itself; addView then attaches it only
        // when asked, and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.activity_input_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputBlankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.input_blank_container_rl;
            // Searches below rootView only, so the root itself cannot serve as the container even
            // if it carried this id.
            RelativeLayout inputBlankContainerRl = ViewBindings.findChildViewById(rootView, id);
            if (inputBlankContainerRl == null) {
                break missingId;
            }

            return new ActivityInputBlankBinding((LinearLayout) rootView, inputBlankContainerRl);
        }
        // With a single lookup, id here can only be input_blank_container_rl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
