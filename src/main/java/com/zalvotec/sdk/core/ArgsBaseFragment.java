/*
 * A dialog fragment base that lets callers pass a Bundle either through setArguments or kept in a
 * field. initView resolves the bundle, gives it to initArgs, then calls initViews. A kept bundle
 * is written to saved state and read back in onCreateDialog, so it survives recreation.
 */
package com.zalvotec.sdk.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 封装了Args处理的Fragment，继承处理Args后再使用
 *
 */
public abstract class ArgsBaseFragment extends BaseDialogFragment {

    public Bundle args;
    public boolean holdArgs;

    private static final String KEY_HELD_ARGS = "ArgsBaseFragment.heldArgs";

    /**
     * @param args 传递的参数
     * @param lazy 是否延迟使用，否则会在setArguments的时候直接使用
     */
    public void setArgs(Bundle args, boolean lazy) {
        // holdArgs tells onSaveInstanceState whether the field must be saved, since the framework
        // keeps setArguments bundles itself.
        this.holdArgs = lazy;
        if (lazy) {
            this.args = args;
        } else {
            setArguments(args);
        }
    }

    private void handleArgs() {
        // A held bundle takes precedence. In the non-lazy path, args is null and the fragment
        // arguments are used. initArgs gets null if neither was set.
        if (args == null) {
            args = getArguments();
        }
        initArgs(args);
    }


    @Override
    public void initView(View view) {
        handleArgs();
        initViews(view);
    }

    /**
     * 初始化view
     */
    public abstract void initViews(View view);

    /**
     * 初始化arguments
     */
    public abstract void initArgs(Bundle bundle);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This must happen before super, because BaseDialogFragment.onCreateDialog calls initView
        // and therefore handleArgs.
        if (savedInstanceState != null && args == null) {
            Bundle held = savedInstanceState.getBundle(KEY_HELD_ARGS);
            if (held != null) {
                args = held;
                holdArgs = true;
            }
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (holdArgs && args != null) {
            outState.putBundle(KEY_HELD_ARGS, args);
        }
    }


}
