/*
 * Shows MyRecordFilesFragment in a plain FrameLayout built in code, passing the intent's type
 * extra, or 0 when it is absent. Picker callbacks are forwarded to the fragment: a new category
 * goes to updateCategory and a renamed title reloads its list. The back key always finishes with
 * RESULT_OK.
 */
package com.zalvotec.who.voiceroom.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.who.voiceroom.bean.RecordCategoryListBean;
import com.zalvotec.who.voiceroom.fragment.MyRecordFilesFragment;

import unnamed.RecordCategoryPickListener;

/**
 * 我的录音：承载 MyRecordFilesFragment（type 取 intent 的 "type"，1 为选择录音）。
 * 选中的录音由 fragment 直接记在 RecordingManager.recordings，返回时以 RESULT_OK 结束，
 * 打开它的录音列表页从那里读回。
 */
public class MyRecordFilesActivity extends BaseActivity implements RecordCategoryPickListener {

    public MyRecordFilesFragment filesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fragment transaction finds its container by id, and generateViewId supplies one that
        // does not clash with other views.
        container.setId(View.generateViewId());
        setContentView(container);
        filesFragment = MyRecordFilesFragment.newInstance(getIntent().getIntExtra(RecordingFileListActivity.EXTRA_TYPE, 0));
        getSupportFragmentManager().beginTransaction().add(container.getId(), filesFragment).commitAllowingStateLoss();
    }

    /**
     * 选中数变化后刷新标题（此页没有单独的标题栏，fragment 的列表已更新）
     */
    public void updateTitle() {
    }

    /**
     * 分类名改了：刷新列表
     */
    public void onTitleUpdated(String title) {
        if (filesFragment != null) {
            filesFragment.loadData(false);
        }
    }

    @Override
    public void onCategorySelected(int recordId, RecordCategoryListBean.RecordCategory category) {
        if (filesFragment != null) {
            filesFragment.updateCategory(recordId, category);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, so it is already recorded when the activity finishes.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
