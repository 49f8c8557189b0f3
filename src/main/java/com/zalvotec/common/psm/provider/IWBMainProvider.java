/*
 * Declares main-screen operations for other modules: starting, exiting, refreshing, resetting and
 * opening the main screen, building its share and main intents, registering a share listener of
 * three strings, and sharing a list of WBShareModel to the web.
 */
package com.zalvotec.common.psm.provider;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalvotec.core.share.WBShareModel;

import java.util.List;

import unnamed.TokenCallback;

public interface IWBMainProvider extends IProvider {
    public void startMainActivity(Context context);

    public void exitMain(Context context);

    public void refreshMain();

    public void resetMain();
    
    public void openMain();
    
    public Intent getShareIntent();
    
    public Intent getMainIntent();
    
    public void setShareListener(TokenCallback<String, String, String> listener);
    
    /**
     * Returns a boxed Boolean, so the result can be null, and unboxing it without a check can
     * throw NullPointerException.
     */
    public Boolean shareToWeb(Context context,String url,String language,String channel, List<WBShareModel> models);
}
