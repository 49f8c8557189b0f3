/*
 * Builds a linked chain of StateSink nodes in insertion order and starts dispatch at the first
 * node.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Map;

public class RouterDispatcher {
    public LinkedList<StateSink> nodes = new LinkedList<StateSink>();

    public void append(StateSink bLastNode) {
        if (nodes == null)
            return;
        if (nodes.size() >= 1) {
            // Each new node is attached to the current tail before being added; dispatch calls
            // only the head.
            nodes.get(nodes.size() - 1).attach(bLastNode);
        }
        nodes.add(bLastNode);
    }

    public void dispatch(Map<String, Object> args) {
        // An empty chain ignores dispatch.
        if (nodes != null && nodes.size() > 0) {
            nodes.get(0).writeTo(args);
        }
    }
}
