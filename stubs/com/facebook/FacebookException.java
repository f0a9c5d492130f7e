// Stand-in for the Facebook SDK (service can't run here): an error of a Facebook operation.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
