/*
 * Screen at route "/deul/showCenter" that hosts one BattleGameCenterFragment in R.id.frame_layout.
 * onCreate sets the layout, fills tabIndex from the intent through ARouter, then attaches the
 * fragment, applies the theme, reports the entry with code 1205 and styles the status bar.
 * Injection must come before init(), because the fragment is built with tabIndex.
 */
package com.zalvotec.who.nativegame.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.fragment.BattleGameCenterFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GameStatReporter;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.StatusBarHelper;

@Route(path = "/deul/showCenter")
public final class BattleGameCenterActivity extends BaseActivity {
    /**
     * Fragment tag used both to find an existing fragment and to add a new one, so the two must
     * match.
     */
    @NotNull
    public static final String TAG = "BattleGameCenterFragment";
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private BattleGameCenterFragment battleGameCenterFragment;

    /**
     * Set from the "tabIndex" extra by the generated injector; it stays 0 when the extra is
     * absent.
     */
    @JvmField
    @Autowired
    public int tabIndex;

    /**
     * Reuses a fragment that the manager already holds under TAG, for example one restored after
     * recreation, and adds a new one only when none exists. The field is set only by the lookup,
     * so it stays null when a fresh fragment is added.
     */
    private final void init() {
        battleGameCenterFragment = (BattleGameCenterFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        if (battleGameCenterFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            BattleGameCenterFragment companion = BattleGameCenterFragment.newInstance(tabIndex, true);
            FragmentTransaction commitAllowingStateLoss = transaction.add(R.id.frame_layout, companion, TAG);
            // commitAllowingStateLoss lets the add go through even after state is saved; the cost
            // is that the transaction can be lost on restore.
            commitAllowingStateLoss.commitAllowingStateLoss();
        }
    }

    @Nullable
    public final BattleGameCenterFragment getBattleGameCenterFragment() {
        return this.battleGameCenterFragment;
    }

    public final void setBattleGameCenterFragment(@Nullable BattleGameCenterFragment battleGameCenterFragment) {
        this.battleGameCenterFragment = battleGameCenterFragment;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_battle_game_center);
        // This must run before init(), or the fragment is created with the default tabIndex of 0.
        ARouter.getInstance().inject(this);
        init();
        configTheme();
        GameStatReporter.reportEnterGameCenter(this, 1205);
        StatusBarHelper.applyTheme(this, true);
    }

    /**
     * Holds no members and is reached only through the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
