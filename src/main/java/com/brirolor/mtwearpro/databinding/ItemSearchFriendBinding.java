/*
 * Binds the item_search_friend layout to typed fields for its account, nickname and pending text
 * views, its MarqueeTextView add view and its QMUIRadiusImageView2 avatar. inflate builds the tree
 * and hands it to bind, which finds the five children by id in a fixed order. It then either
 * builds the binding or throws a NullPointerException carrying the first missing id's resource
 * name.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.ys.module.view.MarqueeTextView;

public final class ItemSearchFriendBinding implements ViewBinding {
  /**
   * Root of the inflated item, typed RelativeLayout because bind casts the root it receives to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSearchFriendAccountTv;

  /**
   * Declared as MarqueeTextView, so the view under item_search_friend_add_tv must be that class or
   * a subclass, or the assignment from the generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final MarqueeTextView itemSearchFriendAddTv;

  @NonNull
  public final QMUIRadiusImageView2 itemSearchFriendAvatarImg;

  @NonNull
  public final TextView itemSearchFriendNicknameTv;

  @NonNull
  public final TextView itemSearchFriendPendingTv;

  private ItemSearchFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSearchFriendAccountTv, @NonNull MarqueeTextView itemSearchFriendAddTv,
      @NonNull QMUIRadiusImageView2 itemSearchFriendAvatarImg,
      @NonNull TextView itemSearchFriendNicknameTv, @NonNull TextView itemSearchFriendPendingTv) {
    this.rootView = rootView;
    this.itemSearchFriendAccountTv = itemSearchFriendAccountTv;
    this.itemSearchFriendAddTv = itemSearchFriendAddTv;
    this.itemSearchFriendAvatarImg = itemSearchFriendAvatarImg;
    this.itemSearchFriendNicknameTv = itemSearchFriendNicknameTv;
    this.itemSearchFriendPendingTv = itemSearchFriendPendingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the item itself rather than the parent; the
    // parent only informs the layout params, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.item_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First lookup; when several ids are missing, only the earliest in this sequence reaches the
      // exception message.
      id = R.id.item_search_friend_account_tv;
      TextView itemSearchFriendAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchFriendAccountTv == null) {
        break missingId;
      }

      id = R.id.item_search_friend_add_tv;
      MarqueeTextView itemSearchFriendAddTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchFriendAddTv == null) {
        break missingId;
      }

      id = R.id.item_search_friend_avatar_img;
      QMUIRadiusImageView2 itemSearchFriendAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchFriendAvatarImg == null) {
        break missingId;
      }

      id = R.id.item_search_friend_nickname_tv;
      TextView itemSearchFriendNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchFriendNicknameTv == null) {
        break missingId;
      }

      id = R.id.item_search_friend_pending_tv;
      TextView itemSearchFriendPendingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchFriendPendingTv == null) {
        break missingId;
      }

      return new ItemSearchFriendBinding((RelativeLayout) rootView, itemSearchFriendAccountTv,
          itemSearchFriendAddTv, itemSearchFriendAvatarImg, itemSearchFriendNicknameTv,
          itemSearchFriendPendingTv);
    }
    // Reached only by a break, with id set to the lookup that returned null, for example
    // item_search_friend_pending_tv if the first four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
