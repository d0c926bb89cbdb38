/*
 * Tests two repeat-day picker screens and the mapping between locale strings and watch language
 * codes. pick launches a picker with the current day mask as byte extra "value", toggles the given
 * check boxes, and presses confirm. It then returns the "repeat" byte of the result, so each
 * assertion compares the mask before and after the taps. The language test checks separator forms,
 * an unknown code and a round trip back to a language.
 */
package com.brirolor.mtwearpro.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.utils.DeviceLanguageUtils;
import com.brirolor.mtwearpro.function.device.BasicNewRepetitionPeriodActivity;
import com.brirolor.mtwearpro.function.device.BasicRepetitionPeriodActivity;
import com.brirolor.mtwearpro.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Repeat-day pickers (bit order per class) and the watch language code mapping. */
@RunWith(RobolectricTestRunner.class)
public class RepeatAndLanguageRulesTest {

    /**
     * Each tap toggles its box, so tapping a box whose bit is already set in the input would clear
     * that bit rather than set it.
     */
    private static byte pick(Class<? extends Activity> screen, byte in, int... tap) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("value", in);
        Activity picker = Robolectric.buildActivity(screen, intent).setup().get();
        for (int id : tap) ((CheckBox) picker.findViewById(id)).performClick();
        // The confirm button is found by its visible text anywhere in the decor view; assertTrue
        // fails when Screens.click returns false.
        assertTrue(Screens.click(picker.getWindow().getDecorView(), picker.getString(R.string.text_confirm)));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // A missing extra reads as 0, which would look like a mask with no days at all.
        return shadowOf(picker).getResultIntent().getByteExtra("repeat", (byte) 0);
    }

    /**
     * Worked numbers: new order 0x05 (bits 0 and 2) plus the seventh box (bit 6, 0x40) gives 0x45.
     * Old order 0x82 (bits 7 and 1) plus the sixth box (bit 2, 0x04) gives 0x86, compared as
     * (byte) 0x86 because the extra is a signed byte.
     */
    @Test
    public void pickersKeepTheirBitOrder() {
        // new order: first box bit 0 ... seventh box bit 6
        assertEquals(0x45, pick(BasicNewRepetitionPeriodActivity.class, (byte) 0x05, R.id.cb_seven));
        // old order: first box bit 7 ... seventh box bit 1
        assertEquals((byte) 0x86, pick(BasicRepetitionPeriodActivity.class, (byte) 0x82, R.id.cb_six));
    }

    @Test
    public void languageCodes() {
        assertEquals(0, DeviceLanguageUtils.getLanguageCode("en_US"));
        // Both the hyphen form "zh-CN" and the underscore form "zh_TW" are accepted, and the two
        // regions map to different codes.
        assertEquals(1, DeviceLanguageUtils.getLanguageCode("zh-CN"));
        assertEquals(2, DeviceLanguageUtils.getLanguageCode("zh_TW"));
        assertEquals(23, DeviceLanguageUtils.getLanguageCode("iw"));
        // A language with no mapping yields -1.
        assertEquals(-1, DeviceLanguageUtils.getLanguageCode("xx"));
        // "de-AT" maps back to plain "de", so the region is not kept in the round trip.
        assertEquals("de", DeviceLanguageUtils.getLanguage(DeviceLanguageUtils.getLanguageCode("de-AT")));
    }
}
