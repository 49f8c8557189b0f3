/*
 * Shows a dialog with a title, a tip line and yes/no buttons, and on yes sends actionValue to a
 * backend call made through ServiceAccess2. Callers get a OneDialogBuilder from create() and set
 * the texts on it. The builder's prepareArguments packs them into the fragment's argument Bundle,
 * and build() copies them back into fields through initValueAndParam before filling the inflated
 * view. Both buttons report a tracking event tagged "yes" or "no" and dismiss the dialog. Only yes
 * calls requestAction, whose success closes the host activity.
 */
package com.zalvotec.common.psm.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.hybrid.BackYardBrowserActivity;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import unnamed.DialogBuilderBase;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.ServiceAccess2;

/**
 * Dialog with one title, one tip line and yes/no buttons. Title, tip and actionValue come from
 * fragment arguments written by OneDialogBuilder; actionValue can also be assigned directly.
 */
public class BaseOneDialogFragment extends BaseDialogFragment {
    public String title;
    public String tip;
    public String actionValue;

    /**
     * Copies only the keys that are present, so a field left out of the Bundle keeps its current
     * value. prepareArguments always writes title and tip, so those are overwritten, with null if
     * unset. actionValue is replaced only when the builder had a non-null one.
     */
    private void initValueAndParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(OneDialogBuilder.KEY_TITLE)){
                title = arguments.getString(OneDialogBuilder.KEY_TITLE);
            }
            if (arguments.containsKey(OneDialogBuilder.KEY_TIP)){
                tip = arguments.getString(OneDialogBuilder.KEY_TIP);
            }
            if (arguments.containsKey(OneDialogBuilder.KEY_ACTION_VALUE)){
                actionValue = arguments.getString(OneDialogBuilder.KEY_ACTION_VALUE);
            }
        }
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        View view = builder.getInflater().inflate(R.layout.dialog_base_one_layout, null);

        // Runs on every build, so the fields match the arguments before any text is set on the
        // views.
        initValueAndParam();

        TextView sureBtn = (TextView)view.findViewById(R.id.one_sure_btn);

        // The view with id tip_text is held in cancelBtn and receives the tip string. The actual
        // cancel action is wired to one_cancel_btn further down.
        TextView cancelBtn = (TextView)view.findViewById(R.id.tip_text);
        TextView titleText = (TextView)view.findViewById(R.id.title);

        titleText.setText(title);

        cancelBtn.setText(tip);

        // On yes the order is: report tracking, issue the request, then dismiss the dialog right
        // after the request is issued.
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackEventReporter.reportRecordErase(getContext(), actionValue, "yes");
                // actionValue comes from the builder's arguments or direct assignment on this
                // fragment; it can be null here if neither set it.
                requestAction(actionValue);
                dismissAllowingStateLoss();
            }

        });

        TextView noBtn = (TextView)view.findViewById(R.id.one_cancel_btn);

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackEventReporter.reportRecordErase(getContext(),  actionValue, "no");
                dismissAllowingStateLoss();
            }
        });


        builder.setView(view);
        return builder;
    }

    /**
     * The method is final, so subclasses cannot change the request. It uses the shared scheduler
     * transformer and adds the Subscription to mCompositeSubscription from the base class. On
     * success the host closes: BackYardBrowserActivity through finishWithAnim, any other non-null
     * activity through finish(). onFail and onException do nothing, so a failed call shows no
     * message and leaves the activity open.
     */
    public final void requestAction(String actionValue){
        mCompositeSubscription.add(ServiceAccess2.getService().deleteTwoFightDetailLog(actionValue)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement ignored, String msg) {
                        if(getActivity() instanceof BackYardBrowserActivity){
                            ((BackYardBrowserActivity)getActivity()).finishWithAnim();
                        }else{
                            if(getActivity() != null)
                                getActivity().finish();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg, JsonElement ignored) {}

                    @Override
                    public void onException(Throwable e) {}
                }));
    }

    /**
     * Returns a builder whose wrappedCls is this class; set title, tip and optionally actionValue
     * on it.
     */
    public static OneDialogBuilder create(Context context, FragmentManager fm) {
        return new OneDialogBuilder(context, fm, BaseOneDialogFragment.class);
    }

    /**
     * Builds the argument Bundle for BaseOneDialogFragment. Title and tip go into the Bundle, and
     * actionValue too when it is set.
     */
    public static class OneDialogBuilder extends DialogBuilderBase<OneDialogBuilder> {
        public static final String KEY_TITLE = "title";
        public static final String KEY_TIP = "tip";
        public static final String KEY_ACTION_VALUE = "actionValue";

        public String title;
        public String tip;
        public String actionValue;

        public OneDialogBuilder(Context context, FragmentManager fm,
                                Class<? extends BaseDialogFragment> wrappedCls) {
            super(context, fm, wrappedCls);
        }

        /**
         * Returns this, so the generic DialogBuilderBase<OneDialogBuilder> chain keeps the
         * subclass type.
         */
        @Override
        public OneDialogBuilder self() {
            return this;
        }

        public OneDialogBuilder setActionValue(String value) {
            this.actionValue = value;
            return this;
        }

        public OneDialogBuilder setTip(String value) {
            this.tip = value;
            return this;
        }

        public OneDialogBuilder setTitle(String value) {
            this.title = value;
            return this;
        }

        /**
         * Example: setTitle("A") with no tip and no actionValue gives a Bundle with title "A", tip
         * null and no actionValue key, so the fragment's actionValue field stays as it was.
         */
        @Override
        public Bundle prepareArguments() {
            Bundle args = new Bundle();
            args.putString(KEY_TITLE, title);
            args.putString(KEY_TIP, tip);
            if (actionValue != null) {
                args.putString(KEY_ACTION_VALUE, actionValue);
            }
            return args;
        }
    }
}
