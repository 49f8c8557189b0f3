/*
 * Asks the server whether a newer build exists, parses its XML reply and can show the download
 * link in a dialog. checkUpdate builds a self-signed request and sends it through InternetClient.
 * When Tool.checkResponse returns 0 for the body, checkUpdate turns it into an UpdateInfo via
 * parseUpdateInfo and posts that on the default EventBus. showUpdateDialog is separate: it takes a
 * message and a link and opens the link in a viewing app. The static requested flag allows one
 * send attempt per process.
 */
package com.zalvotec.protocol.network.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import com.beldavia.Tool;
import com.beldavia.request.PublicRequest;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.config.Config;
import com.zalvotec.protocol.manager.AppRuntimeManager;
import com.zalvotec.who.R;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * 检查更新
 */
@RestMethodUrl("/api/checkUpdate")
@HttpMethod("POST")
@UrlEncodedParam(true)
public class CheckUpdateRequest extends RequestBase<String> {

    /**
     * Set on the first checkUpdate call and never cleared, so later calls in the same process send
     * nothing, even when the first request failed.
     */
    private static boolean requested = false;

    /**
     * Holds the values read from the root element's attributes in the update reply. Any missing
     * attribute leaves its field null.
     */
    public static final class UpdateInfo {

        public String updateStatus;

        public String message;

        public String downloadUrl;

        @Override
        public String toString() {
            return "UpdateInfo{" +
                    "updateStatus='" + updateStatus + '\'' +
                    ", message='" + message + '\'' +
                    ", updateDownloadUrl='" + downloadUrl + '\'' +
                    '}';
        }
    }

    /**
     * Each RequiredParam name below must match a key put into the signing map in the constructor;
     * otherwise the parameters sent and the values covered by the signature would disagree.
     */
    @RequiredParam("platform")
    private String platform;

    @RequiredParam("version")
    private String version;

    @RequiredParam("bundleId")
    private String bundleId;

    @RequiredParam("__v_")
    private String apiVersion;

    @RequiredParam("__appid_")
    private String appId;

    @RequiredParam("__callid_")
    private String callId;

    @RequiredParam("__appVersion_")
    private String appVersion;

    @RequiredParam("__deviceId_")
    private String deviceId;

    @RequiredParam("__channelId_")
    private String channelId;

    @RequiredParam("__deviceInfo_")
    private String deviceInfo;


    /**
     * Computed last in the constructor over the ten other parameters. It is not itself part of the
     * signed map.
     */
    @RequiredParam("__sig_")
    private String sig;

    /**
     * Unlike the EncryptRequestBase requests, this class signs itself with Tool.sign and stores
     * the result as the __sig_ parameter. callId is the current time in milliseconds, so requests
     * built in different milliseconds carry different call ids and therefore different signatures.
     */
    public CheckUpdateRequest(String version, String platform, String bundleId) {

        this.version = version;
        this.platform = platform;
        this.bundleId = bundleId;

        apiVersion = "1.0";
        appId = "10002";
        callId = String.valueOf(System.currentTimeMillis());
        appVersion = AppRuntimeManager.getInstance().getVersionName();
        deviceId = AppRuntimeManager.getInstance().getInstallationId();
        channelId = AppRuntimeManager.getInstance().getChannel();
        deviceInfo = AppRuntimeManager.getInstance().getDeviceModel();

        Map<String, String> map = new HashMap<>();
        map.put("platform", platform);
        map.put("version", version);
        map.put("bundleId", bundleId);
        map.put("__v_", apiVersion);
        map.put("__appid_", appId);
        map.put("__callid_", callId);
        map.put("__appVersion_", appVersion);
        map.put("__deviceId_", deviceId);
        map.put("__channelId_", channelId);
        map.put("__deviceInfo_", deviceInfo);
        sig = Tool.sign(map, Tool.getSignKey(), "",false);
    }

    @Override
    public String toString() {
        return "CheckUpdateRequest{" +
                "platform='" + platform + '\'' +
                ", version='" + version + '\'' +
                "} " + super.toString();
    }

    public static void checkUpdate(Context cxt, String platform, String version) {
        if (!requested) {
            requested = true;
            // The bundle id sent is the app's own package name.
            CheckUpdateRequest request = new CheckUpdateRequest(version, platform, cxt.getPackageName());
            PublicRequest publicRequest = new PublicRequest(request);
            InternetClient.getInstance(cxt).postRequest(publicRequest, new InternetClient.NetworkCallback<String>() {

                @Override
                public void onSuccess(RequestBase<String> request, String data) {
                    // Bodies for which Tool.checkResponse does not return 0 are dropped without
                    // being logged.
                    if (Tool.checkResponse(data) == 0) {
                        Config.log("[[CheckUpdate]] data = " + data);
                        final UpdateInfo updateInfo = parseUpdateInfo(data);
                        if (updateInfo != null) {
                            Config.log("[[CheckUpdate]] updateInfo = " + updateInfo.toString());
                            // Delivered on the default EventBus; subscribers for UpdateInfo decide
                            // what to do with it.
                            EventBus.getDefault().post(updateInfo);
                        } else {
                            // 解析异常
                            Config.log("[[CheckUpdate]] updateInfo = null");
                        }
                    }
                }

                @Override
                public void onFailed(RequestBase<String> request, NetworkResponse error) {
                    // 请求失败
                    Config.log("[[CheckUpdate]] failed");
                }
            });
        }
    }

    /**
     * Returns without showing anything if either the message or the link is empty. The positive
     * button opens downloadUrl with ACTION_VIEW; an ActivityNotFoundException there is only
     * printed.
     */
    public static void showUpdateDialog(final Activity activity, final boolean cancelable, String message, final String downloadUrl) {
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.update_status_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    Uri downloadUri = Uri.parse(downloadUrl);
                    i.setData(downloadUri);
                    activity.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // With cancelable false, a negative button is added that only closes the dialog. With
        // cancelable true, there is no negative button, back presses cannot close the dialog, and
        // any dismissal, including the one that follows the positive button, ends the process
        // through killProcess.
        if (!cancelable) {
            builder.setNegativeButton(R.string.update_status_cancel, null);
        }
        AlertDialog dialog = builder.create();
        if (cancelable) {
            dialog.setCancelable(false);
        }
        // Touches outside the dialog never close it, in either mode.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (cancelable) {
                    Process.killProcess(Process.myPid());
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelable) {
                    Process.killProcess(Process.myPid());
                }
            }
        });
        dialog.show();
    }

    /**
     * Returns null for null or empty input and when dom4j raises a DocumentException; otherwise it
     * reads three attributes of the root element. For example, a reply whose root is <update
     * message="m" address="u" needUpdate="1"/> yields message "m", downloadUrl "u" and
     * updateStatus "1".
     */
    public static UpdateInfo parseUpdateInfo(String data) {
        UpdateInfo updateInfo = null;
        if (!TextUtils.isEmpty(data)) {
            // getBytes encodes the string with the platform's default charset before it is handed
            // to the parser.
            ByteArrayInputStream stream = new ByteArrayInputStream(data.getBytes());

            SAXReader sax = new SAXReader();
            // external entities in the received XML are never resolved
            sax.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });

            Document doc = null;
            try {
                doc = sax.read(stream);
                UpdateInfo parsed = new UpdateInfo();
                Element root = doc.getRootElement();
                if (root != null) {
                    parsed.message = root.attributeValue("message");
                    parsed.downloadUrl = root.attributeValue("address");
                    parsed.updateStatus = root.attributeValue("needUpdate");
                    updateInfo = parsed;
                }
            } catch (DocumentException e) {
                e.printStackTrace();
            }
        }
        return updateInfo;
    }
}
