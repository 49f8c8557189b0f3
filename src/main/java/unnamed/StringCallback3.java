/*
 * Callback interface that receives one String value through onString.
 */
package unnamed;

public interface StringCallback3 {
    void onString(String value);
}
