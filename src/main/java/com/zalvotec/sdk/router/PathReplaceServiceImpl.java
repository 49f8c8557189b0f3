/*
 * Lets the app rewrite every route that ARouter resolves. init copies the listener from WBRouter's
 * options. forString and forUri then pass each path or URI through that listener, and return the
 * input unchanged when no listener was set.
 */
package com.zalvotec.sdk.router;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

@Route(path = "/service/pathreplace")
public class PathReplaceServiceImpl implements PathReplaceService {

    public RouterConfigOptions.PathReplaceListener pathReplaceListener;

    @Override
    public String forString(String path) {
        return pathReplaceListener==null?path:pathReplaceListener.forString(path);
    }

    @Override
    public Uri forUri(Uri uri) {
        return pathReplaceListener==null?uri:pathReplaceListener.forUri(uri);
    }

    @Override
    public void init(Context context) {
        // Needs WBRouter.init to have run, since getInstance throws otherwise; a listener set on
        // the options after this point is not picked up.
        pathReplaceListener = WBRouter.getInstance().getOptions().getPathReplaceListener();
    }

}
