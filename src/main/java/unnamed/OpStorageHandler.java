/*
 * Serves the opStorage actions: clearing storage, listing keys, reading and writing values, and
 * reporting free space and storage use. ActionBinding binds each handler to its action name, and
 * each reports through a ResponseCallback2, either with a success map via ResponseHelper or with
 * onWarning and a code. Every handler first rejects a null request and then a missing app key,
 * both with code 2001. Stored data is divided by app key through the storage manager singleton.
 */
package unnamed;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.openplatform.bean.PBMessageOPStorage;
import com.zalvotec.core.openplatform.storage.StorageException;
import com.zalvotec.core.openplatform.storage.bean.StorageSpaceInfo;
import com.zalvotec.core.storage.file.FileSizeUtil;
import com.zalvotec.proto.gateway.GatewayMessage;

public class OpStorageHandler {

    @ActionBinding(action = "clearAll", target = "opStorage")
    public static void clearStorage(@Nullable GatewayMessage.PBNull request,
                                    @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // The request has no fields, but a null one still counts as missing arguments and stops
        // the action.
        if (request == null) {
            callback.onWarning(2001, "args is null");
            return;
        }

        // All stored data is scoped to this app key, so without it no storage call is made.
        String appKey = getAppKey();
        if (appKey == null) {
            callback.onWarning(2001, "appKey is null");
            return;
        }

        // Removes the entries under this app key only, then replies with an empty success.
        MmkvStorageManager.getInstance().clearAll2(appKey);
        ResponseHelper.sendEmptySuccess(callback);
    }

    @ActionBinding(action = "keys", target = "opStorage")
    public static void getKeys(@Nullable GatewayMessage.PBNull request,
                               @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (request == null) {
            callback.onWarning(2001, "args is null");
            return;
        }

        String appKey = getAppKey();
        if (appKey == null) {
            callback.onWarning(2001, "appKey is null");
            return;
        }

        String[] keys = MmkvStorageManager.getInstance().getAllKeys(appKey);
        // A null key list becomes an empty array, so the reply always has a keys entry, e.g.
        // {"keys": []}.
        if (keys == null) {
            keys = new String[0];
        }

        ArrayMap<String, Object> content = new ArrayMap<>();
        content.put("keys", keys);
        ResponseHelper.sendSuccessMap(content, callback);
    }

    @ActionBinding(action = "get", target = "opStorage")
    public static void getStorage(@Nullable PBMessageOPStorage.OPGetStorage request,
                                  @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (request == null) {
            callback.onWarning(2001, "args is null");
            return;
        }

        String appKey = getAppKey();
        if (appKey == null) {
            callback.onWarning(2001, "appKey is null");
            return;
        }

        try {
            // Reads the value for the key, decrypting it with the request's encrypt key; a
            // StorageException thrown here is turned into a warning carrying its own code and
            // message.
            String content = MmkvStorageManager.getInstance().getDecryptedString(appKey, request.getKey(), request.getEncryptKey());
            // A missing value is sent as an empty string, so the reply looks the same for an
            // absent key and an empty value.
            if (content == null) {
                content = "";
            }

            ArrayMap<String, Object> arrayMap = new ArrayMap<>();
            arrayMap.put("key", request.getKey());
            arrayMap.put("value", content);
            ResponseHelper.sendSuccessMap(arrayMap, callback);

        } catch (StorageException e) {
            e.printStackTrace();
            callback.onWarning(e.code, e.getMessage());
        }

    }

    @ActionBinding(action = "freeSize", target = "opStorage")
    public static void getStorageFreeSpaceSize(@Nullable GatewayMessage.PBNull request,
                                               @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (request == null) {
            callback.onWarning(2001, "args is null");
            return;
        }

        // Only the presence of an app key is checked; the free space below is read for the whole
        // device, not per key.
        if (getAppKey() == null) {
            callback.onWarning(2001, "appKey is null");
            return;
        }

        ArrayMap<String, Object> content = new ArrayMap<>();
        long externalFree = FileSizeUtil.getAvailableExternalMemorySize();
        // A negative external size counts as a failed read, and the map is not sent.
        if (externalFree < 0) {
            callback.onWarning(2001, "get free storage fail");
            return;
        }

        content.put("diskFreeSize", externalFree);
        // Available memory is read through the application context and sent in the same reply as
        // disk free space.
        long memoryFree = FileSizeUtil.getAvailableMemory(BaseApplication.getApplication());
        content.put("memoryFreeSize", memoryFree);

        ResponseHelper.sendSuccessMap(content, callback);
    }

    @ActionBinding(action = "memoryInfo", target = "opStorage")
    public static void getStorageSpaceSize(@Nullable GatewayMessage.PBNull request,
                                           @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (request == null) {
            callback.onWarning(2001, "args is null");
            return;
        }

        String appKey = getAppKey();
        if (appKey == null) {
            callback.onWarning(2001, "appKey is null");
            return;
        }

        // maxMemory and useMemory in the reply come from the space info kept for this app key.
        StorageSpaceInfo info = MmkvStorageManager.getInstance().getSpaceInfo(appKey);

        ArrayMap<String, Object> content = new ArrayMap<>();
        content.put("maxMemory", info.maxSize);
        content.put("useMemory", info.useSize);
        ResponseHelper.sendSuccessMap(content, callback);
    }

    @ActionBinding(action = "put", target = "opStorage")
    public static void setStorage(@Nullable PBMessageOPStorage.OPPutStorage request,
                                  @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (request == null) {
            callback.onWarning(2001, "args is null");
            return;
        }

        String appKey = getAppKey();
        if (appKey == null) {
            callback.onWarning(2001, "appKey is null");
            return;
        }

        try {
            // Stores the value under the key, encrypted with the request's encrypt key; success is
            // sent only if putString returns without throwing.
            MmkvStorageManager.getInstance().putString(appKey, request.getKey(), request.getValue(), request.getEncryptKey());
            ResponseHelper.sendEmptySuccess(callback);
        } catch (StorageException e) {
            e.printStackTrace();
            callback.onWarning(e.code, e.getMessage());
        }

    }

    /**
     * Returns the app key held by GameStartState; every handler above turns a null result into a
     * 2001 warning.
     */
    public static String getAppKey() {
        String token = GameStartState.getAppKey();
        return token;
    }
}
