/*
 * Asks the server once per process whether an update exists, parses the XML reply into an
 * UpdateInfo and posts it on EventBus. A listener can then pass the parsed values to
 * showUpdateDialog. The dialog opens the download address with a view intent, and for a forced
 * update it ends the process once the dialog goes away.
 */
package com.zalvotec.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.R;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayInputStream;
import java.io.StringReader;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckUpdateModel {

    /**
     * Process-wide and never reset, so only the first checkUpdate call sends a request.
     */
    private static boolean sHasCheck = false;

    public static void checkUpdate(final Context context, String packageName, String appName) {
        if (sHasCheck) {
            return;
        }
        // Set before the request, so a failed check is not retried within the same process.
        sHasCheck = true;
        ApplicationComponent.Instance.get().apiService().checkUpdate(packageName, appName, context.getPackageName()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResultCallback<String>() {
            @Override
            protected void onFailure(ApiException error) {

            }

            @Override
            protected void onSuccess(String body) {
                // The parser returns null for an empty or unparsable body, and then no event is
                // posted.
                UpdateInfo info = parseUpdateInfo(body);
                if (info != null) {
                    de.greenrobot.event.EventBus.getDefault().post(info);
                }
            }
        });
    }

    /**
     * Does nothing when either the text or the address is empty.
     */
    public static void showUpdateDialog(final Activity context, final boolean forceUpdate, String updateDescribe, final String downloadUrl) {
        if (TextUtils.isEmpty(updateDescribe) || TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(updateDescribe)
                .setPositiveButton(R.string.update_status_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(downloadUrl));
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Only an optional update gets a cancel button; a forced one can be left only through the
        // update button.
        if (!forceUpdate) {
            builder.setNegativeButton(R.string.update_status_cancel, null);
        }

        AlertDialog dialog = builder.create();
        if (forceUpdate) {
            // Not cancelable, so the back key does not close a forced dialog; outside taps are
            // ignored in both cases.
            dialog.setCancelable(false);
        }
        dialog.setCanceledOnTouchOutside(false);
        // A forced update leaves the app when the dialog goes away
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A button click dismisses the dialog, so for a forced update the process ends
                // right after the download page is opened.
                if (forceUpdate) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (forceUpdate) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
        dialog.show();
    }

    /**
     * Plain holder posted on EventBus; each field keeps the raw attribute string, or null when
     * that attribute is absent.
     */
    public static final class UpdateInfo {
        public String updateStatus;
        public String message;
        public String updateDownloadUrl;

        @Override
        public String toString() {
            return "UpdateInfo{" +
                    "updateStatus='" + updateStatus + '\'' +
                    ", message='" + message + '\'' +
                    ", updateDownloadUrl='" + updateDownloadUrl + '\'' +
                    '}';
        }
    }


    /**
     * Reads three attributes of the root element; returns null for empty input or a parse error.
     */
    public static UpdateInfo parseUpdateInfo(String xmlStr) {
        if (!TextUtils.isEmpty(xmlStr)) {
            UpdateInfo retInfo = null;
            ByteArrayInputStream in = new ByteArrayInputStream(xmlStr.getBytes());
            SAXReader reader = new SAXReader();
            // Every external entity resolves to empty text, so parsing never loads outside
            // resources.
            reader.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            Document doc = null;
            try {
                doc = reader.read(in);
                retInfo = new UpdateInfo();
                Element root = doc.getRootElement();
                if (root != null) {
                    retInfo.message = root.attributeValue("message");
                    // Example: a root element <r message="m" address="u" needUpdate="x"/> gives
                    // message "m", updateDownloadUrl "u" and updateStatus "x".
                    retInfo.updateDownloadUrl = root.attributeValue("address");
                    retInfo.updateStatus = root.attributeValue("needUpdate");
                    return retInfo;
                }
            } catch (DocumentException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
