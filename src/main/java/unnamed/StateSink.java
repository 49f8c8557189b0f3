/*
 * Contract to write state into and read state from a string-keyed map, and to attach another sink.
 */
package unnamed;

import java.util.Map;

public interface StateSink {

    void writeTo(Map<String, Object> map);

    void readFrom(Map<String, Object> map);

    void attach(StateSink stateSink);

}
