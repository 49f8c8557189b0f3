/*
 * Shows a user's badges as a three-column grid and lets the viewer claim, wear, redeem or change
 * the visibility of badges. bindHonorData flattens the view model's honor data into the shared
 * items list: an optional owner row, then each group header followed by its honors. setupAdapter
 * hands that list to BadgeAdapter once and later refreshes it in place. Dialog clicks go through
 * OnDialogViewClick and handleHonorClick to view model calls, whose LiveData results update
 * resultChanged, displayType and the loading dialog. userId is resolved in initParam before
 * initData loads, and resultChanged decides whether finish or back sets the result code -1
 * (Activity.RESULT_OK).
 */
package com.zalvotec.who.user.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.psm.user.bean.HonorsBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.R;
import com.zalvotec.sdk.ui.dialog.ListDialogFragment;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;
import com.zalvotec.who.user.adapter.BadgeAdapter;
import com.zalvotec.who.user.bean.HonorData;
import com.zalvotec.who.user.databinding.ActivityBadgeBinding;
import com.zalvotec.who.user.dialog.BadgeDialogFragment;
import com.zalvotec.who.user.viewmodel.BadgeModel;
import com.zalvotec.who.user.widget.TopSmoothScroller;

import java.util.ArrayList;
import java.util.List;

import unnamed.OfflineViewState;
import unnamed.LazyInflateViewHolder;
import unnamed.UserBindingVariables;
import unnamed.DensityUtils;
import unnamed.DialogBuilder;
import unnamed.EmptyViewState;
import unnamed.DialogViewClickListener;
import unnamed.DialogItemClickListener;
import unnamed.LoaderBinder;
import unnamed.LoadingDialogManager;
import unnamed.LoadingStateManager;
import unnamed.OnLoaderCreatedListener;
import com.zalvotec.common.util.WeakHandler;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatisticsTracker;
import unnamed.StatusBarHelper;
import unnamed.UserSession;

@Route(path = "/welfare/honor")
public class BadgeActivity extends BaseMvvmActivity<ActivityBadgeBinding, BadgeModel> implements DialogViewClickListener {

    /**
     * Fallback Intent extra key that initParam reads when the router injector did not fill userId
     * from "uid".
     */
    public static final String USER_ID_KEY = "user_id";
    /**
     * Id of the user whose badges are shown; taken from the "uid" extra, else from USER_ID_KEY,
     * else from the session user.
     */
    @Autowired
    public String userId;

    public BadgeAdapter adapter;
    /**
     * Flattened grid rows: index 0 may be the owner, then group headers, each followed by its
     * honors. The list is cleared and refilled on each load rather than replaced.
     */
    public List<Object> items;
    /**
     * True when the last load had no owner row, which lowers the row count needed to treat the
     * wall as non-empty.
     */
    public boolean hasNoOwner;
    /**
     * Holds the honor id set by a redemption; the next adapter refresh clears it and scrolls
     * again.
     */
    public String selectedHonorId;
    /**
     * Mirrors the view model's prize-redeemed flag and is read by finish and onBackPressed.
     */
    public boolean resultChanged = false;

    public GridLayoutManager layoutManager;
    /**
     * True when userId is the session user; passed to the adapter for badge counts and to the
     * badge dialog as the owner flag.
     */
    public boolean isSelf = false;
    public int scrollTarget = 0;
    /**
     * Runs the delayed first scroll; onDestroy clears its callbacks.
     */
    public WeakHandler handler = new WeakHandler();
    public int displayType = 0; // 0 公开 1 自己可见
    /**
     * The two visibility options, built on first use and reused for later dialogs.
     */
    public ArrayList<HideOption> hideOptions;

    @Override
    public BadgeModel initViewModel() {
        return ViewModelProviders.of(this).get(BadgeModel.class);
    }

    @Override
    public int initVariableId() {
        return UserBindingVariables.badgeViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (TextUtils.isEmpty(userId)) {
            userId = getIntentStringExtra(USER_ID_KEY);
        }
        // With neither extra present, the wall falls back to the viewer's own badges.
        if (TextUtils.isEmpty(userId)) {
            userId = UserSession.getUserId();
        }
        // Evaluated after the fallbacks, so an id filled from the session makes isSelf true.
        isSelf = TextUtils.equals(userId, UserSession.getUserId());
    }

    @Override
    public void finish() {
        // Reports a redemption to the caller; with no redemption, no result is set here.
        if (resultChanged) {
            setResult(-1);
        }
        super.finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.zalvotec.who.user.R.layout.activity_badge;
    }

    @Override
    public void initData() {
        super.initData();
        // Shows a loader state before this first load, which passes false; the retry listeners in
        // initLoading pass true instead.
        loaderManager.showState(1);
        viewModel.loadHonors(false, userId);
    }

    /**
     * Returns the position of the first honor whose status is 2, the status that handleHonorClick
     * redeems. It returns 0 (the top) when items is null or no honor matches. E.g. [owner, header,
     * honor(status 1), honor(status 2)] gives 3.
     */
    public final int findSelectedHonorIndex() {
        if (items == null) return 0;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item != null && item instanceof HonorsBean && ((HonorsBean) item).getStatus() == 2) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void initViewObservable() {
        viewModel.getHonorData().observe(this, new Observer<HonorData>() {
            @Override
            public void onChanged(@Nullable HonorData honorData) {
                bindHonorData(honorData);

                // Counts rows beyond the header rows. With an owner, the owner plus one header
                // make 2, so more than 2 rows are needed; without an owner, more than 1. E.g.
                // owner + header + one honor = 3 rows, so the empty view is dismissed.
                if (items != null && ((hasNoOwner) ? (items.size() > 1) : (items.size() > 2))) {
                    getEmptyManager().dismiss();
                } else if (isOwnerOnlyHidden()) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    getEmptyManager().setParent(binding.contentLayout);
                    getEmptyManager().setIconAndText(getResources().getDrawable(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_notification),
                            getResources().getString(com.zalvotec.who.user.R.string.str_other_have_hide));
                    getEmptyManager().show(99);
                } else {
                    // Clears the rows so the grid behind the empty view shows nothing;
                    // bindHonorData has just created items, so it is not null here.
                    if (!items.isEmpty()) items.clear();
                    getEmptyManager().setParent(binding.frameLayout);
                    getEmptyManager().setIconAndText(getResources().getDrawable(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_notification),
                            getResources().getString(com.zalvotec.who.user.R.string.str_badge_tips2));
                    getEmptyManager().show(99);
                }

                // Runs after the empty-state choice so the adapter gets the final list, including
                // a cleared one.
                setupAdapter();
            }
        });
        viewModel.getPrizeRedeemed().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                resultChanged = data;
            }
        });

        viewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    LoadingDialogManager.getInstance().show(BadgeActivity.this, "", 10000L);
                } else {
                    LoadingDialogManager.getInstance().dismiss();
                }
            }
        });

        viewModel.privacyState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dismissLoading();
                // Only 0 and 1 update displayType and the hide text; any other value just closes
                // the loading that showHideOptionDialog started.
                if (integer == 0 || integer == 1) {
                    displayType = integer;
                    refreshHideText();
                }
            }
        });

    }

    /**
     * Rebuilds items for one load. If there is an owner, it goes first and its display type
     * becomes displayType. Each group's header is followed by its honors. Every honor gets its
     * group's type, and as titleCount the list size just after its header was added, which is the
     * header's position plus one. E.g. owner at 0 and header at 1: that header's honors get 2 and
     * sit at positions 2, 3 and so on.
     */
    public final void bindHonorData(HonorData honorData) {
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }

        if (honorData.getOwner() != null) {
            items.add(honorData.getOwner());
            hasNoOwner = false;
            displayType = honorData.getOwner().getDisplayType();
        } else {
            hasNoOwner = true;
        }

        for (HonorData.HonorGroupsBean group : honorData.getHonorGroups()) {
            // Only type-1 groups get hide text: empty for other viewers, otherwise the public or
            // self-only string chosen by displayType.
            if (group.getType() == 1) {
                if (!UserInfoSPManager.getInstance().isCurrentUser(userId)) {
                    // 其他人看自己, 显示为空
                    group.setHideText("");
                } else {
                    if (displayType == 0) {
                        group.setHideText(getString(com.zalvotec.who.user.R.string.str_badge_hide));
                    } else {
                        group.setHideText(getString(com.zalvotec.who.user.R.string.str_badge_hide_only_self));
                    }
                }
            }
            items.add(group);
            // 还要加上这个同类型勋章的数量
            int headerIndex = items.size();
            for (int i = 0; i < group.getHonors().size(); i++) {
                HonorsBean honorsBean = group.getHonors().get(i);
                // The same value goes to every honor in the group; e.g. three honors after a
                // header at index 4 all get 5.
                honorsBean.setTitleCount(headerIndex);
                honorsBean.setType(group.getType());
                items.add(honorsBean);
            }
        }
    }

    /**
     * On the first call it builds the grid, the span lookup and the listeners; later calls only
     * notify the existing adapter about the refilled items. Both paths then refresh the owner
     * row's name from the remark cache.
     */
    public final void setupAdapter() {
        if (adapter == null) {
            adapter = new BadgeAdapter(this);
            adapter.setShowBadgeCount(isSelf);
            layoutManager = new GridLayoutManager(this, 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Positions beyond items fall back to a single column.
                    if (position >= items.size()) {
                        return 1;
                    }
                    // Group headers and the owner row span all 3 columns, and each honor takes
                    // one, so three honors share a row.
                    if (items.get(position) instanceof HonorData.HonorGroupsBean) {
                        return 3;
                    } else if (items.get(position) instanceof HonorData.OwnerBean) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
            adapter.addFirstDataSet(items);
            // 关闭默认的layout
            adapter.setCloseDefaultGridLayoutManager(true);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setAdapter(adapter);
            adapter.setItemListener(new BadgeAdapter.ItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Honor tiles open the badge dialog at the top, offset by 80 dp converted to
                    // pixels through the screen density.
                    if (o instanceof HonorsBean) {
                        BadgeDialogFragment.builder(BadgeActivity.this, getSupportFragmentManager())
                                .setGravity(Gravity.TOP)
                                .setWindowAttributesY((int) (DensityUtils.getDensity(BadgeActivity.this) * 80))
                                .setOwner(isSelf)
                                .setHonor((HonorsBean) o)
                                .show();
                    } else {
                        // This local copies the field. The owner row opens the viewed user's
                        // profile.
                        String userId = BadgeActivity.this.userId;
                        if (!TextUtils.isEmpty(userId)) {
                            ARouter.getInstance().build("/user/showUserDetail")
                                    .withString("uid", userId)
                                    .navigation(BadgeActivity.this, 1000);
                        }
                    }
                }
            });
            adapter.setGroupListener(new BadgeAdapter.GroupClickListener() {
                @Override
                public void onGroupClick(HonorData.HonorGroupsBean bean, int position) {
                    // The header arrow points up while the dialog is open; the dialog's dismiss
                    // listener turns it back down.
                    showHideOptionDialog(bean, position);
                    // 让箭头朝上
                    bean.setArrowUp(true);
                    adapter.notifyItemChanged(position);
                    StatisticsTracker.trackBadgeWallHideClick();
                }
            });
            // On first display, scrolls to the first status-2 honor after the 800 ms delay in
            // scrollAfterLoad.
            scrollAfterLoad(true);
        } else {
            adapter.notifyDataSetChanged();
            // Only a refresh that follows a redemption scrolls, at once; clearing the marker keeps
            // ordinary reloads from scrolling.
            if (!TextUtils.isEmpty(selectedHonorId)) {
                selectedHonorId = "";
                scrollAfterLoad(false);
            }
        }
        // 更新头像备注
        if (items.size() > 0 && items.get(0) != null && items.get(0) instanceof HonorData.OwnerBean) {
            // 备注
            final HonorData.OwnerBean ownerBean = (HonorData.OwnerBean) items.get(0);
            // Looks up a remark for userId, passing the owner's current name; the callback writes
            // the remark into the row at index 0 and redraws only that row.
            RemarkDWManager.getInstance().get(userId, ownerBean.getName(), new DWCallBack<RemarkDWDataResult>() {
                @Override
                public void callBack(RemarkDWDataResult remarkDWDataResult) {
                    ((HonorData.OwnerBean) items.get(0)).setName(remarkDWDataResult.remark);
                    adapter.notifyItemChanged(0);
                }
            });
        }
    }

    public final boolean hasEnoughLevel() {
        // The stored level is parsed with Integer.parseInt, so a non-numeric level throws
        // NumberFormatException.
        return Integer.parseInt(UserInfoSPManager.getInstance().getLevel()) >= 90;
    }

    /**
     * With useDelay true, the scroll is posted 800 ms later on handler, so onDestroy can cancel
     * it; otherwise it runs at once.
     */
    public final void scrollAfterLoad(boolean useDelay) {
        if (useDelay) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollToSelectedHonor();
                }
            }, 800L);
        } else {
            scrollToSelectedHonor();
        }
    }

    public final void scrollToSelectedHonor() {
        // Needs layoutManager, which only the first setupAdapter call creates; does nothing when
        // items is empty.
        if (binding.recyclerView != null && items.size() > 0) {
            scrollTarget = findSelectedHonorIndex();
            TopSmoothScroller smoothScroller = new TopSmoothScroller(this);
            smoothScroller.setTargetPosition(scrollTarget);
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }

    @Override
    public void OnDialogViewClick(View view, Bundle arguments) {
        // Handles the badge dialog's get button. The honor arrives as the serializable "honor"
        // argument; if it is missing, a remote log is written and nothing else happens.
        if (view.getId() == com.zalvotec.who.user.R.id.get_badge_btn) {
            final HonorsBean bean = (HonorsBean) arguments.getSerializable("honor");
            if (bean == null) {
                WBLogger.Remote.logCustom(2, "badge", "HonorsBean is null", Policy.POLICY_MIDDLE);
                return;
            }
            // 是否需要佩戴
            if (bean.getType() == 1 && displayType == 1) {
                // A type-1 badge on a self-only wall first asks for confirmation; the positive
                // button then runs the same handleHonorClick as the direct path.
                DialogBuilder.with(this, getSupportFragmentManager())
                        .setTitle(getString(com.zalvotec.who.user.R.string.str_badge_title_wear))
                        .setMessage(getString(com.zalvotec.who.user.R.string.str_badge_content_wear))
                        .setPositiveText(getString(com.zalvotec.who.user.R.string.str_badge_wear))
                        .setButtonListeners(null, new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int button) {
                                handleHonorClick(bean);
                            }
                        })
                        .show();
            } else {
                handleHonorClick(bean);
            }
        }
    }

    /**
     * Status 3 sends claimReward with the opposite of the worn flag: takeOnStatus 1 sends 0, and
     * any other value sends 1. Status 2 redeems the prize and stores its id so the next refresh
     * scrolls back to it. Any other status does nothing.
     */
    public final void handleHonorClick(HonorsBean bean) {
        switch (bean.getStatus()) {
            case 3:
                if (bean.getTakeOnStatus() == 1) {
                    viewModel.claimReward(bean.getHonorId(), 0, userId);
                } else {
                    viewModel.claimReward(bean.getHonorId(), 1, userId);
                }
                break;
            case 2:
                selectedHonorId = bean.getHonorId() + "";
                viewModel.redeemPrize(bean, userId);
                break;
            default:
                break;
        }
    }

    public final void resetState() {
    }

    @Override
    public void initSkin() {
        // Registers for skin changes; onDestroy unregisters.
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    private void setActionBar() {
        setNavigationClickListener(this);
        setToolbarBackgroundColor(getResources().getColor(R.color.transparent));
        setTitle(com.zalvotec.who.user.R.string.m_user_title_badge_wall);
    }

    @Override
    public LoadingStateManager initLoading() {
        // Both the offline retry and the error retry reload with the forced flag set to true.
        loaderManager = LoadingStateManager.wrap(binding.frameLayout)
                .setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
                    @Override
                    public void onLoaderCreated(@NonNull LazyInflateViewHolder viewHolder) {
                        LoaderBinder.bind(viewHolder, new OfflineViewState.RetryListener() {
                            @Override
                            public void onRetry() {
                                viewModel.loadHonors(true, userId);
                            }
                        }, new EmptyViewState.ErrorRetryListener() {
                            @Override
                            public void onRetry() {
                                viewModel.loadHonors(true, userId);
                            }
                        });
                    }
                });
        return loaderManager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injects before super.onCreate, so userId already holds the "uid" extra when the base
        // setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The default parent for the empty view; the honor-data observer may move it into
        // contentLayout.
        if (binding.frameLayout != null) {
            getEmptyManager().setParent(binding.frameLayout);
        }
        initializeToolbar();
        configTheme();
        setActionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
        // Drops the pending delayed scroll so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public final boolean isOwnerOnlyHidden() {
        // True only when the viewed user is not the current one and that user's wall is self-only
        // (displayType 1).
        return !UserInfoSPManager.getInstance().isCurrentUser(userId) && displayType == 1;
    }


    /**
     * Shows the two visibility choices: type 0 with the hide text, and type 1, whose row shows the
     * self-only layout instead of text. Picking one closes the dialog. Only a choice that differs
     * from displayType shows loading and asks the view model to change visibility; the
     * privacyState observer then updates displayType. Dismissing the dialog turns the header arrow
     * back down.
     */
    public final void showHideOptionDialog(HonorData.HonorGroupsBean bean, int position) {
        HideOptionAdapter adapter = new HideOptionAdapter();
        if (hideOptions == null) {
            hideOptions = new ArrayList<>();
            HideOption option = new HideOption();
            option.text = getString(com.zalvotec.who.user.R.string.str_badge_hide);
            hideOptions.add(option);
            option = new HideOption();
            option.type = 1;
            hideOptions.add(option);
        }
        ListDialogFragment.Builder builder = ListDialogFragment.<HideOption, HideOptionAdapter>createBuilder(this, getSupportFragmentManager())
                .setShowCancel(true)
                .setShowTitleLayout(false)
                .setAdapter(adapter)
                .setItemClickListener(new DialogItemClickListener<HideOption>() {
                    @Override
                    public void onItemClick(BaseDialogFragment fragment, int position, HideOption data) {
                        fragment.dismissAllowingStateLoss();
                        // Only the self-only choice is tracked.
                        if (data.type == 1) {
                            StatisticsTracker.trackBadgeWallOnlyMeClick();
                        }
                        if (displayType != data.type) {
                            showLoading();
                            viewModel.setHonorVisibility(data.type, userId);
                        }
                    }
                })
                .setData(hideOptions)
                .setShowTitleLayout(false)
                .setClickDismiss(false);
        builder.setDismissListener(new BaseDialogFragment.DismissListener() {
            @Override
            public void onDismiss(BaseDialogFragment dialog) {
                bean.setArrowUp(false);
                // Written with BadgeActivity.this because the local HideOptionAdapter variable
                // named adapter hides the field.
                BadgeActivity.this.adapter.notifyItemChanged(position);
            }
        }).show();
    }

    /**
     * type defaults to 0, so the first option needs no assignment.
     */
    public class HideOption {
        public int type; // 1 自己可见 0 全部可见
        public String text;
    }

    /**
     * Sets the hide text of the first type-1 group header to match displayType and redraws only
     * that row, stopping at the first match.
     */
    public final void refreshHideText() {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // 更新text
            if (i < size && items.get(i) != null && items.get(i) instanceof HonorData.HonorGroupsBean) {
                HonorData.HonorGroupsBean bean = (HonorData.HonorGroupsBean) items.get(i);
                if (bean.getType() == 1) {
                    if (displayType == 0)
                        bean.setHideText(getString(com.zalvotec.who.user.R.string.str_badge_hide));
                    else
                        bean.setHideText(getString(com.zalvotec.who.user.R.string.str_badge_hide_only_self));
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Image span that adds horizontal padding around its drawable and centers it on the text line.
     */
    public class PaddedImageSpan extends ImageSpan {
        public int leftPadding;
        public int rightPadding;

        public PaddedImageSpan(Drawable drawable) {
            this(drawable, 0, 0);
        }

        public PaddedImageSpan(Drawable drawable, int left, int right) {
            super(drawable);
            this.leftPadding = left;
            this.rightPadding = right;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            float xx = leftPadding + x;
            // Centers the image on the line's middle, (y+descent + y+ascent)/2, with the
            // drawable's bounds taken from 0. E.g. y=100, ascent=-40, descent=10, bounds bottom
            // 30: (110+60-30)/2 = 70, so the image spans 70 to 100 around the middle at 85.
            int transY = (y + fm.descent + y + fm.ascent - b.getBounds().bottom) / 2;
            canvas.save();
            canvas.translate(xx, transY);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // The reported width includes both paddings: the drawing shifts right by the left
            // padding, and the right padding leaves a gap before the next text.
            return super.getSize(paint, text, start, end, fm) + leftPadding + rightPadding;
        }
    }

    @Override
    public void onBackPressed() {
        // Same result rule as finish, applied before the default back handling.
        if (resultChanged) {
            setResult(-1);
        }
        super.onBackPressed();
    }

    /**
     * Type 1 shows the self-only layout and hides the name; other types do the reverse.
     * isHighlighted returns false, so titles take the skin's text_t4_color, and a color of 0
     * leaves the layout's own color in place.
     */
    public static class HideOptionAdapter extends BaseListAdapter<HideOption> {

        public CharSequence getSubtitle(HideOption data) {
            return null;
        }

        @Override
        public int getLayoutRes() {
            return com.zalvotec.who.user.R.layout.item_dialog_hide_badge;
        }

        @Override
        public void bindItem(BaseViewHolder holder, int position, HideOption data) {
            if (data.type == 1) {
                holder.getView(com.zalvotec.who.user.R.id.layout_only_self).setVisibility(View.VISIBLE);
                holder.getView(com.zalvotec.who.user.R.id.item_name).setVisibility(View.GONE);
            } else {
                holder.getView(com.zalvotec.who.user.R.id.layout_only_self).setVisibility(View.GONE);
                holder.getView(com.zalvotec.who.user.R.id.item_name).setVisibility(View.VISIBLE);
            }
            TextView title = (TextView) holder.getView(com.zalvotec.who.user.R.id.item_name);
            ImageView icon = (ImageView) holder.getView(com.zalvotec.core.gameinvite.R.id.icon_iv);
            title.setText(data.text);
            if (isHighlighted(position, data)) {
                int color = getHighlightTextColor(holder, data);
                if (color != 0) title.setTextColor(color);
            } else {
                int color = getDefaultTextColor(holder, data);
                if (color != 0) title.setTextColor(color);
            }
            bindIcon(icon, data);
            // Reapplies the skin to the self-only layout on every bind.
            SkinManager.getInstance().applySkin(holder.getView(com.zalvotec.who.user.R.id.layout_only_self));
        }

        public boolean isHighlighted(int position, HideOption data) {
            return false;
        }

        public int getDefaultTextColor(BaseViewHolder holder, HideOption data) {
            return SkinManager.getInstance().getResourceManager().getColor("text_t4_color");
        }

        public int getHighlightTextColor(BaseViewHolder holder, HideOption data) {
            return Color.parseColor("#21DB9E");
        }

        public void bindIcon(ImageView iconImageView, HideOption data) {
        }
    }
}
