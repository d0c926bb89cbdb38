/*
 * Binds the dial category layout: a HorizontalRecyclerView, two text views and an arrow image,
 * with the root LinearLayout also exposed as the category container. R.layout.item_dial_category
 * is inflated and passed to bind, which looks up the children, takes the root itself as the
 * container and then constructs the binding.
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
import com.brirolor.mtwearpro.view.HorizontalRecyclerView;

public final class ItemDialCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's HorizontalRecyclerView, so the layout must declare that class for this ID;
   * the binding only locates it and sets up nothing on it.
   */
  @NonNull
  public final HorizontalRecyclerView itemDialCategoryImgRecycler;

  /**
   * Same object as rootView; bind assigns it from a cast of the root rather than finding it by ID.
   */
  @NonNull
  public final LinearLayout itemDialCategoryLl;

  @NonNull
  public final TextView itemDialCategoryMoreTv;

  @NonNull
  public final TextView itemDialCategoryNameTv;

  @NonNull
  public final ImageView moreArrowImg;

  private ItemDialCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView itemDialCategoryImgRecycler,
      @NonNull LinearLayout itemDialCategoryLl, @NonNull TextView itemDialCategoryMoreTv,
      @NonNull TextView itemDialCategoryNameTv, @NonNull ImageView moreArrowImg) {
    this.rootView = rootView;
    this.itemDialCategoryImgRecycler = itemDialCategoryImgRecycler;
    this.itemDialCategoryLl = itemDialCategoryLl;
    this.itemDialCategoryMoreTv = itemDialCategoryMoreTv;
    this.itemDialCategoryNameTv = itemDialCategoryNameTv;
    this.moreArrowImg = moreArrowImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_category, parent, false);
    // A true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the last looked-up ID.
    int id;
    // The recycler is looked up first, so a layout missing it reports
    // item_dial_category_img_recycler even when other children are also absent.
    missingId: {
      id = R.id.item_dial_category_img_recycler;
      HorizontalRecyclerView itemDialCategoryImgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemDialCategoryImgRecycler == null) {
        break missingId;
      }

      // Sits between lookups without touching id, so a wrong root type fails here with
      // ClassCastException after the recycler is found but before the text views are searched.
      LinearLayout itemDialCategoryLl = (LinearLayout) rootView;

      id = R.id.item_dial_category_more_tv;
      TextView itemDialCategoryMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDialCategoryMoreTv == null) {
        break missingId;
      }

      id = R.id.item_dial_category_name_tv;
      TextView itemDialCategoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDialCategoryNameTv == null) {
        break missingId;
      }

      id = R.id.more_arrow_img;
      ImageView moreArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (moreArrowImg == null) {
        break missingId;
      }

      // The root and container arguments are the same view, cast twice to LinearLayout.
      return new ItemDialCategoryBinding((LinearLayout) rootView, itemDialCategoryImgRecycler,
          itemDialCategoryLl, itemDialCategoryMoreTv, itemDialCategoryNameTv, moreArrowImg);
    }
    // id names the last ID assigned before the break, never the container step, since that step
    // assigns none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
