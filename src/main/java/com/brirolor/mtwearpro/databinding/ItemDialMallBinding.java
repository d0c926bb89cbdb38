/*
 * Binds the R.layout.item_dial_mall row: a RelativeLayout root with an image, a MarqueeTextView
 * name and a plain owner text view. bind looks them up in that order, stops at the first one
 * absent, and otherwise passes all three plus the root to the private constructor; inflation
 * always ends in bind.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

public final class ItemDialMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFaceListImg;

  /**
   * MarqueeTextView here, so a layout declaring a plain TextView for this ID makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final MarqueeTextView itemFaceListNameTv;

  /**
   * Typed as plain TextView, unlike the name field above, so no marquee subtype is required for
   * this ID.
   */
  @NonNull
  public final TextView itemFaceListOwnerTv;

  private ItemDialMallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemFaceListImg,
      @NonNull MarqueeTextView itemFaceListNameTv, @NonNull TextView itemFaceListOwnerTv) {
    this.rootView = rootView;
    this.itemFaceListImg = itemFaceListImg;
    this.itemFaceListNameTv = itemFaceListNameTv;
    this.itemFaceListOwnerTv = itemFaceListOwnerTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_mall, parent, false);
    // A true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialMallBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the last looked-up ID.
    int id;
    // Lookups run image, name, owner; e.g. with item_face_list_owner_tv missing, id holds
    // R.id.item_face_list_owner_tv when the break lands below.
    missingId: {
      id = R.id.item_face_list_img;
      ImageView itemFaceListImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFaceListImg == null) {
        break missingId;
      }

      id = R.id.item_face_list_name_tv;
      MarqueeTextView itemFaceListNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFaceListNameTv == null) {
        break missingId;
      }

      id = R.id.item_face_list_owner_tv;
      TextView itemFaceListOwnerTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFaceListOwnerTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children were found.
      return new ItemDialMallBinding((RelativeLayout) rootView, itemFaceListImg, itemFaceListNameTv,
          itemFaceListOwnerTv);
    }
    // Resolving the ID to its resource name makes the message identify the missing view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
