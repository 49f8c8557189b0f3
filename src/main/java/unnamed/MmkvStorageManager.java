/*
 * Stores strings per id in separate MMKV instances under a folder for the current user, and can
 * encrypt values with a 16-byte secret. Instances are cached in a static map guarded by the class
 * lock and reused until closeMmkv removes them. Writes enforce a 10 MiB store limit and a 1 MiB
 * value limit, trimming once before refusing for lack of space, and reads decrypt with the same
 * secret.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.zalvotec.core.openplatform.storage.StorageException;
import com.zalvotec.core.openplatform.storage.bean.StorageSpaceInfo;

import java.util.HashMap;

public class MmkvStorageManager {

    public static MmkvStorageManager instance;

    /**
     * 10 MiB, i.e. 10,485,760 bytes, compared against the store's actual size.
     */
    public static long maxTotalSize = 1024 * 1024 * 10;
    public static long maxValueSize = 1024 * 1024;

    /**
     * Keyed by the id passed in; read and written only under the class lock.
     */
    public static HashMap<String, MMKV> mmkvCache = new HashMap<>();

    public static MmkvStorageManager getInstance() {
        if (instance == null) {
            synchronized (MmkvStorageManager.class) {
                if (instance == null) {
                    instance = new MmkvStorageManager();
                }
            }
        }
        return instance;
    }

    public static MMKV getMmkv(String uid) {
        // Lookup and creation are both done under the class lock.
        MMKV mmkv;
        synchronized (MmkvStorageManager.class) {
            mmkv = mmkvCache.get(uid);
            if (mmkv == null) {
                // The path takes the user id at creation time; a cached instance keeps that path
                // until closeMmkv removes it.
                String userId = UserSession.getUserId();
                String path = MMKV.getRootDir() + "/game/" + userId;
                mmkv = MMKV.mmkvWithID(uid, path);
                mmkvCache.put(uid, mmkv);
            }
        }
        return mmkv;
    }

    public void closeMmkv(String uid) {
        synchronized (MmkvStorageManager.class) {
            MMKV mmkv = mmkvCache.get(uid);
            if (mmkv != null) {
                // Closing and then removing means the next getMmkv for this id opens a fresh
                // instance.
                mmkv.close();
                mmkvCache.remove(uid);
            }
        }
    }


    public StorageSpaceInfo getSpaceInfo(String uid) {
        MMKV mmkv = getMmkv(uid);

        long currentTime = System.currentTimeMillis();

        // Trims at most once every 30 seconds per manager; since lastTrimTime starts at 0, the
        // first call always trims.
        if (currentTime - lastTrimTime > TRIM_INTERVAL_MS) {
            mmkv.trim();
            lastTrimTime = System.currentTimeMillis();
        }


        long actualSize = mmkv.actualSize();

        return new StorageSpaceInfo(maxTotalSize, actualSize);
    }

    public void putString(String uid, String key, String value, String secrect) throws StorageException {
        if (TextUtils.isEmpty(key)) {
            throw new StorageException(StorageErrors.EMPTY_KEY_CODE, StorageErrors.EMPTY_KEY_MSG);
        }

        MMKV mmkv = getMmkv(uid);
        if (!TextUtils.isEmpty(secrect)) {
            // Length is counted in bytes of the default charset, so 16 ASCII characters pass,
            // while multi-byte characters reach 16 bytes with fewer characters.
            if (secrect.getBytes().length != 16) {
                throw new StorageException(StorageErrors.SECRET_LENGTH_CODE, StorageErrors.SECRET_LENGTH_MSG);
            }
            try {
                value = StorageCipher.encrypt(value, secrect);
            } catch (Exception e) {
                e.printStackTrace();
                throw new StorageException(StorageErrors.CIPHER_CODE, StorageErrors.CIPHER_MSG);
            }
        }
        // The size check runs before this write is counted, so a store just under the limit still
        // accepts one more value of up to 1 MiB.
        if (mmkv.actualSize() > maxTotalSize) {
            mmkv.trim();
            if (mmkv.actualSize() > maxTotalSize) {
                throw new StorageException(StorageErrors.SPACE_FULL_CODE, StorageErrors.SPACE_FULL_MSG);
            }
        }
        // The limit applies after encryption, to the form that is actually stored.
        if (value.getBytes().length > maxValueSize) {
            throw new StorageException(StorageErrors.VALUE_TOO_LARGE_CODE, StorageErrors.VALUE_TOO_LARGE_MSG);
        }
        mmkv.putString(key, value);
    }


    public String getDecryptedString(String uid, String key, String secrect) throws StorageException {
        if (TextUtils.isEmpty(key)) {
            throw new StorageException(StorageErrors.EMPTY_KEY_CODE, StorageErrors.EMPTY_KEY_MSG);
        }

        MMKV mmkv = getMmkv(uid);
        // A missing key returns the given default rather than null.
        String encryptedString = mmkv.getString(key, "");

        if (!TextUtils.isEmpty(secrect)) {
            if (secrect.getBytes().length != 16) {
                throw new StorageException(StorageErrors.SECRET_LENGTH_CODE, StorageErrors.SECRET_LENGTH_MSG);
            }
            try {
                encryptedString = StorageCipher.decrypt(encryptedString, secrect);
            } catch (Exception e) {
                e.printStackTrace();
                throw new StorageException(StorageErrors.CIPHER_CODE, StorageErrors.CIPHER_MSG);
            }
        }

        return encryptedString;
    }


    public void clearAll2(String uid) {
        getMmkv(uid).clearAll();
    }

    public String[] getAllKeys(String uid) {
        return getMmkv(uid).allKeys();
    }

    /**
     * Minimum gap in milliseconds between trims in getSpaceInfo.
     */
    public static final int TRIM_INTERVAL_MS = 30 * 1000;
    public long lastTrimTime = 0;

}
