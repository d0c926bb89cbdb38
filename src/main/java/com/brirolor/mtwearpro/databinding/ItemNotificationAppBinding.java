/*
 * Gives typed access to the item_notification_app layout: an icon ImageView, a CheckBox and a name
 * TextView under a LinearLayout root. The inflate overloads build the layout and pass its root to
 * bind, which finds the three children by ID and constructs the binding only when all are present.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemNotificationAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView notificationAppIconIv;

    /**
     * Typed as CheckBox, so bind requires the view with this ID to be a CheckBox; a view of
     * another type fails the cast from the generic lookup with ClassCastException.
     */
    @NonNull
    public final CheckBox notificationAppIgnoreCb;

    @NonNull
    public final TextView notificationAppNameTv;

    private ItemNotificationAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView notificationAppIconIv,
            @NonNull CheckBox notificationAppIgnoreCb, @NonNull TextView notificationAppNameTv) {
        this.rootView = rootView;
        this.notificationAppIconIv = notificationAppIconIv;
        this.notificationAppIgnoreCb = notificationAppIgnoreCb;
        this.notificationAppNameTv = notificationAppNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with parent for layout parameters but not attached; the flag below decides
        // attachment, and a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_notification_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationAppBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource ID.
        int id;
        // If the icon is found but the checkbox is not, id still holds
        // R.id.notification_app_ignore_cb and the message names it.
        missingId: {
            id = R.id.notification_app_icon_iv;
            ImageView notificationAppIconIv = ViewBindings.findChildViewById(rootView, id);
            if (notificationAppIconIv == null) {
                break missingId;
            }

            id = R.id.notification_app_ignore_cb;
            CheckBox notificationAppIgnoreCb = ViewBindings.findChildViewById(rootView, id);
            if (notificationAppIgnoreCb == null) {
                break missingId;
            }

            id = R.id.notification_app_name_tv;
            TextView notificationAppNameTv = ViewBindings.findChildViewById(rootView, id);
            if (notificationAppNameTv == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all three lookups pass, so a wrong root
            // type surfaces as ClassCastException, not the missing-view message.
            return new ItemNotificationAppBinding((LinearLayout) rootView, notificationAppIconIv,
                    notificationAppIgnoreCb, notificationAppNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
