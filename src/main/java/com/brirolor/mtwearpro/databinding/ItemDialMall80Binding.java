/*
 * Binds the R.layout.item_dial_mall_80 row: a RelativeLayout root holding one image and one name
 * text view. bind requires both children, image first, and only then wraps them with the root in a
 * new binding; both inflate overloads route through bind.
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

public final class ItemDialMall80Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFaceListImg;

  /**
   * A plain TextView here, whereas ItemDialMallBinding types its field for the same ID as
   * MarqueeTextView, so each binding must be used with its own layout.
   */
  @NonNull
  public final TextView itemFaceListNameTv;

  private ItemDialMall80Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemFaceListImg, @NonNull TextView itemFaceListNameTv) {
    this.rootView = rootView;
    this.itemFaceListImg = itemFaceListImg;
    this.itemFaceListNameTv = itemFaceListNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialMall80Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialMall80Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_mall_80, parent, false);
    // A true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialMall80Binding bind(@NonNull View rootView) {
    // On a missing view, break out and report the last looked-up ID.
    int id;
    // With the image absent, the name lookup never runs and the error names item_face_list_img.
    missingId: {
      id = R.id.item_face_list_img;
      ImageView itemFaceListImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFaceListImg == null) {
        break missingId;
      }

      id = R.id.item_face_list_name_tv;
      TextView itemFaceListNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFaceListNameTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children were found.
      return new ItemDialMall80Binding((RelativeLayout) rootView, itemFaceListImg,
          itemFaceListNameTv);
    }
    // The message names the failing ID as a full resource name, e.g. of the form
    // package:id/item_face_list_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
