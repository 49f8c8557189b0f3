/*
 * Generic callback that receives a changed value of type T.
 */
package unnamed;

public interface DataChangeObserver<T> {
    void onChanged(T t);
}
