/*
 * init reads the friend bean, and show copies its six share flags into the boxes and derives the
 * "all" box. Every tap then calls save, which sends the six current states. The server's reply
 * becomes the new friendInfoBean, so after a failed save the boxes return to the last bean given
 * by the server or the intent.
 */
package com.brirolor.mtwearpro.function.healthcare.activity;

import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.healthcare.bean.FriendInfoBean;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.exception.ApiException;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * What the friend in "value" (FriendInfoBean) may see of the user's day. Each tap saves all the
 * choices on the server (api/friend/access) and posts the updated bean for FriendDetailActivity.
 */
public class FriendAccessSettingActivity extends BaseActivity {
    private TitleBar titleBar;
    private CheckBox allCb, hrCb, bpCb, boCb, sleepCb, workoutCb, locationCb;
    /**
     * The six item boxes are kept in one array so the "all" box can set and test them together;
     * allCb is not part of it.
     */
    private CheckBox[] itemCbs;
    private FriendInfoBean friendInfoBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_friend_access_setting;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        allCb = findViewById(R.id.friend_access_allow_all_cb);
        hrCb = findViewById(R.id.friend_access_hr_cb);
        bpCb = findViewById(R.id.friend_access_bp_cb);
        boCb = findViewById(R.id.friend_access_bo_cb);
        sleepCb = findViewById(R.id.friend_access_sleep_cb);
        workoutCb = findViewById(R.id.friend_access_workout_cb);
        locationCb = findViewById(R.id.friend_access_share_location_cb);
        itemCbs = new CheckBox[]{hrCb, bpCb, boCb, sleepCb, workoutCb, locationCb};
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_friend_access_setting, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.white);
        friendInfoBean = (FriendInfoBean) getIntent().getSerializableExtra("value");
        // Without a bean there is nothing to show or save, so the screen closes before any
        // listener is set.
        if (friendInfoBean == null) {
            ToastTool.showNormalLong(this, getString(R.string.text_user_not_found));
            finish();
            return;
        }
        show(friendInfoBean);
        // A click has already toggled the box when the listener runs.
        allCb.setOnClickListener(v -> {
            // Turning "all" on checks every item and turning it off clears every item; a single
            // save then sends the result.
            for (CheckBox cb : itemCbs) {
                cb.setChecked(allCb.isChecked());
            }
            save();
        });
        for (CheckBox cb : itemCbs) {
            cb.setOnClickListener(v -> {
                // "All" follows the items: it is checked only when all six are checked after this
                // tap.
                allCb.setChecked(allChecked());
                save();
            });
        }
    }

    private void show(FriendInfoBean bean) {
        hrCb.setChecked(bean.isShareHr());
        bpCb.setChecked(bean.isShareBp());
        boCb.setChecked(bean.isShareBo());
        sleepCb.setChecked(bean.isShareSleep());
        workoutCb.setChecked(bean.isShareWorkout());
        locationCb.setChecked(bean.isShareLocation());
        allCb.setChecked(allChecked());
    }

    /**
     * One unchecked item box is enough to return false.
     */
    private boolean allChecked() {
        for (CheckBox cb : itemCbs) {
            if (!cb.isChecked()) {
                return false;
            }
        }
        return true;
    }

    private void save() {
        Map<String, Object> map = Constants.getPubQueryMap();
        // friend_uid and relation_id come from the current bean, and each share item is sent as 1
        // or 0. The sign is added last so it covers them all.
        map.put("friend_uid", friendInfoBean.getFriendUid());
        map.put("relation_id", friendInfoBean.getId());
        map.put("hr", hrCb.isChecked() ? 1 : 0);
        map.put("bp", bpCb.isChecked() ? 1 : 0);
        map.put("bo", boCb.isChecked() ? 1 : 0);
        map.put("sleep", sleepCb.isChecked() ? 1 : 0);
        map.put("workout", workoutCb.isChecked() ? 1 : 0);
        map.put("location", locationCb.isChecked() ? 1 : 0);
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFriendAccess(map), bean -> {
            // The server's bean replaces the local one and is posted on EventBus to any subscriber
            // of FriendInfoBean.
            friendInfoBean = bean;
            EventBus.getDefault().post(bean);
        }, e -> {
            // The boxes go back to what the server keeps.
            show(friendInfoBean);
            // Code "1002" shows the generic network message; any other code shows the message the
            // exception carries.
            ApiException apiException = (ApiException) e;
            if (apiException.getCode().equals("1002")) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, apiException.getDisplayMessage());
            }
        });
    }
}
