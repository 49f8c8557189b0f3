/*
 * Bottom-anchored date and time picker dialog that can also show the constellation for the chosen
 * month and day. A PickerConfig must be set through newInstance, createWithConfig or the Builder
 * before the dialog is created, because onCreateDialog calls createContentView, which reads it.
 * createContentView builds a WheelPicker over the inflated layout and keeps the month and day
 * fields in step with the month and day wheels to refresh the constellation text. The sure button
 * runs confirm, which turns the wheel values into epoch millis and hands them to config.mCallBack.
 * The cancel button, the back key and an outside touch all reach cancelListener. The config is
 * saved and restored across recreation under the "config" key.
 */
package com.zalvotec.common.widget.timedialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.timepicker.config.PickerConfig;
import com.zalvotec.core.widget.timepicker.data.Type;
import com.zalvotec.core.widget.timepicker.wheel.WheelView;

import java.util.Calendar;

import unnamed.DialogDurationListener;
import unnamed.PixelFormat;
import unnamed.SkinManager;
import unnamed.WheelChangeListener;
import unnamed.WheelPicker;
import unnamed.ZodiacData;

/**
 * 描述：
 * 时间选择 dialog，可显示所选日期对应的星座
 */
public class TimePickerDialog extends DialogFragment implements View.OnClickListener {

    // Attributes
    public long selectedMillis;
    /**
     * Holds a zero-based month index once createContentView has run, so the initial 1 is
     * overwritten before any listener reads it.
     */
    public int month = 1;
    /**
     * Holds a zero-based day index, kept in step by the day wheel listener.
     */
    public int day = 1;
    public CancelListener cancelListener;
    /**
     * Required before onCreateDialog runs; it is restored from saved state in onCreate if the
     * fragment is recreated.
     */
    public PickerConfig config;
    /**
     * Created in createContentView; confirm reads the final wheel values from it, so confirm must
     * not run before the dialog view exists.
     */
    public WheelPicker picker;

    public static TimePickerDialog newInstance(PickerConfig config) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.setConfig(config);
        return dialog;
    }

    /**
     * Same as newInstance; build() in the Builder goes through this.
     */
    public static TimePickerDialog createWithConfig(PickerConfig config) {
        return newInstance(config);
    }

    public View createContentView() {

        // Inflated with a null parent, because the view becomes the dialog's content view in
        // onCreateDialog.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.timepicker_layout, null);
        LinearLayout root = (LinearLayout) view.findViewById(R.id.ll_root);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        view.findViewById(R.id.toolbar);

        //星座
        TextView constellation = (TextView) view.findViewById(R.id.constellation);
        View constellationContainer = view.findViewById(R.id.constellation_container);
        // Only the container is hidden, so the wheel listeners below still update the
        // constellation text when it is not shown.
        if (!config.showConstellation) {
            constellationContainer.setVisibility(View.GONE);
        }

        SkinManager.getInstance().applySkin(root);
        tvTitle.setText(config.mTitleString);
        tvCancel.setText(config.mCancelString);
        tvSure.setText(config.mSureString);
        // A fixed colour is set after skinning, so it overrides whatever the skin applied to the
        // sure button.
        tvSure.setTextColor(0xFF00D0A2);

        picker = new WheelPicker(view, config);
        // The picker gives one-based month and day values, but the fields store zero-based indexes
        // to match the wheel indexes that the listeners receive. For example, picker month 3 and
        // day 21 become month 2 and day 20, and the listeners pass month + 1 and day + 1, which is
        // 3 and 21, to getConstellation.
        month = picker.getCurrentMonth() - 1;
        day = picker.getCurrentDay() - 1;
        picker.monthWheel.addChangeListener(new WheelChangeListener() {
            @Override
            public void onWheelChanged(WheelView wheel, int oldIndex, int newIndex) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // The new wheel index is used directly as the zero-based month, and the stored day
                // index supplies the other half of the lookup.
                month = newIndex;
                constellation.setText(ZodiacData.getConstellation(month + 1, day + 1));
            }
        });
        picker.dayWheel.addChangeListener(new WheelChangeListener() {
            @Override
            public void onWheelChanged(WheelView wheel, int oldIndex, int newIndex) {
                // The stored month index is combined with the new day index, so scrolling either
                // wheel recomputes the sign from both.
                day = newIndex;
                constellation.setText(ZodiacData.getConstellation(month + 1, day + 1));
            }
        });
        // The initial text uses the picker's one-based values directly, without the minus one
        // applied to the fields.
        constellation.setText(ZodiacData.getConstellation(picker.getCurrentMonth(), picker.getCurrentDay()));
        return view;
    }

    /**
     * Final so that newInstance can call it safely; it only stores the reference, and the view
     * reads it later.
     */
    public final void setConfig(PickerConfig config) {
        this.config = config;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Builds the selected instant from the wheels and delivers it, then always dismisses, even
     * when no callback is set.
     */
    public void confirm() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field first, so seconds and milliseconds end up 0 and only year,
        // month, day, hour and minute carry values.
        calendar.clear();

        calendar.set(Calendar.YEAR, picker.getCurrentYear());
        // Calendar.MONTH is zero-based, so a picker month of 3 is stored as 2.
        calendar.set(Calendar.MONTH, picker.getCurrentMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, picker.getCurrentDay());
        calendar.set(Calendar.HOUR_OF_DAY, picker.getCurrentHour());
        calendar.set(Calendar.MINUTE, picker.getCurrentMinute());

        // Stored so getSelectedMillis can return it after the dialog has closed.
        selectedMillis = calendar.getTimeInMillis();

        if (config.mCallBack != null) {
            config.mCallBack.onDialogDuration(this, selectedMillis);
        }
        dismiss();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int height = getResources().getDimensionPixelSize(com.zalvotec.core.widget.R.dimen.basic_base_picker_height);
        // A width of -1 is MATCH_PARENT, so the window spans the screen width while its height
        // wraps the picker.
        getDialog().getWindow().setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Reached through the back key or an outside touch, because onCreateDialog makes the
        // dialog cancelable both ways.
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // dismiss() does not trigger onCancel, so the cancel button calls the listener itself;
        // otherwise this path would skip it.
        if (id == R.id.tv_cancel) {
            dismiss();
            if (cancelListener != null) {
                cancelListener.cancel();
            }
        } else if (id == R.id.tv_sure) {
            confirm();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden in the host activity while the picker is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The "config" key must match onSaveInstanceState; without this, a recreated fragment
        // would reach createContentView with a null config.
        if (savedInstanceState != null)
            config = savedInstanceState.getParcelable("config");
    }

    /**
     * Builds a title-less, bottom-gravity dialog whose content comes from createContentView, so
     * the config must already be set here.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        //去除标题
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View contentView = createContentView();
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The bottom-sliding animation and Gravity.BOTTOM together make the dialog enter and rest
        // at the bottom edge.
        wl.windowAnimations = com.zalvotec.sdk.ui.R.style.ui_dialog_anim_bottom;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogInterface.OnDismissListener listener;
        // Forwards the dismiss to the host activity only when it implements OnDismissListener;
        // otherwise nothing else is told.
        if (getActivity() instanceof DialogInterface.OnDismissListener) {
            listener = (DialogInterface.OnDismissListener) getActivity();
            listener.onDismiss(dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Requires PickerConfig to be Parcelable; onCreate reads it back under the same key.
        outState.putParcelable("config", config);
    }

    /**
     * A value of 0 means confirm never ran, so the current time is returned instead.
     */
    public long getSelectedMillis() {
        return selectedMillis == 0 ? System.currentTimeMillis() : selectedMillis;
    }

    /**
     * Called on the cancel button, the back key or an outside touch, but not after confirm.
     */
    public interface CancelListener {
        void cancel();
    }

    /**
     * Each setter writes into a single PickerConfig and returns the builder for chaining; build()
     * passes that same object, so two dialogs built from one builder share one config.
     */
    public static class Builder {
        public PickerConfig config = new PickerConfig();

        public Builder() {
        }

        public Builder setYear(String year) {
            this.config.mYear = year;
            return this;
        }

        public TimePickerDialog build() {
            return TimePickerDialog.createWithConfig(this.config);
        }

        public Builder setWheelBackgroundColor(int wheelBackgroundColor) {
            this.config.mWheelBackgroundColor = wheelBackgroundColor;
            return this;
        }

        public Builder setCallBack(DialogDurationListener callBack) {
            this.config.mCallBack = callBack;
            return this;
        }

        public Builder setCancelString(String cancelString) {
            this.config.mCancelString = cancelString;
            return this;
        }

        /**
         * The millisecond value is stored wrapped in a PixelFormat, as are the max and min bounds
         * below.
         */
        public Builder setCurrentCalendar(long time) {
            this.config.mCurrentCalendar = new PixelFormat(time);
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.config.cyclic = cyclic;
            return this;
        }

        public Builder setDay(String day) {
            this.config.mDay = day;
            return this;
        }

        public Builder setHeight(int height) {
            this.config.height = height;
            return this;
        }

        public Builder setHour(String hour) {
            this.config.mHour = hour;
            return this;
        }

        public Builder setWheelLineColor(int wheelLineColor) {
            this.config.mWheelLineColor = wheelLineColor;
            return this;
        }

        public Builder setMaxCalendar(long maxTime) {
            this.config.mMaxCalendar = new PixelFormat(maxTime);
            return this;
        }

        public Builder setMinCalendar(long minTime) {
            this.config.mMinCalendar = new PixelFormat(minTime);
            return this;
        }

        public Builder setMinute(String minute) {
            this.config.mMinute = minute;
            return this;
        }

        public Builder setMonth(String month) {
            this.config.mMonth = month;
            return this;
        }

        public Builder setShowConstellation(boolean showConstellation) {
            this.config.showConstellation = showConstellation;
            return this;
        }

        public Builder setSureString(String sureString) {
            this.config.mSureString = sureString;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.config.mThemeColor = themeColor;
            return this;
        }

        public Builder setTitleString(String titleString) {
            this.config.mTitleString = titleString;
            return this;
        }

        public Builder setToolBarTvColor(int toolBarTvColor) {
            this.config.mToolBarTVColor = toolBarTvColor;
            return this;
        }

        public Builder setType(Type type) {
            this.config.mType = type;
            return this;
        }

        public Builder setDefaultTextSize(int defaultTextSize) {
            this.config.defaultTextSize = defaultTextSize;
            return this;
        }

        public Builder setSelectorTextSize(int selectorTextSize) {
            this.config.selectorTextSize = selectorTextSize;
            return this;
        }

        public Builder setWheelTvNormalColor(int wheelTvNormalColor) {
            this.config.mWheelTVNormalColor = wheelTvNormalColor;
            return this;
        }

        public Builder setWheelTvSelectorColor(int wheelTvSelectorColor) {
            this.config.mWheelTVSelectorColor = wheelTvSelectorColor;
            return this;
        }

        public Builder setWheelTvSize(int wheelTvSize) {
            this.config.mWheelTVSize = wheelTvSize;
            return this;
        }

        public Builder setWidth(int width) {
            this.config.width = width;
            return this;
        }
    }
}
