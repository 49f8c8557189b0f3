/*
 * Base for dialogs shown as a DialogFragment, where a subclass supplies the content by
 * implementing build on a DialogViewBuilder. onCreateDialog makes a themed Dialog that first
 * offers each touch event to dispatchTouchEvent. It then reads window options from the fragment
 * arguments: cancel on outside touch, gravity, and a vertical offset. Subscriptions added to
 * mCompositeSubscription are released together in onDestroy. getDialogViewListeners lets the
 * content reach callbacks on the target fragment or the host activity without holding references
 * to them.
 */
package com.zalvotec.sdk.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalvotec.sdk.base.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DismissListener;
import unnamed.DialogViewClickListener;
import rx.subscriptions.CompositeSubscription;

public abstract class AbsBaseDialogFragment extends DialogFragment implements
        DialogInterface.OnShowListener {
    /**
     * Argument keys read in onCreateDialog; a caller puts them in the fragment's arguments bundle
     * before the dialog is created.
     */
    public static final String CANCELABLE_OTO = "cancelable_oto";
    public static final String ARG_DIALOG_GRAVITY = "arg_dialog_gravity";
    public static final String WINDOW_ATTRIBUTES_Y = "window_attributes_y";


    private DismissListener onDialogDismissListener;

    /**
     * Collects subscriptions made by subclasses so onDestroy can unsubscribe them all at once.
     */
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Carries the context and inflater into build; a subclass inflates its layout, passes it to
     * setView, and returns the builder.
     */
    public static class DialogViewBuilder {
        public final Context context;
        public View view;
        public final LayoutInflater inflater;

        public DialogViewBuilder(Context context, LayoutInflater inflater, ViewGroup container) {
            this.context = context;
            this.inflater = inflater;
        }

        public DialogViewBuilder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * A null text hides the view with GONE instead of showing nothing; a non-null text does
         * not set the view visible again.
         */
        public final void bindText(TextView tv, CharSequence text, Typeface tf) {
            if (text != null) {
                tv.setText(text);
                tv.setTypeface(tf);
            } else {
                tv.setVisibility(View.GONE);
            }

        }

        public View getView() {
            return view;
        }

        public LayoutInflater getInflater() {
            return inflater;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Whatever view build leaves in the builder becomes the dialog content, so a subclass that
        // never calls setView yields a null content view.
        return build(new DialogViewBuilder(getActivity(), inflater, container)).getView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Used for the fragment and also passed to the Dialog constructor in onCreateDialog, so both
     * use the same style.
     */
    @Override
    public int getTheme() {
        return R.style.basic_base_dialog_style;
    }

    /**
     * should return a View as dialog content.
     *
     * @param builder
     */
    public abstract DialogViewBuilder build(DialogViewBuilder builder);

    /**
     * Without arguments the dialog keeps the Dialog defaults and no window animation is set. With
     * arguments, a missing CANCELABLE_OTO reads as false and a missing gravity means center.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
                if (AbsBaseDialogFragment.this.dispatchTouchEvent(ev)) {
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            }
        };
        Bundle args = getArguments();
        if (args != null) {
            dialog.setCanceledOnTouchOutside(args.getBoolean(CANCELABLE_OTO));
            dialog.getWindow().setGravity(args.getInt(ARG_DIALOG_GRAVITY, Gravity.CENTER));
            dialog.getWindow().getAttributes().windowAnimations = R.style.basic_base_BaseScaleAnimation;


            // 0 is treated as not set; any other value, such as 100, is written to the window's y
            // offset, measured from the position that gravity chooses.
            int windowAttributeY = args.getInt(WINDOW_ATTRIBUTES_Y, 0);
            if (windowAttributeY != 0){
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                layoutParams.y = windowAttributeY;
                // Writing the attributes back applies the changed offset to the window.
                dialog.getWindow().setAttributes(layoutParams);
            }

        }

        dialog.setOnShowListener(this);
        return dialog;
    }

    /**
     * cancel touch event when return true.
     *
     */
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        return false;
    }


    @Override
    public void onShow(DialogInterface dialogInterface) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // In RxJava 1 a CompositeSubscription stays unsubscribed, so anything added to it after
        // this point is unsubscribed as soon as it is added.
        mCompositeSubscription.unsubscribe();
    }

    /**
     * Collects the target fragment first and then the host activity, each only if it is an
     * instance of cls. The list has zero, one or two entries and cannot be modified.
     */
    public <T> List<T> getDialogViewListeners(Class<T> cls) {
        Fragment target = getTargetFragment();
        List<Object> _list = new ArrayList<Object>(2);
        if (target != null && cls.isAssignableFrom(target.getClass())) {
            _list.add(target);
        }
        if (getActivity() != null && cls.isAssignableFrom(getActivity().getClass())) {
            _list.add(getActivity());
        }
        return (List<T>) Collections.unmodifiableList(_list);
    }

    public List<DialogViewClickListener> getDialogViewClickListeners() {
        return getDialogViewListeners(DialogViewClickListener.class);
    }

    public void setOnDialogDismissListener(DismissListener listener) {
        onDialogDismissListener = listener;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
