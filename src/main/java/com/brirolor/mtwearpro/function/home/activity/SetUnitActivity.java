package com.brirolor.mtwearpro.function.home.activity;

import android.graphics.Color;
import android.widget.RadioGroup;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.event.UnitChangeEvent;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Metric or imperial distance and Celsius or Fahrenheit: kept in AppConfig, the cached and the cloud
 * profile, sent to a connected watch and announced with UnitChangeEvent.
 */
public class SetUnitActivity extends BaseActivity {
    private RadioGroup unitSystemRg, temperatureUnitRg;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_set_unit;
    }

    @Override
    protected void bindView() {
        unitSystemRg = findViewById(R.id.unit_system_rg);
        temperatureUnitRg = findViewById(R.id.temperature_unit_rg);
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.user_info_title);
        titleBar.setTitle(R.string.title_set_unit, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        unitSystemRg.check(AppConfig.getInstance().isMetric() ? R.id.unit_metric_rb : R.id.unit_imperial_rb);
        temperatureUnitRg.check(AppConfig.getInstance().isCelsius() ? R.id.unit_celsius_rb : R.id.unit_fahrenheit_rb);
        unitSystemRg.setOnCheckedChangeListener((group, checkedId) -> saveUnit());
        temperatureUnitRg.setOnCheckedChangeListener((group, checkedId) -> saveUnit());
    }

    private void saveUnit() {
        boolean metric = unitSystemRg.getCheckedRadioButtonId() == R.id.unit_metric_rb;
        boolean celsius = temperatureUnitRg.getCheckedRadioButtonId() == R.id.unit_celsius_rb;
        AppConfig.getInstance().setMetric(metric);
        AppConfig.getInstance().setCelsius(celsius);
        UserInfoBean userInfo = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfo != null) {
            userInfo.setInstitution(metric ? 1 : 2);
            userInfo.setTemp_unit(celsius ? 1 : 2);
            SpUtils.saveJsonData("key_user_info", userInfo);
        }
        // Posted as LoginActivity reads it back (1 metric/Celsius, 2 imperial/Fahrenheit).
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("institution", StringUtils.encodeInfo(String.valueOf(metric ? 1 : 2)));
        map.put("temp_unit", StringUtils.encodeInfo(String.valueOf(celsius ? 1 : 2)));
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postUserInfo(map), result -> {
        }, error -> ToastTool.showNormalShort(this, R.string.net_error));
        if (isConnectForNull()) {
            NotifyWriteUtils.getInstance().write(CommandUtils.setUnit(metric ? 0 : 1, celsius ? 0 : 1));
        }
        EventBus.getDefault().post(new UnitChangeEvent(metric));
    }
}
