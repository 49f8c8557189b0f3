/*
 * Shows a youth-mode prompt, reachable by ARouter at the route on the class, with cancel, OK and
 * close controls. Cancel reports "grown_up", sends the notPopStatusConfig request, dismisses and
 * records the dismissal with PushDialogManager. OK reports "enter", navigates to the URL passed in
 * the arguments, dismisses and disables PushDialogManager. Close only dismisses and records the
 * dismissal. The title can be set before or after the view exists, the back key and outside
 * touches do not close the dialog, and show commits its own transaction with state loss allowed.
 */
package com.zalvotec.common.core.base.fragment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.protocol.network.exception.ApiException;

import java.util.concurrent.TimeUnit;

import unnamed.RouteNavigator;
import unnamed.IoScheduler;
import unnamed.SkinManager;
import unnamed.SchedulerProvider;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import unnamed.TrackEventReporter;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.PushDialogManager;
import unnamed.RxHttpCallback;

/**
 * 青少年模式专用Dialog
 */
@Route(path = "/commondialog/teeny")
public class YoungDialogFragment extends DialogFragment {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private String mUrl;
    private String mTitle;
    TextView title;
    ImageView closeIv;
    TextView cancleBtn;

    TextView okBtn;

    /**
     * This holds the subscription of the request started by notPopDialog.
     */
    public CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public YoungDialogFragment() {

    }

    private void bindView(View view) {
        title = view.findViewById(R.id.item_title);
        cancleBtn = view.findViewById(R.id.item_cancle_btn);
        okBtn = view.findViewById(R.id.item_ok_btn);
        closeIv = view.findViewById(R.id.item_close_iv);
    }

    private void initView() {

        if (getDialog() != null && getDialog().getWindow() != null) {
            // The transparent window background lets the layout's own shape show, and the scale
            // animation style is applied to showing and hiding.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().setWindowAnimations(R.style.ScaleAnimation);
        }

        // throttleFirst passes only the first click in each 500 ms window. For example, taps at 0
        // ms and 300 ms fire the action once, and a third tap at 600 ms fires it again.
        RxView.clicks(cancleBtn).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>(){
            @Override
            public void call(Void aVoid) {
                TrackEventReporter.reportYouthModelClick("grown_up");
                // The request is started before the dialog is dismissed, and its result is only
                // passed to mLog.
                notPopDialog();
                dismissAllowingStateLoss();
                PushDialogManager.getInstance().recordDismiss();
            }
        });

        RxView.clicks(okBtn).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>(){
            @Override
            public void call(Void aVoid) {
                TrackEventReporter.reportYouthModelClick("enter");
                // mUrl is set from the "url" argument in onViewCreated, and it stays null if no
                // non-empty url was given.
                RouteNavigator.navigate(getContext(), mUrl);
                dismissAllowingStateLoss();
                // Once youth mode is entered, PushDialogManager is disabled instead of being told
                // about a dismissal, as cancel and close do.
                PushDialogManager.getInstance().setEnabled(false);
            }
        });

        RxView.clicks(closeIv).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>(){

            @Override
            public void call(Void aVoid) {
                dismissAllowingStateLoss();
                PushDialogManager.getInstance().recordDismiss();
            }
        });
    }

    private void notPopDialog() {
        // The request runs on the IO scheduler and its callbacks arrive on the main thread.
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().notPopStatusConfig().subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new RxHttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mLog("onSuccess");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mLog("onFailure");

                    }
                }));
    }

    private void mLog(String status) {
    }

    /**
     * The URL is stored under "url", the same key that onViewCreated reads.
     */
    public static YoungDialogFragment newInstance(String url){
        YoungDialogFragment youngDialogFragment = new YoungDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        youngDialogFragment.setArguments(bundle);
        return youngDialogFragment;
    }

    /**
     * The text is kept and written to the view once onCreateView has run; if the view already
     * exists it is updated at once.
     */
    public YoungDialogFragment setTitle(String titleStr){
        mTitle = titleStr;
        if (title != null) {
            title.setText(titleStr);
        }
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.young_dialog_fragment_layout, container, false);
        bindView(view);
        // This applies a title that setTitle received before the view existed.
        if (mTitle != null) {
            title.setText(mTitle);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to come after onCreateView, because it subscribes to the views that
        // bindView found.
        initView();
        // Only the three controls can close the dialog, because the back key and outside touches
        // are ignored.
        setCancelable(false);

        Bundle bundle = getArguments();
        if (bundle != null){
            String url = bundle.getString("url");
            // An empty or missing url leaves mUrl unchanged.
            if (!TextUtils.isEmpty(url)){
                mUrl = url;
            }
        }
        SkinManager.getInstance().applySkin(view);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // This replaces DialogFragment's own show: the fragment is added with the given tag in a
        // new transaction committed with state loss allowed, so calling it after the state is
        // saved does not throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this,tag);
        ft.commitAllowingStateLoss();
    }
}
