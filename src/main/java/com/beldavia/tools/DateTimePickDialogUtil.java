/*
 * Builds and shows a dialog with a date picker above a 24-hour time picker, preset from
 * initDateTime parsed with PATTERN. When the user taps "设置", the picked values are formatted with
 * the same pattern into the given EditText. createDialog shows the dialog before returning it.
 */
package com.beldavia.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期加时间的选择框：从 initDateTime（"yyyy年MM月dd日 HH:mm"）开始，确定后把选好的时间按同一格式写进输入框
 */
public class DateTimePickDialogUtil {

    /**
     * Parsing and formatting share this pattern, so text written into the field can be passed back
     * later as initDateTime.
     */
    private static final String PATTERN = "yyyy年MM月dd日 HH:mm";

    private final Activity activity;
    private final String initDateTime;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public AlertDialog createDialog(final EditText inputDate) {
        // One formatter is captured by the click listener and used both to parse the start value
        // and to format the result.
        final SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // SimpleDateFormat.parse throws NullPointerException for a null initDateTime.
            calendar.setTime(format.parse(initDateTime));
        } catch (ParseException | NullPointerException e) {
            // 起始时间读不出来就从现在开始
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(activity);
        // Calendar months are zero-based, as DatePicker's are, so they pass through without
        // adjustment.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        final TimePicker timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        layout.addView(datePicker);
        layout.addView(timePicker);
        // The title shows initDateTime as given, even when it failed to parse.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(initDateTime)
                .setView(layout)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        // Seconds and milliseconds keep the current time's values, but PATTERN
                        // drops them on output.
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                        inputDate.setText(format.format(picked.getTime()));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
        // The dialog is already showing, since the builder's show() created and displayed it.
        return dialog;
    }
}
