/*
 * Binds the device function card layout, where the RelativeLayout root itself serves as the card
 * and holds an image and two MarqueeTextViews. Inflation from R.layout.item_device_function feeds
 * bind, which takes the root as the card, requires the three children by ID and then builds the
 * binding.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

public final class ItemDeviceFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView rather than a separate child, so anything done through cardRl acts on
   * the root view.
   */
  @NonNull
  public final RelativeLayout cardRl;

  @NonNull
  public final ImageView deviceFunctionImg;

  @NonNull
  public final MarqueeTextView deviceFunctionInfoTv;

  @NonNull
  public final MarqueeTextView deviceFunctionTv;

  private ItemDeviceFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardRl, @NonNull ImageView deviceFunctionImg,
      @NonNull MarqueeTextView deviceFunctionInfoTv, @NonNull MarqueeTextView deviceFunctionTv) {
    this.rootView = rootView;
    this.cardRl = cardRl;
    this.deviceFunctionImg = deviceFunctionImg;
    this.deviceFunctionInfoTv = deviceFunctionInfoTv;
    this.deviceFunctionTv = deviceFunctionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_function, parent, false);
    // A true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFunctionBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the last looked-up ID.
    int id;
    missingId: {
      // The card is the root itself, not looked up by ID, so this cast runs first and a
      // non-RelativeLayout root fails with ClassCastException before any child is searched; id is
      // left unset at this step.
      RelativeLayout cardRl = (RelativeLayout) rootView;

      id = R.id.device_function_img;
      ImageView deviceFunctionImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceFunctionImg == null) {
        break missingId;
      }

      id = R.id.device_function_info_tv;
      MarqueeTextView deviceFunctionInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceFunctionInfoTv == null) {
        break missingId;
      }

      id = R.id.device_function_tv;
      MarqueeTextView deviceFunctionTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceFunctionTv == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as cardRl from the cast
      // above.
      return new ItemDeviceFunctionBinding((RelativeLayout) rootView, cardRl, deviceFunctionImg,
          deviceFunctionInfoTv, deviceFunctionTv);
    }
    // Only reachable through a break, so id always holds a child ID here; e.g. with
    // device_function_img absent it is R.id.device_function_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
