package unnamed;

/**
 * Setters for the extra attributes of a cookie header.
 */
public interface CookieAttributeSetter extends CookieHeader {
    @AttributeSetter
    void setCommentURL(String str);

    @AttributeSetter
    void setDiscard(boolean z);

    @AttributeSetter
    void setPorts(int[] iArr);
}
