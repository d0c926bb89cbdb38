/*
 * Wraps the item_member_management layout, whose root is a RelativeLayout. It holds eight child
 * views as typed fields: three TextViews, two MarqueeTextViews, a LinearLayout, a
 * QMUIRadiusImageView2 and an ImageView. Either inflate overload creates the tree and forwards it
 * to bind; bind can also be called directly with a view already inflated from this layout. bind
 * resolves the children one by one in a fixed order and calls the private constructor only when
 * all eight are present. As a result, a caller holding an instance can use any field without a
 * null check.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.ys.module.view.MarqueeTextView;

public final class ItemMemberManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMemberManagementAccountTv;

  @NonNull
  public final MarqueeTextView itemMemberManagementAgreeTv;

  @NonNull
  public final LinearLayout itemMemberManagementApplyLl;

  @NonNull
  public final QMUIRadiusImageView2 itemMemberManagementAvatarImg;

  @NonNull
  public final ImageView itemMemberManagementNextImg;

  @NonNull
  public final TextView itemMemberManagementNicknameTv;

  @NonNull
  public final TextView itemMemberManagementPendingTv;

  @NonNull
  public final MarqueeTextView itemMemberManagementRefuseTv;

  /**
   * Private so that only bind can create an instance, and only after all eight lookups have
   * succeeded.
   */
  private ItemMemberManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemMemberManagementAccountTv,
      @NonNull MarqueeTextView itemMemberManagementAgreeTv,
      @NonNull LinearLayout itemMemberManagementApplyLl,
      @NonNull QMUIRadiusImageView2 itemMemberManagementAvatarImg,
      @NonNull ImageView itemMemberManagementNextImg,
      @NonNull TextView itemMemberManagementNicknameTv,
      @NonNull TextView itemMemberManagementPendingTv,
      @NonNull MarqueeTextView itemMemberManagementRefuseTv) {
    this.rootView = rootView;
    this.itemMemberManagementAccountTv = itemMemberManagementAccountTv;
    this.itemMemberManagementAgreeTv = itemMemberManagementAgreeTv;
    this.itemMemberManagementApplyLl = itemMemberManagementApplyLl;
    this.itemMemberManagementAvatarImg = itemMemberManagementAvatarImg;
    this.itemMemberManagementNextImg = itemMemberManagementNextImg;
    this.itemMemberManagementNicknameTv = itemMemberManagementNicknameTv;
    this.itemMemberManagementPendingTv = itemMemberManagementPendingTv;
    this.itemMemberManagementRefuseTv = itemMemberManagementRefuseTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the RelativeLayout given to bind; for inflate that is the fresh layout root, even
    // when it was added to a parent.
    return rootView;
  }

  @NonNull
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params; it must be added to
    // a view group later to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false. The parent still provides layout params of its own type,
    // while the explicit addView below attaches the view, so the value returned is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_member_management, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberManagementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Eight lookups in a fixed order, stopping at the first miss. For example, if only the
      // refuse view is absent, seven views are found and discarded, id is
      // item_member_management_refuse_tv, and that name is what the exception reports. If the
      // account view is absent, nothing after it is checked.
      id = R.id.item_member_management_account_tv;
      TextView itemMemberManagementAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberManagementAccountTv == null) {
        break missingId;
      }

      id = R.id.item_member_management_agree_tv;
      MarqueeTextView itemMemberManagementAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberManagementAgreeTv == null) {
        break missingId;
      }

      id = R.id.item_member_management_apply_ll;
      LinearLayout itemMemberManagementApplyLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberManagementApplyLl == null) {
        break missingId;
      }

      id = R.id.item_member_management_avatar_img;
      QMUIRadiusImageView2 itemMemberManagementAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberManagementAvatarImg == null) {
        break missingId;
      }

      id = R.id.item_member_management_next_img;
      ImageView itemMemberManagementNextImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberManagementNextImg == null) {
        break missingId;
      }

      id = R.id.item_member_management_nickname_tv;
      TextView itemMemberManagementNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberManagementNicknameTv == null) {
        break missingId;
      }

      id = R.id.item_member_management_pending_tv;
      TextView itemMemberManagementPendingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberManagementPendingTv == null) {
        break missingId;
      }

      id = R.id.item_member_management_refuse_tv;
      MarqueeTextView itemMemberManagementRefuseTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberManagementRefuseTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // even with all children present.
      return new ItemMemberManagementBinding((RelativeLayout) rootView,
          itemMemberManagementAccountTv, itemMemberManagementAgreeTv, itemMemberManagementApplyLl,
          itemMemberManagementAvatarImg, itemMemberManagementNextImg,
          itemMemberManagementNicknameTv, itemMemberManagementPendingTv,
          itemMemberManagementRefuseTv);
    }
    // Converts the id of the first absent view into its resource name, so the failure names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
