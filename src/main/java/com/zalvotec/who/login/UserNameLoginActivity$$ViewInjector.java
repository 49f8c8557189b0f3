/*
 * Wires UserNameLoginActivity to its layout: inject looks up the username field, the password
 * field and the complete button in source, assigns them to the activity, and makes a click on the
 * button call onCompleteClick through a debouncing listener. reset nulls those three fields so the
 * activity no longer holds the views.
 */
package com.zalvotec.who.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class UserNameLoginActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UserNameLoginActivity target, Object source) {
        target.mUserName = ((EditText)finder.findRequiredView(source, R.id.input_username, "field 'mUserName'"));
        target.mPassword = ((EditText)finder.findRequiredView(source, R.id.input_password, "field 'mPassword'"));
        View view = finder.findRequiredView(source, R.id.complete, "field 'mComplete' and method 'complete'");
        target.mComplete = ((TextView)view);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
            	target.onCompleteClick();
            }
        });
    }

    public static void reset(UserNameLoginActivity target) {
        target.mUserName = null;
        target.mPassword = null;
        target.mComplete = null;
    }
}
