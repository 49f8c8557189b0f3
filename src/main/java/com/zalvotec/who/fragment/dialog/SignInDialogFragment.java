/*
 * Dialog fragment whose buildDialogContent returns null instead of a builder.
 */
package com.zalvotec.who.fragment.dialog;

public class SignInDialogFragment extends BaseDialogFragment {
    @Override
    protected Builder buildDialogContent(Builder builder) {

        return null;
    }
}
