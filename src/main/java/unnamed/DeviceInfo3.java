/*
 * Mutable holder for a title, content text, a url, an image url, a timestamp and a duration,
 * exposed through plain getters and setters.
 */
package unnamed;

public class DeviceInfo3 {
    /**
     * Strings default to "" and numbers to 0, so reading an unset field gives an empty value
     * rather than null, unless a setter stored null.
     */
    public String title = "";
    public String content = "";
    public String url = "";
    public String imageUrl = "";
    public long timestamp = 0;
    public long duration = 0;

    public long getTimestamp(){
        return timestamp;
    }
    public void setDuration(long duration) {
        this.duration = duration;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }
}
