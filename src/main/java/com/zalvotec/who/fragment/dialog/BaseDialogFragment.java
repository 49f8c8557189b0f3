/*
 * Common base for the app's dialog fragments: onCreate builds a fragment component and injects the
 * API service before the onPrepare hook, and onCreateDialog shapes the window from the arguments a
 * BaseDialogBuilder wrote. onCreateView asks the subclass to fill a small Builder, whose view
 * becomes the content. Clicks are routed through getClickListeners, which gathers the target
 * fragment and the host activity when they implement IDialogViewClickListener. Subscriptions added
 * to the shared CompositeSubscription are released in onDestroy.
 */
package com.zalvotec.who.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.di.component.DaggerFragmentComponent;
import com.zalvotec.protocol.di.component.FragmentComponent;
import com.zalvotec.protocol.di.module.FragmentModule;
import com.zalvotec.protocol.network.service.ApiService;
import com.zalvotec.who.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseDialogFragment extends DialogFragment implements DialogInterface.OnShowListener {

    @Inject
    ApiService apiService;

    protected FragmentComponent fragmentComponent;
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the component and the injected service exist before onPrepare runs,
        // so subclass preparation can rely on them.
        initComponent();
        injectDependencies();
        onPrepare();

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme());
        Bundle args = getArguments();
        if (args != null) {
            // A missing flag reads as false, so a fragment whose arguments lack it is not
            // cancelled by outside touches, even though the builder's default is true.
            dialog.setCanceledOnTouchOutside(args.getBoolean(BaseDialogBuilder.CANCELABLE_OTO_KEY));
            dialog.getWindow().setGravity(args.getInt(BaseDialogBuilder.GRAVITY_KEY,
                    Gravity.CENTER));
            dialog.getWindow().getAttributes().windowAnimations = R.style.ScaleAnimation;
            // A Y of 0 is taken as no offset, and the window attributes are left untouched. For
            // example, 120 moves the window 120 pixels from the position its gravity gives.
            int y = args.getInt(BaseDialogBuilder.WINDOW_ATTRIBUTES_Y_KEY, 0);
            if (y != 0) {
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.y = y;
                dialog.getWindow().setAttributes(lp);
            }
        }
        // The fragment listens for the show event itself. onShow is empty here, so subclasses can
        // override it.
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Builder does not use the container, and the view the subclass passed to setView is
        // returned. A subclass that never calls setView yields no content view.
        return buildDialogContent(new Builder(
                getActivity(), inflater, container))
                .getView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions added during the fragment's life are cut when it is destroyed.
        subscriptions.unsubscribe();
    }

    @Override
    public int getTheme() {
        return R.style.dialog_style;
    }

    protected abstract Builder buildDialogContent(Builder builder);

    @Override
    public void onShow(DialogInterface dialog) {

    }

    private void injectDependencies() {
        ApplicationComponent.Instance.get().inject(this);
    }

    private void initComponent() {
        fragmentComponent = DaggerFragmentComponent.builder().applicationComponent(ApplicationComponent.Instance.get()).fragmentModule(new FragmentModule(this)).build();
    }

    protected void onPrepare() {
    }

    protected List<IDialogViewClickListener> getClickListeners() {
        return collectInstances(IDialogViewClickListener.class);
    }

    /**
     * Collects the related fragment and then the activity, each only when it is an
     * instance of {@code targetClass}.
     *
     * @param targetClass
     * @param <T>
     * @return
     */
    protected <T> List<T> collectInstances(Class<T> targetClass) {
        final Fragment fragment = this.getTargetFragment();
        List<T> targets = new ArrayList<>(2);

        // isAssignableFrom accepts the interface and any class implementing it, so the target
        // fragment is kept only when it implements the requested type.
        if (fragment != null && targetClass.isAssignableFrom(fragment.getClass())) {
            targets.add((T) fragment);
        }


        if (this.getActivity() != null && targetClass
                .isAssignableFrom(this.getActivity().getClass())) {
            targets.add((T) this.getActivity());
        }

        // The list holds zero, one or two entries, with the fragment first, and callers cannot
        // change it.
        return Collections.unmodifiableList(targets);
    }



    protected static class Builder {

        private final Context context;
        private final LayoutInflater inflater;
        private View view;


        public Builder(Context context, LayoutInflater inflater, ViewGroup container) {
            this.context = context;
            this.inflater = inflater;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }



        public LayoutInflater getInflater() {
            return inflater;
        }

        public View getView() {
            return view;
        }

        private void bindText(TextView textView, CharSequence text, Typeface tf) {
            if (text != null) {
                textView.setText(text);
                textView.setTypeface(tf);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

}
