/*
 * Walks through the permission screens: the list, a permission's detail screen, the system
 * settings page it opens, and the privacy web page. With only the camera permission granted, the
 * list must have six rows, the first showing denied and the last granted. Clicking the second row
 * opens the detail screen for fine location. Its buttons open the app's settings page and a
 * WebViewActivity whose WebView loads the url passed in the intent.
 */
package com.brirolor.mtwearpro.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.WebViewActivity;
import com.brirolor.mtwearpro.function.setting.activity.PermissionActivity;
import com.brirolor.mtwearpro.function.setting.activity.PermissionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The permission list shows each permission's state and opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    @Test
    public void listsPermissionsAndOpensDetail() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Runs queued main-thread tasks so the adapter has its rows before layout.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.permission_recyclerview);
        // The list is measured and laid out by hand on a 5000-pixel-tall area so that all six rows
        // get view holders. findViewHolderForAdapterPosition returns null for a row that has not
        // been laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);

        String[] titles = activity.getResources().getStringArray(R.array.permission_title_arr);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(titles[0], rowText(list, 0, R.id.item_permission_title_tv));
        assertEquals(activity.getString(R.string.permission_state_denied), rowText(list, 0, R.id.item_permission_state_tv));
        assertEquals(titles[5], rowText(list, 5, R.id.item_permission_title_tv));
        assertEquals(activity.getString(R.string.permission_state_granted), rowText(list, 5, R.id.item_permission_state_tv));

        // Position 1 is the fine-location row; its permission travels to the detail screen in the
        // "value" extra.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, detailIntent.getStringExtra("value"));

        // The detail screen is built from that same intent, which checks that it reads the extra.
        PermissionDetailActivity detail = Robolectric.buildActivity(PermissionDetailActivity.class, detailIntent).setup().get();
        assertEquals(detail.getString(R.string.permission_detail_location_title),
                ((TextView) detail.findViewById(R.id.permission_detail_reason_title_tv)).getText().toString());
        detail.findViewById(R.id.permission_detail_go_setting_ll).performClick();
        Intent settings = shadowOf(detail).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names the app's own package, so the settings page opens on this app.
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());

        detail.findViewById(R.id.permission_detail_read_privacy_tv).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(detail.getString(R.string.user_privacy), web.getStringExtra("title"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // The page is built from the intent the button created, so its WebView must have loaded
        // that intent's url extra.
        assertEquals(web.getStringExtra("url"), shadowOf((android.webkit.WebView) page.findViewById(R.id.wb_content)).getLastLoadedUrl());
    }

    /**
     * Works only for rows laid out above; any other position gives a null view holder.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
