/*
 * Cookie type that adds setters for domain, expiry, path, secure flag and value, plus version and
 * comment setters marked Obsolete.
 */
package unnamed;

import java.util.Date;
import cz.msebera.android.httpclient.annotation.Obsolete;
import cz.msebera.android.httpclient.cookie.Cookie;

/**
 * 可写cookie
 */
public interface WritableCookie extends Cookie {
    // 域名
    void setDomain(String domains);

    // 到期时间
    void setExpiryDate(Date d);

    // 路径
    void setPath(String path);

    // 是否安全访问
    void setSecure(boolean secure);

    // value
    void setValue(String value);

    @Obsolete
    void setVersion(int version);

    @Obsolete
    void setComment(String comment);
}
