/*
 * Plain data holder with a numeric code, a title, a message and an enabled flag, exposed both as
 * public fields and through getters and setters that read and write those same fields.
 */
package unnamed;

public class ResultInfo extends BaseModel {
    public int code ;

    public String title;

    public boolean enabled;

    public String message;

    public int getCode() { return code; }

    public String getTitle() { return title; }

    public String getMessage() { return message; }

    public boolean isEnabled() { return enabled; }

    public void setCode(int code) { this.code = code; }

    public void setTitle(String text) { this.title = text; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setMessage(String message) { this.message = message; }
}
