/*
 * Checks the watch's firmware against the server and updates the parts that are behind. check
 * first needs the watch's unique and product codes; if they are missing it asks the watch and
 * resumes on "OTA_INFO_READY". getOtaInfo fetches the part list into binList and sends the version
 * table; the watch's flags arrive as an OtaUpdateInfoBean, which fills parts. update then walks
 * parts with next, each part downloaded and sent through transfer(), with onSuccess advancing to
 * the next part and onFail stopping the run. transfer() is the one point subclasses change.
 */
package com.brirolor.mtwearpro.function.device;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.bean.OtaUpdateInfoBean;
import com.brirolor.mtwearpro.ble.ota.OTANotifyWriteUtils;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.databinding.ActivityDeviceOtaBinding;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.OtaUpdateInfo;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.SignUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Firmware update screen (opened from the device tab and from MainActivity's update prompt). It asks
 * the server for the firmware of the watch (api/ota/info, kept under "key_sf_ota_info"), sends the
 * version table to the watch as MainActivity does (12/0) and shows the parts the watch marks as older
 * (12/2). Update downloads each marked part's file and sends it with the OTA file transfer, showing
 * the progress, then leaves OTA mode (NotifyWriteUtils.otaEnd) and checks again.
 */
public class DeviceOtaActivity extends BaseActivity implements OTANotifyWriteUtils.Listener {
    private TitleBar titleBar;
    private ActivityDeviceOtaBinding binding;
    /**
     * Every part the server reported; replaced on each fetch, empty when the server gives no list.
     */
    private List<OtaUpdateInfo.BinListDTO> binList = new ArrayList<>();
    /**
     * The parts the watch flagged as older, in binList order; update sends them in this order.
     */
    private final List<OtaUpdateInfo.BinListDTO> parts = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Index into parts of the part being sent; next ends the run when it equals parts.size().
     */
    private int current;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_ota;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        binding = ActivityDeviceOtaBinding.bind(layout.getChildAt(1));
        binding.deviceOtaUpdateBtn.setOnClickListener(v -> update());
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_check_update, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        EventBus.getDefault().register(this);
        check();
    }

    /** The channel the firmware goes over. */
    protected OTANotifyWriteUtils transfer() {
        return OTANotifyWriteUtils.getInstance();
    }

    private void check() {
        // Stays disabled until the watch reports at least one older part.
        binding.deviceOtaUpdateBtn.setEnabled(false);
        if (!MBleManager.getInstance().isConnect()) {
            binding.deviceOtaDesTv.setText(R.string.device_unconnect_text);
            return;
        }
        binding.deviceOtaDesTv.setText(R.string.ota_checking);
        if (TextUtils.isEmpty(AppConfig.getInstance().getOtaUniqueCode()) || TextUtils.isEmpty(AppConfig.getInstance().getOtaProductCode())) {
            // the watch's codes come with "OTA_INFO_READY"
            NotifyWriteUtils.getInstance().write(CommandUtils.getOtaUniqueCode());
        } else {
            getOtaInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("OTA_INFO_READY".equals(event)) getOtaInfo();
    }

    private void getOtaInfo() {
        Map<String, Object> queryMap = Constants.getQueryMap("YOUR_APP_ID");
        queryMap.put("unique_code", AppConfig.getInstance().getOtaUniqueCode());
        queryMap.put("product_code", AppConfig.getInstance().getOtaProductCode());
        // The sign is computed over the map as filled so far, so it must be put last.
        queryMap.put("sign", SignUtils.getSign(queryMap, false, "YOUR_APP_SECRET"));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOtaUpdateInfo(queryMap), info -> {
            SpUtils.saveJsonData("key_sf_ota_info", info);
            binList = info.getBinList() != null ? info.getBinList() : new ArrayList<>();
            // the version table as MainActivity sends it: part n's version in bytes 2n-2, 2n-1
            byte[] versionInfo = new byte[20];
            for (OtaUpdateInfo.BinListDTO bin : binList) {
                // Example: source id 3 with version 0x0102 gives index 5, so byte 4 is 0x01 and
                // byte 5 is 0x02. Only source ids 1 to 10 fit; other ids, and entries whose status
                // is not 0, leave their slots zero.
                int index = bin.getSourceId() * 2 - 1;
                if (bin.getStatus() == 0 && index > 0 && index < versionInfo.length) {
                    versionInfo[index - 1] = (byte) (bin.getVersion() >> 8);
                    versionInfo[index] = (byte) bin.getVersion();
                }
            }
            NotifyWriteUtils.getInstance().write(CommandUtils.sendVersionInfo(versionInfo));
        }, throwable -> binding.deviceOtaDesTv.setText(R.string.ota_check_fail));
    }

    /** The watch's answer to the version table: which parts are older than the server's. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OtaUpdateInfoBean bean) {
        parts.clear();
        StringBuilder found = new StringBuilder();
        for (OtaUpdateInfo.BinListDTO bin : binList) {
            // Flags are counted from 0 while source ids start at 1, e.g. source id 3 reads flag 2;
            // ids beyond the flag array are skipped.
            int flag = bin.getSourceId() - 1;
            if (bin.getStatus() == 0 && flag >= 0 && flag < bean.getUpdateFlags().length && bean.getUpdateFlags()[flag] == 1) {
                parts.add(bin);
                found.append(found.length() > 0 ? ", " : "").append(getString(R.string.ota_part, bin.getSourceId(), bin.getVersion()));
            }
        }
        if (parts.isEmpty()) {
            binding.deviceOtaDesTv.setText(R.string.ota_newest);
        } else {
            binding.deviceOtaDesTv.setText(getString(R.string.ota_found, found));
            // Enabled only when there is something to send, so update always has at least one
            // part.
            binding.deviceOtaUpdateBtn.setEnabled(true);
        }
    }

    private void update() {
        if (!BleUtils.isDeviceIdle()) {
            binding.deviceOtaDesTv.setText(MBleManager.getInstance().isConnect() ? R.string.device_busy_text : R.string.device_unconnect_text);
            return;
        }
        binding.deviceOtaUpdateBtn.setEnabled(false);
        binding.deviceOtaDesTv.setText(R.string.ota_updating);
        // Every run starts from the first part, including a retry after a failure.
        current = 0;
        next();
    }

    private void next() {
        if (current == parts.size()) {
            // Reached after the last part succeeds; with parts sent one by one, OTA mode is left
            // only once.
            NotifyWriteUtils.getInstance().otaEnd();
            binding.deviceOtaDesTv.setText(R.string.ota_done);
            // otaEnd re-reads the watch's state within 2 s; then the table is checked again
            handler.postDelayed(this::check, 2000);
            return;
        }
        binding.deviceOtaFileProgressTv.setText(getString(R.string.ota_file_progress, current + 1, parts.size()));
        // The bar shows progress of the current part only; the text above gives which part of how
        // many.
        binding.deviceOtaProgress.setProgress(0);
        OTANotifyWriteUtils.download(parts.get(current).getFile(), file -> {
            if (file == null) {
                // A failed download ends the run as a failed transfer would.
                onFail();
            } else {
                transfer().send(OTANotifyWriteUtils.TYPE_FIRMWARE, file, this);
            }
        });
    }

    @Override
    public void onProgress(int percent) {
        binding.deviceOtaProgress.setProgress(percent);
    }

    @Override
    public void onSuccess() {
        binding.deviceOtaProgress.setProgress(100);
        // Moves to the next part only after the watch has taken this one.
        current++;
        next();
    }

    @Override
    public void onFail() {
        // Leaves OTA mode on failure too, and re-enables the button so the run can be restarted.
        NotifyWriteUtils.getInstance().otaEnd();
        binding.deviceOtaDesTv.setText(R.string.ota_fail);
        binding.deviceOtaUpdateBtn.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending re-check so it cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
