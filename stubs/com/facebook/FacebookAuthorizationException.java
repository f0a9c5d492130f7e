// Stand-in for the Facebook SDK (service can't run here): a login or permission error.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
