package com.brirolor.mtwearpro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseReconnectBlueActivity;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.function.camera.activity.BaseCameraTakePhotoActivity;
import com.brirolor.mtwearpro.function.device.DeviceOtaActivity;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.welie.blessed.SimulatedWatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/** J8 find phone, J9 remote camera and J10 OTA check, with MainActivity and the watch stand-in connected. */
@RunWith(RobolectricTestRunner.class)
public class WatchJobsTest {
    private MainActivity main;
    private SimulatedWatch watch;

    @Before
    public void connect() {
        Cloud.loginApp("walker@example.org", "secret12");
        SimulatedWatch.reset();
        watch = SimulatedWatch.get();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MBleManager.getInstance().connect(watch.getAddress());
        Screens.settle(3000);
        assertTrue(MBleManager.getInstance().isConnect());
        shadowOf(main).clearNextStartedActivities();
    }

    @Test
    public void findPhoneAlertsUntilCancelled() {
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        watch.sendFrame(7, 0, new byte[0]);
        Screens.settle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.texts(dialog).contains(main.getString(R.string.text_phone_found)));
        assertTrue(shadowOf(nm).getNotification(10011) != null);

        assertTrue(Screens.click(dialog, main.getString(R.string.cancenl)));
        Screens.settle(500);
        assertNull(shadowOf(nm).getNotification(10011));
        assertEquals(AppConfig.getInstance().getDeviceFun().isSupportOutFindPhone(), watch.getCommands().contains("7/4"));
    }

    @Test
    public void cameraOpensInFrontAndIsRefusedBehind() {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseReconnectBlueActivity.isNeedSync = true;
        watch.sendFrame(7, 1, new byte[0]);
        Screens.settle(500);
        assertEquals(BaseCameraTakePhotoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        BaseReconnectBlueActivity.isNeedSync = false;
        Screens.settle(1500);
        watch.sendFrame(7, 1, new byte[0]);
        Screens.settle(500);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(watch.getCommands().contains("7/3"));
    }

    @Test
    public void otaVersionsSentAndUpdatePromptOpensOta() {
        Cloud.start().setOta("P100", 3, 258);
        watch.sendFrame(12, 1, "P100".getBytes(StandardCharsets.US_ASCII));
        Screens.settle(500);
        NotifyWriteUtils.getInstance().write(CommandUtils.getOtaUniqueCode());
        Screens.settle(2000);
        assertTrue(watch.getCommands().contains("12/0"));

        watch.sendFrame(12, 2, new byte[]{0, 1});
        Screens.settle(500);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(prompt).contains(main.getString(R.string.ota_can_update)));
        assertTrue(Screens.click(prompt, main.getString(R.string.text_update)));
        assertEquals(DeviceOtaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
