// Stand-in for the Facebook SDK (service can't run here): profile-change tracker; the app only declares a field of this type.
package com.facebook;

public abstract class ProfileTracker {
}
