/*
 * Two-page hall of fame screen at route "/rank/showFlowerHall", built on a data-bound MVVM base
 * activity. initUI attaches a ViewPagerAdapter to the view pager and tab strip, sets up the system
 * bars, opens the page that showFlowerHall names and reports tab selections. initViewObservable
 * hands this activity to the binding.
 */
package com.zalvotec.who.nativegame.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.databinding.ActivityFramHallBinding;
import com.zalvotec.who.nativegame.fragment.DayKingFragment;
import com.zalvotec.who.nativegame.fragment.WeekKingFragment;

import unnamed.TrackEventReporter;
import kotlin.jvm.JvmField;
import unnamed.LoadingStateManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.SystemBarUtil;

@Route(path = "/rank/showFlowerHall")
public final class FameHallActivity extends BaseMvvmActivity<ActivityFramHallBinding, CommonViewModel> {

    @Nullable
    private ViewPagerAdapter adapter;

    /**
     * Initial page index from the router. 0 or 1 picks a page, and 2 or more keeps the pager's
     * default page.
     */
    @JvmField
    @Autowired
    public int showFlowerHall;

    @Nullable
    public final ViewPagerAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(@Nullable ViewPagerAdapter viewPagerAdapter) {
        this.adapter = viewPagerAdapter;
    }

    public final void helpClick() {

    }

    public final void backClick() {
        finish();
    }

    @Override
    public void initSkin() {

    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    @Nullable
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public int initContentView(@Nullable Bundle bundle) {
        return R.layout.activity_fram_hall;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initUI() {
        super.initUI();
        // The adapter is built with the support fragment manager, which then owns the page
        // fragments.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, getSupportFragmentManager());
        this.adapter = viewPagerAdapter;
        this.binding.viewpager.setAdapter(viewPagerAdapter);
        this.binding.tabLayout.setViewPager(this.binding.viewpager);
        SystemBarUtil.setStatusBarTransparent(this, false);
        SystemBarUtil.applyListPaddingDefault(this, this.binding.rootLayout);
        // The guard matches the adapter's two pages. Example: 1 opens the WeekKing page, while 5
        // leaves the pager on its default page.
        if (this.showFlowerHall < 2) {
            this.binding.viewpager.setCurrentItem(this.showFlowerHall);
        }
        // The first tab reports "banner_huashen" and every other tab reports "banner_huasheng",
        // both under module "rank".
        this.binding.tabLayout.setOnTabSelectedListener(i ->
                TrackEventReporter.reportModuleClick("rank", i == 0 ? "banner_huashen" : "banner_huasheng", "rank_huashen"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        this.binding.setActivity(this);
    }

    /**
     * Fixed two-page adapter. Behavior 1 is FragmentStatePagerAdapter's
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed.
     */
    public static final class ViewPagerAdapter extends FragmentStatePagerAdapter {
        @NotNull
        private final Context context;
        @NotNull
        private final String source = "";

        @Override
        public int getCount() {
            return 2;
        }

        public ViewPagerAdapter(@NotNull Context context2, @Nullable FragmentManager fragmentManager) {
            super(fragmentManager, 1);
            this.context = context2;
        }

        @Override
        @NotNull
        public Fragment getItem(int i) {
            // Index 0 gives DayKingFragment and 1 gives WeekKingFragment; any other index also
            // falls back to DayKingFragment.
            if (i != 0) {
                if (i != 1) {
                    return DayKingFragment.FACTORY.newInstance(source);
                }
                return WeekKingFragment.FACTORY.newInstance(source);
            }
            return DayKingFragment.FACTORY.newInstance(source);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int i) {
            // Index 0 gets the first title and every other index gets the second.
            if (i == 0) {
                return "花神名人堂";
            }
            return "花圣名人堂";
        }
    }
}
