/*
 * Builds a novice-reward screen from one NoviceRewardBean: header text, one or two task rows, a
 * progress bar placed against the reward thresholds, and a horizontal list of reward items.
 * setNoviceReward must run before the view is created, because onViewCreated and the adapter read
 * noviceReward and rewardList without null checks. The inner adapter reads rewardList from the
 * fragment. It wobbles items with status 1 and, on tap, claims them from the server, then marks
 * them 2 and rebinds. Other items open a shared tip popup above the tapped view. onDestroyView
 * cancels the adapter's animators and dismisses that popup.
 */
package com.zalvotec.who.nativegame.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.psm.game.bean.GameTaskRewardBean;
import com.zalvotec.common.psm.game.bean.NoviceRewardBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.fragment.dialog.ImageDialogFragment;
import com.zalvotec.who.nativegame.fragment.dialog.ReceiveAwardDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DensityUtils;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import unnamed.UserSession;

public class NativeGamePaintNoviceTaskFragment extends BaseFragment {
    /**
     * Assigned only through setNoviceReward; a null here makes onViewCreated throw.
     */
    public NoviceRewardBean noviceReward;
    /**
     * The same list object as noviceReward's reward list, so status changes made on its items show
     * up when the adapter rebinds.
     */
    public List<NoviceRewardBean.RewardInfoBean.RewardListBean> rewardList;
    /**
     * Created lazily by showTip and reused for every later tip; dismissed when the view is
     * destroyed.
     */
    public TipPopupWindow tipPopup;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_native_game_paint_novice_task, container, false);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView so the root view is still reachable; the wobble
        // animators repeat forever and would otherwise keep running.
        View root = getView();
        if (root != null) {
            RecyclerView rewardView = root.findViewById(R.id.rv_reward);
            if (rewardView != null && rewardView.getAdapter() instanceof RewardAdapter2) {
                ((RewardAdapter2) rewardView.getAdapter()).cancelAnimations();
            }
        }
        super.onDestroyView();
        if (tipPopup!= null) {
            tipPopup.dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageDialogFragment.newBuilder(getContext(), getChildFragmentManager())
                        .setUrl(noviceReward.getHelpInfoImage())
                        .show();
            }
        });

        ((TextView)view.findViewById(R.id.tv_title)).setText(noviceReward.getTitle());
        ((TextView)view.findViewById(R.id.tv_desc)).setText((noviceReward.getDesc() == null ? "" : noviceReward.getDesc() + " ")
                + (noviceReward.getEffectiveTime() != null ? noviceReward.getEffectiveTime() : ""));

        ((TextView)view.findViewById(R.id.tv_star_count)).setText("x" + noviceReward.getTaskList().get(0).getGainCount());
        ((TextView)view.findViewById(R.id.tv_task_desc)).setText(noviceReward.getTaskList().get(0).getDesc());
        final TextView progressView = view.findViewById(R.id.tv_progress);
        // Status 1 shows the server's progress text and status 2 the completed string; any other
        // status keeps the layout's default text.
        if (noviceReward.getTaskList().get(0).getStatus() == 1) {
            progressView.setText(noviceReward.getTaskList().get(0).getProgress());
        } else if (noviceReward.getTaskList().get(0).getStatus() == 2) {
            progressView.setText(com.zalvotec.who.nativegame.R.string.str_complete_txt);
        }

        // The second row appears only with two or more tasks; tasks after the second are not
        // shown.
        if (noviceReward.getTaskList().size() > 1) {
            view.findViewById(R.id.rl_task_two).setVisibility(View.VISIBLE);
            ((TextView)view.findViewById(R.id.tv_star_count_two)).setText("x" + noviceReward.getTaskList().get(1).getGainCount());
            ((TextView)view.findViewById(R.id.tv_task_desc_two)).setText(noviceReward.getTaskList().get(1).getDesc());
            final TextView progressViewTwo = view.findViewById(R.id.tv_progress_two);
            if (noviceReward.getTaskList().get(1).getStatus() == 1) {
                progressViewTwo.setText(noviceReward.getTaskList().get(1).getProgress());
            } else if (noviceReward.getTaskList().get(1).getStatus() == 2) {
                progressViewTwo.setText(com.zalvotec.who.nativegame.R.string.str_complete_txt);
            }
        }

        // Passed to the adapter below as its sourceType.
        final String collectionIcon = noviceReward.getRewardInfo().getCollectionIcon();//收集图标

        ((TextView)view.findViewById(R.id.tv_total_star)).setText("x" + noviceReward.getRewardInfo().getCollectedCount());
        // Bar markers sit at 24, 62 and 100 for the first three rewards; between markers the value
        // is interpolated by collected count.
        final ProgressBar progressBar = view.findViewById(R.id.progress);
        int listSize = noviceReward.getRewardInfo().getRewardList().size();
        for (int i=0; i<listSize; i++) {
            NoviceRewardBean.RewardInfoBean.RewardListBean reward = noviceReward.getRewardInfo().getRewardList().get(i);
            int count = noviceReward.getRewardInfo().getCollectedCount();
            // Nothing collected leaves the bar at its layout value.
            if (count == 0) {
                break;
            }
            // Some items collected but fewer than the first threshold: the bar stops at 12, half
            // way to the first marker.
            if (i == 0 && count < reward.getNeedCount() && count > 0) {
                progressBar.setProgress(12);
                break;
            }
            int stPx = 0;
            switch (i) {
                case 0:
                    stPx = 24;
                    break;
                case 1:
                    stPx = 62;
                    break;
                case 2:
                    stPx = 100;
                    break;
                default:
                    // From the fourth reward on, the marker is the share of the list reached; with
                    // five rewards, i = 3 gives 4 / 5 * 100 = 80.
                    stPx = (int)((i+1)*1f / listSize * 100);
                    break;
            }
            // Set before the checks below, so a count beyond this threshold leaves the bar here
            // while the loop moves on; a count above every threshold ends at the last marker.
            progressBar.setProgress(stPx);
            // An exact hit stops on this reward's marker; needs 5, 10, 20 and count 10 end at 62.
            if (reward.getNeedCount() == count) {
                break;
            }
            // Count strictly between the previous and this threshold replaces the marker just set
            // with an interpolated value and ends the loop.
            if (i > 0 && count> noviceReward.getRewardInfo().getRewardList().get(i-1).getNeedCount() && count< reward.getNeedCount()) {
                int extraPx = 0;
                float multiple = 1f; //每个物体对应的进度
                int lastStPx = 0;
                switch (i) {
                    case 1:
                        lastStPx = 24;
                        extraPx = 38;// 62 - 24
                        // Progress per item between the two thresholds; needs 5 and 10 give 38 / 5
                        // = 7.6.
                        multiple = extraPx * 1f / (reward.getNeedCount() - noviceReward.getRewardInfo().getRewardList().get(i-1).getNeedCount());
                        break;
                    case 2:
                        lastStPx = 62;
                        extraPx = 38;// 100 - 62
                        multiple = extraPx * 1f / (reward.getNeedCount() - noviceReward.getRewardInfo().getRewardList().get(i-1).getNeedCount());
                        break;
                    default:
                        lastStPx = 100;
                        // From the fourth reward on, a zero step keeps the bar at 100 for any
                        // count in between.
                        multiple = 0f;
                        break;
                }
                // Needs 5, 10, 20 and count 7 give 24 + (7 - 5) * 7.6 = 39.2, truncated to 39.
                int progress = (int)(lastStPx + (count - noviceReward.getRewardInfo().getRewardList().get(i-1).getNeedCount()) * multiple);
                progressBar.setProgress(progress);
                break;
            }
        }

        final RecyclerView rewardView = view.findViewById(R.id.rv_reward);
        // Posting waits for layout so getWidth returns the real list width; if it is still 0,
        // 243dp is used.
        rewardView.post(new Runnable() {
            @Override
            public void run() {
                int lineWidth = rewardView.getWidth() ;
                if (lineWidth == 0) {
                    lineWidth = DensityUtils.dp2px(rewardView.getContext(), 243.0F);
                }
                // The bar is sized to 88.5% of the list width before the adapter is attached, so
                // the list stays empty until this runnable runs.
                int pgWidth = (int) (lineWidth * 0.885f);
                progressBar.getLayoutParams().width= pgWidth;
                progressBar.requestLayout();
                rewardView.setAdapter(new RewardAdapter2(collectionIcon, lineWidth));
            }
        });
    }

    /**
     * Must be called before the view is created; throws if the bean or its reward info is null.
     */
    public void setNoviceReward(NoviceRewardBean noviceReward) {
        this.noviceReward = noviceReward;
        rewardList = noviceReward.getRewardInfo().getRewardList();
    }

    /**
     * Binds each rewardList entry and keys wobble animators by adapter position, not by view
     * holder.
     */
    public class RewardAdapter2  extends RecyclerView.Adapter<BaseViewHolder> {
        /**
         * Whether a position is in this map decides whether binding starts or stops a wobble, so a
         * claimable item is never animated twice.
         */
        public final Map<Integer, ObjectAnimator> animators = new HashMap<>();
        public final String sourceType;
        public final int itemWidth;

        public RewardAdapter2(String sourceType, int itemWidth) {
            this.sourceType = sourceType;
            this.itemWidth = itemWidth;
        }

        @Override
        public
        @NonNull
        BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.zalvotec.who.nativegame.R.layout.layout_item_task_reward, parent, false), parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            final NoviceRewardBean.RewardInfoBean.RewardListBean reward = rewardList.get(position);
            if (reward == null) {
                return;
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            // With a fixed item width, each item plus its start margin spans a third of itemWidth;
            // itemWidth 600 and width 100 give a margin of 100.
            layoutParams.setMarginStart(itemWidth / 3 - layoutParams.width);
            ImageView image = holder.getView(R.id.iv_reward_img);
            TextView rewardName = holder.getView(R.id.tv_reward);
            FrameLayout imageBgLay = holder.getView(R.id.fl_reward);
            ImageView iconImg = holder.getView(R.id.iv_icon);


            ImageLoader.loadUrl(holder.getContext(), reward.getIcon(), image);

            TextView needCount = holder.getView(R.id.tv_need_count);
            // Status 0 shows the needed count without motion, status 1 shows it and wobbles, and
            // any other status hides the icon and shows the claimed text.
            if (reward.getStatus() == 0) {
                // Only stops when an animator exists for this position, so rebinding a still item
                // does no work.
                if (animators.containsKey(position)) {
                    stopWobble(imageBgLay, position);
                }
                iconImg.setVisibility(View.VISIBLE);
                needCount.setText(String.valueOf(reward.getNeedCount()));
            } else if (reward.getStatus() == 1){
                if (!animators.containsKey(position)) {
                    startWobble(imageBgLay, position);
                }
                iconImg.setVisibility(View.VISIBLE);
                needCount.setText(String.valueOf(reward.getNeedCount()));
            } else {
                if (animators.containsKey(position)) {
                    stopWobble(imageBgLay, position);
                }
                iconImg.setVisibility(View.GONE);
                needCount.setText("已领取");
            }

            // A count above one is prefixed with no separator; count 3 and name "Gem" give "3Gem".
            rewardName.setText(reward.getCount() > 1 ? reward.getCount() + reward.getName() : reward.getName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status is read at tap time, so after a successful claim sets it to 2 the
                    // same item opens the tip instead.
                    if (reward.getStatus() == 1) {
                        requestReward(reward, noviceReward.getGroup());
                    } else {
                        showTip(v, reward, position == rewardList.size() -1);
                    }
                }
            });
        }

        /**
         * Called from the fragment's onDestroyView; cancels every tracked animator, then empties
         * the map so later binds start fresh.
         */
        private void cancelAnimations() {
            if (animators != null && animators.size() > 0) {
                for (int index :animators.keySet() ) {
                    ObjectAnimator anim = animators.get(index);
                    if (anim != null) {
                        anim.cancel();
                    }
                }
                animators.clear();
            }
        }

        /**
         * 开始摇晃
         * @param target 目标View
         * @param index 索引
         */
        public final void startWobble(FrameLayout target, int index) {
            // Swings 4 degrees each way around rest over 180 ms and repeats forever (-1), until
            // stopWobble or cancelAnimations cancels it.
            ObjectAnimator anim = ObjectAnimator.ofFloat(target, "rotation",
                    new float[]{0.0f, 4, 0.0f, -4});
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(180);
            anim.setRepeatCount(-1);
            anim.start();
            animators.put(index, anim);
        }

        /**
         * 结束摇晃
         * @param target 目标View
         * @param index 索引
         */
        public final void stopWobble(FrameLayout target, int index) {
            ObjectAnimator anim = animators.get(index);
            if (anim != null) {
                anim.cancel();
                // Cancel leaves the view at whatever angle it had reached, so the rotation is
                // reset by hand.
                target.setRotation(0f);
                animators.remove(index);
            }
        }

        private void requestReward(final NoviceRewardBean.RewardInfoBean.RewardListBean reward, String group) {
            // Sends uid, current game type, reward id, the bean's group and sub type; the
            // subscription goes into the base fragment's composite, and results come back on the
            // main thread.
            mCompositeSubscription.add(ServiceHelper.getGameCenterApi().gameTaskReward(UserInfoSPManager.getInstance().getUid(), UserInfoSPManager.getInstance().getCurrentGameType(),
                    reward.getId(), group, noviceReward.getGameSubType())
                    .compose(SchedulerProvider2.mainThread())
                    .subscribe(new HttpResultCallback<GameTaskRewardBean>() {
                        // Errors and failed responses change nothing, so the item keeps status 1
                        // and can be tapped again.
                        @Override
                        public void onException(Throwable ex) {

                        }

                        @Override
                        public void onFail(int code, String message, GameTaskRewardBean response) {

                        }

                        @Override
                        public void onSuccess(GameTaskRewardBean o, String message) {
                            // A success with no description is treated like a failure: no dialog
                            // and the status stays claimable.
                            if (o == null || TextUtils.isEmpty(o.getDesc())) {
                                return;
                            }
                            ReceiveAwardDialogFragment.createBuilder(NativeGamePaintNoviceTaskFragment.this.getContext(),
                                    NativeGamePaintNoviceTaskFragment.this.getActivity().getSupportFragmentManager())
                                    .setReward(o)
                                    .show();
                            // Changes the shared bean in rewardList; the full refresh rebinds this
                            // item, which stops its wobble and shows it as claimed. The header
                            // counts and progress bar are not recomputed here.
                            reward.setStatus(2);
                            RewardAdapter2.this.notifyDataSetChanged();
                        }
                    }));
        }

        @Override
        public int getItemCount() {
            return rewardList.size();
        }

        /**
         * No popup when both tip texts are empty; otherwise the single shared popup is refilled,
         * and a claimed item shows the claimed text in place of its head tip.
         */
        public final void showTip(View anchorView, NoviceRewardBean.RewardInfoBean.RewardListBean reward, boolean isLastItem) {
            String headTip = reward.getTipHead();
            String bodyTip = reward.getTipBody();
            if (TextUtils.isEmpty(headTip) && TextUtils.isEmpty(bodyTip)) {
                return;
            }
            if (tipPopup == null) {
                tipPopup = new TipPopupWindow(getContext());
            }
            if (!TextUtils.isEmpty(headTip)) {
                tipPopup.titleView.setVisibility(View.VISIBLE);
                tipPopup.titleView.setText(reward.getStatus() == 2 ? "已领取" : headTip);
            } else {
                tipPopup.titleView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bodyTip)) {
                tipPopup.descView.setVisibility(View.VISIBLE);
                tipPopup.descView.setText(bodyTip);
            } else {
                tipPopup.descView.setVisibility(View.GONE);
            }

            if (isLastItem) {
                tipPopup.showAtView(anchorView);
            } else {
                tipPopup.showAtView(anchorView);
            }
        }
    }

    /**
     * Popup holding a title and a description, shown centred above an anchor view.
     */
    public static class TipPopupWindow extends PopupWindow {
        public TextView titleView;
        public TextView descView;
        public Context context;
        public TipPopupWindow(Context context) {
            super(context);
            this.context = context;
            initView();
        }

        public final void initView() {
            View view = LayoutInflater.from(context).inflate(R.layout.game_novice_task_pop_window, null);
            view.setClickable(false);
            setContentView(view);
            titleView = (TextView) view.findViewById(R.id.tips_title);
            descView = (TextView) view.findViewById(R.id.tips_desc);
            // Setting a background drawable together with outside-touchable lets a tap outside the
            // popup dismiss it.
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            setOutsideTouchable(true);
        }

        public void showAtView(View anchor) {
            anchor.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int anchorWidth = anchor.getWidth();
            int anchorHeight = anchor.getHeight();
            int popupWidth = getWidth();
            int popupHeight = getHeight();
            View popupView = getContentView();
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // A window size that is not positive (such as a wrap-content value) is replaced by the
            // content's measured size.
            if (popupWidth <= 0) {
                popupWidth = popupView.getMeasuredWidth();
            }
            if (popupHeight <= 0) {
                popupHeight = popupView.getMeasuredHeight();
            }
            int xOffset = (anchorWidth - popupWidth) / 2;
            // showAsDropDown places the popup at the anchor's bottom-left, so this offset lifts it
            // above the anchor; an anchor of 100x80 and popup of 160x60 give x = -30, y = -140.
            showAsDropDown(anchor, xOffset, -anchorHeight - popupHeight);
        }
    }
}
