package unnamed;

import com.zalvotec.common.psm.login.LoginType;

/**
 * A dialog the server asks the login page to show, such as the frozen account notice: its text,
 * the reason and the url the appeal button opens.
 */
public class DialogEvent {
    public String buttonText;
    public String reason;
    public String url;
    public LoginType loginType;

    public DialogEvent(String buttonText, String reason, String url) {
        this.buttonText = buttonText;
        this.reason = reason;
        this.url = url;
    }
}
