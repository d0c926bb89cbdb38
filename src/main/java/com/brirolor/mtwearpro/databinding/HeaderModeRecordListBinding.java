/*
 * Gives typed access to the two text views of the header_mode_record_list layout, under a
 * LinearLayout root. inflate creates the layout and passes its root to bind, and bind finds both
 * views by id and builds the instance. If either view is missing, bind throws a
 * NullPointerException naming that id, so an instance always holds both views.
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

public final class HeaderModeRecordListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView headerModeRecordTotalDistanceTv;

    @NonNull
    public final TextView headerModeRecordTotalTimesTv;

    private HeaderModeRecordListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView headerModeRecordTotalDistanceTv,
            @NonNull TextView headerModeRecordTotalTimesTv) {
        this.rootView = rootView;
        this.headerModeRecordTotalDistanceTv = headerModeRecordTotalDistanceTv;
        this.headerModeRecordTotalTimesTv = headerModeRecordTotalTimesTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderModeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderModeRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attach is false. The parent, if given, only
        // supplies layout parameters, and a true attachToParent with a null parent throws a
        // NullPointerException on the next lines.
        View root = inflater.inflate(R.layout.header_mode_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderModeRecordListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The distance view is checked before the times view, so when both are missing the error
        // names the distance id.
        missingId: {
            id = R.id.header_mode_record_total_distance_tv;
            // findChildViewById looks only below rootView, so a text view that is itself the root
            // would not be found.
            TextView headerModeRecordTotalDistanceTv = ViewBindings.findChildViewById(rootView, id);
            if (headerModeRecordTotalDistanceTv == null) {
                break missingId;
            }

            id = R.id.header_mode_record_total_times_tv;
            TextView headerModeRecordTotalTimesTv = ViewBindings.findChildViewById(rootView, id);
            if (headerModeRecordTotalTimesTv == null) {
                break missingId;
            }

            // Requires the inflated root to be a LinearLayout; otherwise this cast throws a
            // ClassCastException.
            return new HeaderModeRecordListBinding((LinearLayout) rootView,
                    headerModeRecordTotalDistanceTv, headerModeRecordTotalTimesTv);
        }
        // Turns the id saved before the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
