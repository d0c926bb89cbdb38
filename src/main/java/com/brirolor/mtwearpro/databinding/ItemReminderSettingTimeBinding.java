/*
 * Binds the item_reminder_setting_time layout to typed fields for its delete image and its text
 * view. Both inflate overloads build the view tree and pass its root to bind, which looks each
 * view up by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemReminderSettingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemReminderSettingTimeDeleteImg;

  @NonNull
  public final TextView itemReminderSettingTimeTv;

  private ItemReminderSettingTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemReminderSettingTimeDeleteImg,
      @NonNull TextView itemReminderSettingTimeTv) {
    this.rootView = rootView;
    this.itemReminderSettingTimeDeleteImg = itemReminderSettingTimeDeleteImg;
    this.itemReminderSettingTimeTv = itemReminderSettingTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderSettingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderSettingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated view itself; passing parent still lets
    // it shape the root's layout params. Attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reminder_setting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderSettingTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order, so when both are missing the delete image id is the one
      // reported.
      id = R.id.item_reminder_setting_time_delete_img;
      ImageView itemReminderSettingTimeDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (itemReminderSettingTimeDeleteImg == null) {
        break missingId;
      }

      id = R.id.item_reminder_setting_time_tv;
      TextView itemReminderSettingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReminderSettingTimeTv == null) {
        break missingId;
      }

      return new ItemReminderSettingTimeBinding((LinearLayout) rootView,
          itemReminderSettingTimeDeleteImg, itemReminderSettingTimeTv);
    }
    // id still holds the id that failed, for example item_reminder_setting_time_tv when only the
    // text view is absent; getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
