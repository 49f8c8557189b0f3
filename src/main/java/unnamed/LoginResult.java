package unnamed;

import com.zalvotec.passport.model.LoginErrorInfo;

import java.util.Objects;

/**
 * One login ticket returned by passport: ticket, refresh token, expiry and whether the user is
 * new; on error code 2026 only errorInfo is set.
 */
public class LoginResult {
    public String ticket;
    public String refreshToken;
    public long expiredTime;
    /** "1" for a new user, kept as the server's string */
    public String isNewUser;
    public LoginErrorInfo errorInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginResult)) return false;
        LoginResult that = (LoginResult) o;
        return expiredTime == that.expiredTime
                && Objects.equals(ticket, that.ticket)
                && Objects.equals(refreshToken, that.refreshToken)
                && Objects.equals(isNewUser, that.isNewUser)
                && Objects.equals(errorInfo, that.errorInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ticket, refreshToken, expiredTime, isNewUser, errorInfo);
    }
}
