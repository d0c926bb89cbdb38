/*
 * Shows one dial from the server and installs it on the watch. init loads the dial's details into
 * dial and only then enables Install. install downloads the dial file and sends it with the OTA
 * transfer as TYPE_DIAL, reporting back through the Listener methods. Success and failure both
 * leave OTA mode; success waits two seconds before posting the update event and closing with
 * RESULT_OK.
 */
package com.brirolor.mtwearpro.function.device;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.ota.OTANotifyWriteUtils;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.DialDetailBean;
import com.brirolor.mtwearpro.utils.SignUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * A mall dial's details (opened with the dial id in "value", for result 1001): its preview and title
 * from api/dial/detail; Install downloads the dial file and sends it to the watch. Once the watch has
 * it, NotifyWriteUtils leaves OTA mode and re-reads the watch's face codes (within 2 s); then
 * "event_watch_face_update" is posted and the screen closes with RESULT_OK, so the callers reload.
 */
public class DialDetailActivity extends BaseActivity implements OTANotifyWriteUtils.Listener {
    private TitleBar titleBar;
    private ImageView dialImg;
    private TextView nameTv, stateTv;
    private ProgressBar progressBar;
    private Button installBtn;
    /**
     * Null until the detail request succeeds; Install is disabled until then, so install always
     * has it.
     */
    private DialDetailBean dial;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dial_detail;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        dialImg = findViewById(R.id.dial_detail_img);
        nameTv = findViewById(R.id.dial_detail_name_tv);
        stateTv = findViewById(R.id.dial_detail_state_tv);
        progressBar = findViewById(R.id.dial_detail_progress);
        installBtn = findViewById(R.id.dial_detail_install_btn);
        installBtn.setOnClickListener(v -> install());
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.dial_detail_title, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        // Disabled until dial is loaded, since install reads dial's file.
        installBtn.setEnabled(false);
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("id", getIntent().getStringExtra(START_ACTIVITY_EXTRA_VALUE_NAME));
        // The sign is computed over the map as filled so far, so it is put last.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialDetail(map), bean -> {
            dial = bean;
            nameTv.setText(bean.getTitle());
            Glide.with(this).load(bean.getThumb()).into(dialImg);
            installBtn.setEnabled(true);
        }, throwable -> stateTv.setText(R.string.load_more_fail));
    }

    private void install() {
        // Not connected and connected but busy give different messages; the button stays enabled
        // so the user can retry.
        if (!BleUtils.isDeviceIdle()) {
            stateTv.setText(MBleManager.getInstance().isConnect() ? R.string.device_busy_text : R.string.device_unconnect_text);
            return;
        }
        installBtn.setEnabled(false);
        stateTv.setText(R.string.dial_downloading);
        OTANotifyWriteUtils.download(dial.getFile(), file -> {
            if (file == null) {
                // Handled as a failed install: the button comes back and the bar is hidden.
                onFail();
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            // Shows the bar at 0 and the installing text before the first progress report.
            onProgress(0);
            OTANotifyWriteUtils.getInstance().send(OTANotifyWriteUtils.TYPE_DIAL, file, this);
        });
    }

    @Override
    public void onProgress(int percent) {
        progressBar.setProgress(percent);
        // The text carries the same percent as the bar, e.g. 45 shows the installing message with
        // 45.
        stateTv.setText(getString(R.string.dial_installing, percent));
    }

    @Override
    public void onSuccess() {
        NotifyWriteUtils.getInstance().otaEnd();
        onProgress(100);
        stateTv.setText(R.string.dial_installed);
        // The event is posted only after the two-second wait, giving the watch's face codes time
        // to be re-read before listeners reload them.
        handler.postDelayed(() -> {
            EventBus.getDefault().post("event_watch_face_update");
            setResult(RESULT_OK);
            finish();
        }, 2000);
    }

    @Override
    public void onFail() {
        // Also called when the download failed before sending began; OTA mode is left either way.
        NotifyWriteUtils.getInstance().otaEnd();
        progressBar.setVisibility(View.GONE);
        stateTv.setText(R.string.dial_install_fail);
        installBtn.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending post and finish if the screen closes during the wait; nothing is
        // registered on the bus here, so there is nothing to unregister.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
