/*
 * Groups two contracts: a timer driven by start, stop and seek with positions plus a reset, and an
 * integer playback speed getter and setter.
 */
package unnamed;

public interface PlaybackControls {

    interface Timer2 {

        void start(long currentPosition);

        void stop(long currentPosition);

        void seek(long currentPosition);

        void reset();
    }

    interface SpeedControl {

        int getSpeed();

        void setSpeed(int playbackSpeed);
    }
}
