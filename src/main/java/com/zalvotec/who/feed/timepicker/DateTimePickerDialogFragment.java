/*
 * Shows a dialog anchored at the bottom of the screen, with a date picker and a 24-hour time
 * picker, for choosing one moment in epoch milliseconds inside a range. Companion.newInstance
 * stores an optional default, minimum and maximum in the arguments. onCreateDialog inflates the
 * layout, and initTimeRange then fixes minTime and maxTime. initPickerValues clamps the default
 * into that range and loads it into both pickers, and only after that are the change listeners
 * attached. Each picker change rebuilds selectedTime from both pickers through setCalendarTime.
 * Confirm re-checks the range before handing the value to the listener and dismissing, while
 * cancel only dismisses.
 */
package com.zalvotec.who.feed.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.who.feed.R;

import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.ranges.RangesKt;

@SourceDebugExtension({"SMAP\nDateTimePickerDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DateTimePickerDialogFragment.kt\ncom/wodi/who/feed/timepicker/DateTimePickerDialogFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,196:1\n1#2:197\n*E\n"})
@StabilityInferred(parameters = 0)
public final class DateTimePickerDialogFragment extends DialogFragment {
    @NonNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    // Lower bound in epoch ms, set by initTimeRange. After that it is never above maxTime.
    public long minTime;
    public long maxTime;
    // The current choice in epoch ms. Each picker change sets it to a whole minute, and confirm
    // hands it to the listener.
    public long selectedTime;
    // Assigned in onCreateDialog. Every read below checks it first and throws if it is read before
    // that point.
    public DatePicker datePicker;
    public TimePicker timePicker;

    @Nullable
    public OnTimeSelectedListener listener;

    // Bundle keys that newInstance writes and that initTimeRange and initPickerValues read. A key
    // is absent whenever the caller passed null for it.
    @NonNull
    public static final String DEFAULT_TIME_KEY = "default_time";

    @NonNull
    public static final String MIN_TIME_KEY = "min_time";

    @NonNull
    public static final String MAX_TIME_KEY = "max_time";

    // A date change keeps the time of day currently shown by the time picker, so selectedTime
    // matches what both pickers show.
    public static final void handleDateChanged(DateTimePickerDialogFragment this$0, DatePicker noName_0, int year, int monthOfYear, int dayOfMonth) {
        TimePicker timePicker = this$0.timePicker;
        if (timePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timePicker");
            timePicker = null;
        }
        this$0.setCalendarTime(year, monthOfYear, dayOfMonth, timePicker.getHour(), timePicker.getMinute());
        this$0.onSelectedTimeChanged();
    }

    // Mirror of handleDateChanged. The year, month and day come from the date picker, and the hour
    // and minute come from the event.
    public static final void handleTimeChanged(DateTimePickerDialogFragment this$0, TimePicker noName_0, int hourOfDay, int minute) {
        DatePicker datePicker = this$0.datePicker;
        DatePicker datePicker2 = null;
        if (datePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePicker");
            datePicker = null;
        }
        int year = datePicker.getYear();
        DatePicker datePicker3 = this$0.datePicker;
        if (datePicker3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePicker");
            datePicker3 = null;
        }
        int month = datePicker3.getMonth();
        DatePicker datePicker4 = this$0.datePicker;
        if (datePicker4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePicker");
        } else {
            datePicker2 = datePicker4;
        }
        this$0.setCalendarTime(year, month, datePicker2.getDayOfMonth(), hourOfDay, minute);
        this$0.onSelectedTimeChanged();
    }

    public static final void handleCancelClick(Dialog dialog, View it) {
        dialog.dismiss();
    }

    public static final void handleConfirmClick(DateTimePickerDialogFragment this$0, Dialog dialog, View it) {
        // The pickers can still produce values outside the range, for example a time earlier than
        // minTime on the minimum day. Confirm therefore re-checks
        // the range and shows a toast instead of returning a result.
        if (this$0.selectedTime < this$0.minTime || this$0.selectedTime > this$0.maxTime) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this$0.getContext(), "\u8bf7\u9009\u62e9\u6709\u6548\u7684\u65f6\u95f4\u8303\u56f4", 0).show();
            return;
        }
        // The listener is optional. After a valid confirm the dialog is dismissed whether or not
        // one is set.
        OnTimeSelectedListener onTimeSelectedListener = this$0.listener;
        if (onTimeSelectedListener != null) {
            onTimeSelectedListener.onTimeSelected(this$0.selectedTime);
        }
        dialog.dismiss();
    }

    // Bit 8 of mask sets hour to 0 and bit 16 sets minute to 0. With mask 24, the call yields
    // midnight of the given day. Year, month and day are always passed through.
    public static /* synthetic */ void setCalendarTimeDefaults$default(DateTimePickerDialogFragment dateTimePickerDialogFragment, int i, int month, int day, int hour, int minute, int mask, Object obj) {
        if ((mask & 8) != 0) {
            hour = 0;
        }
        if ((mask & 16) != 0) {
            minute = 0;
        }
        dateTimePickerDialogFragment.setCalendarTime(i, month, day, hour, minute);
    }

    public final void initPickerValues() {
        DatePicker datePicker;
        DatePicker datePicker2;
        DatePicker datePicker3;
        Calendar calendar = Calendar.getInstance();
        BaseBundle arguments = getArguments();
        // coerceIn requires minTime <= maxTime, and initTimeRange guarantees that, so it must run
        // first. For example, with a range from 10:30 today to 10:30 thirty days later and no
        // default, selectedTime becomes minTime. A default before 10:30 is raised to 10:30.
        this.selectedTime = RangesKt.coerceIn(arguments != null ? arguments.getLong(DEFAULT_TIME_KEY, this.minTime) : this.minTime, this.minTime, this.maxTime);
        calendar.setTimeInMillis(this.selectedTime);
        DatePicker datePicker5 = this.datePicker;
        if (datePicker5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePicker");
            datePicker = null;
        } else {
            datePicker = datePicker5;
        }
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is 0-based, which is
        // what DatePicker expects. No listener is given here, so loading the value fires no
        // callback.
        datePicker.init(calendar.get(1), calendar.get(2), calendar.get(5), null);
        TimePicker timePicker = this.timePicker;
        if (timePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timePicker");
            timePicker = null;
        }
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, which match the 24-hour view.
        timePicker.setHour(calendar.get(11));
        TimePicker timePicker2 = this.timePicker;
        if (timePicker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timePicker");
            timePicker2 = null;
        }
        timePicker2.setMinute(calendar.get(12));
        DatePicker datePicker6 = this.datePicker;
        if (datePicker6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePicker");
            datePicker2 = null;
        } else {
            datePicker2 = datePicker6;
        }
        datePicker2.setMinDate(this.minTime);
        DatePicker datePicker7 = this.datePicker;
        if (datePicker7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePicker");
            datePicker3 = null;
        } else {
            datePicker3 = datePicker7;
        }
        datePicker3.setMaxDate(this.maxTime);
    }

    // Builds epoch ms in the default time zone, with MONTH 0-based as DatePicker reports it.
    // Calendar.set leaves milliseconds untouched, so field 14 (MILLISECOND) is zeroed separately.
    // For example, picking 14:05 always gives 14:05:00.000 on that day, whatever the current
    // seconds are.
    public final void setCalendarTime(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, 0);
        calendar.set(14, 0);
        this.selectedTime = calendar.getTimeInMillis();
    }

    public final void onSelectedTimeChanged() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        setStyle(0, R.style.NoDividerDatePicker);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Object value;
        final Dialog dialog = new Dialog(requireContext());
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_date_time_picker, null);
        dialog.setContentView(view);
        View findViewById = view.findViewById(R.id.date_picker);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // Both pickers are assigned here, before any helper that reads them is called.
        this.datePicker = (DatePicker) findViewById;
        View timePickerView = view.findViewById(R.id.time_picker);
        Intrinsics.checkNotNullExpressionValue(timePickerView, "findViewById(...)");
        this.timePicker = (TimePicker) timePickerView;
        TimePicker timePicker = this.timePicker;
        if (timePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timePicker");
            timePicker = null;
        }
        timePicker.setIs24HourView(Boolean.TRUE);
        DatePicker datePicker = this.datePicker;
        if (datePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePicker");
            datePicker = null;
        }
        // Both pickers are walked recursively because their number wheels sit inside nested view
        // groups.
        adjustPickerWidths(datePicker);
        TimePicker timePicker2 = this.timePicker;
        if (timePicker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timePicker");
            timePicker2 = null;
        }
        adjustPickerWidths(timePicker2);
        // Must run before initPickerValues, because that method clamps against minTime and
        // maxTime.
        initTimeRange();
        final TextView textView = (TextView) view.findViewById(R.id.btn_cancel);
        final TextView confirmButton = (TextView) view.findViewById(R.id.btn_confirm);
        initPickerValues();
        DatePicker datePicker2 = this.datePicker;
        if (datePicker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePicker");
            datePicker2 = null;
        }
        DatePicker datePicker3 = this.datePicker;
        if (datePicker3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePicker");
            datePicker3 = null;
        }
        int year = datePicker3.getYear();
        DatePicker datePicker4 = this.datePicker;
        if (datePicker4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePicker");
            datePicker4 = null;
        }
        int month = datePicker4.getMonth();
        DatePicker datePicker5 = this.datePicker;
        if (datePicker5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePicker");
            datePicker5 = null;
        }
        // Re-initialising with the picker's own current date changes nothing on screen but
        // attaches the date listener. Because this happens after initPickerValues, the initial
        // load never calls handleDateChanged.
        datePicker2.init(year, month, datePicker5.getDayOfMonth(), new DatePicker.OnDateChangedListener() {
            @Override
            public final void onDateChanged(DatePicker picker, int i, int monthOfYear, int dayOfMonth) {
                DateTimePickerDialogFragment.handleDateChanged(DateTimePickerDialogFragment.this, picker, i, monthOfYear, dayOfMonth);
            }
        });
        // Likewise, the time listener is attached only after setHour and setMinute, so loading the
        // initial values does not rewrite selectedTime.
        TimePicker timePicker3 = this.timePicker;
        if (timePicker3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timePicker");
            value = null;
        } else {
            value = timePicker3;
        }
        ((TimePicker) value).setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public final void onTimeChanged(TimePicker picker, int i, int minute) {
                DateTimePickerDialogFragment.handleTimeChanged(DateTimePickerDialogFragment.this, picker, i, minute);
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DateTimePickerDialogFragment.handleCancelClick(dialog, v);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DateTimePickerDialogFragment.handleConfirmClick(DateTimePickerDialogFragment.this, dialog, v);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 80 is
            // Gravity.BOTTOM. The dialog therefore spans the screen width and sits at the bottom.
            window.setLayout(-1, -2);
            window.setGravity(80);
            window.setBackgroundDrawableResource(com.zalvotec.sdk.ui.R.drawable.ui_dialog_bottom_bg_light);
            window.getAttributes().windowAnimations = com.zalvotec.sdk.ui.R.style.ui_dialog_anim_bottom;
        }
        return dialog;
    }

    // Walks the views under parent depth-first. Each NumberPicker gets width 0 and weight 1, so
    // wheels that share a LinearLayout split its width equally. Any other ViewGroup is searched
    // for nested wheels, and plain views are left unchanged.
    public final void adjustPickerWidths(ViewGroup parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            if (childAt instanceof NumberPicker) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                ((NumberPicker) childAt).setLayoutParams(layoutParams);
            } else if (childAt instanceof ViewGroup) {
                adjustPickerWidths((ViewGroup) childAt);
            }
        }
    }

    // By default the minimum is now plus 30 minutes (field 12, MINUTE), and the maximum is that
    // moment plus 30 days (field 6, DAY_OF_YEAR). Each is replaced by its bundle value when
    // present. For example, at 10:00 with no arguments the range runs from 10:30 today to 10:30
    // thirty days later. If min_time is later than max_time, minTime is lowered to maxTime,
    // leaving a range of one instant.
    public final void initTimeRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(12, 30);
        long timeInMillis = calendar.getTimeInMillis();
        calendar.add(6, 30);
        long maxTimeMillis = calendar.getTimeInMillis();
        BaseBundle arguments = getArguments();
        this.minTime = arguments != null ? arguments.getLong(MIN_TIME_KEY, timeInMillis) : timeInMillis;
        BaseBundle arguments2 = getArguments();
        if (arguments2 != null) {
            maxTimeMillis = arguments2.getLong(MAX_TIME_KEY, maxTimeMillis);
        }
        this.maxTime = maxTimeMillis;
        if (this.minTime > maxTimeMillis) {
            this.minTime = maxTimeMillis;
        }
    }

    @SourceDebugExtension({"SMAP\nDateTimePickerDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DateTimePickerDialogFragment.kt\ncom/wodi/who/feed/timepicker/DateTimePickerDialogFragment$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,196:1\n1#2:197\n*E\n"})
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Bits 1, 2 and 4 of i set defaultTime, minTime and maxTime to null. With i equal to 7,
        // the fragment gets an empty argument bundle.
        public static /* synthetic */ DateTimePickerDialogFragment newInstanceDefaults$default(
                Companion companion, Long l, Long l2, Long l3, int i, Object obj
        ) {
            if ((i & 1) != 0) {
                l = null;
            }
            if ((i & 2) != 0) {
                l2 = null;
            }
            if ((i & 4) != 0) {
                l3 = null;
            }
            return companion.newInstance(l, l2, l3);
        }

        @NonNull
        public final DateTimePickerDialogFragment newInstance(
                @Nullable Long defaultTime,
                @Nullable Long minTime,
                @Nullable Long maxTime
        ) {
            // Only non-null values are stored, so a missing key makes initTimeRange and
            // initPickerValues fall back to their own defaults.
            Bundle args = new Bundle();
            if (defaultTime != null) {
                args.putLong(DateTimePickerDialogFragment.DEFAULT_TIME_KEY, defaultTime.longValue());
            }
            if (minTime != null) {
                args.putLong(DateTimePickerDialogFragment.MIN_TIME_KEY, minTime.longValue());
            }
            if (maxTime != null) {
                args.putLong(DateTimePickerDialogFragment.MAX_TIME_KEY, maxTime.longValue());
            }
            DateTimePickerDialogFragment fragment = new DateTimePickerDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    // Receives the confirmed moment in epoch ms, after confirm has checked it against minTime and
    // maxTime.
    public interface OnTimeSelectedListener {
        void onTimeSelected(long selectedTimeMillis);
    }
}
