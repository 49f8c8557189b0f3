package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * The numeric wheel adapter
 */
public class NumberWheelAdapter extends AbstractWheelAdapter {
	// default range
	public static final int DEFAULT_MIN = 0;
    public static final int DEFAULT_MAX = 9;
    // range
	public int minValue;
	public int maxValue;
	
	// format
	public String format;
	
	// suffix
	public String suffix;

	/**
	 * Constructor
	 * @param context the current context
	 */
	public NumberWheelAdapter(Context context) {
        this(context, DEFAULT_MIN, DEFAULT_MAX);
    }
	
	/**
	 * Constructor
	 * @param context the current context
	 * @param minValue the wheel min value
	 * @param maxValue the wheel max value
	 */
	public NumberWheelAdapter(Context context, int minValue, int maxValue) {
		// A null format and suffix mean the plain number with nothing appended.
		this(context, minValue, maxValue, null);
	}
	
	/**
	 * Constructor
	 * @param context the current context
	 * @param minValue the wheel min value
	 * @param maxValue the wheel max value
	 * @param format the format string
	 */
	public NumberWheelAdapter(Context context, int minValue, int maxValue, String format) {
		this(context, minValue, maxValue, format, null);
	}
	
	/**
	 * Constructor
	 * @param context the current context
	 * @param minValue the wheel min value
	 * @param maxValue the wheel max value
	 * @param format the format string
	 * @param suffix the suffix string
	 */
	public NumberWheelAdapter(Context context, int minValue, int maxValue, String format, String suffix) {
		super(context);
		
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
		this.suffix = suffix;
	}

	@Override
	public int getItemsCount() {
		// Inclusive range: 0..9 gives 10 items. When max is below min, no index is valid.
		return maxValue - minValue + 1;
	}
	
	@Override
	public CharSequence getItem(int index) {
		// Out-of-range indices return null instead of throwing.
		if (index >= 0 && index < getItemsCount()) {
			int value = minValue + index;
			// Format runs before the suffix: format "%02d", suffix "h", min 0, index 3 gives
			// "03h".
			String result = TextUtils.isEmpty(format) ? Integer.toString(value) : String.format(format, value);
			return TextUtils.isEmpty(suffix) ? result : (result + suffix);
		}
		return null;
	}
}
