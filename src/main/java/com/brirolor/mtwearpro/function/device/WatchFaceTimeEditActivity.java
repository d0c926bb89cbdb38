/*
 * init builds the CustomizeWatchFaceBean from the intent extras and previews it. push then runs in
 * two stages: first an optional background file goes through OTANotifyWriteUtils, whose onSuccess
 * leads into sendLayout; then the layout command goes out, and its ACK event ends the screen.
 * waitingAck and the 5-second handler timeout tie the stages together. The flag is raised only
 * while a layout ACK is expected, and either the ACK or onFail clears it. onFail also handles OTA
 * failures and re-enables the button for another try.
 */
package com.brirolor.mtwearpro.function.device;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.mtwearpro.ble.ota.OTANotifyWriteUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.BitmapUtils;
import com.brirolor.mtwearpro.utils.DialGenerateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The DIY dial's push (opened by DiyDialFragment when the watch asks for the face, for result 1001):
 * shows the background with the time where the user put it, sends the background file ("filePath",
 * watchBg.bin; on PAR watches the PAR bytes DiyDialFragment converted) with the OTA file transfer,
 * then the time layout (11/5) as DiyDialFragment's save does. On the watch's ACK the settings are
 * stored under "customize_watch_face_setting" and the screen closes with RESULT_OK.
 */
public class WatchFaceTimeEditActivity extends BaseActivity implements OTANotifyWriteUtils.Listener {
    private TitleBar titleBar;
    private TextView stateTv;
    private ProgressBar progressBar;
    private Button pushBtn;
    /**
     * Filled once in init and sent unchanged by every push; it is also what gets saved when the
     * ACK arrives.
     */
    private final CustomizeWatchFaceBean bean = new CustomizeWatchFaceBean();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True only between sendLayout and either the ACK or onFail; ACK events outside that window
     * are ignored.
     */
    private boolean waitingAck;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_watch_face_time_edit;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        stateTv = findViewById(R.id.watch_face_edit_state_tv);
        progressBar = findViewById(R.id.watch_face_edit_progress);
        pushBtn = findViewById(R.id.watch_face_edit_push_btn);
        pushBtn.setOnClickListener(v -> push());
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.watch_face_time_edit_title, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        EventBus.getDefault().register(this);
        int[] swatches = getResources().getIntArray(R.array.watch_face_time_swatches_arr);
        // The colour index is clamped into the swatch array: with 8 swatches, an index of 9 picks
        // the last one (7) and -1 picks the first.
        int color = swatches[Math.max(0, Math.min(swatches.length - 1, getIntent().getIntExtra("selectedColor", 0)))];
        bean.setTimeX(getIntent().getIntExtra("timeX", 0));
        bean.setTimeY(getIntent().getIntExtra("timeY", 0));
        bean.setAboveTime(getIntent().getIntExtra("aboveTime", 0));
        bean.setBelowTime(getIntent().getIntExtra("belowTime", 0));
        bean.setBgUpdate(getIntent().getIntExtra("watchFaceCode", 0));
        // The preview uses the ARGB colour, while the bean carries it converted to RGB565.
        bean.setColor(DialGenerateUtils.toRgb565(color));
        CustomizeWatchFaceBean stored = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
        // The face code comes from the last stored setting, or is empty when none was saved, so a
        // push carries over the code saved by the last acknowledged push.
        bean.setFaceCode(stored != null ? stored.getFaceCode() : "");

        // the picture as DiyDialFragment saved it, the time at the user's place in the user's colour
        File bg = new File(getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper", "") + ".jpg");
        // Without the saved picture, the preview keeps the layout's default image.
        if (bg.exists()) ((ImageView) findViewById(R.id.watch_face_edit_bg_img)).setImageBitmap(BitmapFactory.decodeFile(bg.getAbsolutePath()));
        TextView timeTv = findViewById(R.id.watch_face_edit_time_tv);
        timeTv.setTextColor(color);
        // Margins are in pixels, so timeX and timeY become pixel offsets from the frame's top-left
        // corner.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) timeTv.getLayoutParams();
        params.leftMargin = bean.getTimeX();
        params.topMargin = bean.getTimeY();
        timeTv.setLayoutParams(params);

        // With "isPush" set, the push starts at once without waiting for the button.
        if (getIntent().getBooleanExtra("isPush", false)) push();
    }

    private void push() {
        // Without a connection only the message shows, and the button stays enabled.
        if (!MBleManager.getInstance().isConnect()) {
            stateTv.setText(R.string.device_unconnect_text);
            return;
        }
        // Disabled so a second tap cannot start a parallel transfer. Only onFail enables it again;
        // success closes the screen.
        pushBtn.setEnabled(false);
        byte[] file = null;
        // Watches flagged for 565 BMP take the bytes BitmapUtils holds, when it holds any.
        // Otherwise the file at "filePath" is read, and a missing path or a read error leaves file
        // null.
        if (AppConfig.getInstance().getDeviceFun().isIs565Bmp() && BitmapUtils.getBmp565Bytes() != null) {
            file = BitmapUtils.getBmp565Bytes();
        } else {
            String path = getIntent().getStringExtra("filePath");
            try {
                if (!TextUtils.isEmpty(path)) file = Files.readAllBytes(new File(path).toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (file == null) {
            // platform 2 builds no background file: only the layout goes
            sendLayout();
            return;
        }
        // The progress bar shows 0 percent before the transfer reports its first progress.
        progressBar.setVisibility(View.VISIBLE);
        onProgress(0);
        OTANotifyWriteUtils.getInstance().send(OTANotifyWriteUtils.TYPE_BACKGROUND, file, this);
    }

    private void sendLayout() {
        // Raised before the write so that an ACK coming back quickly is still accepted.
        waitingAck = true;
        // Devices flagged for 8 bytes get the 8-byte form of the layout command.
        if (AppConfig.getInstance().getDeviceFun().isIs8Bytes()) {
            NotifyWriteUtils.getInstance().write(CommandUtils.setCustomWatchFace8(bean));
        } else {
            NotifyWriteUtils.getInstance().write(CommandUtils.setCustomWatchFace(bean));
        }
        // If no ACK arrives within 5 seconds, onFail runs; the ACK handler removes this callback.
        handler.postDelayed(this::onFail, 5000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // A late ACK after the timeout finds waitingAck false and is dropped, so a screen that
        // already showed failure is not closed.
        if ("event_custom_watch_face_ack".equals(event) && waitingAck) {
            waitingAck = false;
            // Clears the pending timeout. This handler posts nothing else, so clearing all its
            // callbacks is enough.
            handler.removeCallbacksAndMessages(null);
            // Stored only after the ACK, so the saved setting, and the face code the next push
            // reuses, reflect what the watch acknowledged.
            SpUtils.saveJsonData("customize_watch_face_setting", bean);
            stateTv.setText(R.string.watch_face_edit_done);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onProgress(int percent) {
        progressBar.setProgress(percent);
        stateTv.setText(getString(R.string.watch_face_edit_pushing, percent));
    }

    @Override
    public void onSuccess() {
        // The OTA session is ended before the layout command is written.
        NotifyWriteUtils.getInstance().otaEnd();
        sendLayout();
    }

    @Override
    public void onFail() {
        // Shared by a failed transfer and the layout timeout; in both cases it resets the screen
        // so the button can start a new push.
        NotifyWriteUtils.getInstance().otaEnd();
        waitingAck = false;
        progressBar.setVisibility(View.GONE);
        stateTv.setText(R.string.watch_face_edit_fail);
        pushBtn.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending timeout so onFail cannot touch the views after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
