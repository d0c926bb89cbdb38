/*
 * Binds the item_home_bottom_tab_dark layout with the same fields, types and lookup order as
 * ItemHomeBottomTabBinding, only against a different layout resource. Its LinearLayout root
 * doubles as itemHomeTabLl. bind checks the three TextViews and the ImageView by id and throws a
 * NullPointerException with the resource name of the first absent one.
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

/**
 * Created only by bind, through the private constructor, so each field is non-null once a binding
 * exists.
 */
public final class ItemHomeBottomTabDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeTabDescriptionTv;

  @NonNull
  public final ImageView itemHomeTabIconImg;

  @NonNull
  public final TextView itemHomeTabLastDateTv;

  @NonNull
  public final LinearLayout itemHomeTabLl;

  @NonNull
  public final TextView itemHomeTabValueTv;

  private ItemHomeBottomTabDarkBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeBottomTabDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the returned root is not attached anywhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomTabDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attach is false here; attachment, if requested, is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_home_bottom_tab_dark, parent, false);
    if (attachToParent) {
      // Fails if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomTabDarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field-declaration order, and the first that comes back null decides which
      // id is reported.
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

      // No lookup here: the root is this view, so itemHomeTabLl and getRoot() return one object,
      // and this step cannot take the missing-view path.
      LinearLayout itemHomeTabLl = (LinearLayout) rootView;

      id = R.id.item_home_tab_value_tv;
      TextView itemHomeTabValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTabValueTv == null) {
        break missingId;
      }

      return new ItemHomeBottomTabDarkBinding((LinearLayout) rootView, itemHomeTabDescriptionTv,
          itemHomeTabIconImg, itemHomeTabLastDateTv, itemHomeTabLl, itemHomeTabValueTv);
    }
    // The message carries the full resource name, not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
