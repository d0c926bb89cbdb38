/*
 * Binds the item_sleep_detail layout to typed fields for the ivJt image and the tvContent and
 * tvNums text views. The inflate overloads create the tree, and bind resolves iv_jt, tv_content
 * and tv_nums in that order. It builds the binding only if all three exist, and otherwise throws a
 * NullPointerException naming the first missing one.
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

public final class ItemSleepDetailBinding implements ViewBinding {
  /**
   * Kept private and typed RelativeLayout; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNums;

  private ItemSleepDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJt,
      @NonNull TextView tvContent, @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.ivJt = ivJt;
    this.tvContent = tvContent;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the item itself; parent may be null unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sleep_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_jt;
      ImageView ivJt = ViewBindings.findChildViewById(rootView, id);
      if (ivJt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If tv_content and tv_nums are both absent, tv_content is reported because it is checked
      // first.
      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      return new ItemSleepDetailBinding((RelativeLayout) rootView, ivJt, tvContent, tvNums);
    }
    // Only a break reaches here, with id left on the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
