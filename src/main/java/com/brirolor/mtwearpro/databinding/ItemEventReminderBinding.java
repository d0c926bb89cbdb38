/*
 * Binds the item_event_reminder layout to typed fields for a reminder row: background, delete and
 * type images, an enable checkbox, an info RelativeLayout and repeat, time and type texts. The
 * root LinearLayout also fills the container field, so it is never searched for. inflate builds
 * the view tree and hands it to bind. bind performs eight lookups in field order and stops at the
 * first one that fails. Only when every lookup succeeds is the immutable holder created, so each
 * public field is non-null for its whole life.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemEventReminderBinding implements ViewBinding {
    /**
     * Root LinearLayout; the same instance is stored in eventReminderContainerLl.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView eventReminderBgImg;

    /**
     * Not a separate child: bind assigns the root view here, so changes made through this field
     * and through getRoot affect one view.
     */
    @NonNull
    public final LinearLayout eventReminderContainerLl;

    @NonNull
    public final ImageView eventReminderDeleteImg;

    /**
     * Typed as CheckBox, so the view with event_reminder_enable_cb must be a CheckBox or a
     * subclass of it.
     */
    @NonNull
    public final CheckBox eventReminderEnableCb;

    @NonNull
    public final RelativeLayout eventReminderInfoRl;

    @NonNull
    public final TextView eventReminderRepeatTv;

    @NonNull
    public final TextView eventReminderTimeTv;

    @NonNull
    public final ImageView eventReminderTypeImg;

    @NonNull
    public final TextView eventReminderTypeTv;

    private ItemEventReminderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView eventReminderBgImg,
            @NonNull LinearLayout eventReminderContainerLl,
            @NonNull ImageView eventReminderDeleteImg, @NonNull CheckBox eventReminderEnableCb,
            @NonNull RelativeLayout eventReminderInfoRl, @NonNull TextView eventReminderRepeatTv,
            @NonNull TextView eventReminderTimeTv, @NonNull ImageView eventReminderTypeImg,
            @NonNull TextView eventReminderTypeTv) {
        this.rootView = rootView;
        this.eventReminderBgImg = eventReminderBgImg;
        this.eventReminderContainerLl = eventReminderContainerLl;
        this.eventReminderDeleteImg = eventReminderDeleteImg;
        this.eventReminderEnableCb = eventReminderEnableCb;
        this.eventReminderInfoRl = eventReminderInfoRl;
        this.eventReminderRepeatTv = eventReminderRepeatTv;
        this.eventReminderTimeTv = eventReminderTimeTv;
        this.eventReminderTypeImg = eventReminderTypeImg;
        this.eventReminderTypeTv = eventReminderTypeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the reminder root, which bind then
        // casts and searches.
        View root = inflater.inflate(R.layout.item_event_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventReminderBinding bind(@NonNull View rootView) {
        // Holds the last id assigned; after a break it identifies the view that was not found.
        int id;
        missingId: {
            // The background image is checked first; a layout missing it fails before any other
            // view is examined.
            id = R.id.event_reminder_bg_img;
            ImageView eventReminderBgImg = ViewBindings.findChildViewById(rootView, id);
            if (eventReminderBgImg == null) {
                break missingId;
            }

            // Placed between lookups without a null check because the root is already known to
            // exist; the cast fails with ClassCastException if the root is not a LinearLayout.
            LinearLayout eventReminderContainerLl = (LinearLayout) rootView;

            id = R.id.event_reminder_delete_img;
            ImageView eventReminderDeleteImg = ViewBindings.findChildViewById(rootView, id);
            if (eventReminderDeleteImg == null) {
                break missingId;
            }

            id = R.id.event_reminder_enable_cb;
            // findChildViewById returns the view cast to the declared type, so a mismatched view
            // type under this id surfaces as a ClassCastException, not through the missing-id
            // path.
            CheckBox eventReminderEnableCb = ViewBindings.findChildViewById(rootView, id);
            if (eventReminderEnableCb == null) {
                break missingId;
            }

            id = R.id.event_reminder_info_rl;
            // The info RelativeLayout is a descendant of the root, so searching from the root
            // still finds views nested inside it.
            RelativeLayout eventReminderInfoRl = ViewBindings.findChildViewById(rootView, id);
            if (eventReminderInfoRl == null) {
                break missingId;
            }

            id = R.id.event_reminder_repeat_tv;
            TextView eventReminderRepeatTv = ViewBindings.findChildViewById(rootView, id);
            if (eventReminderRepeatTv == null) {
                break missingId;
            }

            id = R.id.event_reminder_time_tv;
            TextView eventReminderTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (eventReminderTimeTv == null) {
                break missingId;
            }

            id = R.id.event_reminder_type_img;
            ImageView eventReminderTypeImg = ViewBindings.findChildViewById(rootView, id);
            if (eventReminderTypeImg == null) {
                break missingId;
            }

            id = R.id.event_reminder_type_tv;
            TextView eventReminderTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (eventReminderTypeTv == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null; the root is passed twice, as
            // rootView and as the container.
            return new ItemEventReminderBinding((LinearLayout) rootView, eventReminderBgImg,
                    eventReminderContainerLl, eventReminderDeleteImg, eventReminderEnableCb,
                    eventReminderInfoRl, eventReminderRepeatTv, eventReminderTimeTv,
                    eventReminderTypeImg, eventReminderTypeTv);
        }
        // Example: if the time text is absent, the break follows the assignment of
        // event_reminder_time_tv, so the message names that resource and the type image and type
        // text are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
