/*
 * Horizontal variant of the inner redirect. It reads its own suffixed argument fields and sets
 * horizontal so the parent's onCreate does not redirect. It then copies those fields into the
 * parent's fields and starts the redirect itself.
 */
package com.zalvotec.core.hybrid.view.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/weex/horizontal")
public class WeexHorizontalRedirectFragment extends WeexInnerRedirectFragment {

    @Autowired(name = "h5")
    public String h5Url2;

    @Autowired(name = "title")
    public String title3;

    @Autowired(name = "args")
    public String args2;

    @Autowired(name = "webFullScreen")
    public int webFullScreen2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must precede super.onCreate, which redirects on its own only while horizontal is false.
        horizontal = true;
        super.onCreate(savedInstanceState);
        h5Url = h5Url2;
        title = title3;
        args = args2;
        webFullScreen = webFullScreen2;
        super.startRedirect();
    }

}
