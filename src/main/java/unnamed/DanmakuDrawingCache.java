package unnamed;

/**
 * The drawing cache a danmaku item holds (its getDrawingCache); get() is null while nothing is cached.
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
