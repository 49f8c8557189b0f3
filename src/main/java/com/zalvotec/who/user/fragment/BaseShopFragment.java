/*
 * Provides a generic MVVM fragment base whose hooks do nothing and whose layout and
 * binding-variable ids are 0, so subclasses override only what they use. Its shared helper,
 * createTipsView, inflates a footer that shows the tip text. It turns each configured link phrase
 * inside that text into a tappable span. Tapping a span routes to its link, or shows a toast
 * instead when the caller passes canNotSave. Every such span is drawn by LinkClickableSpan in the
 * global link colour.
 */
package com.zalvotec.who.user.fragment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ReplaceLink;
import com.zalvotec.who.user.bean.TipsInfo;

import java.util.List;

import unnamed.RouteNavigator;
import unnamed.AppToastUtil;

public class BaseShopFragment<V extends ViewDataBinding,VM extends BaseMvvmViewModel> extends BaseMvvmFragment<V, VM> {
    public static final String TIPS="TIPS";
    public static final String PRODUCT="product";
    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void loadData(boolean init) {

    }

    @Override
    public void initLoading() {

    }

    /**
     * Leaves onClick to each instance and fixes only the look, so every tip link shares one style.
     */
    public abstract static class LinkClickableSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The colour is read through the application-wide context from WBContext, so styling
            // does not depend on the fragment being attached.
            int color = WBContext.getContext().getResources().getColor(com.zalvotec.business.base.R.color.global_link_text_color);
            ds.setColor(color);
            // Links are shown by colour alone, with no underline and no shadow.
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
    /**
     * Returns null when tips is null or its content is empty, so callers must handle having no
     * footer. Otherwise the plain title is set first. It stays plain when the link list is null or
     * empty. Only entries with non-empty text that occur in the title become spans.
     */
    @Nullable
    public View createTipsView(TipsInfo tips,boolean canNotSave) {
        if (tips == null||TextUtils.isEmpty(tips.getTipsContent())) {
            return null;
        }
        LinearLayout footer = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.shop_diamond_footer, null, false);
        TextView footerTitle = (TextView) footer.findViewById(R.id.tips_title);
        final String title = tips.getTipsContent();
        footerTitle.setText(title);
        List<ReplaceLink> replaceLinkList = tips.getReplaceLinkList();
        if (replaceLinkList==null||replaceLinkList.size()==0){
            return footer;
        }
        // Without LinkMovementMethod the spans would be drawn but taps would never reach onClick.
        footerTitle.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(title);
        for (int i = 0; i < replaceLinkList.size(); i++) {
            final ReplaceLink replaceLink =  replaceLinkList.get(i);
            if (replaceLink==null||TextUtils.isEmpty(replaceLink.getText())) {
                continue;
            }
            // Only the first occurrence is linked. For example, title "See rules and rules" with
            // text "rules" gives index 4, and the span covers 4 to 9.
            int index = title.indexOf(replaceLink.getText());
            if (index<0){
                continue;
            }
            ClickableSpan clickableSpan= new LinkClickableSpan(){
                @Override
                public void onClick(@NonNull View widget) {
                    // canNotSave is captured at creation, so every span in this footer either
                    // toasts or navigates, never a mix.
                    if (canNotSave){
                        AppToastUtil.show("内容详情请至商城充值页面查看");
                        return;
                    }
                    RouteNavigator.navigate(widget.getContext(), replaceLink.getLink());
                }
            };
            // The span ends at index plus text length. Exclusive-exclusive means text inserted at
            // either edge would not join the link.
            spannableString.setSpan(clickableSpan, index,  index+replaceLink.getText().length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Replaces the plain title set earlier, so the footer now carries the clickable spans.
        footerTitle.setText(spannableString);
        return footer;
    }

    @Override
    public void setupView(@NonNull View rootView) {

    }
}
