// Stand-in for AppLovin SDK 11.x (service can't run here): the configuration handed over at initialisation; nothing is configured here.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
