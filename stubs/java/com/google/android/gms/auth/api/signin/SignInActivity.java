// Stand-in for Google sign-in's account screen (play-services-auth, not used here): signs in with
// the first Google account on the device (AccountManager, type "com.google") and returns it; with
// none it returns RESULT_CANCELED. The id token is an unsigned JWT (header.payload.) naming the
// account and the requesting client id.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class SignInActivity extends Activity {
    static final String EXTRA_CLIENT_ID = "gsi_client_id", EXTRA_ID = "gsi_id", EXTRA_ID_TOKEN = "gsi_id_token",
            EXTRA_EMAIL = "gsi_email", EXTRA_NAME = "gsi_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED);
        } else {
            String email = accounts[0].name;
            String id = String.valueOf(UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() & Long.MAX_VALUE);
            String payload = "{\"sub\":\"" + id + "\",\"email\":\"" + email + "\",\"aud\":\"" + getIntent().getStringExtra(EXTRA_CLIENT_ID) + "\"}";
            String token = b64("{\"alg\":\"none\"}") + "." + b64(payload) + ".";
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ID, id).putExtra(EXTRA_ID_TOKEN, token)
                    .putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_NAME, email.split("@")[0]));
        }
        finish();
    }

    private static String b64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
