/*
 * Subscriber for the 60-second auto-stop timer of a voice recording. On onNext it calls the
 * parent's stopVoice with the JSON objects and bridge callback captured when recording started.
 * Completion and errors are ignored.
 */
package com.zalvotec.who.main.task;

import org.json.JSONObject;

import unnamed.BridgeCallback;
import rx.Subscriber;

class TaskWBCoreHybrid$9$1$1 extends Subscriber<Object> {
    final /* synthetic */ TaskWBCoreHybrid$9$1 parent;
    /**
     * This field receives the reply object built in doRecordVoice, whose code is already 0, not
     * the parsed bridge request.
     */
    final /* synthetic */ JSONObject request;
    /**
     * This field receives the empty payload object that the upload callback later fills with the
     * URL.
     */
    final /* synthetic */ JSONObject response;
    final /* synthetic */ BridgeCallback val$callback;

    public TaskWBCoreHybrid$9$1$1(TaskWBCoreHybrid$9$1 parent, JSONObject jSONObject, JSONObject responseJson, BridgeCallback bridgeCallback) {
        this.parent = parent;
        this.request = jSONObject;
        this.response = responseJson;
        this.val$callback = bridgeCallback;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(Object obj) {
        TaskWBCoreHybrid$9$1.stopVoiceOn(this.parent, this.request, this.response, this.val$callback);
    }
}
