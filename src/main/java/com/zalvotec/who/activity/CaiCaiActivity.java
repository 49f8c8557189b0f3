/*
 * Fills the whole window with a CaicaiFragment of type TYPE_LATEST, placed in android.R.id.content
 * on the first creation only.
 */
package com.zalvotec.who.activity;

import android.os.Bundle;

import com.zalvotec.who.fragment.CaicaiFragment;

/**
 * 猜猜列表页：整页放最新猜猜的 CaicaiFragment（首页的猜猜入口打开它，列表里点头像时用它打开用户页）
 */
public class CaiCaiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建时 FragmentManager 自己恢复列表
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, CaicaiFragment.newInstance(CaicaiFragment.TYPE_LATEST))
                    .commit();
        }
    }
}
