/*
 * Bottom-sheet dialog that shows a paged grid of tease expressions aimed at one user, along with
 * that user's avatar, name and a live click counter. newInstance stores the expression data and
 * user in fields, and onCreateView then binds the views, builds the pager and applies the skin.
 * EmojiViewPagerAdapter cuts the tease list into slices of PAGE_SIZE and hands each slice to an
 * AudioExpressionListFragment. It also passes countListener along, so a click on any page updates
 * clickCountTv here. On each resume the sheet height is reset to the screen height divided by 2.5.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.expression;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.widget.CirclePageIndicator;
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.adapter.AudioExpressionAdapter;
import com.zalvotec.who.voiceroom.bean.AudioRoomExpression;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.SkinManager;
import unnamed.ViewAnimator;
import unnamed.ViewSizeUtils;

/**
 * 语音房间表情互动
 */
public class AudioExpressionFragment extends BaseBottomSheetDialogFragment {
    public ViewPager viewPager;
    public CirclePageIndicator pageIndicator;//分页圆点指示器
    public EmojiViewPagerAdapter pagerAdapter;
    public ImageView avatarView;
    public TextView receiveNameTv;
    public TextView clickCountTv;
    public View rootView;
    /**
     * Captured in onCreateView and read in onResume to size the sheet.
     */
    public int screenHeight;
    /**
     * Set by newInstance and read by setupContent and the pager adapter, none of which check it
     * for null except the indicator colour step.
     */
    public AudioRoomExpression expression;
    public UserInfo userInfo;

    public final static int PAGE_SIZE = 8;//每页显示8个
    //计数变化时显示 +count 并播放动画
    public AudioExpressionAdapter.TeaseCountListener countListener = new AudioExpressionAdapter.TeaseCountListener() {
        @Override
        public void onCountChanged(int count) {
            // Updates can arrive after the dialog is detached, and getResources needs an attached
            // context, so those calls are dropped.
            if (!isAdded() || getContext() == null) {
                return;
            }
            if (clickCountTv != null) {
                clickCountTv.setText("+" + count);
                clickCountTv.setTextColor(getResources().getColor(R.color.color_FFFF4750));
                clickCountTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ViewAnimator.throbRepeat(clickCountTv,300, 1).start();
            }
        }
    };

    /**
     * All lookups use the voiceroom R class, unlike the color lookup above, which uses the
     * business base R.
     */
    private void bindView(View v) {
        viewPager = (ViewPager) v.findViewById(com.zalvotec.who.voiceroom.R.id.audio_emoji_viewPager);
        pageIndicator = (CirclePageIndicator) v.findViewById(com.zalvotec.who.voiceroom.R.id.audio_emoji_page_indicator);
        avatarView = (ImageView) v.findViewById(com.zalvotec.who.voiceroom.R.id.icon);
        receiveNameTv = (TextView) v.findViewById(com.zalvotec.who.voiceroom.R.id.receive_name);
        clickCountTv = (TextView) v.findViewById(com.zalvotec.who.voiceroom.R.id.click_count_tv);
    }

    private void initSkin(View view) {
        SkinManager.getInstance().applySkin(view);
    }

    /**
     * setupContent dereferences userInfo without a null check, so userInfo must be non-null before
     * the view is created.
     */
    public static AudioExpressionFragment newInstance(AudioRoomExpression expressions,UserInfo userInfo) {
        AudioExpressionFragment f = new AudioExpressionFragment();
        f.expression = expressions;
        f.userInfo = userInfo;
        return f;
    }


    /**
     * Must run after bindView, because it writes into the bound views. The pager uses the child
     * fragment manager so that page fragments belong to this dialog.
     */
    public void setupContent() {
        pagerAdapter = new EmojiViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);
        // Hard-coded 8 matches PAGE_SIZE; with at most one page the dots are painted white. A null
        // expression skips this, and a null tease list counts as one page.
        if (expression != null && (expression.getTease() == null || expression.getTease().size() <= 8)) {//不超过一页时，指示器设为白色
            pageIndicator.setFillColor(0xFFFFFFFF);
            pageIndicator.setStrokeColor(0xFFFFFFFF);
        }
        ImageLoader.loadUrlWithFallback(getContext(), userInfo.avatarUrl, avatarView);

        receiveNameTv.setText(userInfo.name);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound first, setupContent then fills them, and the skin is applied last so it
        // covers views that are already populated.
        rootView = inflater.inflate(com.zalvotec.who.voiceroom.R.layout.audio_expreesion_fragment_layout, null, false);
        bindView(rootView);
        screenHeight = DensityUtils.getScreenHeight(getActivity());
        setupContent();
        initSkin(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the adapter reference is dropped, because the next onCreateView builds a fresh one.
        pagerAdapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps full width and sets the height to screenHeight / 2.5, so a 2000 px screen gives an
        // 800 px sheet.
        ViewSizeUtils.setViewSize(rootView, getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight / 2.5f));
    }

    /**
     * Page fragments are created on demand through getItem, and FragmentStatePagerAdapter saves
     * and removes pages that are off screen.
     */
    public class EmojiViewPagerAdapter extends FragmentStatePagerAdapter {

        public EmojiViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }


        /**
         * Returns a new list holding one page's slice. With 19 items, page 2 starts at 2 * 8 = 16
         * and holds indices 16 to 18. A null or empty list gives an empty slice.
         */
        public final ArrayList<AudioRoomExpression.TeaseBean> getPageItems(int position) {
            List<AudioRoomExpression.TeaseBean> allExpressionList = expression.getTease();
            ArrayList<AudioRoomExpression.TeaseBean> needShowTeaseBeans = new ArrayList<>();
            if (allExpressionList == null || allExpressionList.size() <= 0) {
                return needShowTeaseBeans;
            }
            int from = position * PAGE_SIZE;
            for (int i = from; i < from + PAGE_SIZE; i++) {
                // Stops at the end of the list, so the last page can be partial.
                if (i > allExpressionList.size() - 1) {
                    break;
                }
                needShowTeaseBeans.add(allExpressionList.get(i));
            }
            return needShowTeaseBeans;
        }

        @Override
        public int getCount() {
            // An exact multiple gives size / PAGE_SIZE pages, so 16 items make 2 pages. Any other
            // count gets one extra page for the remainder, so 19 items make 19 / 8 + 1 = 3 pages.
            if (expression.getTease() != null && expression.getTease().size() > 0 && expression.getTease().size() % PAGE_SIZE == 0) {
                return expression.getTease().size() / PAGE_SIZE;
            }
            // An empty or null list still yields one empty page, so the pager is never blank.
            return expression.getTease() == null ? 1 : expression.getTease().size() / PAGE_SIZE + 1;
        }

        @Override
        public Fragment getItem(int i) {
            // Every page receives the same countListener, so taps on any page drive this dialog's
            // counter.
            return AudioExpressionListFragment.newInstance(getPageItems(i), countListener);
        }
    }
}
