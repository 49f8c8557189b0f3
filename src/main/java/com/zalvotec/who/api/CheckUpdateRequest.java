/*
 * Asks the server whether a newer build exists, at most once per process, and parses the XML
 * reply. checkUpdate sends the request and, on success, runs parseUpdateInfo and posts the
 * resulting UpdateInfo on the default EventBus. showUpdateDialog takes a message and a download
 * address, opens the address on confirmation and, for a forced update, ends the process when the
 * dialog closes.
 */
package com.zalvotec.who.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.who.R;
import com.zalvotec.who.config.Config;
import com.zalvotec.protocol.manager.SettingManager;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

@HttpMethod("POST")
@RestMethodUrl("http://api.game-host.example/api/checkUpdate")
@UrlEncodedParam(true)
public class CheckUpdateRequest extends RequestBase<String> {
    /**
     * platform : 平台类型
     * version : 当前版本号
     * ticket : [选填]票据
     */
    @RequiredParam("platform")
    private String platform;
    @RequiredParam("version")
    private String version;
    @OptionalParam("ticket")
    private String ticket;

    /**
     * Static, so the single check covers every caller in the process.
     */
    private static boolean sHasCheck = false;

    /**
     * The arguments come in the order version, then platform; the ticket is sent only when
     * SettingManager holds a non-empty one, and otherwise the optional parameter stays null.
     */
    public CheckUpdateRequest(String version, String platform) {
        this.version = version;
        this.platform = platform;
        if (!TextUtils.isEmpty(SettingManager.getInstance().getTicket())) {
            ticket = SettingManager.getInstance().getTicket();
        }
    }

    @Override
    public String toString() {
        return "CheckUpdateRequest{" +
                "platform='" + platform + '\'' +
                ", version='" + version + '\'' +
                ", ticket='" + ticket + '\'' +
                "} " + super.toString();
    }

    public static void checkUpdate(Context context, final String platform, final String version) {
        // The flag is set before the request goes out and is never reset, so a second call returns
        // at once even if the first request failed.
        if (sHasCheck)
            return;

        sHasCheck = true;

        CheckUpdateRequest request = new CheckUpdateRequest(version, platform);
        InternetClient.getInstance(context).postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                Config.LOGD("[[CheckUpdate]] data = " + ret);

                // A null result, from empty or unparsable XML, is only logged, and nothing is
                // posted.
                CheckUpdateRequest.UpdateInfo updateInfo = CheckUpdateRequest.parseUpdateInfo(ret);
                if (updateInfo != null) {
                    Config.LOGD("[[CheckUpdate]] updateInfo = " + updateInfo.toString());
                    EventBus.getDefault().post(updateInfo);
                } else {
                    Config.LOGD("[[CheckUpdate]] updateInfo = null");
                }
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse error) {
                Config.LOGD("[[CheckUpdate]] failed");
            }
        });
    }

    public static void showUpdateDialog(
            final Activity context,
            final boolean forceUpdate,
            String message,
            final String downloadUrl) {
        // No dialog is shown unless there is both a message and an address.
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(downloadUrl))
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.update_status_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        try {
                            Intent intent = new Intent();
                            // Opens the address with a view intent; if no app handles it, the
                            // exception is printed and the dialog still closes.
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(downloadUrl);
                            intent.setData(content_url);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ane) {
                            ane.printStackTrace();
                        }
                    }
                });
        // A forced update gets no cancel button and cannot be closed with back or with a touch
        // outside the dialog.
        if (!forceUpdate) {
            builder.setNegativeButton(R.string.update_status_cancel, null);
        }
        AlertDialog dg = builder.create();
        if (forceUpdate) {
            dg.setCancelable(false);
        }
        dg.setCanceledOnTouchOutside(false);
        // Every way of closing a forced dialog kills the process, including the update button,
        // because the dialog closes after the button starts the viewer, so the app exits once the
        // download page is launched.
        dg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                if (forceUpdate) {
                    Process.killProcess(Process.myPid());
                }
            }
        });
        dg.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface arg0) {
                if (forceUpdate) {
                    Process.killProcess(Process.myPid());
                }
            }
        });
        dg.show();
    }

    /**
     * Returns null for empty input or for XML that fails to parse; otherwise it copies the
     * message, address and needUpdate attributes of the root element into an UpdateInfo, and a
     * missing attribute leaves its field null.
     */
    public static UpdateInfo parseUpdateInfo(String data) {
        if (TextUtils.isEmpty(data))
            return null;

        // The string is encoded with the platform default charset before parsing.
        InputStream inputStream = new ByteArrayInputStream(data.getBytes());
        SAXReader reader = new SAXReader();
        // Refuse DOCTYPE declarations so no external entities are resolved
        try {
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (SAXException e) {
            // If the parser does not support this feature, the error is printed and reading goes
            // on.
            e.printStackTrace();
        }
        try {
            Document document = reader.read(inputStream);
            UpdateInfo ui = new UpdateInfo();
            Element rootElement = document.getRootElement();
            if (rootElement != null) {
                ui.message = rootElement.attributeValue("message");
                ui.updateDownloadUrl = rootElement.attributeValue("address");
                ui.updateStatus = rootElement.attributeValue("needUpdate");
                return ui;
            }
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Holds the three root attributes as raw strings; updateStatus comes from needUpdate
     * unconverted.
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
}
