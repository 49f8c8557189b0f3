/*
 * Shows a user's VIP level as an animated SVGA badge, only while the app's VIP icon setting is 1;
 * otherwise, or for a level of 0 or less, the view is hidden.
 */
package com.zalvotec.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

import unnamed.AppInfoSpManager;

@SuppressLint("AppCompatCustomView")
public class VipImageWithLevelSvga extends SVGAPlayerImageView {

    private Context context;

    public VipImageWithLevelSvga(Context context) {
        super(context);
        this.context = context;
    }

    public VipImageWithLevelSvga(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    /**
     * Each call with a positive level looks up that level's SVGA source again, sets it and calls
     * start.
     */
    public void setShowVip(int vipLevel) {
        if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
            if (vipLevel > 0) {
                this.setVisibility(View.VISIBLE);
                setSource(VipMemberManager.getInstance().getSvga(vipLevel));
                start();
            } else {
                this.setVisibility(View.GONE);
            }
        } else {
            this.setVisibility(View.GONE);
        }
    }


}
