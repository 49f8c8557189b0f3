package unnamed;

public interface ItemListener2 {

    /**
     * Receives a non-null segment and an int position for each change.
     */
    void onItemChanged(@NonNull2 ConcurrentListSegment<?> target, int position);

}
