/*
 * Shows a blocking dialog listing microphone, camera, storage and, for user type 5 only,
 * floating-window permissions, where each row is selected while its permission is held and the
 * dialog closes itself once the required set is complete. onViewCreated blocks back and outside
 * dismissal, hides the floating row for other user types, seeds row states with checkStatus and
 * wires each row to its own AndPermission request. Grant callbacks select the row and call
 * checkCloseable; deny callbacks only unselect it. The OK button asks for all three runtime groups
 * at once and, for type 5, then asks for the overlay permission. Every request and check first
 * returns quietly if the host activity is null, destroyed or finishing.
 */
package com.brisaria.live.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.DialogPermissionBinding;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.audio.floatview.FloatWindowManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.overlay.OverlayRequest;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PermissionDialog extends BaseDialogFragment<DialogPermissionBinding> {

    private View.OnClickListener onClickListener;

    @Override
    public int setRootView() {
        return R.layout.dialog_permission;
    }

    /**
     * Attaches an empty argument Bundle, which matters because onViewCreated does all its setup
     * only when arguments are non-null; the manager is stored for the no-argument show().
     */
    public static PermissionDialog create(FragmentManager manager) {
        PermissionDialog dialog = new PermissionDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        dialog.setFragmentManger(manager);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DIALOG_STYLE);
    }

    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Dialogs built through create always pass this check, since create sets an empty Bundle.
        if (getArguments() != null) {
            setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            // Returning true consumes the back key, so with setCancelable(false) the only ways out
            // are the close icon and checkCloseable; every other key returns false and is handled
            // as usual.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }

                return false;
            });

            // Only users of type 5 are asked for the floating window permission
            int gender = AppPreferences.getInstance().getUserInfo().getUserType();
            if (gender != 5) {
                mBinding.floatingLayout.setVisibility(View.GONE);
            }

            // Runs before the listeners are wired so rows already reflect permissions granted
            // earlier, for example on a previous launch.
            checkStatus();

            mBinding.micLayout.setOnClickListener(v -> requestMicPermission(v));
            mBinding.cameraLayout.setOnClickListener(v -> requestCameraPermission(v));
            mBinding.storageLayout.setOnClickListener(v -> requestStoragePermission(v));
            mBinding.floatingLayout.setOnClickListener(v -> requestFloatingPermission(v));

            mBinding.tvOk.setOnClickListener(v -> requestOkPermissions(v));

            mBinding.ivClose.setOnClickListener(v -> onCloseClicked(v));
        }

    }

    /**
     * Makes the window fill the screen with no decor padding; configWindow runs after width and
     * height are set but before setAttributes applies them, and the default ColorDrawable replaces
     * the themed background with a transparent one.
     */
    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getLifecycleActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            Window window = getDialog().getWindow();
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            configWindow(window);
            window.setAttributes(layoutParams);

            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    /**
     * Shows through the manager stored by create and returns this so the caller can chain.
     */
    @Override
    public PermissionDialog show() {
        show(mFragmentManager);
        return this;
    }

    private void requestMicPermission(View view) {
        // The same guard opens every request method, because AndPermission is started from the
        // activity and must not run once it is gone.
        if (getLifecycleActivity() == null || getLifecycleActivity().isDestroyed() || getLifecycleActivity().isFinishing()) {
            return;
        }

        PermissionRequest request = AndPermission.with(getLifecycleActivity()).runtime().permission(android.Manifest.permission.RECORD_AUDIO);
        request.onGranted(permissions -> onMicPermissionGranted(permissions));
        request.onDenied(permissions -> onMicPermissionDenied(permissions));
        request.start();
    }

    private void onMicPermissionGranted(List<String> permissions) {
        mBinding.micLayout.setSelected(true);

        // A single grant can complete the required set, so checking here lets the dialog close
        // without the user pressing OK.
        checkCloseable();
    }

    private void onMicPermissionDenied(List<String> permissions) {
        // Denial only clears the row; the dialog stays open and the row can be tapped again.
        mBinding.micLayout.setSelected(false);
    }

    private void requestCameraPermission(View view) {
        if (getLifecycleActivity() == null || getLifecycleActivity().isDestroyed() || getLifecycleActivity().isFinishing()) {
            return;
        }

        PermissionRequest request = AndPermission.with(getLifecycleActivity()).runtime().permission(android.Manifest.permission.CAMERA);
        request.onGranted(permissions -> onCameraPermissionGranted(permissions));
        request.onDenied(permissions -> onCameraPermissionDenied(permissions));
        request.start();
    }

    private void onCameraPermissionGranted(List<String> permissions) {
        mBinding.cameraLayout.setSelected(true);

        checkCloseable();
    }

    private void onCameraPermissionDenied(List<String> permissions) {
        mBinding.cameraLayout.setSelected(false);
    }

    private void requestStoragePermission(View view) {
        if (getLifecycleActivity() == null || getLifecycleActivity().isDestroyed() || getLifecycleActivity().isFinishing()) {
            return;
        }

        // Read and write storage are asked for together, and the storage row stands for both of
        // them.
        PermissionRequest request = AndPermission.with(getLifecycleActivity()).runtime().permission(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
        request.onGranted(permissions -> onStoragePermissionGranted(permissions));
        request.onDenied(permissions -> onStoragePermissionDenied(permissions));
        request.start();
    }

    private void onStoragePermissionGranted(List<String> permissions) {
        mBinding.storageLayout.setSelected(true);

        checkCloseable();
    }

    private void onStoragePermissionDenied(List<String> permissions) {
        mBinding.storageLayout.setSelected(false);
    }

    private void requestFloatingPermission(View view) {
        if (getLifecycleActivity() == null || getLifecycleActivity().isDestroyed() || getLifecycleActivity().isFinishing()) {
            return;
        }

        // Overlay requests report through Void callbacks, so the grant handlers get no permission
        // list and recheck state themselves.
        OverlayRequest request = AndPermission.with(getLifecycleActivity()).overlay();
        request.onGranted(permission -> onFloatingPermissionGranted(permission));
        request.onDenied(permission -> onFloatingPermissionDenied(permission));
        request.start();
    }

    private void onFloatingPermissionGranted(Void permissions) {
        mBinding.floatingLayout.setSelected(true);

        checkCloseable();
    }

    private void onFloatingPermissionDenied(Void permissions) {
        mBinding.floatingLayout.setSelected(false);
    }

    private void requestOkPermissions(View view) {
        if (getLifecycleActivity() == null || getLifecycleActivity().isDestroyed() || getLifecycleActivity().isFinishing()) {
            return;
        }

        // Whole groups are asked for in one request, which may end with only some of them granted.
        PermissionRequest request = AndPermission.with(getLifecycleActivity()).runtime().permission(
                com.yanzhenjie.permission.runtime.Permission.Group.MICROPHONE,
                com.yanzhenjie.permission.runtime.Permission.Group.CAMERA,
                com.yanzhenjie.permission.runtime.Permission.Group.STORAGE
        );
        request.onGranted(permission -> onOkPermissionsGranted(permission));
        request.onDenied(permission -> onOkPermissionsDenied(permission));
        request.start();
    }

    private void onOkPermissionsGranted(List<String> permissions) {
        // All rows are refreshed from the system state because the group request can grant some
        // permissions while others stay denied.
        checkStatus();

        int gender = AppPreferences.getInstance().getUserInfo().getUserType();
        // For type 5 the runtime grant is not enough: checkCloseable runs only after the overlay
        // is granted, and an overlay denial does nothing, so the dialog stays open.
        if (gender == 5) {
            if (getLifecycleActivity() == null || getLifecycleActivity().isDestroyed() || getLifecycleActivity().isFinishing()) {
                return;
            }

            OverlayRequest request = AndPermission.with(getLifecycleActivity()).overlay();
            request.onGranted(floating -> onFloatingPermissionSettled(floating));
            request.onDenied(floating -> {});
            request.start();
        } else {
            checkCloseable();
        }
    }

    private void onFloatingPermissionSettled(Void permissions) {
        checkStatus();

        checkCloseable();
    }

    private void onOkPermissionsDenied(List<String> permissions) {
        // Rows are refreshed even on denial so any permissions that were granted still show as
        // selected.
        checkStatus();

        if (AppPreferences.getInstance().getUserInfo().getUserType() != 5) {
            return;
        }

        if (getLifecycleActivity() != null && !getLifecycleActivity().isDestroyed() && !getLifecycleActivity().isFinishing()) {
            OverlayRequest request = AndPermission.with(getLifecycleActivity()).overlay();
            // After a denial the overlay grant only refreshes the rows and does not call
            // checkCloseable, so the dialog stays until a later grant completes the set.
            request.onGranted(permission -> onFloatingStatusRefreshed(permission));
            request.onDenied(permission -> {});
            request.start();
        }
    }

    private void onFloatingStatusRefreshed(Void permissions) {
        checkStatus();
    }

    private void onCloseClicked(View view) {
        // Stores false for the show-permission-dialog preference before dismissing, the same step
        // checkCloseable takes when everything is granted.
        AppPreferences.getInstance().setShowPermissionDialog(false);

        dismiss();
    }

    /**
     * Reads the live permission state instead of relying on callbacks, so it can be called after
     * any request to resync every row.
     */
    private void checkStatus() {
        if (getLifecycleActivity() == null || getLifecycleActivity().isDestroyed() || getLifecycleActivity().isFinishing()) {
            return;
        }

        boolean isGranted = AndPermission.hasPermissions(getLifecycleActivity(), android.Manifest.permission.RECORD_AUDIO);
        if (isGranted) {
            // The string event is posted on every call in which the microphone is granted, so
            // repeated checkStatus calls post it repeatedly.
            EventBus.getDefault().post("HEART_BEAT_PERMISSION");
        }
        mBinding.micLayout.setSelected(isGranted);

        isGranted = AndPermission.hasPermissions(getLifecycleActivity(), android.Manifest.permission.CAMERA);
        mBinding.cameraLayout.setSelected(isGranted);

        isGranted = AndPermission.hasPermissions(getLifecycleActivity(),
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mBinding.storageLayout.setSelected(isGranted);

        // The floating row is checked through FloatWindowManager for every user type, even when
        // the row is hidden.
        isGranted = FloatWindowManager.getInstance().hasFloatingPermission(getLifecycleActivity());
        mBinding.floatingLayout.setSelected(isGranted);
    }

    private void checkCloseable() {
        if (getLifecycleActivity() == null || getLifecycleActivity().isDestroyed() || getLifecycleActivity().isFinishing()) {
            return;
        }

        // Type 5 needs the four runtime permissions plus floating; other types need only the four.
        // Example: type 5 with microphone, camera and storage granted but no overlay gives
        // floating false, so the dialog stays open.
        int gender = AppPreferences.getInstance().getUserInfo().getUserType();
        if (gender == 5) {
            boolean allpermssions = AndPermission.hasPermissions(getContext(),
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // The && short-circuits, so the floating check is skipped when a runtime permission is
            // still missing.
            boolean floating = allpermssions
                    && FloatWindowManager.getInstance().hasFloatingPermission(getLifecycleActivity());

            if (allpermssions && floating) {
                AppPreferences.getInstance().setShowPermissionDialog(false);

                dismiss();
            }
        } else {
            boolean allpermssions = AndPermission.hasPermissions(getContext(),
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (allpermssions) {
                AppPreferences.getInstance().setShowPermissionDialog(false);

                dismiss();
            }
        }
    }
}
