/*
 * Exercises watch-triggered jobs with MainActivity built and connected through BleTestUtil to a
 * SimulatedWatch. Each test sends frames from the watch and reads the app's reaction: dialogs,
 * notifications, activities it tried to start, camera state, and the commands and frames the app
 * writes back. Before each test, AppConfig is reset and an account is logged in to the cloud
 * server, then the activity is built and the watch connected. Queued activity starts are cleared
 * so that each test sees only the starts it caused. The OTA test also points the cloud server's
 * OTA table at a given part and version.
 */
package com.brirolor.mtwearpro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceView;
import android.widget.Button;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseReconnectBlueActivity;
import com.brirolor.mtwearpro.ble.BleTestUtil;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;


/** Find phone, remote camera (preview, switch, flash, shutter, close) and OTA check and update, with MainActivity and the watch stand-in connected. */
@RunWith(RobolectricTestRunner.class)
public class WatchJobsTest {
    private MainActivity main;
    private SimulatedWatch watch;

    @Before
    public void connect() {
        // Drops the in-memory AppConfig, so the login stored next lands in a fresh instance
        // instead of one left over from an earlier test.
        Screens.freshApp();
        Cloud.loginApp("walker@example.org", "secret12");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        watch = BleTestUtil.connectIdle();
        // Removes the starts recorded during setup, so peek and get below return only starts that
        // the watch frames caused.
        shadowOf(main).clearNextStartedActivities();
    }

    /**
     * Runs the BLE loop until the latest dialog is showing the text, then returns that dialog.
     */
    private static Dialog dialogShowing(String text) {
        BleTestUtil.runUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Screens.texts(d).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void findPhoneAlertsUntilCancelled() {
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Frame 7/0 from the watch must raise the found-phone dialog together with notification
        // 10011.
        watch.sendFrame(7, 0, new byte[0]);
        Dialog dialog = dialogShowing(main.getString(R.string.text_phone_found));
        assertTrue(shadowOf(nm).getNotification(10011) != null);

        assertTrue(Screens.click(dialog, main.getString(R.string.cancenl)));
        BleTestUtil.runFor(500);
        // Cancelling must remove the notification as well as the dialog.
        assertNull(shadowOf(nm).getNotification(10011));
        // The watch receives 7/4 exactly when the stored device functions report
        // isSupportOutFindPhone, so this holds in both cases.
        assertEquals(AppConfig.getInstance().getDeviceFun().isSupportOutFindPhone(), watch.getCommands().contains("7/4"));
    }

    @Test
    public void cameraOpensInFrontAndIsRefusedBehind() {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the flag true, the test expects the camera screen to be started; with it false, the
        // same frame must be refused with 7/3 and start nothing.
        BaseReconnectBlueActivity.isNeedSync = true;
        watch.sendFrame(7, 1, new byte[0]);
        BleTestUtil.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(BaseCameraTakePhotoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        BaseReconnectBlueActivity.isNeedSync = false;
        // Lets pending BLE work from the first request run out before the second frame is sent.
        BleTestUtil.runFor(1500);
        watch.sendFrame(7, 1, new byte[0]);
        BleTestUtil.runUntil(() -> watch.getCommands().contains("7/3"));
        // The first start was already taken off the queue above, so null here means the second
        // frame started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cameraPreviewSwitchesFlashesShootsAndCloses() {
        // Registers two cameras, id 0 facing back and id 1 facing front, so a switch shows up as a
        // different last-opened id.
        Camera.CameraInfo back = new Camera.CameraInfo(), front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseReconnectBlueActivity.isNeedSync = true;
        watch.sendFrame(7, 1, new byte[0]);
        BleTestUtil.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Robolectric only records the intent, so the camera screen is built by hand from the
        // intent that MainActivity tried to start.
        ActivityController<BaseCameraTakePhotoActivity> screen = Robolectric.buildActivity(BaseCameraTakePhotoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        BaseCameraTakePhotoActivity camera = screen.get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) camera.findViewById(R.id.camera_preview_sv)).getFakeSurfaceHolder();
        holder.getCallbacks().forEach(c -> c.surfaceCreated(holder)); // the window's surface for the preview
        // Reads the activity's private "camera" field; it is read again after the switch because
        // the switch replaces the object.
        Camera first = ReflectionHelpers.getField(camera, "camera");
        assertTrue(shadowOf(first).isPreviewing());
        assertEquals(holder, shadowOf(first).getPreviewDisplay());

        watch.sendFrame(7, 17, new byte[]{1}); // front camera
        // The switch must release the first camera before the front one, id 1, is opened and
        // previewing.
        BleTestUtil.runUntil(() -> shadowOf(first).isReleased());
        Camera second = ReflectionHelpers.getField(camera, "camera");
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(second).isPreviewing());

        watch.sendFrame(7, 18, new byte[]{1}); // flash on
        BleTestUtil.runUntil(() -> Camera.Parameters.FLASH_MODE_ON.equals(second.getParameters().getFlashMode()));

        watch.sendFrame(7, 2, new byte[0]);
        // After the shutter frame, the watch must get 7/2 back, and exactly one picture file must
        // be written to the app's pictures directory.
        BleTestUtil.runUntil(() -> watch.getCommands().contains("7/2"));
        assertEquals(1, camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);

        watch.sendFrame(7, 3, new byte[0]);
        BleTestUtil.runUntil(camera::isFinishing);
        // The lifecycle is driven by hand after finish, so the release check covers the teardown
        // path.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(second).isReleased());
    }

    @Test
    public void otaVersionsSentAndUpdatePromptUpdatesTheWatch() throws Exception {
        // The server offers version 258 of part 3 for model "W01"; the table sent to the watch is
        // expected to carry that version.
        Cloud.start().setOta("W01", 3, 258);
        NotifyWriteUtils.getInstance().write(CommandUtils.getOtaUniqueCode());
        BleTestUtil.runUntil(() -> watch.getCommands().contains("12/0"));
        // Picks the first written frame with 0xDF in byte 0, 12 in byte 4 and 0 in byte 6, which
        // matches the 12/0 command waited for above.
        byte[] table = watch.getWrittenFrames().stream().filter(f -> f[0] == (byte) 0xDF && f[4] == 12 && f[6] == 0).findFirst().get();
        // The version is read big-endian from bytes 13 and 14. For example, 258 is 0x0102, so
        // bytes 1 and 2 give (1 << 8) | 2 = 258.
        assertEquals(258, ((table[9 + 4] & 0xFF) << 8) | (table[9 + 5] & 0xFF)); // part 3 at version 258

        watch.sendFrame(12, 2, new byte[]{0, 1});
        Dialog prompt = dialogShowing(main.getString(R.string.ota_can_update));
        assertTrue(Screens.click(prompt, main.getString(R.string.text_update)));
        // Clicking Update on the prompt must start DeviceOtaActivity; Screens.start then builds it
        // from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceOtaActivity.class.getName(), intent.getComponent().getClassName());

        // The screen names the part the watch lacks; Update sends its file and the watch runs it.
        // MainActivity follows the link (it opens the OTA channel's mode), as when it connected the watch itself.
        MBleManager.getInstance().addConnectStateListener(main);
        Activity ota = Screens.start(intent);
        Button update = ota.findViewById(R.id.device_ota_update_btn);
        // The button is enabled only once the screen has its check result, so the text assertion
        // below does not run early.
        BleTestUtil.runUntil(update::isEnabled);
        assertTrue(Screens.texts(ota).contains(ota.getString(R.string.ota_found, ota.getString(R.string.ota_part, 3, 258))));
        update.performClick();
        BleTestUtil.runUntil(() -> Screens.texts(ota).contains(ota.getString(R.string.ota_newest)));
        // The watch's firmware for part 3 must read 258 once the screen reports the newest
        // version.
        assertEquals(258, watch.getFirmwareVersion(3));
    }
}
