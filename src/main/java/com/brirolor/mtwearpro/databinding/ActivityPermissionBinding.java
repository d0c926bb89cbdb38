/*
 * Gives typed access to the RecyclerView in R.layout.activity_permission so callers skip repeated
 * id lookups. Both inflate overloads end in bind, which checks that the view exists before
 * building the only instance, so a binding never holds a null view.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView permissionRecyclerview;

  /**
   * Private, so instances come only from bind after its null check.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView permissionRecyclerview) {
    this.rootView = rootView;
    this.permissionRecyclerview = permissionRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs for its LinearLayout
    // cast. A true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.permission_recyclerview;
      RecyclerView permissionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (permissionRecyclerview == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((LinearLayout) rootView, permissionRecyclerview);
    }
    // getResourceName turns the numeric id into a name of the form
    // package:id/permission_recyclerview for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
