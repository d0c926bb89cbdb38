/*
 * Wraps the item_mode_select layout: a LinearLayout root with a divider View, an ImageView, a
 * RelativeLayout and a TextView held as typed final fields. Both inflate overloads create the tree
 * and pass it to bind. bind resolves all four children by id and creates the binding only when
 * none is missing.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemModeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemModeSelectDivideView;

  @NonNull
  public final ImageView itemModeSelectImg;

  @NonNull
  public final RelativeLayout itemModeSelectRl;

  @NonNull
  public final TextView itemModeSelectTv;

  /**
   * Reachable only through bind, after all four children have been found.
   */
  private ItemModeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull View itemModeSelectDivideView, @NonNull ImageView itemModeSelectImg,
      @NonNull RelativeLayout itemModeSelectRl, @NonNull TextView itemModeSelectTv) {
    this.rootView = rootView;
    this.itemModeSelectDivideView = itemModeSelectDivideView;
    this.itemModeSelectImg = itemModeSelectImg;
    this.itemModeSelectRl = itemModeSelectRl;
    this.itemModeSelectTv = itemModeSelectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, the inflated layout root when created through inflate.
    return rootView;
  }

  @NonNull
  public static ItemModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only determines the layout params, and the explicit addView below
    // attaches the view. This keeps the result the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_mode_select, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Looked up in this order: divider, image, RelativeLayout, text. E.g. if the image is
      // absent, id is item_mode_select_img and the last two ids are not checked.
      id = R.id.item_mode_select_divide_view;
      View itemModeSelectDivideView = ViewBindings.findChildViewById(rootView, id);
      if (itemModeSelectDivideView == null) {
        break missingId;
      }

      id = R.id.item_mode_select_img;
      ImageView itemModeSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (itemModeSelectImg == null) {
        break missingId;
      }

      id = R.id.item_mode_select_rl;
      RelativeLayout itemModeSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (itemModeSelectRl == null) {
        break missingId;
      }

      id = R.id.item_mode_select_tv;
      TextView itemModeSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (itemModeSelectTv == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException at this cast.
      return new ItemModeSelectBinding((LinearLayout) rootView, itemModeSelectDivideView,
          itemModeSelectImg, itemModeSelectRl, itemModeSelectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
