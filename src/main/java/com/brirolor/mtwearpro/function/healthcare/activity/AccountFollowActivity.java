/*
 * search reads the typed account, asks the server for matching accounts and fills
 * SearchFriendAdapter. A child click in a result row calls apply with that row's friend uid, and a
 * successful apply runs search again so the list is refreshed. One loading dialog covers both
 * requests, and failures go through RegisterActivity.showError with that dialog.
 */
package com.brirolor.mtwearpro.function.healthcare.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.healthcare.adapter.SearchFriendAdapter;
import com.brirolor.mtwearpro.function.login.activity.RegisterActivity;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.Map;

/**
 * InviteFriendActivity's "account follow" page (layout activity_account_follow): look an account
 * id up (api/friend/search) and apply to the account found (api/friend/apply).
 */
public class AccountFollowActivity extends BaseActivity {
    private TitleBar titleBar;
    private EditText accountEdit;
    private TextView myIdTv;
    private RecyclerView resultRecycler;
    /**
     * Created with the activity and bound to the recycler in init.
     */
    private final SearchFriendAdapter adapter = new SearchFriendAdapter();
    private QMUITipDialog mTipDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_follow;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.account_follow_title);
        accountEdit = findViewById(R.id.account_follow_edit);
        myIdTv = findViewById(R.id.account_follow_my_id_tv);
        resultRecycler = findViewById(R.id.account_follow_search_result_recycler);
        findViewById(R.id.account_follow_search_tv).setOnClickListener(v -> search());
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_account_follow, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.white);
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        // The user's own uid from the login info is appended to the label text.
        myIdTv.setText(getString(R.string.text_my_id) + AppConfig.getInstance().getLoginInfo().getUid());
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        resultRecycler.setAdapter(adapter);
        // The position is looked up in the adapter when the child is clicked, so it refers to the
        // row's current item.
        adapter.setOnItemChildClickListener((a, view, position) -> apply(adapter.getItem(position).getFriendUid()));
    }

    private void search() {
        // Trimmed, so input of only spaces counts as empty and sends no request.
        String account = accountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastTool.showNormalShort(this, R.string.text_account_follow_hint);
            return;
        }
        mTipDialog.show();
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("account", account);
        // The sign is computed after every other parameter is in the map, so it covers the account
        // too; a parameter added after this line would be left out of the sign.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getFriendSearch(map), list -> {
            mTipDialog.dismiss();
            // setList replaces earlier results, so an empty reply clears the list as well as
            // showing the toast.
            adapter.setList(list);
            if (list.isEmpty()) {
                ToastTool.showNormalShort(this, R.string.text_user_not_found);
            }
        }, e -> RegisterActivity.showError(this, mTipDialog, e));
    }

    private void apply(String friendUid) {
        mTipDialog.show();
        Map<String, Object> map = Constants.getPubQueryMap();
        map.put("friend_uid", friendUid);
        // As in search, friend_uid goes into the map before the sign is computed.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFriendApply(map), s -> {
            mTipDialog.dismiss();
            ToastTool.showNormalLong(this, getString(R.string.text_apply_success));
            // The repeat search uses the edit text as it is now, so it shows the applied account
            // only if the text has not changed meanwhile.
            search();
        }, e -> RegisterActivity.showError(this, mTipDialog, e));
    }
}
