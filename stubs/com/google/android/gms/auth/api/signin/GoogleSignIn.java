// Stand-in for Google Sign-In (service can't run here): signs in a local account whose id is the system property stubs.signin.id (default "local-user").
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** The local account for a returned result; no result (null) means the user cancelled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(SIGN_IN_CANCELLED, "sign in cancelled"));
        }
        String id = System.getProperty("stubs.signin.id", "local-user");
        return Tasks.forResult(new GoogleSignInAccount(id));
    }
}
