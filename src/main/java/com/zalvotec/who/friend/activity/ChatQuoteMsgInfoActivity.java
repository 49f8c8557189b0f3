/*
 * Shows a quoted message's text over a transparent status bar and closes without a transition when
 * the background is tapped or the text view calls back through Dismissable. The text is taken from
 * the quoteText extra in initParam and handed to the view in initUI. Both views are looked up by
 * id and skipped if the layout lacks them.
 */
package com.zalvotec.who.friend.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.QuoteInfoTextText;

import unnamed.LoadingStateManager;
import unnamed.SkinManager;
import unnamed.Dismissable;
import unnamed.SystemBarUtil;
import unnamed.ViewClickBinder;

public class ChatQuoteMsgInfoActivity extends BaseMvvmActivity  implements Dismissable {

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_quote_msg_info;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    public QuoteInfoTextText quoteInfoText;
    public View quoteContainerBg;
    public String quoteText;

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            // quoteText stays null when the extra is missing, and the view then receives null.
            quoteText = getIntent().getStringExtra("quoteText");
        }
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        SystemBarUtil.setStatusBarTransparent(this);
        quoteInfoText = binding.getRoot().findViewById(R.id.quote_info_text);
        quoteContainerBg = binding.getRoot().findViewById(R.id.quote_container_bg);
        if (quoteInfoText != null) {
            quoteInfoText.setText(quoteText);
            // This activity is the Dismissable listener, so the quote view can close it through
            // dismiss.
            quoteInfoText.setListener(this);
        }
        if (quoteContainerBg != null) {
            ViewClickBinder.bind(quoteContainerBg, this::onBackgroundClick);
        }
    }

    private void onBackgroundClick(Void aVoid) {
        finish();
        // overridePendingTransition(0, 0) right after finish removes the exit animation. dismiss
        // does the same, so both ways of closing look alike.
        overridePendingTransition(0, 0);
    }

    @Override
    public void dismiss() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

}
