/*
 * Cookie setter contract that adds comment URL, discard flag and port list setters, each marked as
 * an attribute setter.
 */
package unnamed;

public interface CookieAttributeSetter extends cz.msebera.android.httpclient.cookie.SetCookie {
    @AttributeSetter
    void setCommentURL(String str);

    @AttributeSetter
    void setDiscard(boolean z);

    @AttributeSetter
    void setPorts(int[] iArr);
}
