/*
 * A shared atomic counter yields increasing ids; the first call returns 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class IdGenerator {

    public static AtomicLong counter = new AtomicLong();

    public static long nextId (){
        return counter.incrementAndGet();
    }
}
