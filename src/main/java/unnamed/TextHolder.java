/*
 * Bean holding one mutable text string on top of BaseBean.
 */
package unnamed;

public class TextHolder extends BaseBean {
    protected String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
