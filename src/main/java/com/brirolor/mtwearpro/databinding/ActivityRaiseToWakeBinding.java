/*
 * Holds the raise-to-wake screen's views from R.layout.activity_raise_to_wake, with a
 * RelativeLayout root that getRoot returns as that type. bind finds two ImageViews, a CheckBox and
 * a LinearLayout among the root's descendants in a fixed order, and builds the binding only when
 * all four exist. Both inflate overloads end in bind, so every entry point applies the same
 * checks.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityRaiseToWakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView raiseToWakeBackImg;

  @NonNull
  public final CheckBox raiseToWakeCb;

  @NonNull
  public final ImageView raiseToWakeGifImg;

  @NonNull
  public final LinearLayout raiseToWakeGifLl;

  /**
   * Private, so callers must go through inflate or bind.
   */
  private ActivityRaiseToWakeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView raiseToWakeBackImg, @NonNull CheckBox raiseToWakeCb,
      @NonNull ImageView raiseToWakeGifImg, @NonNull LinearLayout raiseToWakeGifLl) {
    this.rootView = rootView;
    this.raiseToWakeBackImg = raiseToWakeBackImg;
    this.raiseToWakeCb = raiseToWakeCb;
    this.raiseToWakeGifImg = raiseToWakeGifImg;
    this.raiseToWakeGifLl = raiseToWakeGifLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaiseToWakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaiseToWakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating with false, so bind always receives the
    // RelativeLayout root and never the parent.
    View root = inflater.inflate(R.layout.activity_raise_to_wake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaiseToWakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // For example, if raise_to_wake_gif_img is missing, the first two lookups succeed, id becomes
    // the gif image id, and the break skips the return. The exception then names
    // raise_to_wake_gif_img even if raise_to_wake_gif_ll is also missing.
    missingId: {
      id = R.id.raise_to_wake_back_img;
      ImageView raiseToWakeBackImg = ViewBindings.findChildViewById(rootView, id);
      if (raiseToWakeBackImg == null) {
        break missingId;
      }

      id = R.id.raise_to_wake_cb;
      CheckBox raiseToWakeCb = ViewBindings.findChildViewById(rootView, id);
      if (raiseToWakeCb == null) {
        break missingId;
      }

      id = R.id.raise_to_wake_gif_img;
      ImageView raiseToWakeGifImg = ViewBindings.findChildViewById(rootView, id);
      if (raiseToWakeGifImg == null) {
        break missingId;
      }

      id = R.id.raise_to_wake_gif_ll;
      LinearLayout raiseToWakeGifLl = ViewBindings.findChildViewById(rootView, id);
      if (raiseToWakeGifLl == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, so bind called on a view of another type throws
      // ClassCastException here.
      return new ActivityRaiseToWakeBinding((RelativeLayout) rootView, raiseToWakeBackImg,
          raiseToWakeCb, raiseToWakeGifImg, raiseToWakeGifLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
