package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
import com.welie.blessed.SimulatedWatch;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** J22: DIY dial, a picked and cropped background, Save sends 11/5, the watch's request builds watchBg.bin. */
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

    @Test
    public void pickedBackgroundIsSavedAndBuiltIntoWatchBgBin() throws Exception {
        MainActivity main = Watch.main(true, R.id.main_tab_dial_rbtn);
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
        Bitmap red = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream s = new FileOutputStream(out.getPath())) {
            red.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtras(crop));
        BleTestUtil.runFor(300);

        int before = Watch.count("11/5");
        main.findViewById(R.id.fragment_dial_save_tv).performClick();
        Watch.received("11/5", before + 1);
        byte[] frame = Watch.payload("11/5");
        // reset: time at 20,20, steps above, date below; background now the user's (1)
        assertArrayEquals(new byte[]{0, 20, 0, 20}, Arrays.copyOfRange(frame, 0, 4));
        assertArrayEquals(new byte[]{4, 1, 1}, Arrays.copyOfRange(frame, 6, 9));

        // The watch asks for the face: the background becomes watchBg.bin and the edit screen opens with it.
        SimulatedWatch.get().sendFrame(11, 6, new byte[]{1});
        BleTestUtil.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(WatchFaceTimeEditActivity.class.getName(), edit.getComponent().getClassName());
        File bin = new File(edit.getStringExtra("filePath"));
        assertEquals("watchBg.bin", bin.getName());
        assertTrue(bin.length() > 0);
        assertEquals(1, edit.getIntExtra("watchFaceCode", 0));
    }
}
