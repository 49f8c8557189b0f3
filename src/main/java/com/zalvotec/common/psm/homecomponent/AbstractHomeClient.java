/*
 * Base for a screen controller that groups several HomeClient components, keyed by their class,
 * and drives them from the host activity's lifecycle. attach or attachActivity registers it as a
 * lifecycle observer, stores the activity and lets the subclass fill the clients map.
 * dispatchCreate must then be called, so that initData runs before each client's onCreate.
 * Lifecycle callbacks forward start, resume, stop and destroy to the clients. Destroy also drops
 * pending handler work, subscriptions and the activity reference. Clients share state through
 * dataBundle and find each other with getClient.
 */
package com.zalvotec.common.psm.homecomponent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalvotec.sdk.loading.fragment.WBLoadingDialogFragment;

import java.util.HashMap;
import java.util.Map;

import unnamed.HomeClient;
import rx.subscriptions.CompositeSubscription;

/**
 * home页屏幕组件采用的客户端接口，以client的形式进行管理
 * <p>
 *      作为{@link LifecycleObserver}注册到宿主Activity，所以AbstractHomeClient与Activity的生命周期是同步的
 *     <ul>
 *         <li>{@link #onStart()} 分发给各client的onStart</li>
 *         <li>{@link #onResume()} 分发给各client的onResume</li>
 *         <li>{@link #onPause()}  不做处理</li>
 *         <li>{@link #onStop()}  分发给各client的onStop</li>
 *         <li>{@link #onDestroy()}  分发给各client的onDestroy，并释放handler、订阅及{@link #activity}</li>
 *     </ul>
 * </p>
 *
 */
public abstract class AbstractHomeClient implements LifecycleObserver{
    public static final String PROGRESS_DIALOG_TAG = "progress_dialog";
    /**
     * Unsubscribed in onDestroy. After that, RxJava's CompositeSubscription immediately
     * unsubscribes anything added to it.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public FragmentActivity activity;
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 组件间共享的参数，首次获取时创建
     */
    public Bundle dataBundle;
    /**
     * 所有组件的client集合，以client的类型为键
     *
     */
    public Map<Class<? extends HomeClient>, HomeClient<? extends AbstractHomeClient>> clients = new HashMap<>();

    /**
     * 在分发给各client之前初始化数据
     */
    public abstract void initData(Bundle savedInstanceState);

    public abstract void registerClients(Map<Class<? extends HomeClient>,HomeClient<? extends AbstractHomeClient>> clients);

    public void onSaveState(Bundle outBundle){

    }
    public void dispatchCreate(Bundle savedInstanceState){
        initData(savedInstanceState);
        // HashMap iteration has no fixed order, so clients must not rely on being created, started
        // or stopped before one another.
        for (Map.Entry<Class<? extends HomeClient>,HomeClient<? extends AbstractHomeClient>> clientEntry: clients.entrySet()){
            clientEntry.getValue().onCreate(savedInstanceState);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(){
        for (Map.Entry<Class<? extends HomeClient>,HomeClient<? extends AbstractHomeClient>> clientEntry: clients.entrySet()) {
            clientEntry.getValue().onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        for (Map.Entry<Class<? extends HomeClient>,HomeClient<? extends AbstractHomeClient>> clientEntry: clients.entrySet()) {
            clientEntry.getValue().onResume();
        }
    }

    /**
     * 更新组件是否可见
     */
    public void onVisibilityChanged( boolean isVisible){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(){
        for (Map.Entry<Class<? extends HomeClient>,HomeClient<? extends AbstractHomeClient>> clientEntry: clients.entrySet()) {
            clientEntry.getValue().onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        // Clients are destroyed first, while activity and handler are still set; shared resources
        // are released afterwards.
        for (Map.Entry<Class<? extends HomeClient>,HomeClient<? extends AbstractHomeClient>> clientEntry: clients.entrySet()) {
            clientEntry.getValue().onDestroy();
        }
        if (handler != null){
            // A null token removes all pending callbacks and messages, so nothing posted to the
            // main-looper handler runs after destroy.
            handler.removeCallbacksAndMessages(null);
        }

        if (subscriptions != null){
            subscriptions.unsubscribe();
        }
        if (activity != null){
            activity.getLifecycle().removeObserver(this);
            // With activity null, showProgressDialog and dismissProgressDialog do nothing from
            // here on.
            activity = null;
        }
    }

    public void showProgressDialog(String message, boolean cancelable) {
        // Skipped when no activity is attached or the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
            // Any earlier dialog under the same tag is removed in the same transaction that shows
            // the new one, and show commits that transaction. Only the newest progress dialog
            // therefore stays under this tag.
            Fragment fragment = fragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG);
            if (fragment != null) {
                mFragTransaction.remove(fragment);
            }
            WBLoadingDialogFragment dialog = WBLoadingDialogFragment.createWithTimeoutTipsCancelable(0, message, cancelable);
            dialog.show(mFragTransaction, PROGRESS_DIALOG_TAG);
        }
    }

    public void dismissProgressDialog() {
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            DialogFragment dialog = (DialogFragment) fragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG);
            if (dialog != null) {
                // dismissAllowingStateLoss avoids the state-loss exception when this runs after
                // the activity has saved its state.
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one Bundle.
     */
    public synchronized Bundle getDataBundle() {
        if (dataBundle == null){
            dataBundle = new Bundle();
        }
        return dataBundle;
    }

    public <T extends HomeClient> T getClient(Class<T> cls){
        // Unchecked cast. The lookup uses the exact class key, so a subclass or interface type
        // that was not used as a key yields null.
        return (T) clients.get(cls);
    }

    /**
     * 绑定{@link FragmentActivity}并注册各client
     */
    public void attach(FragmentActivity activity){
        attachActivity(activity,null);
    }

    public void attachActivity(FragmentActivity activity, Bundle bundle){
        // Rejects null before any observer or client is registered.
        if (activity == null) throw new IllegalArgumentException("'activity' may not be null");
        activity.getLifecycle().addObserver(this);
        this.activity = activity;
        // registerClients receives the live map, so the subclass adds entries in place. A second
        // attach calls it again on the same map, and entries with the same class key replace the
        // earlier ones.
        registerClients(clients);
    }

    public void onNewIntent(Intent intent) {

    }
}
