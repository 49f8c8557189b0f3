package unnamed;

/**
 * Contract for configuring, playing, pausing and releasing playback, plus state queries.
 */
public interface DanmakuDrawingCache<T> {
    void configure(int max, int size, int fileType, boolean m, int countStart);

    void destroy();

    T get();

    int getState();

    int getStatus();

    boolean isReady();

    void pause();

    void play();

    void release();

    int size();
}
