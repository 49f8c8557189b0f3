package unnamed;

import java.util.LinkedList;
import java.util.Map;

/**
 * Handlers run in the order they were added; each reaches the next only through setNextTask.
 */
public class HandlerChain {
    public LinkedList<ChainHandler> handlers;
    public HandlerChain(){
        handlers = new LinkedList<>();
    }
    public void addHandler(ChainHandler h){
        if(handlers == null){
            return ;
        }
        // The new handler is linked after the current last one, so adding order is chain order.
        if(handlers.size() >= 1){
            handlers.get(handlers.size()-1).setNextTask(h);
        }
        handlers.add(h);

    }

    /**
     * Only the first handler is called directly. An empty chain, or a null handlers list, makes
     * this a no-op.
     */
    public void handle(Map<String,Object> request){
        if(handlers == null){
            return ;
        }
        if(handlers.size() > 0){
            handlers.get(0).start(request);
        }
    }


}
