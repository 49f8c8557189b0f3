/*
 * Links a visitor object to one dialog host fragment in both directions and unlinks both sides in
 * leave.
 */
package com.zalvotec.who.voiceroom.base.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import java.io.Serializable;

import unnamed.DialogHost;

public class BaseVisitor<Fragment extends AppCompatDialogFragment & DialogHost> implements Serializable {
    @Nullable
    protected Fragment fragment;

    public void visit(@NonNull Fragment fragment) {
        this.fragment = fragment;
        fragment.setVisitor(this);
    }

    /**
     * onLeave runs first, while fragment is still set, so subclasses can use it before the link is
     * cleared.
     */
    public void leave() {
        onLeave();
        if (fragment != null) {
            fragment.setVisitor(null);
        }
        fragment = null;
    }

    public void onLeave() {
    }
}
