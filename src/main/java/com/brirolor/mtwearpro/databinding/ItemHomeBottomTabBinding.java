/*
 * Binds the item_home_bottom_tab layout to typed fields: three TextViews, an ImageView, and the
 * LinearLayout root, which is exposed both through getRoot and as itemHomeTabLl. bind resolves the
 * children by id in order and throws a NullPointerException naming the first id that has no view.
 * The root field needs no lookup.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemHomeBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeTabDescriptionTv;

  @NonNull
  public final ImageView itemHomeTabIconImg;

  @NonNull
  public final TextView itemHomeTabLastDateTv;

  /**
   * Refers to the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout itemHomeTabLl;

  @NonNull
  public final TextView itemHomeTabValueTv;

  private ItemHomeBottomTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeTabDescriptionTv, @NonNull ImageView itemHomeTabIconImg,
      @NonNull TextView itemHomeTabLastDateTv, @NonNull LinearLayout itemHomeTabLl,
      @NonNull TextView itemHomeTabValueTv) {
    this.rootView = rootView;
    this.itemHomeTabDescriptionTv = itemHomeTabDescriptionTv;
    this.itemHomeTabIconImg = itemHomeTabIconImg;
    this.itemHomeTabLastDateTv = itemHomeTabLastDateTv;
    this.itemHomeTabLl = itemHomeTabLl;
    this.itemHomeTabValueTv = itemHomeTabValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns its root rather than parent; parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_home_bottom_tab, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_home_tab_description_tv;
      TextView itemHomeTabDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTabDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_home_tab_icon_img;
      ImageView itemHomeTabIconImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTabIconImg == null) {
        break missingId;
      }

      id = R.id.item_home_tab_last_date_tv;
      TextView itemHomeTabLastDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTabLastDateTv == null) {
        break missingId;
      }

      // The root itself is this view, so it is taken by cast instead of a child lookup and cannot
      // be missing. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout itemHomeTabLl = (LinearLayout) rootView;

      // id is reassigned before this lookup, so a failure reports item_home_tab_value_tv rather
      // than the id checked before the root cast.
      id = R.id.item_home_tab_value_tv;
      TextView itemHomeTabValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTabValueTv == null) {
        break missingId;
      }

      return new ItemHomeBottomTabBinding((LinearLayout) rootView, itemHomeTabDescriptionTv,
          itemHomeTabIconImg, itemHomeTabLastDateTv, itemHomeTabLl, itemHomeTabValueTv);
    }
    // getResourceName returns the full name in package:type/entry form, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
