/*
 * Binds the activity_connect_guide layout, a LinearLayout root with two required TextView
 * children. bind looks up both IDs in order and throws, naming the first one that is absent.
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

public final class ActivityConnectGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectGuideNoTv;

  @NonNull
  public final TextView connectGuideYseTv;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ActivityConnectGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectGuideNoTv, @NonNull TextView connectGuideYseTv) {
    this.rootView = rootView;
    this.connectGuideNoTv = connectGuideNoTv;
    this.connectGuideYseTv = connectGuideYseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding's root is the layout root itself; parent, if present, only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_connect_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.connect_guide_no_tv;
      TextView connectGuideNoTv = ViewBindings.findChildViewById(rootView, id);
      if (connectGuideNoTv == null) {
        break missingId;
      }

      // Reached only when connect_guide_no_tv was found; if that view was missing, this ID is
      // never checked.
      id = R.id.connect_guide_yse_tv;
      TextView connectGuideYseTv = ViewBindings.findChildViewById(rootView, id);
      if (connectGuideYseTv == null) {
        break missingId;
      }

      return new ActivityConnectGuideBinding((LinearLayout) rootView, connectGuideNoTv,
          connectGuideYseTv);
    }
    // id holds the lookup that failed just before the break, so the resource name identifies
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
