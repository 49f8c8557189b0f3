/*
 * Abstract holder for common share data: a name, image and link URLs, a description and an int
 * type. It has plain getters and setters with no checks or defaults, so unset strings read as null
 * and type as 0.
 */
package unnamed;

public abstract class ShareInfoBase {
    public String name;
    public String imageUrl;
    public String linkUrl;
    public String description;
    public int type;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
