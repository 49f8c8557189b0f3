/*
 * Shows a bottom dialog for sending a customizable gift, where the user picks a skin, a receiver
 * avatar and a signature, sees them on an SVGA preview, and sees the price and receiver rewards.
 * Factory stores the chosen item, panel args, gift info and receiver count as arguments, and
 * onCreate reads them back, closing at once if no item came through. onCreateView wires the
 * clicks, builds the pager, computes the first price and rewards, then requests the customization
 * details. Each pager callback writes one piece of shared state (skinInfo, receiverUid with
 * avatarUrl, or signature) and calls refreshAll, which rebuilds the preview, price and rewards
 * from that state. Send passes count, receiver, signature, skin id and per-copy cost to the
 * listener.
 */
package com.zalvotec.core.gift.core.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.core.gift.core.bean.custom.CustomGiftInfo;
import com.zalvotec.core.gift.core.bean.custom.CustomGiftSkinInfo;
import com.zalvotec.core.gift.core.bean.prop.GiftPopDataBean;
import com.zalvotec.core.gift.core.fragment.GiftPanelBaseDialogFragment;
import com.zalvotec.core.gift.core.fragment.SelectNumDialogFragment;
import com.zalvotec.core.gift.core.view.SelectNumPopWindow;
import com.zalvotec.core.gift.databinding.CustomGiftLayoutBinding;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

import java.util.List;

import unnamed.ServiceContainer;
import unnamed.GiftApiService;
import unnamed.BitmapTarget;
import unnamed.CustomGiftListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.SVGADynamicEntity;
import unnamed.GiftGlobalManager;
import unnamed.HttpResultCallback;
import unnamed.ImageTransition;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.SkinSelectListener;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.StringCallback;
import unnamed.StringResultListener;
import kotlin.text.StringsKt;
import rx.subscriptions.CompositeSubscription;
import unnamed.TabSelectListeners;

/**
 * 定制礼物礼物面板
 */
@SourceDebugExtension({"SMAP\nCustomGiftFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomGiftFragment.kt\ncom/wodi/core/gift/core/custom/CustomGiftFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,610:1\n1869#2,2:611\n*S KotlinDebug\n*F\n+ 1 CustomGiftFragment.kt\ncom/wodi/core/gift/core/custom/CustomGiftFragment\n*L\n312#1:611,2\n*E\n"})
public final class CustomGiftFragment extends GiftPanelBaseDialogFragment {

    // Same value that setupViewPager passes as a literal for the pager's offscreen page limit.
    public static final int PAGE_LIMIT = 3;
    @NonNull
    public static final String KEY_CHOICE_ITEM = "choiceItem";
    @NonNull
    public static final String KEY_GIFT_PANEL_ARGS = "giftPanelArgs";
    @NonNull
    public static final String KEY_GIFT_INFO_BEAN = "giftInfoBean";
    @NonNull
    public static final String KEY_RECV_COUNT = "recvCount";
    @NonNull
    public static final String TAG = "CustomGiftFragment";
    // Entry point for building a correctly argumented instance; see Factory.newInstance.
    @NonNull
    public static final Factory factory = new Factory(null);
    // Assigned in onCreateView; any access before inflation throws
    // UninitializedPropertyAccessException through the checks used throughout this class.
    public CustomGiftLayoutBinding binding;
    // Set through setListener; receives the send request and the dismiss notification.
    @Nullable
    public CustomGiftListener listener;
    @Nullable
    public GiftPanelArgs panelArgs;
    @Nullable
    public GiftInfoBean giftInfo;
    // Filled only by a successful details request; refreshDisplay and the avatar or signature
    // pricing require it to be non-null.
    @Nullable
    public CustomGiftInfo customGiftInfo;
    // The currently selected skin; when non-null its cost replaces the base cost and its reward
    // list can replace the base rewards.
    @Nullable
    public CustomGiftSkinInfo skinInfo;
    @Nullable
    public GiftInfoBean.GiftListBean choiceItem;
    // Created in setupViewPager, which must run before setupAdapterListeners and applyGiftInfo
    // touch it.
    public CustomDialogViewPagerAdapter adapter;

    // Text from the signature page; a non-empty value makes hasSignature true and adds the
    // signature cost and rewards.
    @Nullable
    public String signature;
    // A non-empty value makes hasAvatar true and adds the avatar cost and rewards.
    @Nullable
    public String avatarUrl;
    // Stays null when the picked uid matches neither a listed receiver nor the current user.
    @Nullable
    public String receiverUid;
    // Receiver multiplier for the displayed total; onCreate overwrites the default with the
    // recvCount argument, and Bundle.getInt yields 0 when that key is absent.
    public int receiveCount = 1;
    // Created lazily on the first count click by createPopWindow.
    @Nullable
    public SelectNumPopWindow numPopWindow;
    // Holds the signature text and avatar bitmap drawn into the SVGA preview; emptied at the start
    // of each refreshDisplay and in onDestroy.
    @NonNull
    public final SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
    // Configured once in setupTextPaint and used to draw the signature into the animation.
    @NonNull
    public final TextPaint textPaint = new TextPaint();
    public int sendCount = 1;
    // Per-copy unit cost from the last updateTotalPrice, not multiplied by sendCount or
    // receiveCount; this is the value handed to the send listener.
    public int totalCost;

    // Connects the three pager pages to this fragment; each callback updates its own state field
    // and then calls refreshAll so preview, price and rewards stay consistent.
    private final void setupAdapterListeners() {
        CustomDialogViewPagerAdapter skinAdapter = this.adapter;
        if (skinAdapter == null) {
            // The throw helper never returns, so the null assignment after it is never reached;
            // the same pattern repeats wherever binding or adapter is read.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            skinAdapter = null;
        }

        SkinSelectListener skinListener = new SkinSelectListener() {
            @Override
            public void onSkinSelected(int position) {
                CustomGiftInfo info = CustomGiftFragment.this.customGiftInfo;
                if (info != null) {
                    List<CustomGiftSkinInfo> skins = info.getList();
                    CustomGiftFragment fragment = CustomGiftFragment.this;
                    // If details are not loaded yet or have no skin list, skinInfo keeps its old
                    // value, but the refresh below still runs.
                    if (skins != null) {
                        // An index outside the list clears the selection; with three skins,
                        // position 3 gives null and the price falls back to the base gift cost.
                        boolean outOfRange = position < 0 || position >= skins.size();
                        CustomGiftSkinInfo selected;
                        if (!outOfRange) {
                            selected = skins.get(position);
                        } else {
                            selected = null;
                        }

                        fragment.skinInfo = selected;
                    }
                }

                CustomGiftFragment.this.refreshAll();
            }
        };
        skinAdapter.setSkinConfig(skinListener);

        CustomDialogViewPagerAdapter avatarAdapter = this.adapter;
        if (avatarAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            avatarAdapter = null;
        }

        StringCallback avatarListener = new StringCallback() {
            @Override
            public void onResult(String uid) {
                Intrinsics.checkNotNullParameter(uid, "uid");
                GiftPanelArgs args = CustomGiftFragment.this.panelArgs;
                // When a multi-receiver list exists but is empty, the single receiver is appended
                // to it so the uid search below can find that receiver. This mutates the list held
                // by panelArgs, so after the first call the list is no longer empty and nothing
                // more is added.
                if ((args != null ? args.getMultiReceiverList() : null) != null) {
                    GiftPanelArgs listArgs = CustomGiftFragment.this.panelArgs;
                    List<GiftReceiverInfo> receivers = listArgs != null ? listArgs.getMultiReceiverList() : null;
                    Intrinsics.checkNotNull(receivers);
                    if (receivers.isEmpty()) {
                        GiftPanelArgs emptyArgs = CustomGiftFragment.this.panelArgs;
                        Intrinsics.checkNotNull(emptyArgs);
                        List<GiftReceiverInfo> emptyReceivers = emptyArgs.getMultiReceiverList();
                        GiftPanelArgs receiverArgs = CustomGiftFragment.this.panelArgs;
                        Intrinsics.checkNotNull(receiverArgs);
                        emptyReceivers.add(receiverArgs.getGiftReceiverInfo());
                    }
                }

                CustomGiftFragment fragment = CustomGiftFragment.this;
                String avatar;
                // An empty uid clears both receiver and avatar, so hasAvatar turns false and the
                // avatar cost and rewards drop out.
                if (TextUtils.isEmpty(uid)) {
                    CustomGiftFragment.this.receiverUid = null;
                    avatar = "";
                } else {
                    GiftReceiverInfo matched = null;
                    GiftPanelArgs searchArgs = CustomGiftFragment.this.panelArgs;
                    List<GiftReceiverInfo> candidates;
                    if (searchArgs != null && (candidates = searchArgs.getMultiReceiverList()) != null) {
                        // The loop does not stop at the first hit, so with duplicate uids the last
                        // matching receiver supplies the avatar.
                        for (GiftReceiverInfo receiver : candidates) {
                            if (TextUtils.equals(receiver.getUid(), uid)) {
                                matched = receiver;
                            }
                        }
                    }

                    if (matched == null) {
                        // A uid missing from the list is still accepted if it is the current
                        // user's own, using that user's small avatar icon.
                        if (TextUtils.equals(uid, GiftGlobalManager.getInstance().getCurrentUid())) {
                            CustomGiftFragment.this.receiverUid = uid;
                            avatar = GiftGlobalManager.getInstance().getCurrentUserAvatarSmallIconUrl();
                        } else {
                            // Any other unknown uid is treated like an empty one and clears the
                            // receiver.
                            CustomGiftFragment.this.receiverUid = null;
                            avatar = "";
                        }
                    } else {
                        CustomGiftFragment.this.receiverUid = uid;
                        avatar = matched.getAvatarUrl();
                    }
                }

                fragment.avatarUrl = avatar;
                CustomGiftFragment.this.refreshAll();
            }
        };
        avatarAdapter.setAvatarListener(avatarListener);

        CustomDialogViewPagerAdapter signatureAdapter = this.adapter;
        if (signatureAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            signatureAdapter = null;
        }

        StringResultListener signatureListener = new StringResultListener() {
            @Override
            public void onResult(String signature) {
                Intrinsics.checkNotNullParameter(signature, "signature");
                CustomGiftFragment.this.signature = signature;
                CustomGiftFragment.this.refreshAll();
            }
        };
        signatureAdapter.setSignatureListener(signatureListener);
    }

    // Builds the per-copy cost from base or skin cost plus optional avatar and signature costs,
    // then shows it multiplied by copies and receivers. Example: base 100, skin 150, avatar 20,
    // signature 10 gives a unit cost of 150 + 20 + 10 = 180; with sendCount 2 and receiveCount 3
    // the label shows 1080. choiceItem and its cost must be non-null.
    private final void updateTotalPrice() {
        GiftInfoBean.GiftListBean item = this.choiceItem;
        Intrinsics.checkNotNull(item);
        GiftInfoBean.GiftListBean.CostBean cost = item.getCost();
        Intrinsics.checkNotNull(cost);
        int unitCost = cost.getNum();
        // A skin's cost replaces the base cost rather than adding to it.
        if (this.hasSkin()) {
            CustomGiftSkinInfo skin = this.skinInfo;
            Intrinsics.checkNotNull(skin);
            GiftInfoBean.GiftListBean.CostBean skinCost = skin.getCost();
            Intrinsics.checkNotNull(skinCost);
            unitCost = skinCost.getNum();
        }

        // Avatar and signature costs come from customGiftInfo, which must be loaded whenever
        // either is set.
        if (this.hasAvatar()) {
            CustomGiftInfo info = this.customGiftInfo;
            Intrinsics.checkNotNull(info);
            GiftInfoBean.GiftListBean.CostBean avatarCost = info.getAvatarCost();
            Intrinsics.checkNotNull(avatarCost);
            unitCost += avatarCost.getNum();
        }

        if (this.hasSignature()) {
            CustomGiftInfo info = this.customGiftInfo;
            Intrinsics.checkNotNull(info);
            GiftInfoBean.GiftListBean.CostBean signCost = info.getSignCost();
            Intrinsics.checkNotNull(signCost);
            unitCost += signCost.getNum();
        }

        this.totalCost = unitCost;
        // Plain int multiplication, so a very large product wraps around instead of failing.
        int total = unitCost * this.sendCount * this.receiveCount;
        CustomGiftLayoutBinding layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        layout.tvCostNum.setText(String.valueOf(total));
    }

    // Toggles the count popup: a click while it is showing closes it, otherwise it opens 10dp from
    // the side and 40dp from the edge of the root, but only if the popup's canShow allows it.
    // Nothing happens when the fragment has no activity.
    private final void showPopWindow() {
        if (this.getActivity() != null) {
            int offsetY = DensityUtils.dp2px(this.requireActivity(), 40.0F);
            SelectNumPopWindow popWindow = this.numPopWindow;
            Intrinsics.checkNotNull(popWindow);
            if (popWindow.isShowing()) {
                SelectNumPopWindow showingWindow = this.numPopWindow;
                Intrinsics.checkNotNull(showingWindow);
                showingWindow.dismiss();
            } else {
                popWindow = this.numPopWindow;
                Intrinsics.checkNotNull(popWindow);
                if (popWindow.canShow()) {
                    SelectNumPopWindow readyWindow = this.numPopWindow;
                    Intrinsics.checkNotNull(readyWindow);
                    CustomGiftLayoutBinding layout = this.binding;
                    if (layout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        layout = null;
                    }

                    readyWindow.showAtLocation(layout.getRoot(), 85, DensityUtils.dp2px(this.requireActivity(), 10.0F), offsetY);
                }
            }
        }
    }

    // Builds the count popup from the gift info, then shows it right away so the first click on
    // the count both creates and opens it.
    private final void createPopWindow() {
        this.numPopWindow = new SelectNumPopWindow(this.getActivity());
        SelectNumPopWindow popWindow = this.numPopWindow;
        Intrinsics.checkNotNull(popWindow);
        CustomGiftLayoutBinding layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        popWindow.init(layout.getRoot(), this.giftInfo);
        SelectNumPopWindow listenerWindow = this.numPopWindow;
        Intrinsics.checkNotNull(listenerWindow);
        listenerWindow.setOnSelectListener(new SelectNumPopWindow.OnSelectListener() {
            @Override
            public void onSelect(GiftPopDataBean bean) {
                Intrinsics.checkNotNullParameter(bean, "bean");
                // The "other" entry opens free numeric input; any preset entry applies its number
                // directly.
                if (bean.isOther()) {
                    CustomGiftFragment.this.showNumInputDialog();
                } else {
                    CustomGiftFragment.this.updateCount(bean.getNumber());
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        this.showPopWindow();
    }

    // Opens a dialog for typing a custom count; when it is committed, the text is trimmed, parsed,
    // clamped to at least 1 and applied as the send count. Nothing opens without an activity.
    private final void showNumInputDialog() {
        if (this.getActivity() != null) {
            SelectNumDialogFragment.Companion.newInstance().setListener(new SelectNumDialogFragment.OnNumberCommitListener() {
                @Override
                public void onNumberCommitted(String string) {
                    Intrinsics.checkNotNullParameter(string, "string");
                    // 去掉首尾的空白字符
                    int end = string.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // First moves start past leading characters with code 32 or lower, then, once
                    // a visible character is found, moves end back past trailing ones. Example: "
                    // 12 " ends with start 2 and end 3, giving "12".
                    while (start <= end) {
                        int index;
                        if (startFound) {
                            index = end;
                        } else {
                            index = start;
                        }

                        boolean blank = Intrinsics.compare(string.charAt(index), 32) <= 0;
                        if (!startFound) {
                            if (!blank) {
                                startFound = true;
                                continue;
                            }

                            ++start;
                            continue;
                        }

                        if (!blank) {
                            break;
                        }

                        --end;
                    }

                    // Text that is all blank, non-numeric or out of int range makes parseInt throw
                    // NumberFormatException.
                    int number = Integer.parseInt(string.subSequence(start, end + 1).toString());
                    // The count popup is closed before the new count is applied.
                    if (CustomGiftFragment.this.numPopWindow != null) {
                        SelectNumPopWindow popWindow = CustomGiftFragment.this.numPopWindow;
                        Intrinsics.checkNotNull(popWindow);
                        popWindow.dismiss();
                    }

                    // Zero or negative input becomes 1, so "0" or "-5" sends one copy.
                    number = Math.max(1, number);
                    CustomGiftFragment.this.updateCount(number);
                }
            }).show(this.requireActivity().getSupportFragmentManager(), "NumDialogFragment");
        }
    }

    // Rewards and total both scale with sendCount, so both are recomputed after it changes.
    private final void updateCount(int number) {
        CustomGiftLayoutBinding layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        layout.tvSendCount.setText(String.valueOf(number));
        this.sendCount = number;
        this.updateAwardBags();
        this.updateTotalPrice();
    }

    // Binds close, rules, count and send clicks to the static handlers below.
    private final void initListener() {
        CustomGiftLayoutBinding layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        layout.close.setOnClickListener(view -> onCloseClicked(CustomGiftFragment.this, view));

        layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        layout.ivRules.setOnClickListener(view -> onJumpClicked(CustomGiftFragment.this, view));

        layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        layout.tvSendCount.setOnClickListener(v -> onNumClicked(CustomGiftFragment.this, v));

        layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        layout.tvSend.setOnClickListener(view -> onSendClicked(CustomGiftFragment.this, view));
    }

    // setupViewPager must run first because it creates the adapter; the price and reward calls
    // here need a non-null choiceItem and run before details are loaded, when no skin, avatar or
    // signature is set yet.
    private final void initView() {
        this.setupViewPager();
        this.setupTopHeadText();
        this.updateAwardBags();
        this.updateTotalPrice();
    }

    // Requests the customization details for the chosen gift id. An exception, a failure response
    // or a success with null data all close the dialog; only non-null data is stored and applied.
    private final void loadGiftInfo() {
        CompositeSubscription subscriptions = this.getSubscriptions();
        GiftApiService apiService = ServiceContainer.getInstance().getService(GiftApiService.class);
        GiftInfoBean.GiftListBean item = this.choiceItem;
        // With a null choiceItem, String.valueOf receives a null object and the id becomes the
        // text "null".
        String giftId = String.valueOf(item != null ? Integer.valueOf(item.getGiftId()) : null);

        // The request runs on the IO scheduler and its callbacks on the main thread. They are
        // added to the fragment's subscriptions.
        subscriptions.add(apiService.getCustomizedDetail(giftId)
                .compose(SchedulerProvider2.getIoScheduler())
                .subscribe(new HttpResultCallback<CustomGiftInfo>() {
                    @Override
                    public void onException(Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                        CustomGiftFragment.this.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSuccess(CustomGiftInfo data, String msg) {
                        if (data == null) {
                            CustomGiftFragment.this.dismissAllowingStateLoss();
                        } else {
                            CustomGiftFragment.this.customGiftInfo = data;
                            CustomGiftFragment.this.applyGiftInfo();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, CustomGiftInfo data) {
                        CustomGiftFragment.this.dismissAllowingStateLoss();
                    }
                }));
    }

    // Selects the first skin when the list has any, refreshes everything with that skin, then
    // gives the full list to the skin page. The details must have a non-null skin list.
    private final void applyGiftInfo() {
        CustomGiftInfo info = this.customGiftInfo;
        Intrinsics.checkNotNull(info);
        CustomGiftInfo listInfo = this.customGiftInfo;
        Intrinsics.checkNotNull(listInfo);
        List<CustomGiftSkinInfo> skins = listInfo.getList();
        Intrinsics.checkNotNull(skins);
        if (!skins.isEmpty()) {
            this.skinInfo = skins.get(0);
        }

        this.refreshAll();
        CustomDialogViewPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            pagerAdapter = null;
        }

        List<CustomGiftSkinInfo> skinList = info.getList();
        Intrinsics.checkNotNull(skinList);
        pagerAdapter.updateSkinList(skinList);
    }

    /**
     * 点击关闭
     */
    public static final void onCloseClicked(CustomGiftFragment fragment, View view) {
        fragment.dismiss();
    }

    /**
     * 跳转
     */
    public static final void onJumpClicked(CustomGiftFragment fragment, View view) {
        // Navigates only when details are loaded and contain a jump url; otherwise the click does
        // nothing.
        if (fragment.customGiftInfo != null) {
            Intrinsics.checkNotNull(fragment.customGiftInfo);
            if (fragment.customGiftInfo.getJumpUrl() != null) {
                Context context = fragment.getContext();
                Intrinsics.checkNotNull(fragment.customGiftInfo);
                RouteNavigator.navigate(context, fragment.customGiftInfo.getJumpUrl());
            }
        }
    }

    /**
     * 选择数量
     */
    public static final void onNumClicked(CustomGiftFragment fragment, View view) {
        // The first click creates the popup, which also opens it; later clicks toggle the existing
        // one.
        if (fragment.numPopWindow == null) {
            fragment.createPopWindow();
        } else {
            fragment.showPopWindow();
        }
    }

    // Without a listener the click does nothing and the dialog stays open. The skin id is null
    // when no skin is selected, and the last argument is the per-copy cost, not the displayed
    // total.
    public static final void onSendClicked(CustomGiftFragment fragment, View view) {
        if (fragment.listener != null) {
            CustomGiftListener sendListener = fragment.listener;
            Intrinsics.checkNotNull(sendListener);
            sendListener.send(fragment.sendCount, fragment.receiverUid, fragment.signature, fragment.skinInfo != null ? Integer.valueOf(fragment.skinInfo.getGiftId()) : null, fragment.totalCost);
            fragment.dismiss();
        }
    }

    // Centers the signature text and sizes it from a base of 20, scaled by the SVGA view's helper
    // and then converted with sp2px.
    private final void setupTextPaint() {
        this.textPaint.setColor(-1);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        TextPaint paint = this.textPaint;
        Context context = this.requireContext();
        paint.setTextSize(DensityUtils.sp2px(context, SVGAPlayerImageView.scaleTextSize(this.getContext(), 20)));
    }

    // Shows the header with the single receiver's name colored through a span over its first
    // occurrence in the formatted text; with no name, an empty one, or no panel args, the default
    // header is shown instead.
    private final void setupTopHeadText() {
        GiftPanelArgs args = this.panelArgs;
        CustomGiftLayoutBinding layout = null;
        String receiverName;
        if (args != null) {
            receiverName = args.getReceiverNameForSingle();
        } else {
            receiverName = null;
        }

        // A null name is turned into an empty string so the single isEmpty check picks the default
        // header text.
        String name = receiverName == null ? "" : receiverName;

        if (!TextUtils.isEmpty(name)) {
            String headText = this.getString(R.string.gift_send_top_head, name);
            Intrinsics.checkNotNullExpressionValue(headText, "getString(...)");
            SpannableString spannable = new SpannableString(headText);
            int start = StringsKt.indexOf(headText, name, 0, false);
            int end = name.length() + start;
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(-1);
            spannable.setSpan(colorSpan, start, end, 33);
            CustomGiftLayoutBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                layout = current;
            }

            layout.tvSuffix.setText(spannable);
        } else {
            CustomGiftLayoutBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                layout = current;
            }

            layout.tvSuffix.setText(R.string.gift_send_top_head_default);
        }
    }

    // Creates the adapter from the child fragment manager and panel args, attaches the callbacks
    // before the pager receives it, and links the tab strip to the pager.
    private final void setupViewPager() {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        GiftPanelArgs args = this.panelArgs;
        this.adapter = new CustomDialogViewPagerAdapter(fragmentManager, args);
        this.setupAdapterListeners();
        CustomGiftLayoutBinding layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        layout.controlScrollViewPager.setOffscreenPageLimit(3);
        layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        ViewPager viewPager = layout.controlScrollViewPager;
        CustomDialogViewPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            pagerAdapter = null;
        }

        viewPager.setAdapter(pagerAdapter);
        layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        SlidingTabLayout tabLayout = layout.tab;
        layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        tabLayout.setViewPager(layout.controlScrollViewPager);
        layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        // Selecting a tab moves the pager to the matching page.
        layout.tab.setOnTabSelectListener(new TabSelectListeners.OnTabSelectListener() {
            @Override
            public void onFinish(int position) {
                CustomGiftLayoutBinding current = CustomGiftFragment.this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    current = null;
                }

                current.controlScrollViewPager.setCurrentItem(position);
            }
        });
    }

    // Preview first, then price, then rewards; all three read the same skin, avatar and signature
    // state.
    private final void refreshAll() {
        this.refreshDisplay();
        this.updateTotalPrice();
        this.updateAwardBags();
    }

    // Rebuilds the animation's dynamic content from current state and reloads the preview.
    // Clearing first means a removed signature or avatar disappears from the preview.
    // customGiftInfo must be loaded or the null check throws.
    private final void refreshDisplay() {
        this.dynamicEntity.clearDynamicObjects();
        if (!TextUtils.isEmpty(this.signature)) {
            SVGADynamicEntity entity = this.dynamicEntity;
            String text = this.signature;
            Intrinsics.checkNotNull(text);
            entity.setDynamicText(text, this.textPaint, "customSignature");
        }

        if (this.avatarUrl != null && this.avatarUrl.length() != 0) {
            Context context = this.getContext();
            String url = this.avatarUrl;
            Intrinsics.checkNotNull(url);
            // The bitmap arrives asynchronously and is written into the same entity after the
            // animation may already have started.
            ImageLoader.fetchBitmap(context, url, new BitmapTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, ImageTransition<? super Bitmap> transition) {
                    Intrinsics.checkNotNullParameter(resource, "resource");
                    CustomGiftFragment.this.dynamicEntity.setDynamicImage(resource, "customAvatar");
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }

        CustomGiftLayoutBinding layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        layout.svga.setDynamicEntity(this.dynamicEntity);
        CustomGiftInfo info = this.customGiftInfo;
        Intrinsics.checkNotNull(info);
        String showImage = info.getShowImage();
        // A selected skin's show image overrides the base gift's image.
        if (this.skinInfo != null) {
            Intrinsics.checkNotNull(this.skinInfo);
            showImage = this.skinInfo.getShowImage();
        }

        layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        layout.svga.load(showImage).start();
    }

    public final void setChoiceItem(@Nullable GiftInfoBean.GiftListBean bean) {
        this.choiceItem = bean;
    }

    // Changes only the field; the count label, price and rewards update only through updateCount
    // or a later refresh.
    public final void setSendCount(int count) {
        this.sendCount = count;
    }

    // Returns this so the call can be chained after creating the fragment.
    @NonNull
    public final CustomGiftFragment setListener(@NonNull CustomGiftListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        return this;
    }

    // Shows the flower and score rewards per send: type 3 entries feed the flower bag and type 4
    // the score bag, extras for avatar and signature are added, and the result is multiplied by
    // sendCount. Example: flower 5 plus extra 3 gives 8, and with sendCount 2 the label reads
    // "+16". receiveCount is not applied here.
    public final void updateAwardBags() {
        GiftInfoBean.GiftListBean item = this.choiceItem;
        Intrinsics.checkNotNull(item);
        List<GiftInfoBean.GiftListBean.RecvAwardBagBean> awardBags = item.getRecvAwardBag();
        if (this.hasSkin()) {
            CustomGiftSkinInfo skin = this.skinInfo;
            Intrinsics.checkNotNull(skin);
            // A skin replaces the base reward list only when it has its own list; otherwise the
            // base rewards stay.
            if (skin.getRecvAwardBag() != null) {
                Intrinsics.checkNotNull(this.skinInfo);
                awardBags = this.skinInfo.getRecvAwardBag();
            }
        }

        // With no reward list at all, the reward labels and icons keep whatever they showed
        // before.
        if (awardBags != null) {
            GiftInfoBean.GiftListBean.RecvAwardBagBean flowerBag = new GiftInfoBean.GiftListBean.RecvAwardBagBean();
            GiftInfoBean.GiftListBean.RecvAwardBagBean scoreBag = new GiftInfoBean.GiftListBean.RecvAwardBagBean();

            // If several entries share a type, the last one's url and count win.
            for (GiftInfoBean.GiftListBean.RecvAwardBagBean awardBag : awardBags) {
                if (awardBag.getType() == 3) {
                    flowerBag.setUrl(awardBag.getUrl());
                    flowerBag.setNum(awardBag.getNum());
                }

                if (awardBag.getType() == 4) {
                    scoreBag.setUrl(awardBag.getUrl());
                    scoreBag.setNum(awardBag.getNum());
                }
            }

            this.addAwardCounts(flowerBag, scoreBag);
            flowerBag.setNum(flowerBag.getNum() * this.sendCount);
            scoreBag.setNum(scoreBag.getNum() * this.sendCount);
            CustomGiftLayoutBinding layout = this.binding;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                layout = null;
            }

            layout.tvFlowerCount.setText("+" + flowerBag.getNum());
            Context flowerContext = this.getContext();
            String flowerUrl = flowerBag.getUrl();
            layout = this.binding;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                layout = null;
            }

            ImageLoader.loadUrl(flowerContext, flowerUrl, layout.ivFlowerIcon);
            layout = this.binding;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                layout = null;
            }

            layout.tvScoreCount.setText("+" + scoreBag.getNum());
            Context scoreContext = this.getContext();
            String scoreUrl = scoreBag.getUrl();
            layout = this.binding;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                layout = null;
            }

            ImageLoader.loadUrl(scoreContext, scoreUrl, layout.ivScoreIcon);
        }
    }

    // Adds rewards earned by the avatar and signature options: each option's cost is multiplied by
    // the flower and score ratios, and a ratio that is null or zero adds nothing. The sum is
    // rounded up once, not per option. Example: avatar cost 20 and signature cost 5 with flower
    // ratio 0.5 give 10 + 2.5 = 12.5, so the flower count rises by 13.
    public final void addAwardCounts(GiftInfoBean.GiftListBean.RecvAwardBagBean flowerAwardBagBean, GiftInfoBean.GiftListBean.RecvAwardBagBean scoreAwardBagBean) {
        float flowerExtra;
        float scoreExtra;
        // Without an avatar, both extras start at zero and only the signature can add to them.
        if (this.hasAvatar()) {
            CustomGiftInfo info = this.customGiftInfo;
            Intrinsics.checkNotNull(info);
            if (info.getFlowerRatio() != null && !Intrinsics.areEqual(info.getFlowerRatio(), 0.0F)) {
                GiftInfoBean.GiftListBean.CostBean avatarCost = info.getAvatarCost();
                Intrinsics.checkNotNull(avatarCost);
                float cost = (float) avatarCost.getNum();
                Float flowerRatio = info.getFlowerRatio();
                Intrinsics.checkNotNull(flowerRatio);
                flowerExtra = cost * flowerRatio + 0.0F;
            } else {
                flowerExtra = 0.0F;
            }

            if (info.getScoreRatio() != null && !Intrinsics.areEqual(info.getScoreRatio(), 0.0F)) {
                GiftInfoBean.GiftListBean.CostBean avatarCost = info.getAvatarCost();
                Intrinsics.checkNotNull(avatarCost);
                float cost = (float) avatarCost.getNum();
                Float scoreRatio = info.getScoreRatio();
                Intrinsics.checkNotNull(scoreRatio);
                scoreExtra = cost * scoreRatio + 0.0F;
            } else {
                scoreExtra = 0.0F;
            }
        } else {
            flowerExtra = 0.0F;
            scoreExtra = 0.0F;
        }

        if (this.hasSignature()) {
            CustomGiftInfo info = this.customGiftInfo;
            Intrinsics.checkNotNull(info);
            if (info.getFlowerRatio() != null && !Intrinsics.areEqual(info.getFlowerRatio(), 0.0F)) {
                GiftInfoBean.GiftListBean.CostBean signCost = info.getSignCost();
                Intrinsics.checkNotNull(signCost);
                float cost = (float) signCost.getNum();
                Float flowerRatio = info.getFlowerRatio();
                Intrinsics.checkNotNull(flowerRatio);
                flowerExtra += cost * flowerRatio;
            }

            if (info.getScoreRatio() != null && !Intrinsics.areEqual(info.getScoreRatio(), 0.0F)) {
                GiftInfoBean.GiftListBean.CostBean signCost = info.getSignCost();
                Intrinsics.checkNotNull(signCost);
                float cost = (float) signCost.getNum();
                Float scoreRatio = info.getScoreRatio();
                Intrinsics.checkNotNull(scoreRatio);
                scoreExtra += cost * scoreRatio;
            }
        }

        // Rounding up happens on the float sum before the int cast, so any fractional reward
        // counts as a whole unit.
        flowerAwardBagBean.setNum(flowerAwardBagBean.getNum() + (int) (float) Math.ceil(flowerExtra));
        scoreAwardBagBean.setNum(scoreAwardBagBean.getNum() + (int) (float) Math.ceil(scoreExtra));
    }

    @Nullable
    public final GiftInfoBean.GiftListBean getChoiceItem() {
        return this.choiceItem;
    }

    public final int getSendCount() {
        return this.sendCount;
    }

    // Reads the arguments written by Factory and closes without state loss when no chosen item
    // arrived, because pricing and rewards need it.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the library's no-floating bottom dialog style.
        this.setStyle(0, R.style.NoFloatingBottomDialogStyle);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.choiceItem = (GiftInfoBean.GiftListBean) arguments.getParcelable("choiceItem");
            this.panelArgs = (GiftPanelArgs) arguments.getParcelable("giftPanelArgs");
            this.giftInfo = (GiftInfoBean) arguments.getParcelable("giftInfoBean");
            this.receiveCount = arguments.getInt("recvCount");
        }

        if (this.choiceItem == null) {
            this.dismissAllowingStateLoss();
        }
    }

    // The order matters: binding first, since every step below reads it, then clicks, then pager
    // and first price, then text paint, and the details request last so its callbacks find the
    // adapter ready.
    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CustomGiftLayoutBinding inflated = CustomGiftLayoutBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        this.initListener();
        this.initView();
        this.setupTextPaint();
        this.loadGiftInfo();
        CustomGiftLayoutBinding layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        View root = layout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // Empties the dynamic content and releases the SVGA player; this expects the view to have been
    // inflated, otherwise the binding check throws.
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dynamicEntity.clearDynamicObjects();
        CustomGiftLayoutBinding layout = this.binding;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layout = null;
        }

        layout.svga.release();
    }

    // The listener hears about the dismissal only while the activity exists and is not finishing.
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        if (this.listener != null && this.getActivity() != null && !this.requireActivity().isFinishing()) {
            CustomGiftListener dismissListener = this.listener;
            Intrinsics.checkNotNull(dismissListener);
            dismissListener.onDismiss();
        }
    }

    // Null and empty signatures both count as absent.
    public final boolean hasSignature() {
        return !TextUtils.isEmpty(this.signature);
    }

    // Null and empty avatar urls both count as absent.
    public final boolean hasAvatar() {
        boolean result;
        if (!TextUtils.isEmpty(this.avatarUrl)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    // True whenever a skin is selected, whether from the first-skin default or from the skin page.
    public final boolean hasSkin() {
        boolean result;
        if (this.skinInfo != null) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    // Creates fragments with their arguments already packed into a Bundle.
    public static final class Factory {
        public Factory() {
        }

        @NonNull
        public final CustomGiftFragment newInstance(@NonNull GiftInfoBean.GiftListBean choiceItem, @NonNull GiftPanelArgs giftPanelArgs, @NonNull GiftInfoBean giftInfoBean, int recvCount) {
            Intrinsics.checkNotNullParameter(choiceItem, "choiceItem");
            Intrinsics.checkNotNullParameter(giftPanelArgs, "giftPanelArgs");
            Intrinsics.checkNotNullParameter(giftInfoBean, "giftInfoBean");
            CustomGiftFragment fragment = new CustomGiftFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("choiceItem", choiceItem);
            bundle.putParcelable("giftPanelArgs", giftPanelArgs);
            bundle.putParcelable("giftInfoBean", giftInfoBean);
            bundle.putInt("recvCount", recvCount);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Extra constructor taking an ignored marker; it only delegates to the no-argument
         * constructor and is what the static factory field uses.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
