/*
 * Handles incoming MQTT messages of format 10000 by parsing the body as JSON and dispatching on
 * its cmd field. For cmd 3007 the raw body goes to ServerTimeManager. For cmd 3001 a log upload
 * starts by type through a LogUploadManager that is created on first use and kept on the shared
 * singleton, and a 3001 that arrives while an upload is running is logged and dropped.
 */
package com.zalvotec.common.core.storage.db.service;

import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUploadManager;
import unnamed.LogUtil;
import unnamed.ServerTimeManager;

/**
 * 接收日志上传cmd消息
 */

public class MqttUploadCMDMessageProcessorImpl implements MqttMessageProcessor {

    private static MqttUploadCMDMessageProcessorImpl uploadCMDMessageProcessor;
    private LogUploadManager fileUploadManager;

    private MqttUploadCMDMessageProcessorImpl() {
    }

    public static synchronized MqttUploadCMDMessageProcessorImpl getInstance() {
        if (uploadCMDMessageProcessor == null) {
            uploadCMDMessageProcessor = new MqttUploadCMDMessageProcessorImpl();
        }
        return uploadCMDMessageProcessor;
    }

    @Override
    public void handleMessage(WBMessage message, boolean isBackground) {
        // Only format 10000 is handled; any other format falls through the switch with no effect.
        switch (message.getFormat()) {
            case 10000:
                String data = message.getBody();
                try {
                    JSONObject dataObj = new JSONObject(data);
                    // optInt gives 0 when cmd is absent or not a number, which lands in the
                    // default branch and is ignored.
                    int cmd = dataObj.optInt("cmd");
                    switch (cmd) {
                        case 3007:
                                ServerTimeManager.getInstance().syncFromMessage(message.getBody());
                            break;
                        case 3001:
                            //上传日志
                            String token = dataObj.optString("token");
                            // A missing token or type becomes an empty string or 0 and is still
                            // passed on to uploadByType.
                            int type = dataObj.optInt("type");
                            if(fileUploadManager == null){
                                fileUploadManager = new LogUploadManager();
                            }
                            LogUtil.e("===> receive cmd = 3001, isUploading = " + fileUploadManager.isUploading() + ", type = " + type, "MqttUploadCMDMessageProcessorImpl");
                            if(!fileUploadManager.isUploading()){
                                fileUploadManager.uploadByType(token, type);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
