/*
 * Base of the fluent builders that configure, instantiate and show dialogs derived from
 * BaseDialogFragment. Subclasses supply their own arguments through buildArgs and return
 * themselves from self, so setters chain with the subclass type. show2 then creates the fragment
 * by class name with those arguments, adds the cancel-on-outside flag and cancelability, and adds
 * the fragment in a transaction under the chosen tag.
 */
package com.zalvotec.who.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public abstract class BaseDialogBuilder<T extends BaseDialogBuilder<T>> {
    public static final String GRAVITY_KEY = "arg_dialog_gravity";
    public static final String WINDOW_ATTRIBUTES_Y_KEY = "window_attributes_y";
    public static final String CANCELABLE_OTO_KEY = "cancelable_oto";
    protected final Context context;
    protected final Class<? extends BaseDialogFragment> fragmentClass;
    protected final FragmentManager fragmentManager;
    /**
     * Both flags start true. BaseDialogFragment.onCreateDialog reads the outside flag back through
     * CANCELABLE_OTO_KEY.
     */
    private boolean canceledOnTouchOutside = true;
    private boolean cancelable = true;
    private String tag;

    protected abstract Bundle buildArgs();

    public BaseDialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> fragmentClass) {

        this.fragmentManager = fragmentManager;
        // Only the application context is kept, so the builder holds no reference to an activity.
        this.context = context.getApplicationContext();
        this.fragmentClass = fragmentClass;
    }

    protected abstract T self();


    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return self();
    }

    /**
     * When enabled, setCanceledOnTouchOutside's value is enabled as well.
     */
    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        // Turning cancelable on forces canceledOnTouchOutside on, while turning it off leaves that
        // flag as it was. For example, setCanceledOnTouchOutside(false) followed by
        // setCancelable(true) ends with both true.
        if (this.cancelable) {
            this.canceledOnTouchOutside = this.cancelable;
        }
        return self();
    }

    public T setTag2(String tag2) {
        tag = tag2;
        return self();
    }

    private BaseDialogFragment buildFragment() {
        BaseDialogFragment fragment;
        // A null from buildArgs is replaced by an empty bundle, so the flag written below always
        // has a bundle to go into.
        Bundle args = buildArgs() == null ? new Bundle() : buildArgs();
        fragment = (BaseDialogFragment) Fragment.instantiate(context, fragmentClass.getName(), args);
        args.putBoolean(CANCELABLE_OTO_KEY, canceledOnTouchOutside);
        fragment.setCancelable(cancelable);
        return fragment;
    }

    /**
     * Adds the built dialog fragment in a transaction.
     *
     * @return The added DialogFragment
     */
    public DialogFragment show2() {
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        BaseDialogFragment newFragment = buildFragment();
        ft.add(newFragment, tag);
        // State loss is allowed, so showing after the host saved its state does not throw.
        ft.commitAllowingStateLoss();
        return newFragment;
    }

}
