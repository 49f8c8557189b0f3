/*
 * Result bean holding a single status flag, marked with BeanField, behind a getter and a setter.
 */
package unnamed;

public class PushStatusResponse implements TaskCallback {

    @BeanField
    private boolean status;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
