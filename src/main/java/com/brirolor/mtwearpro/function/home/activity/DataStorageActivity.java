/*
 * Lets the user pick local or cloud storage for health history and keeps the choice in three
 * places: the app config, the cached profile in preferences, and the server profile. init checks
 * the radio button that matches the current type. confirm validates the pick, writes both local
 * copies first, then posts the change. The screen closes with RESULT_OK only when the server
 * accepts the change.
 */
package com.brirolor.mtwearpro.function.home.activity;

import android.widget.CheckBox;
import android.widget.RadioButton;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.enums.DataStorageType;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.ys.module.toast.ToastTool;

import java.util.Map;

/**
 * Chooses where health history is kept: on the phone (1) or in the cloud (2, after the privacy box
 * is ticked). The choice is kept in the profile on the server too, so the next login needs no choice.
 */
public class DataStorageActivity extends BaseActivity {
    private RadioButton localRadioBtn, cloudRadioBtn;
    private CheckBox privacyCb;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_data_storage;
    }

    @Override
    protected void bindView() {
        localRadioBtn = findViewById(R.id.data_storage_local_radio_btn);
        cloudRadioBtn = findViewById(R.id.data_storage_cloud_radio_btn);
        privacyCb = findViewById(R.id.data_storage_privacy_cb);
        findViewById(R.id.data_storage_confirm_btn).setOnClickListener(v -> confirm());
    }

    @Override
    protected void init() {
        setTitle(R.string.title_data_storage);
        DataStorageType type = AppConfig.getInstance().getDataStorageType();
        localRadioBtn.setChecked(type == DataStorageType.LOCAL);
        // If the current type is neither LOCAL nor NETWORK, both buttons stay unchecked and
        // confirm shows the hint until one is picked.
        cloudRadioBtn.setChecked(type == DataStorageType.NETWORK);
    }

    private void confirm() {
        int type;
        if (localRadioBtn.isChecked()) {
            type = DataStorageType.LOCAL.getType();
        } else if (cloudRadioBtn.isChecked() && privacyCb.isChecked()) {
            type = DataStorageType.NETWORK.getType();
        } else {
            ToastTool.showNormalShort(this, R.string.data_storage_choose_hint);
            return;
        }
        // The local copies are written before the network call, so they already hold the new type
        // even if the post fails.
        AppConfig.getInstance().setDataStorageType(type);
        UserInfoBean userInfo = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfo != null) {
            userInfo.setDataStorage(type);
            SpUtils.saveJsonData("key_user_info", userInfo);
        }
        Map<String, String> map = Constants.getPubQueryMap();
        // The value passes through StringUtils.encodeInfo before signing, so the sign is computed
        // over the encoded form.
        map.put("dataStorage", StringUtils.encodeInfo(String.valueOf(type)));
        map.put("sign", SignUtils.getSign(map, true));
        // On failure the screen stays open and shows a toast, so the user can confirm again.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postUserInfo(map), result -> {
            setResult(RESULT_OK);
            finish();
        }, error -> ToastTool.showNormalShort(this, R.string.net_error));
    }
}
