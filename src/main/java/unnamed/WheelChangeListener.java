package unnamed;

import com.zalvotec.core.widget.timepicker.wheel.WheelView;

/**
 * Told when a picker wheel moves to another index.
 */
public interface WheelChangeListener {
    void onWheelChanged(WheelView wheel, int oldIndex, int newIndex);
}
