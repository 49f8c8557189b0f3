/*
 * Callback contract for watching a list of ResourceConfig items: start, stop and finish signals;
 * per-item add, move, insert, remove, selection and drag events; and a connection notice.
 */
package unnamed;

public interface ListChangeListener {

    void onStart();

    void onStop();

    void onFinish();

    void onItemAdded(ResourceConfig resource, int index);

    void onItemMoved(ResourceConfig resource, int fromIndex, int toIndex);

    void onItemSelected(ResourceConfig resource);

    void onItemUnselected(ResourceConfig resource);

    void onItemRemoved(ResourceConfig resource);

    void onItemInserted(ResourceConfig resource);

    void onDragStart(ResourceConfig resource);

    void onDragEnd(ResourceConfig resource);

    // The download connected (ResourcePackLoader)
    void onConnected();
}
