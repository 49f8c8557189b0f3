/*
 * Holds a token string under a key with an expiry time and retry count; isValid is true only while
 * expireTime is later than the current epoch milliseconds, and expire makes it false by zeroing
 * expireTime.
 */
package unnamed;

public class ExpiringToken {
    public String token;
    public long expireTime;
    public int retryCount;
    public String key;

    public ExpiringToken(String key) {
        this.key = key;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isValid(){
        return expireTime > System.currentTimeMillis();
    }

    public void expire(){
        expireTime = 0;
    }
}
