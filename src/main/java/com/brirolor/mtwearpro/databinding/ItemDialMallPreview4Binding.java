/*
 * Binds the R.layout.item_dial_mall_preview_4 cell: a RelativeLayout root, also exposed as
 * itemMyDialRl, that holds one preview image. bind requires that image by ID and then builds the
 * binding from it and the root; inflation always ends in bind.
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

public final class ItemDialMallPreview4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialMallPreviewImg;

  /**
   * Same object as rootView; bind assigns it from a cast of the root rather than finding it by ID.
   */
  @NonNull
  public final RelativeLayout itemMyDialRl;

  private ItemDialMallPreview4Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialMallPreviewImg, @NonNull RelativeLayout itemMyDialRl) {
    this.rootView = rootView;
    this.dialMallPreviewImg = dialMallPreviewImg;
    this.itemMyDialRl = itemMyDialRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialMallPreview4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialMallPreview4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_mall_preview_4, parent, false);
    // A true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialMallPreview4Binding bind(@NonNull View rootView) {
    // On a missing view, break out and report the last looked-up ID.
    int id;
    // The image is the only lookup, so the message can only ever name dial_mall_preview_img.
    missingId: {
      id = R.id.dial_mall_preview_img;
      ImageView dialMallPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (dialMallPreviewImg == null) {
        break missingId;
      }

      // Cast after the image is found, so a wrong root type is reported as ClassCastException,
      // never as a missing view.
      RelativeLayout itemMyDialRl = (RelativeLayout) rootView;

      // The root reaches the constructor twice, as rootView and as itemMyDialRl.
      return new ItemDialMallPreview4Binding((RelativeLayout) rootView, dialMallPreviewImg,
          itemMyDialRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
