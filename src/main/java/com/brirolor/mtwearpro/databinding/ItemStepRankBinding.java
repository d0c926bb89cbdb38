/*
 * Binds the item_step_rank layout, a RelativeLayout root with nine children: five text views, two
 * image views, a LinearLayout and an inner RelativeLayout. Callers get every child as a final
 * non-null field, built once by bind after all nine ids resolve. This holds whether the view came
 * from inflate or was inflated elsewhere. Each field's type follows what bind asks
 * findChildViewById to return, not the field's name.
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

public final class ItemStepRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, so callers fill it with TextView methods such as setText. A view of
   * another type with this id would fail the cast in bind.
   */
  @NonNull
  public final TextView itemStepRankAvatarImg;

  @NonNull
  public final ImageView itemStepRankLikeImg;

  @NonNull
  public final LinearLayout itemStepRankLikeLl;

  @NonNull
  public final TextView itemStepRankLikeNumTv;

  @NonNull
  public final ImageView itemStepRankRankingImg;

  @NonNull
  public final TextView itemStepRankRankingTv;

  /**
   * Found among rootView's descendants, so it is a view inside the root rather than the root
   * itself, though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout itemStepRankRl;

  @NonNull
  public final TextView itemStepRankStepNumTv;

  @NonNull
  public final TextView itemStepRankUsernameTv;

  private ItemStepRankBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemStepRankAvatarImg, @NonNull ImageView itemStepRankLikeImg,
      @NonNull LinearLayout itemStepRankLikeLl, @NonNull TextView itemStepRankLikeNumTv,
      @NonNull ImageView itemStepRankRankingImg, @NonNull TextView itemStepRankRankingTv,
      @NonNull RelativeLayout itemStepRankRl, @NonNull TextView itemStepRankStepNumTv,
      @NonNull TextView itemStepRankUsernameTv) {
    this.rootView = rootView;
    this.itemStepRankAvatarImg = itemStepRankAvatarImg;
    this.itemStepRankLikeImg = itemStepRankLikeImg;
    this.itemStepRankLikeLl = itemStepRankLikeLl;
    this.itemStepRankLikeNumTv = itemStepRankLikeNumTv;
    this.itemStepRankRankingImg = itemStepRankRankingImg;
    this.itemStepRankRankingTv = itemStepRankRankingTv;
    this.itemStepRankRl = itemStepRankRl;
    this.itemStepRankStepNumTv = itemStepRankStepNumTv;
    this.itemStepRankUsernameTv = itemStepRankUsernameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent, while
    // attaching is decided below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_step_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepRankBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declared order, and the first null leaves the block with id on that
    // child. With only item_step_rank_rl missing, the six lookups before it succeed, the two after
    // it never run, and the message names item_step_rank_rl.
    missingId: {
      id = R.id.item_step_rank_avatar_img;
      // findChildViewById returns its type parameter, so the match against TextView is checked
      // only by the cast at this assignment. A different view type under this id throws
      // ClassCastException rather than breaking out.
      TextView itemStepRankAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStepRankAvatarImg == null) {
        break missingId;
      }

      id = R.id.item_step_rank_like_img;
      ImageView itemStepRankLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStepRankLikeImg == null) {
        break missingId;
      }

      id = R.id.item_step_rank_like_ll;
      LinearLayout itemStepRankLikeLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStepRankLikeLl == null) {
        break missingId;
      }

      id = R.id.item_step_rank_like_num_tv;
      TextView itemStepRankLikeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStepRankLikeNumTv == null) {
        break missingId;
      }

      id = R.id.item_step_rank_ranking_img;
      ImageView itemStepRankRankingImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStepRankRankingImg == null) {
        break missingId;
      }

      id = R.id.item_step_rank_ranking_tv;
      TextView itemStepRankRankingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStepRankRankingTv == null) {
        break missingId;
      }

      id = R.id.item_step_rank_rl;
      RelativeLayout itemStepRankRl = ViewBindings.findChildViewById(rootView, id);
      if (itemStepRankRl == null) {
        break missingId;
      }

      id = R.id.item_step_rank_step_num_tv;
      TextView itemStepRankStepNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStepRankStepNumTv == null) {
        break missingId;
      }

      id = R.id.item_step_rank_username_tv;
      TextView itemStepRankUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStepRankUsernameTv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ItemStepRankBinding((RelativeLayout) rootView, itemStepRankAvatarImg,
          itemStepRankLikeImg, itemStepRankLikeLl, itemStepRankLikeNumTv, itemStepRankRankingImg,
          itemStepRankRankingTv, itemStepRankRl, itemStepRankStepNumTv, itemStepRankUsernameTv);
    }
    // Only a null lookup reaches this. A wrong view type fails earlier with ClassCastException,
    // not with this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
