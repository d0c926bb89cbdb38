/*
 * Binds a searched account into a row with its avatar, remark name and account line, followed by
 * either an add button or a status text. Only the add view is registered as a child click view.
 * Because it is hidden whenever a relation exists, add taps come only from rows with status -1.
 */
package com.brirolor.mtwearpro.function.healthcare.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.healthcare.bean.FriendInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** An account found by its id: "add" while there is no relation (friendStatus -1), else its state. */
public class SearchFriendAdapter extends BaseQuickAdapter<FriendInfoBean, BaseViewHolder> {

    public SearchFriendAdapter() {
        super(R.layout.item_search_friend);
        addChildClickViewIds(R.id.item_search_friend_add_tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FriendInfoBean item) {
        ImageView avatar = holder.getView(R.id.item_search_friend_avatar_img);
        if (TextUtils.isEmpty(item.getFriendPic())) {
            avatar.setImageResource(R.mipmap.icon_avatar_default);
        } else {
            Glide.with(getContext()).load(item.getFriendPic()).placeholder(R.mipmap.icon_avatar_default).into(avatar);
        }
        holder.setText(R.id.item_search_friend_nickname_tv, item.getFriendRemark());
        holder.setText(R.id.item_search_friend_account_tv,
                getContext().getString(com.ys.module.R.string.account_number_text) + ":" + item.getFriendUid());
        // The add button and the status text are set with opposite conditions, so exactly one of
        // them is visible for any status.
        holder.setGone(R.id.item_search_friend_add_tv, item.getFriendStatus() != -1);
        holder.setGone(R.id.item_search_friend_pending_tv, item.getFriendStatus() == -1);
        // Status 1 reads as already a member, and every other value, 0 and 2 included, reads as
        // pending. The text is also set for -1, where the view is hidden.
        holder.setText(R.id.item_search_friend_pending_tv, item.getFriendStatus() == 1 ? R.string.text_already_member : R.string.text_request_pending);
    }
}
