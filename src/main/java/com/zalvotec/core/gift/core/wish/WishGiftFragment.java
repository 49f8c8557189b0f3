/*
 * Shows a room's three wish-gift slots. The room owner can pick gifts, set target counts and save
 * them with an on/off switch, while other viewers see who has helped. onCreate reads the arguments
 * and builds the presenter. onCreateView inflates the layout, puts the left, middle and right slot
 * views into wishItemViews in that order, wires the listeners and asks the presenter to load. The
 * presenter answers through showWishData, which binds list entries to slots by position and
 * chooses between the add/save area and the helpers list. Item views report back through the
 * WishGiftEventListener callbacks, and the gift picker and number dialog change slot models, after
 * which the totals are recomputed across all three slots.
 */
package com.zalvotec.core.gift.core.wish;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.adapter.WishGiftSendPersionAdapter;
import com.zalvotec.core.gift.core.bean.wish.FansHintModel;
import com.zalvotec.core.gift.core.bean.wish.SendWishGiftModel;
import com.zalvotec.core.gift.core.bean.wish.WIshSelectModel;
import com.zalvotec.core.gift.core.bean.wish.WishGiftItemModel;
import com.zalvotec.core.gift.core.bean.wish.WishGiftModel;
import com.zalvotec.core.gift.core.bean.wish.WishGiftSaveInfo;
import com.zalvotec.core.gift.core.bean.wish.WishGiftValueMode;
import com.zalvotec.core.gift.core.fragment.SelectNumDialogFragment;
import com.zalvotec.core.gift.core.view.WishGiftItemView;
import com.zalvotec.core.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.DensityUtils;
import unnamed.FansHintDialog;
import unnamed.GiftGlobalManager;
import unnamed.GiftSelectListener;
import unnamed.NumberFormatter;
import unnamed.RoomModuleLifecycle;
import unnamed.AppToastUtil;
import unnamed.WishGiftEventListener;

public class WishGiftFragment extends Fragment implements WishGiftContract.View2, WishGiftEventListener, View.OnClickListener{

    public static final String TAG = "WishGiftFragment";

    /**
     * Slot indexes. They match the order in which views are added to wishItemViews and the list
     * indexes bound in showWishData.
     */
    public static final int POSITION_LEFT = 0;
    public static final int POSITION_MIDDLE = 1;
    public static final int POSITION_RIGHT = 2;

    public WishGiftItemView leftItem;
    public WishGiftItemView middleItem;
    public WishGiftItemView rightItem;
    public ToggleButton wishToggle;
    public LinearLayout addWishLayout;
    public LinearLayout helpPersonLayout;
    public TextView helpDesView;
    public TextView titleDesView;
    public com.zalvotec.core.gift.core.wish.WishGiftContract.Presenter presenter;

    public TextView giftValueView;
    public TextView giftScoreView;
    public TextView giftFlowerView;


    public RecyclerView helpRecyclerView;
    public WishGiftSendPersionAdapter sendPersonAdapter;

    public RoomIdProvider roomIdProvider;
    public ImageView editIcon;

    public String roomId;
    public String ownerUid;
    public int bizType;
    public int gameSubType;
    public int roomType;
    public int scene;
    public boolean editStatus;

    public TextView addWishView;

    public RoomModuleLifecycle listener;

    /**
     * Filled in onCreateView as left, middle, right, so an index here equals a POSITION_ constant.
     * Callbacks that receive a slot position check it against the size before indexing.
     */
    public List<WishGiftItemView> wishItemViews = new ArrayList<>();
    /**
     * Stays true until onCreate compares ownerUid with the current user.
     */
    public boolean isAnchor = true;

    /**
     * Last model received by showWishData, and null until the presenter delivers one. Its readers
     * check for null first.
     */
    @Nullable
    public WishGiftModel wishGiftModel;
    public LinearLayout patentLayout;
    public RelativeLayout headLayout;
    public LinearLayout bottomLayout;

    public WishGiftFragment() {

    }

    /**
     * All parameters go into the arguments bundle, so they are kept when the system recreates the
     * fragment. onCreate reads them back under the same keys.
     */
    public static WishGiftFragment newInstance(String ownerUid, String roomId, int bizType, int gameSubType, int roomType, int scene,boolean isEditStatus) {
        WishGiftFragment fragment = new WishGiftFragment();

        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("ownerUid", ownerUid);
        bundle.putInt("bizType", bizType);
        bundle.putInt("roomType", roomType);
        bundle.putInt("gameSubType", gameSubType);
        bundle.putInt("scene",scene);
        bundle.putBoolean("isEditStatus",isEditStatus);

        fragment.setArguments(bundle);

        return fragment;
    }

    private void initListener() {
        leftItem.setIWishGiftItemViewListener(this);
        middleItem.setIWishGiftItemViewListener(this);
        rightItem.setIWishGiftItemViewListener(this);

        addWishView.setOnClickListener(this);
        editIcon.setOnClickListener(this);
        // onClick takes no action for headLayout and bottomLayout. Registering a click listener
        // makes them clickable, so taps on them are consumed there and do not reach patentLayout's
        // touch listener, which would close the panel.
        headLayout.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        // Any touch that reaches the outer layout closes the panel. Returning false leaves the
        // touch to normal handling.
        patentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissPanel();
                return false;
            }
        });
    }

    /**
     * Without this listener, dismissPanel and the fans-hint confirm do nothing.
     */
    public void setListener(RoomModuleLifecycle listener) {
        this.listener = listener;
    }

    @Override
    public void dismissPanel() {
        if (null != listener) {
            listener.removeWishGiftFragment();
        }
    }

    @Override
    public void setItemSendClicked(int position) {
        // Positions past the three slots are ignored.
        if (wishItemViews != null && position < wishItemViews.size()) {
            wishItemViews.get(position).setSendButtonClicked();
        }
    }

    @Override
    public boolean isActivityFinishing() {
        // A fragment with no activity counts as finishing, so callers get true when there is
        // nothing to show views in.
        return getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public void onSendButtonClicked(int giftId) {
        presenter.notifyWishChanged(giftId);
    }

    @Override
    public void onSendWishGift(WishGiftItemModel model) {
        int type = GiftGlobalManager.getInstance().getCurrentGameType();
        // The game type is read from the global manager at send time. The room id goes through
        // getRoomId, so the provider fallback applies here too.
        presenter.sendWish(type, bizType, ownerUid, "", 1, ownerUid, getRoomId(), model.getGiftId(), gameSubType, model.getPrice());
    }

    // The listener's panel-state members: ready while the activity lives, and close closes the
    // panel. The wish panel has no pages, progress or selection of its own.
    @Override
    public boolean isReady() {
        return !isActivityFinishing();
    }

    @Override
    public void onClose() {
        dismissPanel();
    }

    @Override
    public void onProgressChanged(int progress, int max) {
    }

    @Override
    public void onPageChanged(int index, int count) {
    }

    @Override
    public void onGiftSelected(WishGiftItemModel model) {
    }

    @Override
    public void onSelected(int state) {
    }

    @Override
    public void onWishGiftRemoved() {
        // Removing a slot's gift changes the totals and may leave no gift at all, so both the
        // totals and the save view are refreshed.
        refreshSendState();
    }

    /**
     * Recomputes the three totals. The save view is marked selected only while at least one slot
     * holds a gift.
     */
    public void refreshSendState() {
        updateGiftValues();

        addWishView.setSelected(hasAnyItem());
    }

    /**
     * The tag is the slot position, which showNumDialog uses to index wishItemViews.
     */
    @Override
    public void onEditWishGiftNum(int tag, int giftCount) {
        // 弹出数量设置框
        showNumDialog(tag, giftCount);
    }

    /**
     * Opens the gift picker for slot index unless a picker is already visible under its tag. While
     * the picker is open, the panel slides down by its measured height over 400 ms, and it slides
     * back when the picker is dismissed.
     */
    @Override
    public void onAddWishGift(final int index, int gameSubType) {
        if (getActivity() == null) {
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        String tag = SelectWishGiftFragment.TAG;
        SelectWishGiftFragment fragment = (SelectWishGiftFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null || !fragment.isVisible()) {
            SelectWishGiftFragment
                    .newInstance()
                    .setListener(new GiftSelectListener() {
                        @Override
                        public void onSelected(@Nullable WIshSelectModel wIshGiftModel) {
                            // A null pick, or a slot index outside the list, ends with no change.
                            if (wIshGiftModel == null || index >= wishItemViews.size()) {
                                return;
                            }

                            WishGiftItemModel cacheModel = presenter.toGiftItemModel(wIshGiftModel);
                            // If the picked gift already sits in a slot, only that slot's count is
                            // set to the pick's full count, and the chosen slot is left alone. For
                            // example, gift 7 already on the left and picked for the right slot
                            // updates the left slot. So this path never puts one gift in two
                            // slots.
                            for (WishGiftItemView itemView : wishItemViews) {
                                if (itemView.getModel() != null
                                        && itemView.getModel().getGiftId() == cacheModel.getGiftId()) {
                                    itemView.setWishGiftNum(cacheModel.getFullCnt());
                                    refreshSendState();
                                    return;
                                }
                            }

                            wishItemViews.get(index).bindData(cacheModel, index);
                            refreshSendState();
                        }

                        @Override
                        public void onDismiss() {
                            // Moves the panel from its measured height back to 0, undoing the
                            // slide started when the picker opened.
                            ObjectAnimator.ofFloat(patentLayout, "translationY", patentLayout.getMeasuredHeight(), 0).setDuration(400).start();
                        }
                    }).show(getActivity().getSupportFragmentManager(), tag);


            // Runs right after show, pushing the panel down out of the picker's way.
            ObjectAnimator.ofFloat(patentLayout, "translationY", 0, patentLayout.getMeasuredHeight()).setDuration(400).start();
        }
    }

    /**
     * Supplies the room id when the arguments carry none, and may return null.
     */
    public interface RoomIdProvider {
        @Nullable
        String provideRoomId();
    }

    public void setRoomIdProvider(RoomIdProvider roomIdProvider) {
        this.roomIdProvider = roomIdProvider;
    }

    // The room's source name ("live_room", "video_live_room", ...), which the room module hands in.
    public Function0<String> sourceNameProvider;

    public void setSourceNameProvider(Function0<String> sourceNameProvider) {
        this.sourceNameProvider = sourceNameProvider;
    }

    // Falls back to the provider when no room id was passed in the arguments
    public final String getRoomId() {
        if (TextUtils.isEmpty(roomId)) {
            if (roomIdProvider != null) {
                roomId = roomIdProvider.provideRoomId();
            }
        }
        return roomId;
    }

    /**
     * Reads the three slot fields directly, so it needs the views set in onCreateView.
     */
    public boolean hasAnyItem() {
        return leftItem.hasGift() || middleItem.hasGift() || rightItem.hasGift();
    }

    /**
     * True only for a loaded model with a non-empty list. The list may still hold fewer than three
     * entries.
     */
    public boolean hasWishGifts() {
        return wishGiftModel != null && wishGiftModel.getList() != null && wishGiftModel.getList().size() > 0;
    }

    @Override
    public int getRoomType() {
        return roomType;
    }

    @Override
    public int getGameSubType() {
        return gameSubType;
    }

    @Override
    public void onClick(View v) {
        // Save click. It does nothing while every slot is empty, which is when the save view is
        // unselected. Otherwise it collects each slot's request model, skips null views and null
        // models, and serializes the rest with Gson.
        if (addWishView == v) {
            if (hasAnyItem()) {
                List<WishGiftSaveInfo> infoList = new ArrayList<>();
                for (WishGiftItemView view : wishItemViews) {
                    if (null == view) {
                        continue;
                    }
                    WishGiftSaveInfo saveInfo = view.getWishRequestModel();
                    if (saveInfo == null) {
                        continue;
                    }

                    infoList.add(saveInfo);
                }
                // 保存数据
                String saveData = new Gson().toJson(infoList);
                presenter.saveWishGifts(getRoomId(), saveData, wishToggle.isToggleOn() ? "1" : "0");
            }
        } else if (editIcon == v) {
            // Edit click. It is allowed only when the loaded model permits editing; otherwise a
            // toast explains and nothing changes.
            if (wishGiftModel == null || !wishGiftModel.isEditStatus()) {
                AppToastUtil.show(getString(R.string.wish_gift_change_config));
                return;
            }

            // Puts every slot into edit mode and swaps the helpers area for the add/save area. The
            // edit icon stays hidden until the next showWishData sets it again.
            for (WishGiftItemView itemView : wishItemViews) {
                itemView.setEdit();
            }

            addWishLayout.setVisibility(View.VISIBLE);
            helpPersonLayout.setVisibility(View.GONE);
            editIcon.setVisibility(View.GONE);
            refreshSendState();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If no arguments were set, the fields keep their defaults: null strings, zero ints and
        // false.
        if (null != getArguments()) {
            roomId = getArguments().getString("roomId");

            ownerUid = getArguments().getString("ownerUid");
            bizType = getArguments().getInt("bizType");

            gameSubType = getArguments().getInt("gameSubType");

            roomType = getArguments().getInt("roomType");

            scene = getArguments().getInt("scene");

            editStatus = getArguments().getBoolean("isEditStatus");
        }

        // The viewer is the anchor when their uid equals ownerUid. TextUtils.equals also treats
        // two nulls as equal.
        isAnchor = TextUtils.equals(ownerUid, GiftGlobalManager.getInstance().getCurrentUid());

        // Created here so that it exists before onCreateView calls loadWishGifts.
        presenter = new WishGiftPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_wish_anchor_layout, container, false);
        editIcon = view.findViewById(R.id.iv_edit);
        addWishView = view.findViewById(R.id.tv_add_wish);
        // Starts selected. refreshSendState later ties this state to whether any slot holds a
        // gift.
        addWishView.setSelected(true);
        leftItem = view.findViewById(R.id.gift_item_left);
        middleItem = view.findViewById(R.id.gift_item_middle);
        rightItem = view.findViewById(R.id.gift_item_right);
        wishToggle = view.findViewById(R.id.wish_toggle);
        addWishLayout = view.findViewById(R.id.ll_add_wish_gift);
        helpPersonLayout = view.findViewById(R.id.ll_show_help_person);
        helpDesView = view.findViewById(R.id.tv_help_des);
        titleDesView = view.findViewById(R.id.tv_title_des);

        giftValueView = view.findViewById(R.id.tv_gift_value);
        giftScoreView = view.findViewById(R.id.tv_gift_score);
        giftFlowerView = view.findViewById(R.id.tv_gift_flower);

        patentLayout = view.findViewById(R.id.ll_patent);
        headLayout = view.findViewById(R.id.rl_head);
        bottomLayout = view.findViewById(R.id.ll_bottom_content);
        helpRecyclerView = view.findViewById(R.id.rv_help_view);

        // The list is a field that outlives the view, so it is cleared first. Otherwise a second
        // onCreateView would append three more views, and positions 0 to 2 would point at the old,
        // detached ones.
        wishItemViews.clear();
        wishItemViews.add(leftItem);
        wishItemViews.add(middleItem);
        wishItemViews.add(rightItem);

        initListener();

        // Loading is requested only after the slot list and listeners are in place. The result
        // arrives through showWishData.
        presenter.loadWishGifts(getRoomId());
        return view;
    }

    @Override
    public void showWishData(WishGiftModel wishGiftModel) {
        // A null model leaves the current display as it is.
        if (wishGiftModel == null) {
            return;
        }

        this.wishGiftModel = wishGiftModel;

        // 显示愿望礼物列表
        titleDesView.setText(getString(isAnchor ? R.string.wish_gift_anchor_tile_hint : R.string.wish_gift_user_tile_hint));

        // Every slot gets the first-load flag from the isEditStatus argument and the anchor flag
        // before bindData runs.
        for (WishGiftItemView view : wishItemViews) {
            view.setFirstLoad(editStatus);
            view.setAnchor(isAnchor);
        }

        if (!hasWishGifts()) {
            leftItem.bindData(null, POSITION_LEFT);
            middleItem.bindData(null, POSITION_MIDDLE);
            rightItem.bindData(null, POSITION_RIGHT);
        } else {
            // List entry i goes to slot i, and missing entries bind null. For example, a two-entry
            // list fills left and middle and leaves right empty.
            leftItem.bindData(this.wishGiftModel.getList().size() > POSITION_LEFT ?
                    this.wishGiftModel.getList().get(POSITION_LEFT) : null, POSITION_LEFT);
            middleItem.bindData(this.wishGiftModel.getList().size() > POSITION_MIDDLE ?
                    this.wishGiftModel.getList().get(POSITION_MIDDLE) : null, POSITION_MIDDLE);
            rightItem.bindData(this.wishGiftModel.getList().size() > POSITION_RIGHT ?
                    this.wishGiftModel.getList().get(POSITION_RIGHT) : null, POSITION_RIGHT);
        }


        // Only for the anchor do the toggle and the edit icon's selected state follow the model's
        // open and edit flags. The totals are refreshed only while the value text is visible.
        if (isAnchor) {
            if (wishGiftModel.isOpenStatus()) {
                wishToggle.toggleOn();
            } else {
                wishToggle.toggleOff();
            }

            editIcon.setSelected(wishGiftModel.isEditStatus());

            if (giftValueView.getVisibility() == View.VISIBLE) {
                updateGiftValues();
            }
        }

        // The edit icon shows only for an anchor whose fragment was not opened in edit state.
        if (isAnchor && !editStatus) {
            editIcon.setVisibility(View.VISIBLE);
        } else {
            editIcon.setVisibility(View.GONE);
        }

        // The anchor sees the add/save area when opened in edit state or when no wishes exist yet.
        // Everyone else, and an anchor with wishes outside edit state, sees the helpers list,
        // which is rebuilt here.
        if (isAnchor && (editStatus || !hasWishGifts())) {
            addWishLayout.setVisibility(View.VISIBLE);
            helpPersonLayout.setVisibility(View.GONE);
        } else {
            addWishLayout.setVisibility(View.GONE);
            helpPersonLayout.setVisibility(View.VISIBLE);
            updateSendPersons();
        }
    }

    //计算送愿望最终价值
    public final WishGiftValueMode calculateValue() {
        int sumPrice = 0;
        int sumScore = 0;
        int sumFlower = 0;
        for (WishGiftItemView itemView : wishItemViews) {
            if (itemView.getModel() != null) {
                sumPrice = sumPrice + itemView.getModel().getPrice() * itemView.getModel().getFullCnt();
                sumScore = sumScore + itemView.getModel().getScore() * itemView.getModel().getFullCnt();
                sumFlower = sumFlower + itemView.getModel().getFlower() * itemView.getModel().getFullCnt();
            }
        }

        return new WishGiftValueMode(sumPrice, sumScore, sumFlower);
    }

    /**
     * Writes each total through the short-number formatter. requestLayout lets each text view
     * resize to its new text.
     */
    public final void updateGiftValues() {
        WishGiftValueMode wishGiftValueMode = calculateValue();
        giftValueView.setText(NumberFormatter.formatWShort(wishGiftValueMode.getPrice()));
        giftScoreView.setText(NumberFormatter.formatWShort(wishGiftValueMode.getScore()));
        giftFlowerView.setText(NumberFormatter.formatWShort(wishGiftValueMode.getFlower()));
        giftValueView.requestLayout();
        giftScoreView.requestLayout();
        giftFlowerView.requestLayout();
    }

    public final void updateSendPersons() {
        if (wishGiftModel == null) {
            return;
        }
        List<SendWishGiftModel> sendWishGiftModels = new ArrayList<>();
        // With no users, the list holds a single entry built from 1 and the hint text depends on
        // the role. Otherwise the list holds every user, and the text shows the count.
        if (wishGiftModel.getUsers() == null || wishGiftModel.getUsers().size() < 1) {
            // 需要展示 默认占位图
            sendWishGiftModels.add(new SendWishGiftModel(1));
            helpDesView.setText(getString(isAnchor ? R.string.wish_gift_anchor_help_hint : R.string.wish_gift_user_hint));
        } else {
            // 显示具体送愿望的人
            sendWishGiftModels.addAll(wishGiftModel.getUsers());
            // The number shown comes from getUsersCnt, not from the size of the users list.
            String helpDes = "已有" + wishGiftModel.getUsersCnt() + "人助力";
            helpDesView.setText(helpDes);
        }

        // With three or more entries, the list width is set to 152 dp converted to pixels. With
        // fewer, the current width is kept.
        if (sendWishGiftModels.size() >= 3) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helpRecyclerView.getLayoutParams();
            params.width = DensityUtils.dip2px(getActivity(), 152);
            helpRecyclerView.setLayoutParams(params);
        }
        // The adapter and the horizontal layout manager are created on the first call only. Later
        // calls pass the new list to updatePersons.
        if (sendPersonAdapter == null) {
            sendPersonAdapter = new WishGiftSendPersionAdapter(getContext(), sendWishGiftModels);
            helpRecyclerView.setAdapter(sendPersonAdapter);
            helpRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        } else {
            sendPersonAdapter.updatePersons(sendWishGiftModels);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down after the fragment's own onDestroy, and only if onCreate
        // created it.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }


    @Override
    public void showNumDialog(final int tag, int giftCount) {
        if (getActivity() == null) {
            return;
        }
        SelectNumDialogFragment.Companion.newInstanceWithHint(getString(R.string.wish_gift_select_num_dialog_hint))
                .setListener(new SelectNumDialogFragment.OnNumberCommitListener() {
                    @Override
                    public void onNumberCommitted(@NonNull String data) {
                        if (TextUtils.isEmpty(data) || Integer.parseInt(data) < 1) {
                            AppToastUtil.show(getString(R.string.wish_gift_input_number_error));
                        } else {
                            // A tag outside the slot list is ignored after the input checks.
                            if (tag >= wishItemViews.size()) {
                                return;
                            }
                            if (Integer.parseInt(data) < wishItemViews.get(tag).getGiftCount()) {
                                // 数量不能小于已有送出礼物数量
                                AppToastUtil.show("设置值需高于已收到的数量");
                            } else {
                                wishItemViews.get(tag).setWishGiftNum(Integer.parseInt(data));
                                // Only the totals are refreshed here; the save view's selected
                                // state is left unchanged.
                                updateGiftValues();
                            }
                        }
                    }
                })
                .show(getActivity().getSupportFragmentManager(), "NumDialogFragment");
    }

    @Override
    public void showFansHint(FansHintModel fansHintModel) {
        // No dialog is shown without an activity or a model.
        if (getActivity() == null || fansHintModel == null) {
            return;
        }
        FansHintDialog.builder(getActivity())
                .setCost(fansHintModel.getCost())
                .setImgUrl(fansHintModel.getImgUrl())
                .setText(fansHintModel.getText())
                .setListener(new FansHintDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                       // Confirm asks the room module to refresh its club module. Without a
                       // listener, confirming only closes the dialog's flow.
                       if(listener != null){
                           listener.refreshClubModule();
                       }
                    }
                }).show();
    }
}
