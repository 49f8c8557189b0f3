/*
 * A dialog fragment with no behavior of its own; the companion's newInstance only constructs it,
 * and TAG gives callers a fixed string to show and find it by.
 */
package com.zalvotec.who.login.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public final class WBLoginAccountDialogFragment extends DialogFragment {
    @NonNull
    public static final String TAG = "WBLoginAccountDialogFra";
    @NonNull
    public static final Companion companion = new Companion();

    public static final class Companion {
        @NonNull
        public final WBLoginAccountDialogFragment newInstance() {
            return new WBLoginAccountDialogFragment();
        }

        public Companion() {
        }
    }
}
