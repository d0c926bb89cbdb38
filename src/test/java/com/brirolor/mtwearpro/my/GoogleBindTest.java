/*
 * Drives the third-party bind screen through a Google sign-in round trip and checks the bind
 * button's label. A sign-in with no account on the device must toast a failure. Once a com.google
 * account exists, sign-in turns the button to unbind. The button then opens a popup whose unbind
 * entry turns the label back to bind.
 */
package com.brirolor.mtwearpro.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.PopupWindow;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.userinfo.activity.ThirdPartyBindActivity;
import com.brirolor.mtwearpro.start.Cloud;
import com.brirolor.mtwearpro.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Bind and unbind the device's Google account; no account means a failed sign-in. */
@RunWith(RobolectricTestRunner.class)
public class GoogleBindTest {

    private static void signIn(ThirdPartyBindActivity bind) throws Exception {
        bind.findViewById(R.id.bind_btn).performClick();
        // The bind screen starts sign-in for a result. That request intent is started as a real
        // screen, and its result code and data are fed back to the bind screen, as the platform
        // would do after the sign-in screen finished.
        Intent request = shadowOf(bind).getNextStartedActivityForResult().intent;
        Activity signIn = Screens.start(request);
        shadowOf(bind).receiveResult(request, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        Screens.settle(1000);
    }

    @Test
    public void bindsAndUnbindsGoogleAccount() throws Exception {
        Cloud.loginApp("walker@example.org", "secret12");
        ThirdPartyBindActivity bind = Robolectric.buildActivity(ThirdPartyBindActivity.class).setup().get();
        Screens.settle(1000);
        Button button = bind.findViewById(R.id.bind_btn);
        assertEquals(bind.getString(R.string.account_bind_text), button.getText().toString());

        signIn(bind);
        assertEquals(bind.getString(R.string.text_bind_fail), ShadowToast.getTextOfLatestToast());

        // Adding the account only to the shadow AccountManager is what lets this second sign-in
        // succeed where the first one failed.
        shadowOf(AccountManager.get(bind)).addAccount(new Account("walker@gmail.com", "com.google"));
        signIn(bind);
        assertEquals(bind.getString(R.string.btn_unbind_text), button.getText().toString());

        button.performClick();
        // The unbind choice lives in a PopupWindow, so it is read from the application's latest
        // popup rather than from the activity's own views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.unbind_dialog_text).performClick();
        Screens.settle(1000);
        assertEquals(bind.getString(R.string.account_bind_text), button.getText().toString());
    }
}
