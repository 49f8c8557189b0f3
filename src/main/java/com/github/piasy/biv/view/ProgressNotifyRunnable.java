package com.github.piasy.biv.view;

/**
 * Holds the last recorded position; -1 means none has been recorded since creation or the last
 * reset.
 */
abstract class ProgressNotifyRunnable implements Runnable {

    protected int position = -1;

    /**
     * @return true if no position was recorded before
     */
    public boolean recordPosition(int position) {
        // Checked before the assignment, so only the first call after a reset returns true.
        boolean newPosition = this.position == -1;
        this.position = position;
        return newPosition;
    }

    /**
     * Sets the sentinel back so the next recordPosition reports a new position again.
     */
    public void reset() {
        position = -1;
    }
}
