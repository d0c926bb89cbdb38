/*
 * Binds one relation into a member-management row: the avatar, the remark name, an account line
 * and a trailing area chosen by friendStatus. The agree and refuse views are registered as child
 * click views, so the activity's child-click listener receives taps on them and tells the two
 * apart by view id.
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

/**
 * A row of the member list: a member (friendStatus 1) leads to its detail, a request the friend
 * sent (2) has agree and refuse, a request the user sent (0) waits for the friend's answer.
 */
public class MemberManagementAdapter extends BaseQuickAdapter<FriendInfoBean, BaseViewHolder> {

    public MemberManagementAdapter() {
        super(R.layout.item_member_management);
        addChildClickViewIds(R.id.item_member_management_agree_tv, R.id.item_member_management_refuse_tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FriendInfoBean item) {
        ImageView avatar = holder.getView(R.id.item_member_management_avatar_img);
        if (TextUtils.isEmpty(item.getFriendPic())) {
            avatar.setImageResource(R.mipmap.icon_avatar_default);
        } else {
            Glide.with(getContext()).load(item.getFriendPic()).placeholder(R.mipmap.icon_avatar_default).into(avatar);
        }
        holder.setText(R.id.item_member_management_nickname_tv, item.getFriendRemark());
        // The label comes from the ys module's strings and is joined to the uid with a colon.
        holder.setText(R.id.item_member_management_account_tv,
                getContext().getString(com.ys.module.R.string.account_number_text) + ":" + item.getFriendUid());
        // For statuses 1, 2 and 0, exactly one of the three trailing views is shown; for any other
        // status all three are hidden. For example, status 2 hides the arrow and the pending text
        // and shows the agree and refuse area.
        holder.setGone(R.id.item_member_management_next_img, item.getFriendStatus() != 1);
        holder.setGone(R.id.item_member_management_apply_ll, item.getFriendStatus() != 2);
        holder.setGone(R.id.item_member_management_pending_tv, item.getFriendStatus() != 0);
    }
}
