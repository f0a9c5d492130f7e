// Stand-in for Google Sign-In (service can't run here): starts the local sign-in and signs out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    /** A plain action; any non-null result Intent signs in the local account (GoogleSignIn.getSignedInAccountFromIntent). */
    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN);
    }

    /** Nothing is kept between sign-ins, so there is nothing to clear. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
