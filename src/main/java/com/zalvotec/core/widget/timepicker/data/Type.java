package com.zalvotec.core.widget.timepicker.data;

/**
 * Which wheels the time picker shows.
 */
public enum Type {
    ALL,
    YEAR_MONTH_DAY
}
