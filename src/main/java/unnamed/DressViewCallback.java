package unnamed;

/**
 * Told how an svga dress loads: onResult when it is ready (false: not only decoded but to be
 * shown), onError when it failed. DressSvgaPlayer reports through onLoaded and onLoadFailed.
 */
public interface DressViewCallback extends DressData {
    void onResult(boolean b);

    void onError(Throwable e);

    default void onLoaded(boolean decodeOnly) {
        onResult(decodeOnly);
    }

    default void onLoadFailed(Throwable e) {
        onError(e);
    }
}
