/*
 * Shows a confirm dialog with a title, a body, OK and cancel buttons, an optional OK text colour
 * and an optional hidden cancel button, all set through the nested builder. The builder keeps the
 * values in its own fields, and prepareArguments copies them into a Bundle under the EXTRA_ keys.
 * When the view is built, initValueAndParam reads that Bundle back into the fragment's fields, and
 * build then fills the inflated layout from them. A click on either button first notifies every
 * DialogViewClickListener from the base class, then the fragment's own OnClickListener if one is
 * set, and then dismisses the dialog. The OnClickListener is cleared in onDestroyView, so a later
 * view has no listener unless it is set again.
 */
package com.zalvotec.common.core.base.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.business.base.R;
import com.zalvotec.core.dialog.BaseDialogFragment;

import unnamed.DialogBuilderBase;
import unnamed.SkinManager;
import unnamed.DialogViewClickListener;
import unnamed.DensityUtils;

/**
 * Description: 自定义dialog
 */
@Deprecated
public class CyrabexDialogFragment extends BaseDialogFragment {

    /**
     * 接口点击事件监听
     */
    private OnClickListener listener;

    /**
     * 标题/内容/OK / cancle / ok color
     */
    private String title, content, okText, cancelText;
    /**
     * Zero means "no colour chosen", because build only calls setTextColor when the value is not
     * 0. A fully transparent colour therefore cannot be applied, and the builder's default of 0
     * leaves the layout's colour in place.
     */
    private int okColor = 0x00000000;
    private boolean isHtml = false;
    private boolean hide = false;

    /**
     * 创建 build
     *
     * @param context 上下文
     * @return 对象
     */
    public static CyraBexDialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        // The builder is bound to this fragment class, and the dialog's contents come only from
        // its setters.
        return new CyraBexDialogBuilder(context, fragmentManager, CyrabexDialogFragment.class);
    }

    /**
     * 内容/文字/颜色
     */
    @Override
    public DialogViewBuilder build(DialogViewBuilder builder) {
        View view = builder.getInflater().inflate(
                R.layout.dialog_cyrabex_base, null);
        // This has to run before any view is filled, because every branch below reads the fields
        // it loads from the arguments.
        initValueAndParam();
        TextView okExchange = (TextView) view
                .findViewById(R.id.sure_excahnge);
        TextView titleView = view
                .findViewById(R.id.title);
        TextView contentView = (TextView) view
                .findViewById(R.id.tip_text);

        TextView cancleExchange = (TextView) view
                .findViewById(R.id.cancel_excahnge);
        // The skin is applied before the texts and the OK colour are set, so the explicit
        // setTextColor call further down comes after it.
        SkinManager.getInstance().applySkinView(view);
        // A null or empty title hides the title view, so it takes no space.
        if (!TextUtils.isEmpty(title)){
            titleView.setVisibility(View.VISIBLE);
            // The one html flag covers both the title and the content. For example, "<b>Hi</b>"
            // shows as bold "Hi" instead of the literal tags.
            if (isHtml){
                titleView.setText(Html.fromHtml(title));
            } else {
                titleView.setText(title);
            }
        } else {
            titleView.setVisibility(View.GONE);
        }
        // A null or empty content leaves whatever text the layout already holds in tip_text.
        if (!TextUtils.isEmpty(content)) {
            if (isHtml) {
                // The extra 20dp top margin is added only for HTML content when the title is gone.
                // Plain-text content with no title keeps the layout's margin.
                if (titleView.getVisibility() == View.GONE){
                    // This cast needs tip_text to sit directly inside a RelativeLayout in
                    // dialog_cyrabex_base; any other parent would throw ClassCastException here.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                    params.topMargin = DensityUtils.dp2px(getContext(), 20);
                    contentView.setLayoutParams(params);
                }
                contentView.setText(Html.fromHtml(content));
            } else {
                contentView.setText(content);
            }
        }
        // A null or empty label keeps the layout's default button text.
        if (!TextUtils.isEmpty(okText)) {
            okExchange.setText(okText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancleExchange.setText(cancelText);
        }
        if (okColor != 0x00000000) {
            okExchange.setTextColor(okColor);
        }
        // GONE removes the cancel button from the layout entirely, rather than leaving an empty
        // gap.
        if (hide){
            cancleExchange.setVisibility(View.GONE);
        } else {
            cancleExchange.setVisibility(View.VISIBLE);
        }
        // The order is fixed: the generic listeners get the view with a null second argument, then
        // the fragment's listener runs, then the dialog is dismissed with state loss allowed, so a
        // click after the state is saved does not throw.
        okExchange.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                for (DialogViewClickListener listener : getDialogViewClickListeners()) {
                    listener.OnDialogViewClick(arg0, null);
                }
                // The listener is looked up again on each click, because onDestroyView may have
                // set it to null.
                if (null != getListener(CyrabexDialogFragment.this)) {
                    getListener(CyrabexDialogFragment.this).onOkClick();
                }
                dismissAllowingStateLoss();
            }
        });
        cancleExchange.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                for (DialogViewClickListener listener : getDialogViewClickListeners()) {
                    listener.OnDialogViewClick(v, null);
                }
                if (null != getListener(CyrabexDialogFragment.this)) {
                    getListener(CyrabexDialogFragment.this).onCancelClick();
                }
                dismissAllowingStateLoss();
            }
        });
        builder.setView(view);
        return builder;
    }

    /**
     * A field is overwritten only when its key is present, so a missing key keeps the field's
     * initial value. Arguments made by the builder hold every key, and a string that was never set
     * arrives as null, which build treats as empty.
     */
    private void initValueAndParam() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            if (bundle.containsKey(CyraBexDialogBuilder.EXTRA_TITLE)){
                title = bundle.getString(CyraBexDialogBuilder.EXTRA_TITLE);
            }
            if (bundle.containsKey(CyraBexDialogBuilder.EXTRA_TITLE)){
                content = bundle.getString(CyraBexDialogBuilder.EXTRA_CONTENT);
            }
            if (bundle.containsKey(CyraBexDialogBuilder.EXTRA_OK)) {
                okText = bundle.getString(CyraBexDialogBuilder.EXTRA_OK);
            }
            if (bundle.containsKey(CyraBexDialogBuilder.EXTRA_CANCLE)) {
                cancelText = bundle.getString(CyraBexDialogBuilder.EXTRA_CANCLE);
            }
            if (bundle.containsKey(CyraBexDialogBuilder.EXTRA_OK_COLOR)) {
                okColor = bundle.getInt(CyraBexDialogBuilder.EXTRA_OK_COLOR);
            }
            if (bundle.containsKey(CyraBexDialogBuilder.EXTRA_HTML)) {
                isHtml = bundle.getBoolean(CyraBexDialogBuilder.EXTRA_HTML);
            }
            if (bundle.containsKey(CyraBexDialogBuilder.EXTRA_HIDE)){
                hide = bundle.getBoolean(CyraBexDialogBuilder.EXTRA_HIDE);
            }
        }

    }

    public interface OnClickListener {
        public void onOkClick();

        public void onCancelClick();
    }

    /**
     * This static accessor reads the current listener field at call time, not a copy taken when
     * build ran.
     */
    private static OnClickListener getListener(CyrabexDialogFragment dialogFragment) {
        return dialogFragment.listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference here stops the fragment from keeping the caller's listener once
        // the view is gone.
        listener = null;
    }

    public static class CyraBexDialogBuilder extends DialogBuilderBase<CyraBexDialogBuilder> {
        public static final String EXTRA_TITLE = "title";
        public static final String EXTRA_CONTENT = "content";
        public static final String EXTRA_OK = "ok";
        public static final String EXTRA_CANCLE = "cancel";
        public static final String EXTRA_OK_COLOR = "ok_color";
        public static final String EXTRA_HTML = "html";
        public static final String EXTRA_HIDE = "hide";

        /**
         * 标题/内容/OK / cancle / ok color
         */
        private String title, content, okText, cancelText;
        private int okColor;
        private boolean html;
        private boolean hide;

        public CyraBexDialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> clazz) {
            super(context, fragmentManager, clazz);
        }

        @Override
        public CyraBexDialogBuilder self() {
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_TITLE, title);
            bundle.putString(EXTRA_CONTENT, content);
            bundle.putString(EXTRA_OK, okText);
            bundle.putString(EXTRA_CANCLE, cancelText);
            bundle.putInt(EXTRA_OK_COLOR, okColor);
            bundle.putBoolean(EXTRA_HTML, html);
            bundle.putBoolean(EXTRA_HIDE, hide);
            return bundle;
        }

        /**
         * Passing true makes build set the cancel button to GONE.
         */
        public CyraBexDialogBuilder setCancelHide(boolean hide){
            this.hide = hide;
            return self();
        }

        public CyraBexDialogBuilder setTitle(String title){
            this.title = title;
            return self();
        }

        public CyraBexDialogBuilder setContent(String content){
            this.content = content;
            return self();
        }

        /**
         * This flag also makes build parse the title as HTML, not just the content.
         */
        public CyraBexDialogBuilder setContentHtml(boolean html){
            this.html = html;
            return self();
        }

        public CyraBexDialogBuilder setOkText(String text){
            this.okText = text;
            return self();
        }

        public CyraBexDialogBuilder setCancelText(String text){
            this.cancelText = text;
            return self();
        }

        public CyraBexDialogBuilder setOkColor(int color){
            this.okColor = color;
            return self();
        }

    }

}
