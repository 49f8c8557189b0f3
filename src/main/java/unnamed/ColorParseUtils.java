package unnamed;

import android.graphics.Color;

/**
 * Each method returns its fallback on any exception from Color.parseColor.
 */
public class ColorParseUtils {
	/**
	 * 解析颜色
	 * @param color 颜色字符串
	 * @return 如果解析失败,则返回0
	 */
	public static int parseColor(String color){
		// Any exception, including one for a null string, returns 0, the same value that
		// "#00000000" parses to.
		try {
			return Color.parseColor(color);
		} catch (Exception e) {
			return 0;
		}
	}
	/**
	 * 解析颜色
	 * @param color 颜色字符串
	 * @param defaultColor 默认颜色
	 * @return 如果解析失败,则返回 defaultColor
	 */
	public static int parseColorOrDefault(String color,int defaultColor){
		try {
			return Color.parseColor(color);
		} catch (Exception e) {
			return defaultColor;
		}
	}
	/**
	 * 解析颜色
	 * @param color 颜色字符串
	 * @return 如果解析失败,则返回#FF000000（黑色）
	 */
	public static int parseColorOrBlack(String color){
		try {
			return Color.parseColor(color);
		} catch (Exception e) {
			return Color.BLACK;
		}
	}
	/**
	 * 解析颜色
	 * @param color 颜色字符串
	 * @return 如果解析失败,则返回 #FFFFFFFF （白色）
	 */
	public static int parseColorOrWhite(String color){
		try {
			return Color.parseColor(color);
		} catch (Exception e) {
			return Color.WHITE;
		}
	}
}
