/*
 * Gate that blocks callers of await until signal or setValue(true) sets ready, and reset closes it
 * again; signal notifies only on the false-to-true change, which wakes one waiting thread.
 */
package unnamed;

public class BlockingFlag {

    public volatile boolean ready;

    public synchronized void await() throws InterruptedException{
        while (!ready){
            wait();
        }
    }

    public synchronized void reset(){
        ready = false;
    }


    public synchronized void signal(){
        boolean oldValue = ready;
        ready = true;
        if (!oldValue){
            notify();;
        }
    }

    public synchronized void setValue(boolean value){
        if (value) signal();
        else reset();
    }
}
