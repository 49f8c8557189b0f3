/*
 * Shows a single-button notice whose text travels through the fragment arguments.
 * Builder.prepareArguments stores content under "content", and build() calls initValueAndParam to
 * read it back before putting it into tip_text. The confirm button dismisses the dialog and the
 * cancel button is hidden. View ids come from the R classes of several modules, so each id must
 * exist in dialog_intimacy_invite.
 */
package com.zalvotec.who.friend.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.business.base.R;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import unnamed.DialogBuilderBase;

public class IntimacyInviteDialogFragment extends BaseDialogFragment
{
    public String content;

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        LayoutInflater layoutInflater = builder.getInflater();
        View view = layoutInflater.inflate(R.layout.dialog_intimacy_invite, null);
        // Must run before setText below. Without arguments, content keeps whatever value it
        // already had, null on a fresh instance.
        initValueAndParam();

        TextView sureView = view.findViewById(com.zalvotec.core.widget.R.id.sure_excahnge);
        TextView tipText = view.findViewById(com.zalvotec.who.friend.R.id.tip_text);

        tipText.setText(content);

        sureView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Dismissing with state loss allowed avoids an exception if the host state was
                // already saved.
                dismissAllowingStateLoss();
            }
        });

        TextView cancelButton = view.findViewById(com.zalvotec.core.hybrid.R.id.cancel_excahnge);
        // Hiding cancel leaves confirm as the only way out through the buttons.
        cancelButton.setVisibility(View.GONE);

        builder.setView(view);
        return builder;
    }

    private void initValueAndParam()
    {
        Bundle bundle = getArguments();
        if(bundle != null){
            // The key must match the one written in Builder.prepareArguments, or the text stays
            // empty.
            content = bundle.getString("content");
        }
    }

    public static class Builder extends DialogBuilderBase<Builder> {
        public String content;

        public Builder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> fragmentClass) {
            super(context, fragmentManager, fragmentClass);
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle bundle = new Bundle();
            // A null content is stored as null and shows as empty text.
            bundle.putString("content", content);
            return bundle;
        }

        public Builder setContent(String content)
        {
            this.content = content;
            return this;
        }
    }

    /**
     * The fragment class passed here ties the generic builder to this dialog type.
     */
    public static IntimacyInviteDialogFragment.Builder newBuilder(Context context, FragmentManager fm) {
        return new IntimacyInviteDialogFragment.Builder(context, fm, IntimacyInviteDialogFragment.class);
    }
}
