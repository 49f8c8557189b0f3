/*
 * Builds the picker from the dialog's view: the constructor finds the five wheels, hides hour and
 * minute for YEAR_MONTH_DAY, and gives each wheel its range and start value through setRange. The
 * year and month wheels share one listener path into updateDays, which fits the day wheel to the
 * chosen month. The getters read the wheels' values back, and a hidden wheel reads as 0.
 */
package unnamed;

import android.view.View;

import com.zalvotec.core.widget.timepicker.config.PickerConfig;
import com.zalvotec.core.widget.timepicker.data.Type;
import com.zalvotec.core.widget.timepicker.wheel.WheelView;
import com.zalvotec.who.user.R;

import java.util.Calendar;

/**
 * The time picker's wheels (year, month, day, hour, minute) in the dialog's view: the range runs from the config's
 * minimum to its maximum (a zero maximum means no upper bound: thirty years on), the wheels start at the config's
 * current time, and the day wheel follows the chosen month's length. YEAR_MONTH_DAY hides the hour and minute wheels.
 */
public class WheelPicker {
    public final PickerConfig config;
    public final WheelView yearWheel;
    public final WheelView monthWheel;
    public final WheelView dayWheel;
    public final WheelView hourWheel;
    public final WheelView minuteWheel;

    public WheelPicker(View view, PickerConfig config) {
        this.config = config;
        yearWheel = view.findViewById(R.id.year);
        monthWheel = view.findViewById(R.id.month);
        dayWheel = view.findViewById(R.id.day);
        hourWheel = view.findViewById(R.id.hour);
        minuteWheel = view.findViewById(R.id.minute);
        if (config.mType == Type.YEAR_MONTH_DAY) {
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
        }
        PixelFormat min = config.mMinCalendar;
        PixelFormat current = config.mCurrentCalendar;
        // A zero millis in the maximum means no upper bound. With a minimum year of 2000 this
        // gives 2030, and with a set maximum it uses that year as given.
        int maxYear = config.mMaxCalendar.millis == 0 ? min.year + 30 : config.mMaxCalendar.year;
        // Math.max keeps the top of the year range at or above its bottom, so a maximum year
        // before the minimum leaves a one-year range.
        setRange(yearWheel, min.year, Math.max(min.year, maxYear), current.year);
        setRange(monthWheel, 1, 12, current.month);
        // The month is one-based here, as on the month wheel, which matches what daysInMonth
        // expects.
        setRange(dayWheel, 1, daysInMonth(current.year, current.month), current.day);
        setRange(hourWheel, 0, 23, current.hour);
        setRange(minuteWheel, 0, 59, current.minute);
        // Only year and month change a month's length, so hour and minute need no listener.
        yearWheel.addChangeListener((wheel, oldIndex, newIndex) -> updateDays());
        monthWheel.addChangeListener((wheel, oldIndex, newIndex) -> updateDays());
    }

    /**
     * Every wheel passes through here. The wrap setting always follows config.cyclic, and a start
     * value outside the range is pulled to the nearest end.
     */
    public final void setRange(WheelView wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        // For example, a value of 31 in a range of 1..30 becomes 30, and a value of 0 becomes 1.
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(config.cyclic);
    }

    public final void updateDays() {
        // The day is read before the range changes so it can be kept or clamped. Day 31 in March
        // becomes 30 when the month moves to April, and it stays 30 when the month moves back.
        int day = dayWheel.getValue();
        setRange(dayWheel, 1, daysInMonth(getCurrentYear(), getCurrentMonth()), day);
    }

    public static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, so no time of day or other field from "now" is left on the
        // calendar.
        calendar.clear();
        // Calendar months are zero-based, hence month - 1. Day 1 is valid in every month.
        calendar.set(year, month - 1, 1);
        // The result is the month's real length, such as 29 for February 2024 and 28 for February
        // 2023.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public int getCurrentYear() {
        return yearWheel.getValue();
    }

    public int getCurrentMonth() {
        return monthWheel.getValue();
    }

    public int getCurrentDay() {
        return dayWheel.getValue();
    }

    public int getCurrentHour() {
        // A hidden hour or minute wheel reads as 0 whatever value it holds, so YEAR_MONTH_DAY
        // yields hour 0 and minute 0.
        return hourWheel.getVisibility() == View.GONE ? 0 : hourWheel.getValue();
    }

    public int getCurrentMinute() {
        return minuteWheel.getVisibility() == View.GONE ? 0 : minuteWheel.getValue();
    }
}
