package com.brirolor.mtwearpro.function.home.activity;

import android.widget.CheckBox;
import android.widget.RadioButton;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.enums.DataStorageType;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.ys.module.toast.ToastTool;

/**
 * Chooses where health history is kept: on the phone (1) or in the cloud (2, after the privacy box
 * is ticked).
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
        AppConfig.getInstance().setDataStorageType(type);
        UserInfoBean userInfo = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfo != null) {
            userInfo.setDataStorage(type);
            SpUtils.saveJsonData("key_user_info", userInfo);
        }
        setResult(RESULT_OK);
        finish();
    }
}
