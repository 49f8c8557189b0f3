package unnamed;

import java.util.Map;

/**
 * A link of a handler chain: start runs it with the params, passToNext hands on to the next one.
 */
public interface ChainHandler {
    void start(Map<String, Object> params);

    void passToNext(Map<String, Object> nextParams);

    void setNextTask(ChainHandler next);
}
