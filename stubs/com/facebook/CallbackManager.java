// Stand-in for the Facebook SDK (service can't run here): receives activity results; the local login needs none.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** True if the result belonged to a Facebook dialog; the local login opens none. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
