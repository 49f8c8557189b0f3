package com.zalvotec.who.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.service.ApiService;
import com.zalvotec.who.R;
import com.zalvotec.who.utils.TipsDialog;

import rx.subscriptions.CompositeSubscription;

/**
 * 旧版页面的基类：接口 apiService、随页面销毁取消的 subscriptions、等待框和提示，
 * 以及布局里 title_layout 标题栏（title、left_button、right_tv）的设置
 */
public class BaseActivity extends FragmentActivity {

    private static final String TAG = "BaseActivity";

    protected CompositeSubscription subscriptions = new CompositeSubscription();

    protected ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = ApplicationComponent.Instance.get().apiService();
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        TipsDialog.getInstance().dismiss();
        super.onDestroy();
    }

    protected void showLoading() {
        TipsDialog.getInstance().show(this, null);
    }

    protected void hideLoading() {
        TipsDialog.getInstance().dismiss();
    }

    protected void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    protected void logWarn(String msg) {
        Log.w(TAG, msg);
    }

    /** 关掉 tag 对应的对话框 */
    protected void dismissDialogFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    // ---- 标题栏 ----

    /** 子类返回 false 时不显示标题栏 */
    protected boolean needToolbar() {
        return true;
    }

    /** 子类返回 false 时返回键不关掉页面 */
    protected boolean enableBackNavigation() {
        return true;
    }

    protected void showToolbar() {
        if (!needToolbar()) {
            return;
        }
        View title = findViewById(R.id.title);
        if (title != null && title.getParent() instanceof View) {
            ((View) title.getParent()).setVisibility(View.VISIBLE);
        }
    }

    protected void setupToolbar() {
        showToolbar();
        if (enableBackNavigation()) {
            bindNavigation(this);
        }
    }

    protected void initToolbar() {
        setupToolbar();
    }

    /** 左上返回键的图标 */
    protected void setNavigationIcon(int resId) {
        TextView back = findViewById(R.id.left_button);
        if (back != null) {
            back.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }
    }

    /** 点返回键关掉 activity */
    protected void bindNavigation(final Activity activity) {
        View back = findViewById(R.id.left_button);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        TextView titleView = findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    protected void setToolbarBackgroundColor(int color) {
        View title = findViewById(R.id.title);
        if (title != null && title.getParent() instanceof View) {
            ((View) title.getParent()).setBackgroundColor(color);
        }
    }

    protected void setToolbarTextColor(int color) {
        TextView titleView = findViewById(R.id.title);
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    protected void setTitleTextColorRes(int colorRes) {
        setToolbarTextColor(getResources().getColor(colorRes));
    }

    protected void setRightText(CharSequence text) {
        TextView right = findViewById(R.id.right_tv);
        if (right != null) {
            right.setText(text);
        }
    }

    protected void setRightTextColorRes(int colorRes) {
        TextView right = findViewById(R.id.right_tv);
        if (right != null) {
            right.setTextColor(getResources().getColor(colorRes));
        }
    }

    protected void setRightTextVisibility(int visibility) {
        View right = findViewById(R.id.right_tv);
        if (right != null) {
            right.setVisibility(visibility);
        }
    }

    protected void setRightTextClickListener(View.OnClickListener listener) {
        View right = findViewById(R.id.right_tv);
        if (right != null) {
            right.setOnClickListener(listener);
        }
    }
}
