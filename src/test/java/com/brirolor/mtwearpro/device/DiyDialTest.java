package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.function.device.WatchFaceTimeEditActivity;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.fragment.DialFragment;
import com.brirolor.mtwearpro.function.home.fragment.dial.fragment.DiyDialFragment;
import com.brirolor.mtwearpro.start.Screens;
import com.welie.blessed.SimulatedWatch;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** DIY dial, a picked and cropped background, Save sends 11/5, the watch's request has the picture pushed (RGB565 and PAR watches). */
@RunWith(RobolectricTestRunner.class)
public class DiyDialTest {

    @After
    public void close() {
        Watch.close();
    }

    private static DiyDialFragment diy(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof DialFragment) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (f instanceof DiyDialFragment && f.getView() != null) return (DiyDialFragment) f;
                }
            }
        }
        return null;
    }

    /** The next screen started for a result that is of the given class (any action screen with null). */
    private static Intent started(MainActivity main, String type) {
        for (Intent i; (i = shadowOf(main).getNextStartedActivityForResult().intent) != null; ) {
            if (type == null ? i.getComponent() == null && !i.getAction().contains("REQUEST_PERMISSIONS")
                    : i.getComponent() != null && type.equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** Picks and crops the picture, saves (11/5) and has the watch ask for the face: the push screen's intent. */
    private static Intent pickSaveAndAsk(MainActivity main, Bitmap picture) throws Exception {
        ViewPager2 pager = main.findViewById(R.id.fragment_dial_view_pager);
        BleTestUtil.runUntil(pager::isUserInputEnabled);
        main.findViewById(R.id.fragment_dial_diy_title_rl).performClick();
        BleTestUtil.runUntil(() -> diy(main) != null
                && !diy(main).getView().findViewById(R.id.diy_dial_empty_view).isShown());
        View page = diy(main).getView();
        // The page was built before the sync brought the watch's face settings (nothing tells it they
        // arrived); Reset reads them, as a user's first tap would.
        page.findViewById(R.id.fragment_diy_dial_reset_tv).performClick();

        // The user picks a picture in the system picker, then the crop screen hands back the cropped file.
        page.findViewById(R.id.fragment_diy_dial_bg_select_tv).performClick();
        Intent pick = started(main, null);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(main.getCacheDir(), "picked.png"))));
        BleTestUtil.runFor(300);
        Intent crop = started(main, "com.yalantis.ucrop.UCropActivity");
        Uri out = UCrop.getOutput(crop);
        try (FileOutputStream s = new FileOutputStream(out.getPath())) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtras(crop));
        BleTestUtil.runFor(300);

        int before = Watch.count("11/5");
        main.findViewById(R.id.fragment_dial_save_tv).performClick();
        Watch.received("11/5", before + 1);

        // The watch asks for the face: the background becomes watchBg.bin and the push screen opens with it.
        SimulatedWatch.get().sendFrame(11, 6, new byte[]{1});
        BleTestUtil.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(WatchFaceTimeEditActivity.class.getName(), edit.getComponent().getClassName());
        return edit;
    }

    /** Magenta above, cyan below: colour order and rows both show. */
    private static Bitmap picture() {
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.MAGENTA);
        for (int y = 120; y < 240; y++) for (int x = 0; x < 240; x++) picture.setPixel(x, y, Color.CYAN);
        return picture;
    }

    /** The push screen sends the picture and then the layout; the watch's received picture is the picked one. */
    private static void pushAndCheck(Intent edit) throws Exception {
        int before = Watch.count("11/5");
        Activity push = Watch.open(edit);
        BleTestUtil.runUntil(push::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(push).getResultCode());
        assertEquals(before + 1, Watch.count("11/5"));
        int[] received = SimulatedWatch.get().getBackground();
        assertEquals(240, received[0]);
        assertEquals(240, received[1]);
        assertColour(Color.MAGENTA, received[2 + 60 * 240 + 120]);
        assertColour(Color.CYAN, received[2 + 180 * 240 + 120]);
    }

    private static void assertColour(int expected, int rgb565) {
        int[] got = {(rgb565 >> 11) << 3, ((rgb565 >> 5) & 0x3F) << 2, (rgb565 & 0x1F) << 3};
        int[] want = {Color.red(expected), Color.green(expected), Color.blue(expected)};
        for (int i = 0; i < 3; i++) {
            assertTrue(Arrays.toString(got) + " is not " + Arrays.toString(want), Math.abs(got[i] - want[i]) < 24);
        }
    }

    @Test
    public void pickedBackgroundReachesAnRgb565Watch() throws Exception {
        MainActivity main = Watch.main(true, R.id.main_tab_dial_rbtn);
        Intent edit = pickSaveAndAsk(main, picture());
        byte[] frame = Watch.payload("11/5");
        // reset: time at 20,20, steps above, date below; background now the user's (1)
        assertArrayEquals(new byte[]{0, 20, 0, 20}, Arrays.copyOfRange(frame, 0, 4));
        assertArrayEquals(new byte[]{4, 1, 1}, Arrays.copyOfRange(frame, 6, 9));
        File bin = new File(edit.getStringExtra("filePath"));
        assertEquals("watchBg.bin", bin.getName());
        assertEquals(1, edit.getIntExtra("watchFaceCode", 0));
        pushAndCheck(edit);
    }

    @Test
    public void parWatchSavesThePictureAndGetsIt() throws Exception {
        System.setProperty("watch.features", "20=8,24=0x18");   // code format 8: PAR pictures, 8-byte layout
        try {
            MainActivity main = Watch.main(true, R.id.main_tab_dial_rbtn);
            pushAndCheck(pickSaveAndAsk(main, picture()));
        } finally {
            System.clearProperty("watch.features");
        }
    }

    @Test
    public void aFileTheWatchCannotReadFailsAndSendsNoLayout() throws Exception {
        MainActivity main = Watch.main(true, R.id.main_tab_dial_rbtn);
        File junk = new File(main.getFilesDir(), "junk.bin");
        Files.write(junk.toPath(), "not a picture".getBytes(StandardCharsets.US_ASCII));
        int before = Watch.count("11/5");
        Activity push = Watch.open(new Intent(main, WatchFaceTimeEditActivity.class)
                .putExtra("isPush", true).putExtra("filePath", junk.getPath()));
        String failed = push.getString(R.string.watch_face_edit_fail);
        BleTestUtil.runUntil(() -> Screens.texts(push).contains(failed));
        assertTrue(SimulatedWatch.get().getCommands().contains("48/3"));
        assertNull(SimulatedWatch.get().getBackground());
        assertEquals(before, Watch.count("11/5"));
    }
}
