/*
 * Activity opened through the route "/rank/enter" that hosts one RankFragment inside
 * R.id.container. onCreate sets the layout, has ARouter fill rankType, rankSubType and source from
 * the launching Intent, builds the fragment from those three values, and then applies the system
 * bar styling. The fragment is looked up by its tag before one is created, so a recreated activity
 * reuses the restored fragment. The companion holds only the TAG constant, whose value matches the
 * tag used in initView.
 */
package com.zalvotec.who.nativegame.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.fragment.RankFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StatusBarHelper;
import unnamed.SystemBarUtil;

@Route(path = "/rank/enter")
public final class RankActivity extends BaseActivity {
    @NonNull
    public static final String TAG = "RankFragment";
    @NonNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    @Autowired
    @FieldAnnotation
    public int rankType;
    /**
     * Stays -1 when the Intent carries no "rankSubType" extra.
     */
    @Autowired
    @FieldAnnotation
    public int rankSubType = -1;
    /**
     * Stays "" when "source" is absent or stored as null.
     */
    @Autowired
    @FieldAnnotation
    public @NonNull String source = "";
    @Nullable
    private RankFragment rankFragment;

    private final void initView() {
        // After recreation the fragment manager restores the earlier fragment under this tag, so a
        // new one is added only when the lookup finds none, which avoids stacking two copies.
        this.rankFragment = (RankFragment)this.getSupportFragmentManager().findFragmentByTag("RankFragment");
        if (this.rankFragment == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
            // The add is allowed to commit even after the activity's state has been saved, and
            // that transaction may then be lost on restore.
            transaction.add(R.id.container, RankFragment.newInstance(this.rankType, this.rankSubType, this.source, true), "RankFragment").commitAllowingStateLoss();
        }

    }

    @Override
    public void configTheme() {
        SystemBarUtil.setStatusBarTransparent(this, false);
        SystemBarUtil.disableFitsSystemWindows(this);
        StatusBarHelper.applyDefaultNavigationBar(this);
    }

    @Nullable
    public final RankFragment getRankFragment() {
        return this.rankFragment;
    }

    public final void setRankFragment(@Nullable RankFragment rankFragment) {
        this.rankFragment = rankFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_rank);
        // Injection must run before initView, because initView passes the three fields straight to
        // RankFragment.newInstance; in the other order the fragment would get 0, -1 and "".
        ARouter.getInstance().inject(this);
        this.initView();
        this.configTheme();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
