// Stand-in for AppLovin MAX SDK 11.x (service can't run here): why an ad failed to load or show.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
