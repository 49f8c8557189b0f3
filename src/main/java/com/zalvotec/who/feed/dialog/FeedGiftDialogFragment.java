/*
 * Shows a bottom-sheet gift panel for a feed post, built through FeedGiftBuilder, which stores the
 * panel model, receive, feed and target IDs and the page name in FeedGiftParams and hands the send
 * listener to the fragment. onViewCreated sets up two horizontal lists, one of gifts and one of
 * preset counts, then calls bindData to show balances and preselect the first gift. Gift and count
 * choices go through setSelectedNum and refreshAwards, which keep selectedGift, selectedNum and
 * the award labels consistent. sendGift reports a click, checks the sender's balance for the
 * gift's cost type and either starts a quick payment for the shortage or passes the gift to the
 * listener.
 */
package com.zalvotec.who.feed.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.gift.core.fragment.SelectNumDialogFragment;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.GiftPanelModel;
import com.zalvotec.who.feed.databinding.MFeedGiftBottomSheetLayoutBinding;
import com.zalvotec.who.feed.item.FeedSendGiftItem;
import com.zalvotec.who.feed.item.FeedSendGiftNumItem;

import java.util.HashMap;

import unnamed.CountFormatter;
import unnamed.TrackEventReporter;
import unnamed.GiftLogger;
import unnamed.ItemViewFactory;
import unnamed.QuickPayHelper;
import unnamed.RoomGiftConstants;
import unnamed.SkinManager;
import rx.subscriptions.CompositeSubscription;
import unnamed.UserSession;
import unnamed.DensityUtils;

public class FeedGiftDialogFragment extends BaseDialogFragment<FeedGiftDialogFragment.FeedGiftParams>{

    /**
     * Carries the panel inputs; its private fields are read and written only through the static
     * accessors, which take the params object as their first argument.
     */
    public static class FeedGiftParams extends BaseParams {

        private GiftPanelModel model;
        private String receiveId;
        private String pageName;
        private String feedId;
        private String toUid;

        public static GiftPanelModel getModel(FeedGiftParams params) {
            return params.model;
        }

        public static void setModel(FeedGiftParams params, GiftPanelModel model) {
            params.model = model;
        }

        public static String getReceiveId(FeedGiftParams params) {
            return params.receiveId;
        }

        public static void setReceiveId(FeedGiftParams params, String receiveId) {
            params.receiveId = receiveId;
        }

        public static String getFeedId(FeedGiftParams params) {
            return params.feedId;
        }

        public static void setFeedId(FeedGiftParams params, String feedId) {
            params.feedId = feedId;
        }

        public static String getPageName(FeedGiftParams params) {
            return params.pageName;
        }

        public static void setPageName(FeedGiftParams params, String pageName) {
            params.pageName = pageName;
        }

        public static String getToUid(FeedGiftParams params) {
            return params.toUid;
        }

        public static void setToUid(FeedGiftParams params, String toUid) {
            params.toUid = toUid;
        }

    }

    public MFeedGiftBottomSheetLayoutBinding binding;
    /**
     * Passed to QuickPayHelper.startQuickPay by payForShortage.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public Typeface typeface;

    /**
     * Sums of the type-4 and type-3 receive-award amounts for one unit of the selected gift, reset
     * and recomputed by refreshAwards.
     */
    public int recvType4Total = 0;
    public int recvType3Total = 0;
    /**
     * Count of the selected gift to send; it is assigned only in setSelectedNum, so it matches the
     * shown count.
     */
    public int selectedNum = 0;


    /**
     * Null until bindData finds a non-empty gift list; while it is null, sendGift does nothing
     * beyond the click report.
     */
    public GiftPanelModel.GiftListBean selectedGift;

    public MVVMAdapter<GiftPanelModel.GiftListBean> giftAdapter;
    public MVVMAdapter<GiftPanelModel.GiftSelectNum> numAdapter;

    /**
     * Set from the builder in createFragment and cleared by dismiss.
     */
    public OnGiftSendListener sendListener;

    public interface OnGiftSendListener {
        /**
         * giftLogContent is the key GiftLogger.buildCacheKey builds from the current user, the
         * receive ID and the send time; type3GiftsNum is the per-unit type-3 receive award from
         * getType3AwardNum.
         */
        void onSendGift(String giftName, String giftIconUrl, int giftId, int giftNum, String giftLogContent, int costType, int costNum, int type3GiftsNum);
    }

    public void hideNumPanelIfShown() {
        if (binding.numPanelMask.getVisibility() == View.VISIBLE) {
            hideNumPanel();
        }
    }

    /**
     * The visibility of numPanelMask is the flag the other methods check to tell whether the count
     * panel is open, so hiding and showing change it together with the list and the button's
     * selected state.
     */
    public void hideNumPanel() {
        binding.rvSelectNum.setVisibility(View.GONE);
        binding.numPanelMask.setVisibility(View.GONE);
        binding.numSelectBtn.setSelected(false);
    }

    public void showNumPanel() {
        // Each opening starts the count list from its first item.
        binding.rvSelectNum.scrollToPosition(0);
        binding.rvSelectNum.setVisibility(View.VISIBLE);
        binding.numPanelMask.setVisibility(View.VISIBLE);
        binding.numSelectBtn.setSelected(true);
    }

    public void toggleNumPanel() {
        if (binding.numPanelMask.getVisibility() == View.VISIBLE) {
            hideNumPanel();
        } else {
            showNumPanel();
        }
    }

    /**
     * While the count panel is open, a tap on send only closes it.
     */
    public void sendGift() {
        if (binding.numPanelMask.getVisibility() == View.VISIBLE) {
            hideNumPanel();
            return;
        }

        // The click is reported before any check, so it is logged even when no model or gift is
        // selected.
        HashMap<String,Object> click = new HashMap<>();
        click.put("event_type","click");
        click.put("page_name",FeedGiftParams.getPageName(params));
        click.put("button_name","crazy_call");
        click.put("feed_id",FeedGiftParams.getFeedId(params));
        click.put("to_uid",FeedGiftParams.getToUid(params));
        TrackEventReporter.reportRawClick(click);

        // The balance compared depends on the cost type: 1 is gold, 2 is diamond and 3 is doudou.
        if (FeedGiftParams.getModel(params) != null && selectedGift != null) {
            GiftPanelModel.SendUserBean sendUser = FeedGiftParams.getModel(params).sendUser;
            // The cost is a long product of cost and count, so a very large typed count does
            // not overflow before the comparison.
            long totalCost = (long) selectedGift.cost.num * selectedNum;
            if (sendUser == null) {
                // Without the sender's balances the balance check is skipped, as for another type.
            } else if (1 == selectedGift.cost.type) {
                // Example: a cost of 20 per gift and a count of 10 give totalCost 200; with 150
                // gold, a quick payment for the missing 50 starts and the panel closes without
                // notifying the listener.
                if (totalCost > sendUser.gold) {
                    payForShortage(totalCost - sendUser.gold, selectedGift.cost.type);
                    dismiss();
                    return;
                }
            } else if (2 == selectedGift.cost.type) {
                if (totalCost > sendUser.diamond) {
                    payForShortage(totalCost - sendUser.diamond, selectedGift.cost.type);
                    dismiss();
                    return;
                }
            } else if (3 == selectedGift.cost.type) {
                if (totalCost > sendUser.doudou) {
                    payForShortage(totalCost - sendUser.doudou, selectedGift.cost.type);
                    dismiss();
                    return;
                }
            }

            // The balance is enough or was not checked, so the gift details go to the listener,
            // which performs the actual send.
            String name = selectedGift.name;
            String icon = selectedGift.dynamicIcon;
            int giftId = selectedGift.giftId;
            int num = selectedNum;
            int costType = selectedGift.cost.type;
            int costNum = selectedGift.cost.num;
            int type3Num = getType3AwardNum(selectedGift);
            long sendTime = System.currentTimeMillis();
            String giftLogContent = GiftLogger.buildCacheKey(UserSession.getUserId(), FeedGiftParams.getReceiveId(params), sendTime);
            if (sendListener != null) {
                sendListener.onSendGift(name, icon, giftId, num, giftLogContent, costType, costNum, type3Num);
            }
        }
    }


    /**
     * Builds a quick-pay request for the shortfall: the cost type picks both the payment-mode
     * constant and the scene name, the other fields are fixed values for gift sending, and the
     * page name becomes the source. Cost types other than 1, 2 and 3 leave cost type and scene
     * unset here.
     */
    public final void payForShortage(long diffCount, int costType) {
        RequestQuickPayBean bean = new RequestQuickPayBean();
        if (1 == costType) {
            bean.setCostType(RoomGiftConstants.modeFirst);
            bean.setScene("giftGold");
        } else if (2 == costType) {
            bean.setCostType(RoomGiftConstants.currentMode);
            bean.setScene("giftDiamond");
        } else if (3 == costType) {
            bean.setCostType(RoomGiftConstants.modeSecond);
            bean.setScene("giftDou");
        }
        bean.setDiffCount((int) diffCount);
        bean.setPlatform(3);
        bean.setOpType(2);
        bean.setGameSubType("0");
        bean.setDetail("sendgift");
        bean.setSource(FeedGiftParams.getPageName(params));
        bean.setOrderSource("pay_quick_gift");
        QuickPayHelper.startQuickPay(subscriptions, getContext(), bean);
    }


    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getAnimStyle() {
        return com.zalvotec.sdk.ui.R.style.ui_dialog_anim_bottom;
    }

    public void setSendListener(OnGiftSendListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding is assigned here, and the panel methods that touch views read it, so they work
        // only after the content view has been created.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.m_feed_gift_bottom_sheet_layout, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the window span the full width while its height follows the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fills the panel from the model and returns this for chaining. It needs both adapters from
     * onViewCreated, which is why it runs there last. With no params or no model nothing changes;
     * with an empty gift list no gift is selected and selectedGift stays null, but the preset
     * counts are still loaded.
     */
    public FeedGiftDialogFragment bindData() {
        if (this.params != null) {
            if (FeedGiftParams.getModel(this.params) == null) {
                return this;
            }

            binding.tvCallText.setText(FeedGiftParams.getModel(this.params).callText);

            if (FeedGiftParams.getModel(this.params).sendUser != null) {
                // Balances appear only when the sender is present and are formatted by
                // CountFormatter.
                binding.tvDiamond.setText(CountFormatter.formatCount(FeedGiftParams.getModel(this.params).sendUser.diamond));
                binding.tvDoudou.setText(CountFormatter.formatCount(FeedGiftParams.getModel(this.params).sendUser.doudou));
                binding.tvGold.setText(CountFormatter.formatCount(FeedGiftParams.getModel(this.params).sendUser.gold));
            }

            if (giftAdapter != null && FeedGiftParams.getModel(this.params).giftList != null && FeedGiftParams.getModel(this.params).giftList.size() > 0) {
                giftAdapter.addFirstDataSet(FeedGiftParams.getModel(this.params).giftList);
                // The first gift is preselected, matching selectedPosition 0 set in onViewCreated,
                // and its default giftNum becomes the shown count.
                selectedGift = FeedGiftParams.getModel(this.params).giftList.get(0);
                setSelectedNum(selectedGift.giftNum);
                refreshAwards();
            }
            numAdapter.addFirstDataSet(FeedGiftParams.getModel(this.params).giftSelectNumList);
        }
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // selectedPosition is static, so it keeps its value from an earlier panel; resetting it
        // puts the highlight on the first gift, which bindData selects.
        FeedSendGiftItem.selectedPosition = 0;
        SkinManager.getInstance().applySkin(binding.getRoot());
        Drawable sheetDrawable =  SkinManager.getInstance().getResourceManager().getDrawable("m_feed_gift_bottom_sheet_bg");
        binding.bottomSheetLayout.setBackground(sheetDrawable);


        binding.rvGift.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {


            @Override
            public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
                RecyclerView.LayoutParams layoutParams = super.generateLayoutParams(c, attrs);
                // Fits three gift cells across the screen after holding back 60 dp; for example, a
                // 1080 px screen at density 3 gives (1080 - 180) / 3 = 300 px per cell.
                layoutParams.width = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 60)) / 3;
                return layoutParams;
            }
        });

        binding.rvGift.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 14 dp gap to the left of every gift after the first, so the first cell
                // starts at the list edge.
                int postion = parent.getChildAdapterPosition(view);
                if (postion > 0) {
                    outRect.left = DensityUtils.dp2px(getContext(), 14);
                }
            }
        });

        giftAdapter = new MVVMAdapter<>(getContext());
        giftAdapter.setItemFactory(new ItemViewFactory<GiftPanelModel.GiftListBean>() {
            @Override
            public int getItemViewType(int i, GiftPanelModel.GiftListBean giftListBean) {
                return 0;
            }

            @Override
            public BaseItemViewModel<GiftPanelModel.GiftListBean> createViewModel(Context context, ViewGroup parent, int viewType) {
                return new FeedSendGiftItem(context);
            }
        });
        binding.rvGift.setAdapter(giftAdapter);
        giftAdapter.setItemClickListener(new MVVMAdapter.ItemClickListener<GiftPanelModel.GiftListBean>() {
            @Override
            public void onClick(View v, GiftPanelModel.GiftListBean data, int position) {
                // A gift tap closes the count panel, moves the static highlight and redraws the
                // list, then resets the count to that gift's default giftNum before the awards are
                // recomputed.
                if (binding.numPanelMask.getVisibility() == View.VISIBLE) {
                    hideNumPanel();
                }
                FeedSendGiftItem.selectedPosition = position;
                giftAdapter.notifyDataSetChanged();
                selectedGift = data;
                setSelectedNum(data.giftNum);
                refreshAwards();
            }
        });

        binding.rvSelectNum.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvSelectNum.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Gives each count item 15 dp on its right and the first item 15 dp on its left as
            // well, so both ends and the gaps between items are equal.
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //获取间隔值
                int space = DensityUtils.dp2px(getContext(), 15);


                //如果ItemView的position是0，则设置左边间隔值
                if ((parent.getChildAdapterPosition(view) == 0)) {
                    outRect.left = space;
                }
                outRect.right = space;
            }
        });

        numAdapter = new MVVMAdapter<>(getContext());
        numAdapter.setItemClickListener(new MVVMAdapter.ItemClickListener<GiftPanelModel.GiftSelectNum>() {
            @Override
            public void onClick(View v, GiftPanelModel.GiftSelectNum data, int position) {
                hideNumPanel();
                // A preset with a positive num applies that count, while a preset with num 0 or
                // below opens the free-entry dialog.
                if (data.num > 0) {
                    // A gift whose default count is above one gives way to the first gift in the
                    // list; for example, choosing 10 while a gift with giftNum 5 is selected
                    // switches to gift 0 with count 10.
                    if (selectedGift != null && selectedGift.giftNum > 1) {
                        FeedSendGiftItem.selectedPosition = 0;
                        giftAdapter.notifyDataSetChanged();
                        selectedGift = FeedGiftParams.getModel((FeedGiftParams) getGiftParams(FeedGiftDialogFragment.this)).giftList.get(0);
                    }
                    setSelectedNum(data.num);
                    refreshAwards();
                } else {
                    showNumInputDialog();
                }
            }

        });
        numAdapter.setItemFactory(new ItemViewFactory<GiftPanelModel.GiftSelectNum>() {
            @Override
            public int getItemViewType(int i, GiftPanelModel.GiftSelectNum giftSelectNum) {
                return 0;
            }

            @Override
            public BaseItemViewModel<GiftPanelModel.GiftSelectNum> createViewModel(Context context, ViewGroup parent, int viewType) {
                return new FeedSendGiftNumItem(context);
            }
        });
        binding.rvSelectNum.setAdapter(numAdapter);

        bindData();
    }


    /**
     * Recomputes the award labels from selectedGift and selectedNum, so it has to follow every
     * change of either. Entries of the same type are summed, the image of the last matching entry
     * is shown, and each sum is multiplied by the count; for example, type-4 receive entries with
     * num 2 and 3 and a count of 10 show +50.
     */
    public final void refreshAwards() {

        if (selectedGift == null) {
            return;
        }

        // The totals are cleared first so that they do not carry over from the previously selected
        // gift.
        recvType4Total = 0;
        recvType3Total = 0;

        String type4ImageUrl = null;
        String type3ImageUrl = null;
        if (selectedGift.recvAwardBag != null) {
            binding.recvAwardLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < selectedGift.recvAwardBag.size(); i++) {
                if (4 == selectedGift.recvAwardBag.get(i).type) {

                    recvType4Total += selectedGift.recvAwardBag.get(i).num;
                    type4ImageUrl = selectedGift.recvAwardBag.get(i).url;
                } else if (3 == selectedGift.recvAwardBag.get(i).type) {
                    recvType3Total += selectedGift.recvAwardBag.get(i).num;
                    type3ImageUrl = selectedGift.recvAwardBag.get(i).url;
                }
            }

            if (recvType4Total > 0) {
                ImageLoader.loadUrl(getContext(), type4ImageUrl, binding.ivRecvType4Icon);
                binding.tvRecvType4Num.setText("+" + recvType4Total * selectedNum);
                binding.tvRecvType4Num.setVisibility(View.VISIBLE);
                binding.ivRecvType4Icon.setVisibility(View.VISIBLE);
            } else {
                binding.tvRecvType4Num.setVisibility(View.GONE);
                binding.ivRecvType4Icon.setVisibility(View.GONE);
            }

            if (recvType3Total > 0) {
                ImageLoader.loadUrl(getContext(), type3ImageUrl, binding.ivRecvType3Icon);

                binding.tvRecvType3Num.setText("+" + recvType3Total * selectedNum);
                binding.tvRecvType3Num.setVisibility(View.VISIBLE);
                binding.ivRecvType3Icon.setVisibility(View.VISIBLE);
            } else {
                binding.tvRecvType3Num.setVisibility(View.GONE);
                binding.ivRecvType3Icon.setVisibility(View.GONE);
            }

        } else {
            // The whole receive-award row is hidden here; the branch above makes it visible again.
            binding.recvAwardLayout.setVisibility(View.GONE);
            binding.tvRecvType4Num.setVisibility(View.GONE);
            binding.ivRecvType4Icon.setVisibility(View.GONE);

            binding.tvRecvType3Num.setVisibility(View.GONE);
            binding.ivRecvType3Icon.setVisibility(View.GONE);
        }

        // The send side counts only type-4 entries, and its label and icon appear only when their
        // sum is positive.
        if (selectedGift.sendAwardBag != null) {
            int type4Total = 0;
            String type4ImageUrl2 = null;
            for (int i = 0; i < selectedGift.sendAwardBag.size(); i++) {
                if (4 == selectedGift.sendAwardBag.get(i).type) {
                    type4Total += selectedGift.sendAwardBag.get(i).num;
                    type4ImageUrl2 = selectedGift.sendAwardBag.get(i).url;
                }
            }

            if (type4Total > 0) {
                binding.tvSendType4Num.setText("+" + type4Total * selectedNum);
                binding.sendAwardLabel.setVisibility(View.VISIBLE);
                binding.tvSendType4Num.setVisibility(View.VISIBLE);
                binding.ivSendType4Icon.setVisibility(View.VISIBLE);

                ImageLoader.loadUrl(getContext(), type4ImageUrl2, binding.ivSendType4Icon);
            } else {
                binding.sendAwardLabel.setVisibility(View.GONE);
                binding.tvSendType4Num.setVisibility(View.GONE);
                binding.ivSendType4Icon.setVisibility(View.GONE);
            }
        } else {
            binding.sendAwardLabel.setVisibility(View.GONE);
            binding.tvSendType4Num.setVisibility(View.GONE);
            binding.ivSendType4Icon.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the num of the first type-3 receive entry, or 0 when there is no gift, no award list
     * or no such entry; unlike refreshAwards, it neither sums entries nor multiplies by the count.
     */
    public int getType3AwardNum(GiftPanelModel.GiftListBean gift) {
        if (gift != null && gift.recvAwardBag != null) {
            for (GiftPanelModel.GiftListBean.RecvAwardBagBean awardBag : gift.recvAwardBag) {
                if (awardBag.type == 3) {
                    return awardBag.num;
                }
            }
        }
        return 0;
    }

    /**
     * Opens a child number dialog for a custom count. The input is trimmed and parsed, so " 99 "
     * becomes 99, while zero, negative or non-numeric input leaves the selection unchanged because
     * the parse exception is caught and ignored.
     */
    private void showNumInputDialog() {
        SelectNumDialogFragment.Companion.newInstance().setListener(new SelectNumDialogFragment.OnNumberCommitListener() {
            @Override
            public void onNumberCommitted(@NonNull String content) {
                try {
                    int newNumber = Integer.parseInt(content.trim());
                    if (newNumber <= 0) {
                        return;
                    }
                    // This is the same reset as for presets: a gift whose default count is above
                    // one gives way to the first gift before the typed count applies.
                    if (selectedGift.giftNum > 1) {
                        FeedSendGiftItem.selectedPosition = 0;
                        giftAdapter.notifyDataSetChanged();
                        selectedGift = FeedGiftParams.getModel((FeedGiftParams) getGiftParamsCopy(FeedGiftDialogFragment.this)).giftList.get(0);
                    }
                    setSelectedNum(newNumber);
                    refreshAwards();
                } catch (Exception e) {
                }
            }
        }).show(getChildFragmentManager(), "NumDialogFragment");
    }


    /**
     * Updates the field and the shown count together; callers run refreshAwards afterwards so that
     * the award labels scale with the new count.
     */
    public void setSelectedNum(int num) {
        this.selectedNum = num;
        binding.tvGiftNum.setText(String.valueOf(num));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (this.sendListener != null) {
            sendListener = null;
        }
    }

    /**
     * Gives the anonymous listeners access to params; this method and getGiftParamsCopy both
     * return the fragment's own params object.
     */
    public static BaseParams getGiftParams(FeedGiftDialogFragment f) {
        return f.params;
    }

    public static BaseParams getGiftParamsCopy(FeedGiftDialogFragment f) {
        return f.params;
    }


    /**
     * Collects the panel inputs into FeedGiftParams through setters that each return the builder
     * for chaining, while the listener is kept on the builder itself.
     */
    public static class FeedGiftBuilder extends DialogBuilder<FeedGiftDialogFragment, FeedGiftBuilder, FeedGiftParams> {

        @Override
        public FeedGiftBuilder self() {
            return this;
        }

        public OnGiftSendListener listener;

        public FeedGiftBuilder setListener(OnGiftSendListener listener) {
            this.listener = listener;
            return this;
        }

        public FeedGiftBuilder setGiftModel(GiftPanelModel model) {
            FeedGiftParams.setModel(params, model);
            return this;
        }

        public FeedGiftBuilder setReceiveId(String receiveId) {
            FeedGiftParams.setReceiveId(params, receiveId);
            return this;
        }

        public FeedGiftBuilder setFeedId(String feedId) {
            FeedGiftParams.setFeedId(params, feedId);
            return this;
        }

        public FeedGiftBuilder setPageName(String pageName) {
            FeedGiftParams.setPageName(params, pageName);
            return this;
        }

        public FeedGiftBuilder setToUid(String toUid) {
            FeedGiftParams.setToUid(params, toUid);
            return this;
        }

        public FeedGiftBuilder(Context context, FragmentManager manager) {
            super(context, manager);
        }

        @Override
        public FeedGiftDialogFragment createFragment() {
            FeedGiftDialogFragment f = new FeedGiftDialogFragment();
            f.setSendListener(this.listener);
            return f;
        }

        @Override
        public FeedGiftParams createParams() {
            return new FeedGiftParams();
        }
    }


    public static FeedGiftBuilder createBuilder(Context context, FragmentManager manager) {
        return new FeedGiftBuilder(context, manager);
    }


}
