/*
 * Binds R.layout.layout_friend_detail, a LinearLayout root with one MarqueeTextView child. inflate
 * creates the tree before calling bind, which looks up that child by id and wraps both.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

/**
 * 好友详情弹窗
 */
public final class LayoutFriendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after bind succeeds, since bind throws rather than build the binding without it.
   */
  @NonNull
  public final MarqueeTextView friendDetailPopMemberDelete;

  private LayoutFriendDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView friendDetailPopMemberDelete) {
    this.rootView = rootView;
    this.friendDetailPopMemberDelete = friendDetailPopMemberDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and the inflater does not attach, so bind receives the
    // layout's own root. Attaching happens next when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_friend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup the labeled block has one exit: a null result jumps past the return to
    // the error path.
    missingId: {
      id = R.id.friend_detail_pop_member_delete;
      MarqueeTextView friendDetailPopMemberDelete = ViewBindings.findChildViewById(rootView, id);
      if (friendDetailPopMemberDelete == null) {
        break missingId;
      }

      return new LayoutFriendDetailBinding((LinearLayout) rootView, friendDetailPopMemberDelete);
    }
    // getResourceName gives the full resource name of the id that was not found, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
