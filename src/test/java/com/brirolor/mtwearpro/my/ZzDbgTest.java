package com.brirolor.mtwearpro.my;
import static org.robolectric.Shadows.shadowOf;
import android.widget.ImageView;
import android.view.LayoutInflater;
import androidx.test.core.app.ApplicationProvider;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class ZzDbgTest {
    @Test public void t() {
        Context c = ApplicationProvider.getApplicationContext();
        c.setTheme(com.brirolor.mtwearpro.R.style.NoTitleTheme_CardDark);
        android.view.View v = LayoutInflater.from(c).inflate(com.brirolor.mtwearpro.R.layout.fragment_new_my, null);
        ImageView h = v.findViewById(com.brirolor.mtwearpro.R.id.iv_head);
        System.out.println("DBG " + h.getDrawable() + " " + shadowOf(h.getDrawable()).getCreatedFromResId());
        try { System.out.println("DBG name " + c.getResources().getResourceName(2131624139)); } catch (Exception e) { System.out.println("DBG " + e); }
        android.content.res.Resources r = c.getResources();
        System.out.println("DBG ident " + Integer.toHexString(r.getIdentifier("default_head","mipmap",c.getPackageName())));
        for (int id : new int[]{0x7f0e00cb, 0x7f0e0000, 0x7f0e001b})
            try { android.graphics.drawable.Drawable dr = r.getDrawable(id, null); System.out.println("DBG dr " + Integer.toHexString(id) + " " + dr + " " + Integer.toHexString(shadowOf(dr).getCreatedFromResId())); } catch (Exception e) { System.out.println("DBG dr " + Integer.toHexString(id) + " " + e); }
        for (int id : new int[]{0x7f0e00cb, 0x7f0d0000, 0x7f0e0000, 0x7f0f0000, 0x7f0c0000, 0x7f120000, 0x7f110000})
            try { System.out.println("DBG " + Integer.toHexString(id) + " " + r.getResourceName(id)); } catch (Exception e) { System.out.println("DBG " + Integer.toHexString(id) + " " + e); }
    }
}
