/*
 * Binds a layout whose LinearLayout root holds a single ListView, exposing both through getRoot
 * and notificationAppLv. The inflate overloads inflate the layout and hand its root to bind. bind
 * either finds the ListView by id or throws NullPointerException naming that id, so a returned
 * binding always holds a non-null list.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ViewNotificationAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bind looks up; with a single lookup, its id is always the one named when the
   * exception is thrown.
   */
  @NonNull
  public final ListView notificationAppLv;

  private ViewNotificationAppBinding(@NonNull LinearLayout rootView,
      @NonNull ListView notificationAppLv) {
    this.rootView = rootView;
    this.notificationAppLv = notificationAppLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's LinearLayout rather than parent;
    // if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_notification_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notification_app_lv;
      ListView notificationAppLv = ViewBindings.findChildViewById(rootView, id);
      if (notificationAppLv == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a LinearLayout.
      return new ViewNotificationAppBinding((LinearLayout) rootView, notificationAppLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
