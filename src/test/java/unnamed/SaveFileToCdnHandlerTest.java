/*
 * Calls SaveFileToCdnHandler with a data URL whose base64 part is not valid, and checks that
 * exactly one response message comes back with code -1. The handler runs against a real
 * WbHttpManager built with default options. WBContext's static context is set to the application
 * by reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.openplatform.bean.PBMessageOPPanda;
import com.zalvotec.sdk.http.config.HttpConfigOptions;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The open platform's save-file-to-CDN call answers every request.
 */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class SaveFileToCdnHandlerTest {

    @After
    public void tearDown() {
        // Both statics are set back to null after each test, so a later test does not reuse this
        // test's HTTP manager or context.
        ReflectionHelpers.setStaticField(WbHttpManager.class, "instance", null);
        ReflectionHelpers.setStaticField(WBContext.class, "context", null);
    }

    @Test
    public void malformedBase64GetsAnErrorReply() {
        // Only onMessage records anything. The error and warning callbacks are empty, so a failure
        // reported through them would leave this list empty and fail the size check.
        List<com.google.protobuf.AbstractMessageLite> replies = new ArrayList<>();
        ResponseCallback2 callback = new ResponseCallback2() {
            @Override
            public void onMessage(com.google.protobuf.AbstractMessageLite msg) {
                replies.add(msg);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }

            @Override
            public void onWarning(int warningCode, String errorMessage) {
            }
        };
        // The context is filled in before WbHttpManager.init, so the manager is created with
        // WBContext already holding the application.
        ReflectionHelpers.setStaticField(WBContext.class, "context", RuntimeEnvironment.getApplication());
        WbHttpManager.init(RuntimeEnvironment.getApplication(), new HttpConfigOptions.Builder().build());
        PBMessageOPPanda.OpenPlatformSaveFileToCDNReq req = PBMessageOPPanda.OpenPlatformSaveFileToCDNReq.newBuilder()
                .setFile("data:image/png;base64,@@not base64@@").build();

        new SaveFileToCdnHandler().handle(RuntimeEnvironment.getApplication(), req, null, callback);

        // Exactly one reply is required: no reply and two replies both fail. The cast below then
        // expects that reply to be an OpenPlatformSaveFileToCDNResp.
        assertEquals(1, replies.size());
        assertEquals(-1, ((PBMessageOPPanda.OpenPlatformSaveFileToCDNResp) replies.get(0)).getCode());
    }
}
