/*
 * Countdown callbacks for each tick and for the finish; OnTabSelectListener implements both as
 * no-ops, so subclasses override only what they need.
 */
package unnamed;

public interface TabSelectListeners {
    void onTick(int secondRemain);
    void onFinish(int secondRemain);

    class OnTabSelectListener implements TabSelectListeners {

        @Override
        public void onTick(int secondRemain) {

        }

        @Override
        public void onFinish(int secondRemain) {

        }
    }
}
