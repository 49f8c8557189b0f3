/*
 * Broadcasts an MQTT connection-status change to the main process and to listeners in the current
 * process. The one instance is held by SingleTonHolder. postConnectStatusEvent packs the client id
 * and a short-encoded status into a Bundle inside an IPCEvent addressed to "main" and passes it to
 * PolarisIpcApi. It then calls WorldMqttManager and EventDispatcher directly with the original
 * enum.
 */
package com.zalvotec.common.core.protocol.mqtt.util;

import android.os.Bundle;

import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.polaris.event.IPCEvent;

import unnamed.WorldMqttManager;
import unnamed.EventDispatcher;
import unnamed.StateMapper;
import unnamed.PolarisIpcApi;

public class ProcessEventPostHelper {
    public static class SingleTonHolder {
        private static ProcessEventPostHelper INSTANCE = new ProcessEventPostHelper();

        private SingleTonHolder() {
        }

        public static ProcessEventPostHelper getInstance() {
            return INSTANCE;
        }
    }

    private ProcessEventPostHelper() {

    }

    public static ProcessEventPostHelper getInstance() {
        return SingleTonHolder.getInstance();
    }

    public void postConnectStatusEvent(String clientId, ConnectStatusEvent.ConnectStatus connectStatus) {
        //mainProcess
        final Bundle bundle = new Bundle();
        bundle.putString("clientId", clientId);
        // The enum becomes a short through StateMapper so it can travel as a Bundle primitive, and
        // receivers of "connectStatus" must map it back the same way.
        bundle.putShort("connectStatus", StateMapper.toShort(connectStatus));
        final IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("connect_status");
        ipcEvent.setData(bundle);
        PolarisIpcApi.isEventHandled(ipcEvent);
        //current process
        WorldMqttManager.getInstance().onConnectStatusChanged(clientId, connectStatus);
        EventDispatcher.getInstance().onConnectStatus(clientId, connectStatus);
    }
}
