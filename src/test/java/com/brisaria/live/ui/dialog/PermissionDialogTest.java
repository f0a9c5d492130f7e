/*
 * Signs in, waits for Home's permission dialog and taps the microphone row, which starts
 * AndPermission's BridgeActivity. The test then answers that activity's last permission request by
 * hand. It grants RECORD_AUDIO in the shadow application and feeds the same request code and
 * permissions back with a granted result. After that, the row must turn selected.
 */
package com.brisaria.live.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


/** E11 from the start: Home asks for the missing permissions; a row's grant goes through AndPermission's bridge and marks the row. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest extends ScreenTest {

    @Test
    public void grantingTheMicrophoneGoesThroughTheBridgeAndMarksItsRow() throws Exception {
        // The return value is not kept; only the call itself matters here.
        StubServers.api();
        // AndPermission's bind reaches the bridge service as AppLauncher binds it
        FragmentActivity home = (FragmentActivity) signInWithDevice("seed-user");
        PermissionDialog[] dialog = new PermissionDialog[1];
        waitFor(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                dialog[0] = fragment instanceof PermissionDialog ? (PermissionDialog) fragment : dialog[0];
            }
            return dialog[0] != null && dialog[0].getView() != null;
        }, "the permission dialog");
        View mic = dialog[0].getView().findViewById(R.id.mic_layout);
        // The row starts unselected, so the later selection can only come from the grant.
        assertFalse(mic.isSelected());

        mic.performClick();
        BridgeActivity bridge = next(home, BridgeActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(bridge).getLastRequestedPermission();
        // The grant in the shadow application comes first, so any permission check made while
        // handling the result already sees it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        waitFor(mic::isSelected, "the microphone row marked");
        assertTrue(mic.isSelected());
    }
}
