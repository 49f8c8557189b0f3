/*
 * Shows an input dialog on request: when the context is an AppCompatActivity it builds a
 * PlatformInputDialogFragment from the request fields and replies success at once. Later, the
 * confirmed text (onKeyboardConfirm) or the text at dismissal (onKeyboardHide) is sent with the
 * dialog's openIds to the engine named by the page's "#procName" extra. Unity and cocos results go
 * out as FlowEventDispatcher events, while web results are passed to the activity's callEngine.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvotec.common.psm.hybrid.OPBaseThirdWebGameActivity;
import com.zalvotec.core.openplatform.bean.PBMessageOPKeyboard;
import com.zalvotec.openplatform.view.PlatformInputDialogFragment;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

import java.util.Map;

public class OpenPlatformKeyboardHandler implements ActionHandler<PBMessageOPKeyboard.OPShowKeyboard> {


    @Override
    public void handle(@Nullable final Context context,
                             @Nullable PBMessageOPKeyboard.OPShowKeyboard opShowKeyboard,
                             @Nullable GatewayMessage.OPPageInfo opPageInfo, @NonNull ResponseCallback2 responseCallback2) {
        if (context instanceof AppCompatActivity) {
            // Absent the "#procName" extra, results are routed as for the unity engine.
            final String procName = opPageInfo.getExtOrDefault("#procName", "unity");

            InputCallback inputCallback = new InputCallback() {
                @Override
                public void onInput(BaseDialogFragment dialog, String result) {
                    PlatformInputDialogFragment fragment = (PlatformInputDialogFragment) dialog;
                    Map<String, String> openIds = fragment.getOpenIds();
                    sendKeyboardResult(procName, "onKeyboardConfirm", result, openIds, context);
                }
            };
            // The dialog is shown through the activity's support fragment manager, with its fields
            // copied from the request and op(true) set.
            PlatformInputDialogFragment.newBuilder(context, ((AppCompatActivity) context).getSupportFragmentManager())
                    .value(opShowKeyboard.getValue())
                    .defaultValue(opShowKeyboard.getDefaultValue())
                    .confirmType(opShowKeyboard.getConfirmType())
                    .maxLength(opShowKeyboard.getMaxLength())
                    .confirmHold(opShowKeyboard.getConfirmHold())
                    .openIds(opShowKeyboard.getOpenIdsMap())
                    .emoji(opShowKeyboard.getEmoji())
                    .op(true)
                    .groupId(opShowKeyboard.getGroupId())
                    .listener(inputCallback)
                    .setDismissListener(new BaseDialogFragment.DismissListener() {
                        @Override
                        public void onDismiss(BaseDialogFragment dialog) {
                            PlatformInputDialogFragment fragment = (PlatformInputDialogFragment) dialog;
                            String inputText = fragment.getInputText();
                            Map<String, String> openIds = fragment.getOpenIds();
                            sendKeyboardResult(procName, "onKeyboardHide", inputText, openIds, context);

                        }
                    }).show();
            // Success is reported as soon as the dialog is shown; the typed text reaches the
            // engine later through sendKeyboardResult.
            ResponseHelper.sendEmptySuccess(responseCallback2);
        } else {
            // Any other context, including null, gets a business error and no dialog.
            ResponseHelper.sendBusinessError("context not is AppCompatActivity", responseCallback2);
        }
    }

    public void sendKeyboardResult(String procName, String symbol, String result, Map<String, String> map, Context context) {
        ArrayMap<String, Object> value = new ArrayMap<>();
        value.put("content", result);
        // A null or empty map becomes an empty ArrayMap so the JSON always carries an openIds
        // entry alongside content.
        if (map != null && map.size() > 0) {
            value.put("openIds", map);
        } else {
            ArrayMap<String, Object> empty = new ArrayMap<>();
            value.put("openIds", empty);
        }
        String responseJson = ResponseHelper.successJsonFromMap(value);
        // TextUtils.equals is null-safe; a procName matching none of unity, cocos or web sends
        // nothing.
        if (TextUtils.equals(procName, "unity")) {
            FlowEventDispatcher.getInstance().dispatch("cyrabexRiverUnity", FlowParams.of("cyrabexRiverUnity", "opKeyboard", symbol, responseJson));
        } else if (TextUtils.equals(procName, "cocos")) {
            FlowEventDispatcher.getInstance().dispatch("cyrabexRiverCocos", FlowParams.of("cyrabexRiverCocos", "opKeyboard", symbol, responseJson));
        } else if (TextUtils.equals(procName, "web")) {
            // For web the result goes straight to the activity's callEngine, and is dropped when
            // the context is another activity type.
            if (context instanceof OPBaseThirdWebGameActivity) {
                ((OPBaseThirdWebGameActivity) context).callEngine("opKeyboard", symbol, responseJson);
            }
        }
    }
}
