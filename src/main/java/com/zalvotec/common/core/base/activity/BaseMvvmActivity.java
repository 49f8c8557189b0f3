/*
 * Pairs a data-binding layout with a ViewModel. The ViewModel comes from initViewModel or from the
 * VM type argument, is set as a layout variable, and its UIChangeLiveData events are turned into
 * loading dialogs, toasts, loading and empty states, navigation, back presses and finishing.
 * Subclasses supply the layout id, the variable id and the loading manager, and may defer binding
 * through initDataBinding. The binding is released in onDestroy.
 */
package com.zalvotec.common.core.base.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.IBaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.LoadingStateManager;
import unnamed.RouteNavigator;

/**
 * @description ：MVVM页面基类。onCreate里依次：创建ViewModel、initParam（子类在此已可用viewModel）、绑定布局、initLoading、initSkin、initUI、initData、initViewObservable
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseMvvmViewModel> extends BaseActivity implements IBaseView {

    /**
     * Null until initViewDataBinding runs. It stays null if initDataBinding is false and the
     * subclass never binds.
     */
    protected V binding;
    protected VM viewModel;
    /**
     * BR id from initVariableId. 0 means the ViewModel is not set on the layout.
     */
    private int viewModelId;
    /**
     * 为false时onCreate不绑定布局，由子类稍后调用 {@link #initViewDataBinding(Bundle)}
     */
    protected boolean initDataBinding = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = initViewModel();
        // A null from initViewModel falls back to the type-argument lookup in createViewModel.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        // With createViewModel, a recreated activity gets the stored ViewModel back from
        // ViewModelProvider, so onCreate runs on the same instance again.
        viewModel.onCreate();
        // Runs with viewModel already set but before the layout is bound.
        initParam(savedInstanceState);
        if (initDataBinding) {
            initViewDataBinding(savedInstanceState);
        }
        // Assigns an inherited field. The loading-state observer below reads it when an event is
        // delivered.
        loaderManager = initLoading();
        registerUIChangeLiveDataCallBack();
        initSkin();
        initUI();
        initData();
        initViewObservable();
    }

    /**
     * 绑定布局，并把ViewModel设为布局变量
     */
    public void initViewDataBinding(Bundle savedInstanceState) {
        // setContentView inflates the layout id, makes it the activity content and returns its
        // binding.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        if (viewModelId != 0) {
            binding.setVariable(viewModelId, viewModel);
        }
        // Lets LiveData used in layout expressions update the views while this activity is active.
        binding.setLifecycleOwner(this);
    }

    /**
     * 按第二个泛型参数创建ViewModel，取不到时用BaseMvvmViewModel
     */
    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<? extends BaseMvvmViewModel> modelClass = BaseMvvmViewModel.class;
        Type type = getClass().getGenericSuperclass();
        // Walks up the generic superclass chain until it meets BaseMvvmActivity<V, VM>; reaching
        // Object gives null and keeps the default. Example: FooActivity extends
        // BaseMvvmActivity<FooBinding, FooVM> matches at the first step, and index 1 gives FooVM.
        // If Bar extends Mid<X> and Mid<T> extends BaseMvvmActivity<B, T>, the match is found on
        // Mid, but the argument is the type variable T, so the default class stays.
        while (type != null) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseMvvmActivity.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof Class) {
                    modelClass = (Class<? extends BaseMvvmViewModel>) arg;
                } else if (arg instanceof ParameterizedType) {
                    // A generic ViewModel such as ListVM<Item> yields its raw class ListVM.
                    modelClass = (Class<? extends BaseMvvmViewModel>) ((ParameterizedType) arg).getRawType();
                }
                break;
            }
            // A step that does not match continues from the raw class of the current type.
            Class<?> raw = type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
            type = raw.getGenericSuperclass();
        }
        // ViewModelProvider scoped to this activity returns the stored instance of that class if
        // there is one, else creates it.
        return (VM) new ViewModelProvider(this).get(modelClass);
    }

    /**
     * 页面响应ViewModel发出的状态
     */
    protected void registerUIChangeLiveDataCallBack() {
        BaseMvvmViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Each observer is tied to this activity's lifecycle, so it receives events only while the
        // activity is active and is removed on destroy.
        uc.showDialogEvent.observe(this, title -> showLoadingDialog(title));
        uc.dismissDialogEvent.observe(this, v -> dismissLoadingDialog());
        uc.toastEvent.observe(this, message -> {
            // Null or empty messages are skipped.
            if (!TextUtils.isEmpty(message)) {
                showToast(message);
            }
        });
        uc.toastResEvent.observe(this, resId -> {
            // Null or 0 resource ids are skipped.
            if (resId != null && resId != 0) {
                showToast(resId);
            }
        });
        uc.loadingStateEvent.observe(this, state -> {
            // Ignored when initLoading returned null.
            if (loaderManager != null && state != null) {
                loaderManager.showState(state);
            }
        });
        uc.emptyViewEvent.observe(this, emptyType -> {
            if (getEmptyManager() != null && emptyType != null) {
                getEmptyManager().show(emptyType);
            }
        });
        uc.customEmptyViewEvent.observe(this, content -> {
            if (getEmptyManager() != null && content != null) {
                // An iconRes of 0 passes a null drawable. The set content is then shown with type
                // 0.
                getEmptyManager().setIconAndText(content.iconRes == 0 ? null : getResources().getDrawable(content.iconRes, getTheme()), content.message).show(0);
            }
        });
        uc.hideEmptyViewEvent.observe(this, v -> hideEmptyView());
        uc.finishEvent.observe(this, v -> finish());
        uc.finishLoadEvent.observe(this, v -> finishLoad());
        uc.onBackPressedEvent.observe(this, v -> onBackPressed());
        // The url goes straight to RouteNavigator with this activity as the context.
        uc.routerEvent.observe(this, url -> RouteNavigator.navigate(this, url));
    }

    /**
     * Called when the view model ends a load; pages with refresh / load-more views stop them here.
     */
    public void finishLoad() {
    }

    public void showEmptyView(int type) {
        if (getEmptyManager() != null) {
            getEmptyManager().show(type);
        }
    }

    public void showEmptyView(unnamed.EmptyStateInfo info) {
        // A null info shows empty type 0.
        showEmptyView(info == null ? 0 : info.type);
    }

    public void hideEmptyView() {
        if (getEmptyManager() != null) {
            getEmptyManager().dismiss();
        }
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id，0表示不绑定
     */
    public abstract int initVariableId();

    /**
     * 加载状态视图，没有时返回null
     */
    @Nullable
    public abstract LoadingStateManager initLoading();

    /**
     * 初始化ViewModel，返回null时按泛型创建
     */
    public VM initViewModel() {
        return null;
    }

    public void initParam(Bundle savedInstanceState) {
        // Forwards to the no-argument initParam, so subclasses may override either form.
        initParam();
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initSkin() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * Whether the page may run (the feed pages answer true, as BaseFeedListFragment does); no caller reads it yet.
     */
    public boolean isPermission() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is null when binding was deferred and never done. unbind drops the binding's
        // listeners on observed data.
        if (binding != null) {
            binding.unbind();
        }
    }
}
