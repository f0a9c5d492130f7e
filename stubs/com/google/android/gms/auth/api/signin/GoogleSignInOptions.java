// Stand-in for Google Sign-In (service can't run here): sign-in options; the local account needs none of them.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    public static final class Builder {

        public Builder(GoogleSignInOptions options) {
        }

        /** Ignored: no Google server signs an ID token here. */
        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        /** Ignored: the local account always has an email address. */
        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
