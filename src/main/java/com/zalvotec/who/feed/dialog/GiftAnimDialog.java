/*
 * Shows a gift animation in a transparent dialog: onCreate copies four argument strings into
 * fields, and initView fills each view only when its string is non-empty and dismisses the dialog
 * two seconds later.
 */
package com.zalvotec.who.feed.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.feed.R;

public class GiftAnimDialog extends BaseDialogFragment {

    public SVGAPlayerImageView svgaView;
    public TextView numText, contentText, nameText;

    public Typeface typeface;

    public String url;
    public String content;
    public String num;
    public String name;

    /**
     * Argument keys read in onCreate; a missing key leaves its field null.
     */
    public static final String urlKey = "url";
    public static final String contentKey = "content";
    public static final String numKey = "num";
    public static final String nameKey = "name";

    @Override
    public int getRootViewId() {
        return R.layout.m_feed_gift_anim_layout;
    }

    @Override
    public int getTheme() {
        return com.zalvotec.business.base.R.style.dialog_style;
    }

    @Override
    public void initView(View rootView) {
        setTransparentDialog(true);

        // Loaded from the app assets on each initView call; only the count text uses it.
        typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/BebasNeue.ttf");

        svgaView = (SVGAPlayerImageView) rootView.findViewById(R.id.svga_anim);
        numText = (TextView) rootView.findViewById(R.id.gift_num);
        contentText = (TextView) rootView.findViewById(R.id.gift_msg);
        nameText = (TextView) rootView.findViewById(R.id.gift_name);
        if (!TextUtils.isEmpty(url)){
            // Without a URL the SVGA view stays empty, yet the timed dismissal below still runs.
            svgaView.loadUrl(url).startAnimation();
        }
        if (!TextUtils.isEmpty(content)){
            contentText.setText(content);
        }
        if (!TextUtils.isEmpty(num)){
            numText.setTypeface(typeface);
            numText.setText(num);
        }
        if (!TextUtils.isEmpty(name)){
            nameText.setText(name + "x");
        }

        // dismissAllowingStateLoss avoids the exception a plain dismiss throws when the host state
        // was already saved before the 2000 ms delay ends.
        svgaView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
            }
        }, 2000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments all four fields stay null, and initView leaves every view as laid out.
        if (getArguments() != null){
            content = getArguments().getString(contentKey);
            num = getArguments().getString(numKey);
            url = getArguments().getString(urlKey);
            name = getArguments().getString(nameKey);
        }
    }
}
