/*
 * Packages a username and password as login arguments: the constructor puts the username under
 * "principal" and the lowercase hex MD5 digest of the password under "credentialInfo". login
 * passes that same map straight to the callback's onSuccess on the calling thread. getArgs returns
 * the same internal map object.
 */
package com.zalvotec.cstm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.passport.PassportType;
import com.zalvotec.passport.inner.LoginCallback;
import com.zalvotec.passport.inner.LoginPassportArgs;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户名密码证件实现类
 */
@Keep
public final class UsernamePassportArgs implements LoginPassportArgs {
    private final Map<String, String> map = new HashMap<>(2);

    public UsernamePassportArgs(@NonNull String username, @NonNull String password) {
        map.put("principal", username);
        // An empty password is stored as null; if MD5 is unavailable, the stored value is an empty
        // string.
        map.put("credentialInfo", md5(password));
    }

    /**
     * 密码做MD5摘要，返回十六进制字符串
     */
    private String md5(String password) {
        if (password == null || password.length() == 0) return null;

        StringBuilder ret = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of a non-ASCII password
            // depends on it.
            digest.update(password.getBytes());
            byte[] messageDigest = digest.digest();

            for (byte i : messageDigest) {
                // Masking maps the signed byte to 0..255, so -1 prints "ff". A value below 16 gets
                // a leading zero, so 10 prints "0a". Each byte therefore takes two characters, and
                // the 16-byte digest gives 32.
                int l = i & 0xFF;
                if (l < 0x10) ret.append("0");
                ret.append(Integer.toHexString(l));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return ret.toString();
    }

    @Nullable
    @Override
    public Map<String, String> getArgs() {
        return map;
    }

    @NonNull
    @Override
    public PassportType getPassportType() {
        return PassportType.CSTM;
    }

    @Override
    public void login(@NonNull LoginCallback callback) {
        callback.onSuccess(map);
    }

}
