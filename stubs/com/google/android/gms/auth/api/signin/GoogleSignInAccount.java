// Stand-in for Google Sign-In (service can't run here): the signed-in local account; name and email derive from its id.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;

    GoogleSignInAccount(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return "User " + id;
    }

    public String getEmail() {
        return id + "@local";
    }

    /** The local account has no photo. */
    public Uri getPhotoUrl() {
        return null;
    }
}
