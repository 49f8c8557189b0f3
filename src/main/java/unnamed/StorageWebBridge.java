/*
 * Exposes key-value storage operations to web view calls as static methods that resolve a storage
 * by type name and answer through the given callback with either a success payload or a
 * StorageError and context. A null lookup always reports COULDNT_GET_STORAGE. The typed setters
 * all delegate to setStorageValue.
 */
package unnamed;

import com.unity3d.splash.services.core.device.StorageError;
import com.unity3d.splash.services.core.device.StorageManager;
import com.unity3d.splash.services.core.webview.bridge.WebViewCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StorageWebBridge
{
    @WebViewExposed
    public static void clearStorage(String storageType, WebViewCallback cb)
    {
        // Succeeds with the storage type as payload when the call on the resolved storage returns
        // true, otherwise reports COULDNT_CLEAR_STORAGE.
        com.unity3d.splash.services.core.device.a s = getStorage(storageType);
        if (s != null)
        {
            if (s.m())
            {
                cb.invoke(new Object[] {
                    storageType
                });
                return;
            } else
            {
                cb.error(StorageError.COULDNT_CLEAR_STORAGE, new Object[] {
                    storageType
                });
                return;
            }
        } else
        {
            cb.error(StorageError.COULDNT_GET_STORAGE, new Object[] {
                storageType
            });
            return;
        }
    }

    @WebViewExposed
    public static void deleteStorageValue(String storageType, String key, WebViewCallback cb)
    {
        KeyValueStorage s = getStorage(storageType);
        if (s != null)
        {
            // A false result from delete reports COULDNT_DELETE_VALUE with the storage type, not
            // the key, as context.
            if (s.delete(key))
            {
                cb.invoke(new Object[] {
                    storageType
                });
                return;
            } else
            {
                cb.error(StorageError.COULDNT_DELETE_VALUE, new Object[] {
                    storageType
                });
                return;
            }
        } else
        {
            cb.error(StorageError.COULDNT_GET_STORAGE, new Object[] {
                storageType
            });
            return;
        }
    }

    @WebViewExposed
    public static void getStorageValue(String storageType, String key, WebViewCallback cb)
    {
        KeyValueStorage s = getStorage(storageType);
        if (s != null)
        {
            Object obj = s.get(key);
            // Any null from get reports COULDNT_GET_VALUE with the key; otherwise the value itself
            // is the payload.
            if (obj == null)
            {
                cb.error(StorageError.COULDNT_GET_VALUE, new Object[] {
                    key
                });
                return;
            } else
            {
                cb.invoke(new Object[] {
                    obj
                });
                return;
            }
        } else
        {
            // Lookup failures in value-level methods carry both the storage type and the key.
            cb.error(StorageError.COULDNT_GET_STORAGE, new Object[] {
                storageType, key
            });
            return;
        }
    }

    @WebViewExposed
    public static void getStorageValues(String storageType, String key, Boolean includeSubtree, WebViewCallback cb)
    {
        KeyValueStorage s = getStorage(storageType);
        if (s != null)
        {
            // A null key list is not treated as an error and answers with an empty JSON array.
            List list = s.getKeys(key, includeSubtree);
            if (list != null)
            {
                cb.invoke(new Object[] {
                    new JSONArray(list)
                });
                return;
            } else
            {
                cb.invoke(new Object[] {
                    new JSONArray()
                });
                return;
            }
        } else
        {
            cb.error(StorageError.COULDNT_GET_STORAGE, new Object[] {
                storageType, key
            });
            return;
        }
    }

    /**
     * Enum.valueOf needs an exact constant name, case included; an unknown name throws
     * IllegalArgumentException and a null name NullPointerException, so the caller's callback is
     * not reached in those cases.
     */
    public static com.unity3d.splash.services.core.device.a getStorage(String storageType)
    {
        StorageManager.StorageType st = StorageManager.StorageType.valueOf(storageType);
        return StorageManager.b(st);
    }

    @WebViewExposed
    public static void flushStorage(String storageType, WebViewCallback cb)
    {
        com.unity3d.splash.services.core.device.a s = getStorage(storageType);
        if (s != null)
        {
            // No result is checked here, so once the storage resolves the callback reports success
            // unless the call throws.
            s.p();
            cb.invoke(new Object[] {
                storageType
            });
            return;
        } else
        {
            cb.error(StorageError.COULDNT_GET_STORAGE, new Object[] {
                storageType
            });
            return;
        }
    }

    @WebViewExposed
    public static void setBooleanValue(String storageType, String key, Boolean value, WebViewCallback cb)
    {
        setStorageValue(storageType, key, value, cb);
    }

    @WebViewExposed
    public static void setDoubleValue(String storageType, String key, Double value, WebViewCallback cb)
    {
        setStorageValue(storageType, key, value, cb);
    }

    @WebViewExposed
    public static void setIntValue(String storageType, String key, Integer value, WebViewCallback cb)
    {
        setStorageValue(storageType, key, value, cb);
    }

    @WebViewExposed
    public static void setLongValue(String storageType, String key, Long value, WebViewCallback cb)
    {
        setStorageValue(storageType, key, value, cb);
    }

    /**
     * Passes the value to set as an Object and answers with the key on success, or
     * COULDNT_SET_VALUE with the key when set returns false.
     */
    public static void setStorageValue(String storageType, String key, Object value, WebViewCallback cb)
    {
        KeyValueStorage s = getStorage(storageType);
        if (s != null)
        {
            if (s.set(key, value))
            {
                cb.invoke(new Object[] {
                    key
                });
                return;
            } else
            {
                cb.error(StorageError.COULDNT_SET_VALUE, new Object[] {
                    key
                });
                return;
            }
        } else
        {
            cb.error(StorageError.COULDNT_GET_STORAGE, new Object[] {
                storageType, key
            });
            return;
        }
    }

    @WebViewExposed
    public static void setStringValue(String storageType, String key, String value, WebViewCallback cb)
    {
        setStorageValue(storageType, key, value, cb);
    }

    @WebViewExposed
    public static void setArrayValue(String storageType, String key, JSONArray value, WebViewCallback cb)
    {
        setStorageValue(storageType, key, value, cb);
    }

    @WebViewExposed
    public static void setObjectValue(String storageType, String key, JSONObject value, WebViewCallback cb)
    {
        setStorageValue(storageType, key, value, cb);
    }

    @WebViewExposed
    public static void writeStorageToCache(String storageType, WebViewCallback cb)
    {
        com.unity3d.splash.services.core.device.a s = getStorage(storageType);
        if (s != null)
        {
            // A false result reports COULDNT_WRITE_STORAGE_TO_CACHE with the storage type.
            if (s.s())
            {
                cb.invoke(new Object[] {
                    storageType
                });
                return;
            } else
            {
                cb.error(StorageError.COULDNT_WRITE_STORAGE_TO_CACHE, new Object[] {
                    storageType
                });
                return;
            }
        } else
        {
            cb.error(StorageError.COULDNT_GET_STORAGE, new Object[] {
                storageType
            });
            return;
        }
    }
}
