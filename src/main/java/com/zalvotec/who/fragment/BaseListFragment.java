/*
 * Base ListFragment following the same lifecycle pattern as BaseFragment in smaller form. onCreate
 * builds the fragment component, injects apiService and fileDownload, then calls the initData
 * hook, and onDestroy unsubscribes the shared CompositeSubscription. It also offers keyboard
 * hiding and a single progress dialog tracked under a fixed tag. Unlike BaseFragment, it has no
 * RxBus registration. Its progress dialog is shown through one transaction that both removes the
 * old dialog and adds the new one.
 */
package com.zalvotec.who.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.ListFragment;
import android.view.inputmethod.InputMethodManager;

import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.di.component.DaggerFragmentComponent;
import com.zalvotec.protocol.di.component.FragmentComponent;
import com.zalvotec.protocol.di.module.FragmentModule;
import com.zalvotec.protocol.manager.FileDownload;
import com.zalvotec.protocol.network.service.ApiService;
import com.zalvotec.who.fragment.dialog.ProgressDialogFragment;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class BaseListFragment extends ListFragment {

    @Inject
    ApiService apiService;
    @Inject
    FileDownload fileDownload;

    public static final int REQUEST_CODE_CROP_RESULT = 10000;
    public static final int RESULT_NONE = 0;


    private static final String PROGRESS_DIALOG_TAG = "progress_dialog";

    /**
     * Unsubscribed in onDestroy; subscriptions added here end together with the fragment.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    protected FragmentComponent fragmentComponent;

    /**
     * Injection must come before initData so that subclass setup can use the injected services.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
        inject();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    protected void hideKeyboard()
    {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard of the activity window; throws if
        // detached.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Removing the previous dialog and showing the new one share the transaction ft, which
     * DialogFragment.show(ft, tag) commits, so both take effect together. Does nothing while
     * detached.
     */
    public void showProgressDialog(int timeout)
    {
        if(this.getActivity() != null)
        {
            FragmentTransaction ft = this.getActivity().getSupportFragmentManager().beginTransaction();
            Fragment prev = this.getActivity().getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
            if (prev != null) {
                ft.remove(prev);
            }
            ProgressDialogFragment.newInstance(timeout).show(ft ,PROGRESS_DIALOG_TAG);
        }
    }

    /**
     * Same flow as showProgressDialog, with the tips text passed to the dialog.
     */
    public void showProgressDialogWithMessage(int timeout ,String tips)
    {
        if(this.getActivity() != null)
        {
            FragmentTransaction ft = this.getActivity().getSupportFragmentManager().beginTransaction();
            Fragment prev = this.getActivity().getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
            if (prev != null) {
                ft.remove(prev);
            }
            ProgressDialogFragment.newInstanceWithTips(timeout, tips).show(ft ,PROGRESS_DIALOG_TAG);
        }
    }

    /**
     * Dismissal goes through dismiss(), which commits normally and so has to run before the
     * activity saves its state.
     */
    public void dismissProgressDialog()
    {
        if(this.getActivity() != null)
        {
            FragmentTransaction ft = this.getActivity().getSupportFragmentManager().beginTransaction();
            DialogFragment loading = (DialogFragment)this.getActivity().getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
            if (loading != null) {
                loading.dismiss();
            }
        }
    }


    private void inject()
    {
        ApplicationComponent.Instance.get().inject( this);
    }

    private void initComponent()
    {
        fragmentComponent = DaggerFragmentComponent.builder().applicationComponent(ApplicationComponent.Instance.get()).fragmentModule(new FragmentModule(this)).build();
    }

    /**
     * Empty hook run at the end of onCreate, after injection.
     */
    protected void initData()
    {
        
    }
}
