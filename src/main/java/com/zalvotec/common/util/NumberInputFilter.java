/*
 * Input filter that accepts only digits, refuses a leading zero, and keeps the number at or below
 * the largest int value.
 */
package com.zalvotec.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class NumberInputFilter implements InputFilter {
	private static final int MAX_INT = 2147483647;
	private static final String ZERO = "0";
	/**
	 * 只能输入数字
	 */
	private Pattern DIGITS_PATTERN = Pattern.compile("([0-9])*");

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
							   Spanned dest, int dstart, int dend) {
		String sourceString = source.toString();
		String destString = dest.toString();
		// Under the InputFilter contract, returning empty text rejects the edit and returning null
		// accepts it.
		if (TextUtils.isEmpty(sourceString)) {
			return "";
		}
		if (!DIGITS_PATTERN.matcher(source).matches()) {
			return "";
		}
		if (ZERO.equals(source) && TextUtils.isEmpty(destString)) {
			return "";
		}
		// The limit is checked on the current text followed by the new digits. Example: 214748364
		// then 8 gives 2147483648, so the edit is rejected.
		if (Double.parseDouble(destString + sourceString) > MAX_INT) {
			return dest.subSequence(dstart, dend);
		}
		return null;
	}
}
