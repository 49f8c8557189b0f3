package unnamed;

import java.util.Date;

/**
 * Read-only view of one HTTP cookie.
 */
public interface Cookie {

    /**
     * 获取cookie的名字
     */
    public String getName();

    /**
     * 获取cookie值
     */
    public String getValue();

    /**
     * Marked as a legacy attribute; may be absent.
     */
    @LegacyAttribute
    public String getComment();

    @LegacyAttribute
    public String getCommentURL();

    public Date getExpiryDate();

    /**
     * @return {@code true} if this cookie was marked as persistent
     */
    public boolean isPersistent();

    @LegacyAttribute
    public int getVersion();

    public String getDomain();

    public String getPath();

    @LegacyAttribute
    public int[] getPorts();

    public boolean isSecure();

    /**
     * Tells whether the cookie has expired at the given date.
     */
    public boolean isExpired(Date date);

}
