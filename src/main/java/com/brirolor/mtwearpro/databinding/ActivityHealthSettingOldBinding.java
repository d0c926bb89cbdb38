/*
 * Wraps the activity_health_setting_old layout, which exposes no child views by id, so the binding
 * holds only its LinearLayout root. inflate builds the tree, and bind checks it for null and casts
 * it.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirolor.mtwearpro.R;

public final class ActivityHealthSettingOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHealthSettingOldBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthSettingOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthSettingOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_setting_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ids are looked up. Binding fails only on a null root, which throws NullPointerException
   * with the message "rootView", or on a root that is not a LinearLayout, which throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static ActivityHealthSettingOldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHealthSettingOldBinding((LinearLayout) rootView);
  }
}
