// Stand-in for Firebase Remote Config (service can't run here): the fetch settings a FirebaseRemoteConfig is given.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    final boolean developerModeEnabled;
    final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        developerModeEnabled = builder.developerModeEnabled;
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private boolean developerModeEnabled;
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public Builder setDeveloperModeEnabled(boolean enabled) {
            developerModeEnabled = enabled;
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            // A negative interval is kept here, unlike Firebase, which throws
            // IllegalArgumentException.
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
