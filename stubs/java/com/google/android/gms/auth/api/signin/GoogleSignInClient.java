// Stand-in for Google sign-in (play-services-auth, not used here): gives the sign-in screen's intent.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInActivity.class)
                .putExtra(SignInActivity.EXTRA_CLIENT_ID, options.serverClientId);
    }
}
