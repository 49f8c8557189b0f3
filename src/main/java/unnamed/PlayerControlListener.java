package unnamed;

/**
 * The album player's controls, as AlbumPlayService answers them: next, like, previous, seek to a second (as text)
 * and comment; onSeek / onComment return whether they were handled.
 */
public interface PlayerControlListener {

    void onNext();

    void onLike();

    void onPrevious();

    boolean onSeek(String second);

    boolean onComment();
}
