/*
 * Read-only contract describing one HTTP cookie's attributes and its expiry check. Four accessors
 * from the older cookie attribute set carry the Obsolete marker.
 */
package unnamed;

import java.util.Date;
import cz.msebera.android.httpclient.annotation.Obsolete;

public interface Cookie {

    /**
     * 获取cookie的名字
     */
    public String getName();

    /**
     * 获取cookie值
     */
    public String getValue();

    @Obsolete
    public String getComment();

    @Obsolete
    public String getCommentURL();

    public Date getExpiryDate();

    /**
     * @return {@code true} if this cookie was marked as persistent
     */
    public boolean isPersistent();

    @Obsolete
    public int getVersion();

    public String getDomain();

    public String getPath();

    @Obsolete
    public int[] getPorts();

    public boolean isSecure();

    /**
     * Expiry is tested against the date the caller supplies rather than the current time, so the
     * caller chooses the reference moment.
     */
    public boolean isExpired(Date date);

}
