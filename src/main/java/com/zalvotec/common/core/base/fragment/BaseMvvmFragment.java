/*
 * Wires a data-bound layout to a view model and turns the view model's UI events into page
 * actions. The view model is made once per fragment instance in onCreate, before initParam. The
 * binding and every event observer are made again for each view and are tied to the view's
 * lifecycle, so they end at onDestroyView. onViewCreated calls its hooks in a fixed order, so
 * setupView and initLoading have run before any event is observed. onResume then decides whether
 * loadData refreshes.
 */
package com.zalvotec.common.core.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.IBaseView;

import unnamed.EmptyStateInfo;
import unnamed.EmptyViewBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @description ：MVVM Fragment基类。onCreate -> initParam，onCreateView -> 绑定布局和ViewModel，
 * onViewCreated -> setupView、initLoading、initViewObservable，第一次可见时 loadData(true)，之后每次可见时 loadData(false)
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseMvvmViewModel> extends BaseFragment implements IBaseView {

    protected V binding;
    protected VM viewModel;
    protected EmptyViewBuilder emptyViewManager;
    private int viewModelId;
    /**
     * Set back to true in each onViewCreated, so a fragment whose view is rebuilt (for example on
     * return from the back stack) gets loadData(true) again on its next resume.
     */
    private boolean firstLoad = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before the view exists; its parent view is attached later, in onViewCreated.
        emptyViewManager = EmptyViewBuilder.create(getContext());
        // as BaseMvvmActivity: the view model first, so initParam can use it
        if (viewModel == null) {
            viewModel = initViewModel();
            if (viewModel == null) {
                viewModel = createViewModel();
            }
            // Runs only when the view model was made just now, so a second onCreate on the same
            // fragment instance does not start it again.
            viewModel.onCreate();
        }
        initParam(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        viewModelId = initVariableId();
        // An id of 0 skips setVariable, for layouts that have no view model variable.
        if (viewModelId != 0) {
            binding.setVariable(viewModelId, viewModel);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets LiveData expressions in the layout follow the view's lifecycle instead of the
        // fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A root that is not a ViewGroup, or a manager already released, leaves the empty view
        // without a parent.
        if (view instanceof ViewGroup && emptyViewManager != null) {
            emptyViewManager.setParent((ViewGroup) view);
        }
        firstLoad = true;
        setupView(view);
        initLoading();
        registerUIChangeLiveDataCallBack();
        initSkin();
        initData();
        initViewObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after a view is created passes true; later resumes, such as coming back
        // from another screen, pass false.
        if (firstLoad) {
            firstLoad = false;
            loadData(true);
        } else {
            loadData(false);
        }
    }

    /**
     * 按第二个泛型参数创建ViewModel，取不到时用BaseMvvmViewModel
     */
    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        // Fallback used when no superclass names a view model class.
        Class<? extends BaseMvvmViewModel> modelClass = BaseMvvmViewModel.class;
        Type type = getClass().getGenericSuperclass();
        while (type != null) {
            // the nearest superclass that names a view model class (an intermediate generic base such as
            // BaseFeedListFragment<V, VM> passes its subclass's VM on)
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                // The second type argument is the VM slot; with fewer arguments the walk goes on
                // upward.
                Type arg = args.length > 1 ? args[1] : null;
                // A generic view model such as FeedViewModel<FeedRepository> is reduced to its raw
                // class before the check.
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                // A type variable, as seen from an intermediate generic base, is not a Class and
                // is skipped. Example: FeedFragment extends BaseFeedListFragment<FeedBinding,
                // FeedViewModel>, so the first step finds FeedViewModel and stops.
                if (arg instanceof Class && BaseMvvmViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    modelClass = (Class<? extends BaseMvvmViewModel>) arg;
                    break;
                }
            }
            // Moves one level up; the loop ends once the superclass of Object is asked for and
            // getGenericSuperclass returns null.
            Class<?> raw = type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
            type = raw.getGenericSuperclass();
        }
        // A fragment-scoped provider, so the instance lives in this fragment's ViewModelStore and
        // is cleared with it.
        return (VM) new ViewModelProvider(this).get(modelClass);
    }

    /**
     * 页面响应ViewModel发出的状态
     */
    protected void registerUIChangeLiveDataCallBack() {
        BaseMvvmViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Every observer here uses the view lifecycle, so it is removed with the view and
        // registered again on the next onViewCreated.
        uc.showDialogEvent.observe(getViewLifecycleOwner(), title -> showLoading());
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissLoading());
        uc.toastEvent.observe(getViewLifecycleOwner(), message -> {
            // Empty messages show nothing, and neither does a fragment with no context.
            if (!TextUtils.isEmpty(message) && getContext() != null) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
        uc.toastResEvent.observe(getViewLifecycleOwner(), resId -> {
            // A null or zero resource id is ignored.
            if (resId != null && resId != 0 && getContext() != null) {
                Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
            }
        });
        uc.loadingStateEvent.observe(getViewLifecycleOwner(), state -> {
            // States are dropped while loaderManager is null; onViewCreated calls initLoading
            // before registering these observers, so a loader set up there is ready for the first
            // state.
            if (loaderManager != null && state != null) {
                loaderManager.showState(state);
            }
        });
        uc.emptyViewEvent.observe(getViewLifecycleOwner(), emptyType -> {
            if (emptyType != null) {
                showEmptyView(emptyType);
            }
        });
        uc.hideEmptyViewEvent.observe(getViewLifecycleOwner(), v -> hideEmptyView());
        uc.finishLoadEvent.observe(getViewLifecycleOwner(), v -> finishLoad());
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        uc.onBackPressedEvent.observe(getViewLifecycleOwner(), v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Called when the view model ends a load; pages with refresh / load-more views stop them here.
     */
    public void finishLoad() {
    }

    public EmptyViewBuilder getEmptyViewManager() {
        return emptyViewManager;
    }

    public void showEmptyView(int type) {
        if (emptyViewManager != null) {
            emptyViewManager.show(type);
        }
    }

    public void showEmptyView(EmptyStateInfo info) {
        // A null info falls back to empty type 0.
        showEmptyView(info == null ? 0 : info.type);
    }

    public void hideEmptyView() {
        if (emptyViewManager != null) {
            emptyViewManager.dismiss();
        }
    }

    /**
     * 布局id
     */
    @LayoutRes
    public abstract int getContentViewId();

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id，0表示不绑定
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel，返回null时按泛型创建
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * 初始化View
     */
    public void setupView(@NonNull View rootView) {
    }

    /**
     * 初始化加载状态视图
     */
    public void initLoading() {
    }

    /**
     * 加载数据
     *
     * @param isRefresh 第一次可见时为true
     */
    public void loadData(boolean isRefresh) {
    }

    public void initParam(@Nullable Bundle savedInstanceState) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding's hold on the old views; the field keeps the object until the next
        // onCreateView replaces it.
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * Dismisses the empty view and drops the manager, for lists that show their own empty row.
     */
    @Override
    protected void releaseEmptyViewManager() {
        // From here on showEmptyView and hideEmptyView do nothing, and a later onViewCreated
        // attaches no parent, because the field stays null.
        if (emptyViewManager != null) {
            emptyViewManager.dismiss();
            emptyViewManager = null;
        }
    }
}
