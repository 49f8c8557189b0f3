/*
 * Shows permission dialogs and wires their confirm and cancel buttons to follow-up actions:
 * dismissing the dialog, opening the app's system settings page, running a GuardCallback or
 * ConfirmCallback, or showing a second confirm dialog. Most PermissionDialog variants open the
 * settings page on confirm. The PermissionRationaleDialog variants call ConfirmCallback.proceed,
 * which starts the runtime request when the callback is PermissionManager's CallbackProxy. Some
 * cancel paths call PermissionManager.clearPendingCallback so that a later result is ignored. A
 * static map from permission names to subtitles is filled once from resources when the class
 * loads.
 */
package com.zalvotec.sdk.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.util.HashMap;
import java.util.List;

import unnamed.ConfirmCallback;
import unnamed.BasePermissionDialog;
import unnamed.PermissionRationaleDialog;
import unnamed.PermissionDialog;
import unnamed.PermissionConfigManager;

/**
 * 权限管理
 *
 */
public class PermissionGuard {
    /**
     * Maps each permission's display name to its subtitle text. Only the static block at the end
     * fills it, and it stays empty if PermissionConfigManager had no context when this class was
     * first loaded.
     */
    public static HashMap permissionSubtitles = new HashMap(10);

    /**
     * Same as showConfirmDialog; the cancel paths below pass the permission dialog they just
     * dismissed as last.
     */
    public static void showConfirm(Activity context, Dialog last) {
        showConfirmDialog(context, last);
    }

    /**
     * Guards the dismiss calls below, so a dialog is dismissed only while its activity is neither
     * finishing nor destroyed; a null activity counts as not alive.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Both buttons dismiss this dialog; Cancel shows the previous dialog again and OK finishes
     * the activity.
     */
    public static void showConfirmDialog(final Activity context, final Dialog last) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with a null parent, so the view is attached only through setContentView below.
        View layoutView = View.inflate(context, R.layout.dialog_permission_guard_confirm, null);
        TextView tip = layoutView.findViewById(R.id.tv_title);
        tip.setText(R.string.str_permission_confirm);
        final Dialog dialog = new Dialog(context);
        Button cancel = layoutView.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancel reopens the dialog this confirm step was shown over; with a null last it
                // just closes.
                if (last != null) {
                    last.show();
                }
            }
        });
        Button setting = layoutView.findViewById(R.id.btn_ok);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // OK leaves the flow by finishing the whole activity, not just this dialog.
                context.finish();
            }
        });
        dialog.setContentView(layoutView);
        // getWindow can be null, and then these tweaks are skipped; otherwise the window gets a
        // transparent background and spans the full width, with its height fitting the content.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * Called with no arguments after a confirm action has dismissed the dialog and, in the methods
     * that do so, opened settings.
     */
    public interface GuardCallback {
        void callback();
    }

    /**
     * Opens the system details page for this app: the intent uses the app-details settings action
     * with a package-scheme URI built from context.getPackageName().
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * Confirm only dismisses and runs callback; the settings page is not opened because
     * isOpenSettings is false.
     */
    public static BasePermissionDialog requestPermissionsWithCallback(Activity activity, List<PermissionGroup> groups, GuardCallback callback, BasePermissionDialog.CancelListener cancelListener) {
        return showPermissionRequest(activity, groups, callback, cancelListener, false);
    }

    /**
     * Confirm opens settings; with both listeners null, cancel only dismisses.
     */
    public static BasePermissionDialog requestPermissionsSimple(Activity activity, List<PermissionGroup> groups) {
        return requestPermissionsOpenSettings(activity, groups, null, null);
    }

    public static BasePermissionDialog requestPermissionsOpenSettings(Activity activity, List<PermissionGroup> groups, GuardCallback callback, BasePermissionDialog.CancelListener cancelListener) {
        return showPermissionRequest(activity, groups, callback, cancelListener, true);
    }

    /**
     * Shared body of the three methods above; unlike the guard methods below, it does not call
     * setMaxRetry. On confirm the order is dismiss, then settings when isOpenSettings is true,
     * then callback. On cancel, cancelListener sees the dialog before it is dismissed. Both
     * dismisses are skipped once the activity is not alive.
     */
    public static BasePermissionDialog showPermissionRequest(final Activity activity, List<PermissionGroup> groups, final GuardCallback callback, final BasePermissionDialog.CancelListener cancelListener, final boolean isOpenSettings) {
        PermissionDialog dialog = new PermissionDialog(activity, groups, new BasePermissionDialog.ConfirmListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                if (isActivityAlive(activity) && dialog != null) {
                    dialog.dismiss();
                }
                if (isOpenSettings) {
                    openAppSettings(activity);
                }
                if (callback != null) {
                    callback.callback();
                }
            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                if (cancelListener != null) {
                    cancelListener.onResult(dialog);
                }
                if (isActivityAlive(activity) && dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Cancel dismisses and then shows the confirm dialog, whose Cancel reopens this one.
     */
    public static void showPermissionGuard(Activity activity, List<PermissionGroup> groups) {
        showPermissionGuardFull(activity, groups, true, null);
    }

    /**
     * 弹出权限和自定义回调
     *
     * @param activity
     * @param groups
     * @param callback
     */
    public static void showPermissionGuardWithCallback(Activity activity, List<PermissionGroup> groups, GuardCallback callback) {
        // callback runs only on confirm, after the settings page is opened; cancel still leads to
        // the confirm dialog.
        showPermissionGuardFull(activity, groups, true, callback);
    }

    /**
     * Unlike showPermissionRequest, cancel dismisses first and then notifies cancelListener, and
     * neither dismiss checks whether the activity is alive.
     */
    public static void showPermissionGuardAndSettings(final Activity activity, List<PermissionGroup> permissionList, final GuardCallback callback, final BasePermissionDialog.CancelListener cancelListener) {
        PermissionDialog dialog = new PermissionDialog(activity, permissionList, new BasePermissionDialog.ConfirmListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                openAppSettings(activity);
                if (callback != null) {
                    callback.callback();
                }
            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (cancelListener != null) {
                    cancelListener.onResult(dialog);
                }
            }
        });
        // Same retry limit as in showPermissionGuardFull and showPermissionGuardWithListener.
        dialog.setMaxRetry(10);
        dialog.show();
    }

    /**
     * Confirm dismisses, opens the settings page and then runs callback if one is given. Cancel
     * dismisses and, when confirm is true, shows the confirm dialog with this dialog as last, so
     * that dialog's Cancel reopens this one and its OK finishes the activity.
     */
    public static BasePermissionDialog showPermissionGuardFull(final Activity activity, List<PermissionGroup> groups, final boolean confirm, final GuardCallback callback) {
        PermissionDialog dialog = new PermissionDialog(activity, groups, new BasePermissionDialog.ConfirmListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                openAppSettings(activity);
                if (callback != null) {
                    callback.callback();
                }
            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                // With confirm false, as in showPermissionGuardSilently, a cancel just closes the
                // dialog.
                if (confirm) {
                    showConfirm(activity, dialog);
                }
            }
        });
        dialog.setMaxRetry(10);
        dialog.show();
        return dialog;
    }

    /**
     * 简单弹出，无回调
     *
     * @param activity
     * @param groups
     * @return
     */
    public static BasePermissionDialog showPermissionGuardSilently(Activity activity, List<PermissionGroup> groups) {
        // No callback and no confirm step: cancel only dismisses, and confirm only opens settings.
        return showPermissionGuardFull(activity, groups, false, null);
    }


    /**
     * Confirm opens settings with no GuardCallback; cancel dismisses and then notifies
     * cancelListener if one is given.
     */
    public static BasePermissionDialog showPermissionGuardWithListener(final Activity activity, List<PermissionGroup> groups, final BasePermissionDialog.CancelListener cancelListener) {
        PermissionDialog dialog = new PermissionDialog(activity, groups, new BasePermissionDialog.ConfirmListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                openAppSettings(activity);
            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (cancelListener != null) {
                    cancelListener.onResult(dialog);
                }
            }
        });
        dialog.setMaxRetry(10);
        dialog.show();

        return dialog;
    }


    /**
     * Shows a rationale dialog whose confirm calls proceed; when confirmCallback is
     * PermissionManager's CallbackProxy, this continues the runtime request. proceed is skipped
     * once the activity is finishing or destroyed, so no request is made for it.
     */
    public static void showPermissionProceedDialog(final Activity activity, final ConfirmCallback confirmCallback, List<PermissionGroup> groups) {
        PermissionRationaleDialog dialog = new PermissionRationaleDialog(activity, groups, new BasePermissionDialog.ConfirmListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                if (confirmCallback != null && isActivityAlive(activity)) {
                    confirmCallback.proceed();
                }
                if (isActivityAlive(activity) && dialog != null) {
                    dialog.dismiss();
                }

            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                if (isActivityAlive(activity) && dialog != null) {
                    dialog.dismiss();
                }
                // With the pending callback cleared, PermissionManager.onRequestPermissionsResult
                // returns early for any later result, so the original callback hears nothing after
                // this cancel.
                PermissionManager.clearPendingCallback();
            }
        });
        dialog.show();
    }


    /**
     * confirm is true, so cancel also shows the confirm dialog over the dismissed rationale
     * dialog.
     */
    public static void showPermissionProceed(Activity context, ConfirmCallback confirmCallback, List<PermissionGroup> groups) {
        showPermissionProceedDialogSettings(context, confirmCallback, groups, true);
    }


    /**
     * confirmCallback must be non-null, since proceed is called without a check. Confirm runs
     * proceed, dismisses, then calls confirmListener; cancel dismisses and then calls
     * cancelListener. On cancel the pending callback in PermissionManager is not cleared here.
     */
    public static void showPermissionProceedWithListeners(Activity context, final ConfirmCallback confirmCallback, List<PermissionGroup> groups, final BasePermissionDialog.ConfirmListener confirmListener, final BasePermissionDialog.CancelListener cancelListener) {
        PermissionRationaleDialog dialog = new PermissionRationaleDialog(context, groups, new BasePermissionDialog.ConfirmListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                confirmCallback.proceed();
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (confirmListener != null) {
                    confirmListener.onResult(dialog);
                }
            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onResult(dialog);
                }
            }
        });
        dialog.show();
    }


    /**
     * rationale goes to the int constructor of PermissionRationaleDialog in place of a group list.
     * Cancel only dismisses and leaves PermissionManager's state as it is.
     */
    public static void showRequestPermissionDialog(final Activity context, final ConfirmCallback confirmCallback, int rationale) {

        PermissionRationaleDialog dialog = new PermissionRationaleDialog(context, rationale, new BasePermissionDialog.ConfirmListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                if (confirmCallback != null) {
                    confirmCallback.proceed();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Same as showRequestPermissionDialog, except that cancel also calls cancelListener, which
     * must be non-null because it is called without a check.
     */
    public static void showRequestPermissionDialogWithListener(final Activity context, final ConfirmCallback confirmCallback, int rationale, final BasePermissionDialog.CancelListener cancelListener) {
        PermissionRationaleDialog dialog = new PermissionRationaleDialog(context, rationale, new BasePermissionDialog.ConfirmListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                if (confirmCallback != null) {
                    confirmCallback.proceed();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                cancelListener.onResult(dialog);
            }
        });
        dialog.show();
    }


    /**
     * confirmCallback must be non-null. Cancel dismisses and clears the pending callback so that a
     * later result is dropped; with confirm true it then shows the confirm dialog over the
     * dismissed one.
     */
    public static BasePermissionDialog showPermissionProceedDialogSettings(final Activity context, final ConfirmCallback confirmCallback, List<PermissionGroup> permissionList, final boolean confirm) {
        PermissionRationaleDialog dialog = new PermissionRationaleDialog(context, permissionList, new BasePermissionDialog.ConfirmListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                confirmCallback.proceed();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                dialog.dismiss();
                PermissionManager.clearPendingCallback();
                if (confirm) {
                    showConfirm(context, dialog);
                }
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * Like showPermissionProceedDialogSettings without the confirm step: confirmCallback must be
     * non-null, and cancel dismisses, then calls cancelListener if one is given, without clearing
     * the pending callback.
     */
    public static BasePermissionDialog showPermissionProceedDialogWithListener(final Activity context, final ConfirmCallback confirmCallback, List<PermissionGroup> groups, final BasePermissionDialog.CancelListener cancelListener) {
        PermissionRationaleDialog dialog = new PermissionRationaleDialog(context, groups, new BasePermissionDialog.ConfirmListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                confirmCallback.proceed();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog dialog) {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onResult(dialog);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    static {
        // Runs once when the class loads, so PermissionConfigManager must already hold a context
        // at that point; otherwise nothing is added and the map stays empty.
        if (PermissionConfigManager.getInstance().getContext() != null) {
            Resources resources = PermissionConfigManager.getInstance().getContext().getResources();

            // Only the storage subtitle is formatted, with the configured app name as its
            // argument; the rest are plain strings.
            permissionSubtitles.put(
                    resources.getString(R.string.str_permission_storage),
                    resources.getString(R.string.str_permission_storage_subtitle,
                            new Object[]{PermissionConfigManager.getInstance().getPermissionOptions().getAppName()}));

            permissionSubtitles.put(
                    resources.getString(R.string.str_permission_camera),
                    resources.getString(R.string.str_permission_camera_subtitle));
            permissionSubtitles.put(
                    resources.getString(R.string.str_permission_loc),
                    resources.getString(R.string.str_permission_location_subtitle));
            permissionSubtitles.put(
                    resources.getString(R.string.str_permission_mp),
                    resources.getString(R.string.str_permission_microphone_subtitle));
            permissionSubtitles.put(
                    resources.getString(R.string.str_permission_notice),
                    resources.getString(R.string.str_permission_notice_subtitle));
            permissionSubtitles.put(
                    resources.getString(R.string.str_permission_systemalertwindow),
                    resources.getString(R.string.str_permission_float_window_subtitle));
            permissionSubtitles.put(
                    resources.getString(R.string.str_permission_phone),
                    resources.getString(R.string.str_permission_phone_subtitle));
        }
    }

}
