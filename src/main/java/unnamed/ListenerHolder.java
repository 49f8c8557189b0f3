/*
 * Base for components with start and stop hooks and one replaceable Listener.
 */
package unnamed;

public abstract class ListenerHolder {

    public Listener listener;


    public void setListener(Listener listener){
        this.listener = listener;
    }


    public abstract void start();

    public abstract void stop();

}
