package unnamed;

/**
 * What the prepare-room controller reports back to a prepare screen: countdown ticks, changed seats
 * and the outcome of the user's own seat or camp choice.
 */
public interface StandardPrepareCallback {
    void updateCountDown(int seconds);

    void refreshSeats();

    void onCampSelectResult(boolean success, String camp);
}
