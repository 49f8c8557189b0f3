/*
 * Contract for a receiver that accepts an ActionPayload and reports an integer type.
 */
package unnamed;

public interface ActionReceiver {

    public void dispatch(ActionPayload payload);

    public int getType();
}
