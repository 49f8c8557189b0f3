/*
 * Shows a dialog with a single message and one button that only dismisses it. The builder stores
 * the text, prepareArguments puts it into a Bundle under TEXT_TIP_TEXT, and build reads it back
 * and sets it on tip_text.
 */
package com.zalvotec.common.core.base.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.widget.R;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import unnamed.DialogBuilderBase;

/**
 * Description: 文字提示dialog
 */
public class TextTipDialogFragment extends AbsBaseDialogFragment {

    public static TextTipBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new TextTipBuilder(context, fragmentManager, TextTipDialogFragment.class);
    }

    @Override
    public DialogViewBuilder build(DialogViewBuilder builder) {
        // The layout comes from the widget module's R, while the view ids come from business.base
        // R. The lookups only work if this layout contains views with those ids.
        View view = builder.getInflater().inflate(
                R.layout.basic_base_dialog_text_tip, null);
        TextView text = view.findViewById(com.zalvotec.business.base.R.id.tip_text);
        Bundle bundle = getArguments();
        // With no arguments, or no TEXT_TIP_TEXT key, the layout's own text stays in place.
        if (null != bundle && bundle.containsKey(TextTipBuilder.TEXT_TIP_TEXT)) {
            text.setText(bundle.getString(TextTipBuilder.TEXT_TIP_TEXT));
        }
        TextView sure = view.findViewById(com.zalvotec.business.base.R.id.sure_excahnge);
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Plain dismiss, unlike dismissAllowingStateLoss, does not allow state loss.
                dismiss();
            }
        });
        builder.setView(view);
        return builder;
    }

    public static class TextTipBuilder extends DialogBuilderBase<TextTipBuilder> {
        public static final String TEXT_TIP_TEXT = "textTip";

        public String text;

        public TextTipBuilder(Context context, FragmentManager fragmentManager, Class<? extends AbsBaseDialogFragment> clazz) {
            super(context, fragmentManager, clazz);
        }

        @Override
        public TextTipBuilder self() {
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle bundle = new Bundle();
            // The key is always written, even when setText was never called, so build then shows
            // null as empty text.
            bundle.putString(TEXT_TIP_TEXT, text);
            return bundle;
        }

        public TextTipBuilder setText(String text) {
            this.text = text;
            return self();
        }
    }
}
