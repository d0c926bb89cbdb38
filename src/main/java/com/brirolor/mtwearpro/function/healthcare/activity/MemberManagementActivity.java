/*
 * Lists the user's health-care relations as members and pending requests, and sends the user's
 * answers to requests. Each resume calls getFriends, which shows the loading dialog, fetches the
 * whole relation list with a signed query, and splits it by friendStatus between two adapters of
 * the same row type. A tap on agree or refuse in a pending row builds a signed body for that
 * relation and passes the matching request to answer. On success answer toasts and calls
 * getFriends again, so both lists redraw. Both requests share one loading dialog, which the error
 * path hands to RegisterActivity.showError.
 */
package com.brirolor.mtwearpro.function.healthcare.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.healthcare.adapter.MemberManagementAdapter;
import com.brirolor.mtwearpro.function.healthcare.bean.FriendInfoBean;
import com.brirolor.mtwearpro.function.login.activity.RegisterActivity;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Health-care members (api/friend/list, friendStatus 1; a tap opens the friend's detail) and the
 * pending requests (the other statuses), which the user agrees to or refuses. The list reloads
 * on every resume, so a rename or delete on the detail screen shows on return.
 */
public class MemberManagementActivity extends BaseActivity {
    private TitleBar titleBar;
    private RecyclerView memberRecycler, pendingRecycler;
    private TextView noMemberTv, noPendingTv;
    /**
     * Both lists use the same adapter class, and each row picks its own trailing views from its
     * status. The split here only decides which list a row lands in.
     */
    private final MemberManagementAdapter memberAdapter = new MemberManagementAdapter();
    private final MemberManagementAdapter pendingAdapter = new MemberManagementAdapter();
    private QMUITipDialog mTipDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_member_management;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        memberRecycler = findViewById(R.id.member_management_member_recycler);
        pendingRecycler = findViewById(R.id.member_management_pending_recycler);
        noMemberTv = findViewById(R.id.member_management_no_member_tv);
        noPendingTv = findViewById(R.id.member_management_no_pending_tv);
        findViewById(R.id.member_management_add_ll).setOnClickListener(v -> showActivity(InviteFriendActivity.class));
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_member_management, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.white);
        // getFriends and answer both show this dialog, so it must be built before either of them
        // runs.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        memberRecycler.setLayoutManager(new LinearLayoutManager(this));
        memberRecycler.setAdapter(memberAdapter);
        // Only member rows react to a tap on the whole row; the tapped bean is passed to the
        // detail screen.
        memberAdapter.setOnItemClickListener((adapter, view, position) ->
                showActivity(FriendDetailActivity.class, memberAdapter.getItem(position)));
        pendingRecycler.setLayoutManager(new LinearLayoutManager(this));
        pendingRecycler.setAdapter(pendingAdapter);
        // Only the agree and refuse views, which the adapter registers as child click views, reach
        // this listener.
        pendingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FriendInfoBean item = pendingAdapter.getItem(position);
            Map<String, Object> map = Constants.getPubQueryMap();
            map.put("friend_uid", item.getFriendUid());
            map.put("relation_id", item.getId());
            // The sign is computed from the map as it stands, so it covers friend_uid and
            // relation_id, and a key added after this line would not be part of its input.
            map.put("sign", SignUtils.getSign(map, true));
            // A refusal removes the request, as deleting a friend removes the relation.
            answer(view.getId() == R.id.item_member_management_agree_tv
                    ? NetWorkManager.getRequest().postFriendAgree(map) : NetWorkManager.getRequest().postDeleteFriend(map));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, and not only once, also picks up requests sent from the
        // invite screens.
        getFriends();
    }

    private void getFriends() {
        mTipDialog.show();
        Map<String, String> queryMap = Constants.getPubQueryMap();
        // The query carries only the public parameters and their sign.
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getFriends(queryMap), list -> {
            mTipDialog.dismiss();
            List<FriendInfoBean> members = new ArrayList<>();
            List<FriendInfoBean> pending = new ArrayList<>();
            // Status 1 goes to members, and every other value, including 0 and 2, goes to pending.
            // For example, statuses [1, 2, 0, 1] give two members and two pending rows.
            for (FriendInfoBean item : list) {
                (item.getFriendStatus() == 1 ? members : pending).add(item);
            }
            // setList replaces the whole data set, so rows from an earlier load do not linger.
            memberAdapter.setList(members);
            pendingAdapter.setList(pending);
            // Each hint is shown exactly when its own list is empty, so an empty server list shows
            // both hints.
            noMemberTv.setVisibility(members.isEmpty() ? View.VISIBLE : View.GONE);
            noPendingTv.setVisibility(pending.isEmpty() ? View.VISIBLE : View.GONE);
        }, e -> RegisterActivity.showError(this, mTipDialog, e));
    }

    /**
     * The request arrives already built, so agree and refuse share one success and error path.
     */
    private void answer(Observable<Object> request) {
        mTipDialog.show();
        NetWorkManager.toSubscribe(request, s -> {
            mTipDialog.dismiss();
            ToastTool.showNormalShort(this, R.string.text_successful_operation);
            // Reloading, instead of editing the lists locally, moves an agreed row from pending to
            // members as the server now reports it.
            getFriends();
        }, e -> RegisterActivity.showError(this, mTipDialog, e));
    }
}
