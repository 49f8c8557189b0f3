/*
 * A progress callback taking either the current value alone or the current value with a total.
 */
package unnamed;

public interface ProgressCallback2 {

    void setCurrent(int current);

    void onProgress(int current, int total);

}
