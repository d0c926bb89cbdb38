/*
 * Binds each friend into a strip item that shows the avatar, the remark name and a background
 * marking the checked friend. setCheckedIndex only stores the index without notifying the adapter,
 * so the caller must redraw the rows after changing it.
 */
package com.brirolor.mtwearpro.function.healthcare.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.healthcare.bean.FriendInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The health-care friend strip. The checked index is a data index; -1 means the user (the header)
 * is selected.
 */
public class FriendRecyclerAdapter extends BaseQuickAdapter<FriendInfoBean, BaseViewHolder> {
    /**
     * Starts at -1, which matches no data position, so no friend row is marked until an index is
     * set.
     */
    private int checkedIndex = -1;

    public FriendRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    /**
     * Rows already on screen keep their old background until they are bound again, for example
     * after notifyDataSetChanged.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FriendInfoBean item) {
        ImageView avatar = holder.getView(R.id.item_health_care_friend_avatar_img);
        // A null or empty picture URL shows the bundled default directly. Otherwise the default is
        // only the placeholder while Glide loads the URL.
        if (TextUtils.isEmpty(item.getFriendPic())) {
            avatar.setImageResource(R.mipmap.icon_avatar_default);
        } else {
            Glide.with(getContext()).load(item.getFriendPic()).placeholder(R.mipmap.icon_avatar_default).into(avatar);
        }
        holder.setText(R.id.item_health_care_friend_nickname_tv, item.getFriendRemark());
        // getItemPosition gives this bean's data index, which is compared with checkedIndex. With
        // checkedIndex 2, only the third friend gets the checked background.
        holder.getView(R.id.item_health_care_friend_container_ll).setBackground(ContextCompat.getDrawable(getContext(),
                getItemPosition(item) == checkedIndex ? R.drawable.shape_health_care_checked_bg : R.drawable.shape_health_care_normal_bg));
    }
}
