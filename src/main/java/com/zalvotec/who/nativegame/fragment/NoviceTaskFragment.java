/*
 * Shows a novice reward screen built from one serialized NoviceRewardBean: a header with one or
 * two tasks, a star progress bar and a horizontal list of reward tiers drawn by the nested
 * adapter. The bean is read in onCreate, so it must be in the arguments before the fragment is
 * created, because onCreateView and isPaintGame both read it. Tapping a tier either claims it
 * through the game-center API when its status is 1, or opens a tip popup. A successful claim marks
 * the tier as status 2 and rebinds the list. The adapter keeps one shaking animator per claimable
 * position, and onDestroyView stops them and dismisses the popup.
 */
package com.zalvotec.who.nativegame.fragment;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.psm.game.bean.GameTaskRewardBean;
import com.zalvotec.common.psm.game.bean.NoviceRewardBean;
import com.zalvotec.common.psm.game.util.GameUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.fragment.dialog.ImageDialogFragment;
import com.zalvotec.who.nativegame.fragment.dialog.ReceiveAwardDialogFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.HttpResultCallback;
import unnamed.ImageTransition;
import unnamed.NoviceTaskPopup;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import unnamed.UserSession;

public class NoviceTaskFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the serialized bean and onCreate reads it back.
     */
    public static final String ARG_DATA = "data";

    public NoviceRewardBean rewardBean;

    /**
     * Same list object the adapter receives, so status changes made on its items appear once the
     * adapter is notified.
     */
    public List<NoviceRewardBean.RewardInfoBean.RewardListBean> rewardList;

    public NoviceTaskAdapter taskAdapter;

    public String backgroundUrl;

    /**
     * Created on the first tip that has text, then reused for later tips.
     */
    public NoviceTaskPopup tipPopup;

    public Bundle savedBundle;

    public BaseAdapter<NoviceRewardBean.RewardInfoBean.RewardListBean> rewardAdapter;

    /**
     * Use this factory so onCreate finds the bean; a fragment created without arguments has null
     * from getArguments() and fails in onCreate.
     */
    public static NoviceTaskFragment newInstance(NoviceRewardBean rewardBean) {
        NoviceTaskFragment fragment = new NoviceTaskFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, rewardBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rewardBean = (NoviceRewardBean)getArguments().getSerializable(ARG_DATA);
        rewardList = rewardBean.getRewardInfo().getRewardList();
        backgroundUrl = rewardBean.getBackGround();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paint games and other games inflate different layouts, and both must provide every view
        // id looked up below.
        View rootView = inflater.inflate(isPaintGame()? R.layout.fragment_novice_task: R.layout.fragment_novice_task_guess, container, false);

        if(!TextUtils.isEmpty(backgroundUrl)) {
            // The loaded drawable becomes the root view's background, and the background is
            // removed when Glide clears the load.
            Glide.with(getActivity())
                    .load(backgroundUrl)
                    .into(new BitmapTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                            rootView.setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            rootView.setBackground(null);
                        }
                    });
        }

        if(rewardBean != null) {
            ((TextView) rootView.findViewById(R.id.title)).setText(rewardBean.getTitle());
            ((TextView) rootView.findViewById(R.id.sub_title)).setText(rewardBean.getDesc());

            // The header always reads task 0, so the task list must hold at least one entry.
            ImageLoader.loadUrl(getContext(), rewardBean.getTaskList().get(0).getIcon(), ((ImageView) rootView.findViewById(R.id.star)));

            ((TextView) rootView.findViewById(R.id.star_count)).setText("x" + rewardBean.getTaskList().get(0).getGainCount());
            ((TextView) rootView.findViewById(R.id.task_name)).setText(rewardBean.getTaskList().get(0).getName());
            ((TextView) rootView.findViewById(R.id.task_desc)).setText(rewardBean.getTaskList().get(0).getDesc());

            TextView doText = rootView.findViewById(R.id.progress_task);
            LinearLayout completeText = rootView.findViewById(R.id.complete);
            // Status 1 shows the progress text and status 2 the completed row; any other status
            // leaves both views as the layout declares them.
            if(rewardBean.getTaskList().get(0).getStatus() == 1) {
                doText.setVisibility(View.VISIBLE);
                completeText.setVisibility(View.GONE);
                doText.setText(rewardBean.getTaskList().get(0).getProgress());
            } else if(rewardBean.getTaskList().get(0).getStatus() == 2) {
                doText.setVisibility(View.GONE);
                completeText.setVisibility(View.VISIBLE);
            }

            // 判断是否有两个任务
            RelativeLayout taskTwo = rootView.findViewById(R.id.task_two);
            // A second task row is filled only when there are at least two tasks; tasks after the
            // second are never shown.
            if(rewardBean.getTaskList().size() > 1) {
                taskTwo.setVisibility(View.VISIBLE);
                ImageLoader.loadUrl(getContext(), rewardBean.getTaskList().get(1).getIcon(), ((ImageView) rootView.findViewById(R.id.star_one)));

                ((TextView) rootView.findViewById(R.id.star_count_one)).setText("x" + rewardBean.getTaskList().get(1).getGainCount());
                ((TextView) rootView.findViewById(R.id.task_name_one)).setText(rewardBean.getTaskList().get(1).getName());
                ((TextView) rootView.findViewById(R.id.task_desc_one)).setText(rewardBean.getTaskList().get(1).getDesc());

                TextView doTextOne = rootView.findViewById(R.id.progress_task_one);
                LinearLayout completeTextOne = rootView.findViewById(R.id.complete_one);
                if(rewardBean.getTaskList().get(1).getStatus() == 1) {
                    doTextOne.setVisibility(View.VISIBLE);
                    completeTextOne.setVisibility(View.GONE);
                    doTextOne.setText(rewardBean.getTaskList().get(1).getProgress());
                } else if(rewardBean.getTaskList().get(1).getStatus() == 2) {
                    doTextOne.setVisibility(View.GONE);
                    completeTextOne.setVisibility(View.VISIBLE);
                }
            } else {
                // INVISIBLE rather than GONE keeps the row's space, so the surrounding layout does
                // not shift.
                taskTwo.setVisibility(View.INVISIBLE);
            }

            String icon = rewardBean.getRewardInfo().getCollectionIcon();
            ImageLoader.loadUrl(getContext(), icon, ((ImageView) rootView.findViewById(R.id.total_star)));

            ((TextView) rootView.findViewById(R.id.total_star_text)).setText(""+rewardBean.getRewardInfo().getCollectedCount());

            final ProgressBar progressBar = rootView.findViewById(R.id.progress);

            float k = 0;
            int totalStar = rewardBean.getRewardInfo().getCollectedCount();

            // Walks the tiers in list order, compares the collected count with each needCount, and
            // stops at the first case that applies. With 4 tiers needing 5, 10, 15 and 20: a count
            // of 3 gives 16; a count of 10 matches tier 1 and gives (1+1)/4*100 = 50; a count of 7
            // falls between tiers 0 and 1 and gives 1/4*100 + (7-5)*12.5 = 50.
            for(int i = 0; i< rewardBean.getRewardInfo().getRewardList().size(); i++) {

                NoviceRewardBean.RewardInfoBean.RewardListBean item = rewardBean.getRewardInfo().getRewardList().get(i);

                // With no stars the bar keeps the value set in the layout.
                if(totalStar == 0) {
                    break;
                }

                // A count below the first tier's needCount always gets a fixed 16.
                if(i == 0 && totalStar < item.getNeedCount() && totalStar > 0) {
                    progressBar.setProgress(16);
                    break;
                }

                // An exact match fills the bar to that tier's share, (i+1)/size of 100.
                if(item.getNeedCount() == totalStar) {
                    k = (i+1) / (float) rewardBean.getRewardInfo().getRewardList().size();
                    progressBar.setProgress((int) (100 * k));
                    break;
                }

                // Between two tiers, 12.5 points per star above the previous needCount are added
                // to i/size of 100. A count above the last needCount matches none of these cases
                // and leaves the bar unchanged.
                if(i > 0 && totalStar > rewardBean.getRewardInfo().getRewardList().get(i-1).getNeedCount() && totalStar < item.getNeedCount()) {

                    k = i / (float) rewardBean.getRewardInfo().getRewardList().size();
                    progressBar.setProgress((int) ((k * 100) + ((totalStar - rewardBean.getRewardInfo().getRewardList().get(i - 1).getNeedCount()) * 12.5f)));
                    break;
                }
            }

            progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removes itself first, so the width is set once, after the first layout pass.
                    progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
                    // getContext() returns null once the fragment is detached, and in that case
                    // the resize is skipped.
                    if(getContext() != null) {
                        // The width becomes 42% of the screen width, e.g. 453 px on a 1080 px
                        // screen.
                        layoutParams.width = (int) (DensityUtils.getScreenWidth(getContext()) * 0.42f);
                        progressBar.setLayoutParams(layoutParams);
                    }
                }
            });

            // The collection icon is passed along, so every tier tile shows it next to the tier's
            // own icon.
            taskAdapter = new NoviceTaskAdapter(rewardList, this, icon);

            RecyclerView rewardLayout = rootView.findViewById(R.id.reward_layout);
            rewardLayout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rewardLayout.setAdapter(taskAdapter);
            taskAdapter.setOnItemClickListener(new OnRewardClickListener() {
                @Override
                public void onRewardClick(View v, NoviceRewardBean.RewardInfoBean.RewardListBean reward) {
                    // Only status 1 tiers are claimed; tiers with any other status show their tip
                    // instead.
                    if(reward.getStatus() == 1) {
                        requestReward(reward, rewardBean.getGroup());
                    } else {
                        showRewardTip(v, reward);
                    }
                }
            });

            TextView effectiveTime = rootView.findViewById(R.id.effectiveTime);
            effectiveTime.setText(rewardBean.getEffectiveTime());

            View helpInfoView = rootView.findViewById(R.id.help);
            helpInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the help image in a dialog on the host activity's fragment manager.
                    ImageDialogFragment.newBuilder(getContext(), getActivity().getSupportFragmentManager())
                            .setUrl(rewardBean.getHelpInfoImage())
                            .show();
                }
            });
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 取消动画
        NoviceTaskAdapter.release(taskAdapter);

        // The popup exists only after a tip has been shown, hence the null check.
        if(tipPopup != null) {
            tipPopup.dismiss();
        }
    }

    /**
     * Claims one tier for the current user and game type, together with the bean's group and sub
     * type. The request runs on the io scheduler and its result is handled on the main thread. The
     * subscription is added to mCompositeSubscription, which comes from the base class.
     */
    public void requestReward(final NoviceRewardBean.RewardInfoBean.RewardListBean reward, final String group) {
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi()
                .gameTaskReward(UserSession.getUserId(), UserInfoSPManager.getInstance().getCurrentGameType(), reward.getId(), group, rewardBean.getGameSubType())
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<GameTaskRewardBean>() {
                    @Override
                    public void onSuccess(GameTaskRewardBean result, String msg) {
                        // A claim counts as done only when the result carries a non-empty desc;
                        // otherwise nothing on screen changes.
                        if(result != null && !TextUtils.isEmpty(result.getDesc())) {
                            ReceiveAwardDialogFragment.createBuilder(getContext(), getActivity().getSupportFragmentManager())
                            .setReward(result)
                            .show();

                            // 刷新数据
                            reward.setStatus(2);
                            // reward is an element of rewardList, so its new status 2 is in the
                            // list passed back, and the rebind draws it as claimed and stops its
                            // shake.
                            taskAdapter.setRewardList(rewardList);
                            taskAdapter.notifyDataSetChanged();
                        }
                    }

                    // Failures and exceptions leave the tier claimable and show nothing.
                    @Override
                    public void onFail(int status, String msg, GameTaskRewardBean result) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                }));
    }

    public boolean isPaintGame() {
        // Compares the bean's string gameType with the paint enum value turned into a string;
        // layout choices in both the fragment and the adapter depend on the result.
        return rewardBean.getGameType().equals(String.valueOf(GameUtils.GameType.NATIVE_GAME_PAINT.getValue()));
    }

    /**
     * Receives the clicked tile view along with its tier; the fragment uses that view to anchor
     * the tip popup.
     */
    public interface OnRewardClickListener {
        public void onRewardClick(View clickItem, NoviceRewardBean.RewardInfoBean.RewardListBean reward);
    }

    /**
     * Draws one tile per tier: status 0 dimmed, status 1 at full opacity and shaking, and any
     * other status with the claimed foreground. RecyclerView reuses item views, so an animator
     * keyed by one position can target a view now bound elsewhere; detachStaleAnimators keeps keys
     * and targets in step before each bind.
     */
    public static class NoviceTaskAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        public List<NoviceRewardBean.RewardInfoBean.RewardListBean> rewardList;

        public OnRewardClickListener onItemClickListener;

        // 奖励按钮动画集合
        public Map<Integer, ObjectAnimator> animators;

        public NoviceTaskFragment fragment;

        public String iconUrl;

        public NoviceTaskAdapter(List<NoviceRewardBean.RewardInfoBean.RewardListBean> rewardList, NoviceTaskFragment fragment, String iconUrl) {
            this.rewardList = rewardList;
            animators = new HashMap<>();
            this.fragment = fragment;
            this.iconUrl = iconUrl;
        }

        /**
         * Called from onDestroyView, and the adapter passed in must not be null.
         */
        public static void release(NoviceTaskAdapter adapter) {
            // 清楚动画
            adapter.cancelAnimators();
        }

        /**
         * 取消所有动画
         */
        private void cancelAnimators() {
            // Each animator is ended and then cancelled before the map is emptied; unlike
            // stopShakeAnimation, this does not reset the rotation.
            if (animators != null && animators.size() > 0) {
                for (Integer key : animators.keySet()) {
                    ObjectAnimator animator = animators.get(key);
                    animator.end();
                    animator.cancel();
                }
                animators.clear();
            }
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // A null tier leaves the holder as it was last bound.
            final NoviceRewardBean.RewardInfoBean.RewardListBean item = rewardList.get(position);

            if(item == null) {
                return;
            }

            ImageView img = (ImageView) holder.getView(R.id.img);
            ImageView bg = (ImageView) holder.getView(R.id.bg);
            TextView rewardText = (TextView) holder.getView(R.id.reward_text);
            RelativeLayout rewardLayout = (RelativeLayout) holder.getView(R.id.reward_layout);
            View rewardLayoutFg = holder.getView(R.id.reward_layout_fg);
            ImageView icon = (ImageView) holder.getView(R.id.icon);

            // Must run before the status checks below, so that containsKey(position) sees only an
            // animator on this holder's own view.
            detachStaleAnimators(rewardLayout, position);

            ImageLoader.loadUrl(holder.getContext(), item.getIcon(), img);
            ImageLoader.loadUrl(holder.getContext(), iconUrl, icon);

            boolean isPaintGame = fragment.isPaintGame();

            // Status 0: everything is dimmed to 40% alpha, with no foreground and the locked
            // background image.
            if(item.getStatus() == 0) {
                bg.setAlpha(0.4f);
                img.setAlpha(0.4f);
                rewardText.setAlpha(0.4f);
                rewardLayoutFg.setBackgroundResource(0);

                bg.setImageResource(isPaintGame?R.drawable.paint_novice_task_bg_0:R.drawable.guess_novice_task_bg_0);
                // 停止动画
                if (animators.containsKey(position)) {
                    stopShakeAnimation(rewardLayout, position);
                }
            } else if(item.getStatus() == 1) {
                // Status 1: full opacity, plus a shake that is started only when this position has
                // no animator yet.
                bg.setAlpha(1f);
                img.setAlpha(1f);
                rewardText.setAlpha(1f);
                rewardLayoutFg.setBackgroundResource(0);

                bg.setImageResource(isPaintGame?R.drawable.paint_novice_task_bg_1:R.drawable.guess_novice_task_bg_1);
                // 启动动画
                if (!animators.containsKey(position)) {
                    startShakeAnimation(rewardLayout, position);
                }
            } else {
                // Any other status is drawn as claimed: the foreground image is set and the
                // background image is cleared.
                rewardText.setAlpha(1f);
                img.setAlpha(1f);
                rewardLayoutFg.setBackgroundResource(isPaintGame?R.drawable.paint_novice_task_bg_2:R.drawable.guess_novice_task_bg_2);

                bg.setImageResource(0);

                // 停止动画
                if (animators.containsKey(position)) {
                    stopShakeAnimation(rewardLayout, position);
                }
            }

            // A count above 1 is put in front of the name, e.g. count 3 and name "coins" give
            // "3coins"; a count of 0 or 1 shows the name alone.
            rewardText.setText(item.getCount() > 1?item.getCount() + item.getName():item.getName());
            ((TextView) holder.getView(R.id.need_count_text)).setText(""+item.getNeedCount());


            // The listener is set again on every bind, so a click always reports the tier now at
            // this position.
            holder.getView(R.id.reward_layout_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(onItemClickListener != null) {
                        onItemClickListener.onRewardClick(v, item);
                    }
                }
            });
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Makes the same paint-or-guess choice that the fragment makes for its own layout.
            View itemView = fragment.isPaintGame()?LayoutInflater.from(parent.getContext()).inflate(R.layout.item_novice_reward, parent, false)
                    :LayoutInflater.from(parent.getContext()).inflate(R.layout.item_novice_reward_guess, parent, false);
            return new BaseViewHolder(itemView, parent.getContext());
        }

        @Override
        public int getItemCount() {
            return rewardList.size();
        }

        /**
         * Removes an entry when its animator targets this layout but is keyed to another position,
         * because the view was recycled, or when it is keyed to this position but targets another
         * view. For example, a tile shaking at position 0 and rebound at position 5 has its (0,
         * view) entry ended, its rotation reset to 0 and the entry removed. Entries that match
         * both view and position, or neither, are kept.
         */
        private void detachStaleAnimators(RelativeLayout layout, int position) {
            Iterator<Map.Entry<Integer, ObjectAnimator>> it = animators.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, ObjectAnimator> entry = it.next();
                Object target = entry.getValue().getTarget();
                if ((target == layout) != (entry.getKey() == position)) {
                    entry.getValue().end();
                    entry.getValue().cancel();
                    if (target instanceof View) {
                        ((View) target).setRotation(0);
                    }
                    it.remove();
                }
            }
        }

        public void setOnItemClickListener(OnRewardClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public void setRewardList(List<NoviceRewardBean.RewardInfoBean.RewardListBean> rewardList) {
            this.rewardList = rewardList;
        }

        /**
         * 播放抖动动画
         *
         * @param layout     图像布局
         * @param prosition 当前项
         */
        public final void startShakeAnimation(RelativeLayout layout, int prosition) {
            // Rotates the tile through 0, 4, 0 and -4 degrees in 180 ms passes, repeated 99999
            // times, and records the animator under the position.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layout, "rotation", 0, 4, 0, -4);
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            objectAnimator.setDuration(180);
            objectAnimator.setRepeatCount(99999);
            objectAnimator.start();
            animators.put(prosition, objectAnimator);
        }

        /**
         * 停止动画
         *
         * @param layout     图像布局
         * @param prosition 当前项
         */
        public final void stopShakeAnimation(RelativeLayout layout, int prosition) {
            // Every caller checks containsKey first, because a missing entry would make animator
            // null. Resetting the rotation keeps the tile from being left tilted.
            ObjectAnimator animator = animators.get(prosition);
            animator.end();
            animator.cancel();
            layout.setRotation(0);
            animators.remove(prosition);
        }
    }

    /**
     * Anchors the tier's tip on the clicked view; nothing appears when both head and body are
     * empty.
     */
    public final void showRewardTip(View v, NoviceRewardBean.RewardInfoBean.RewardListBean item) {
        String head = item.getTipHead();
        String body = item.getTipBody();

        if(TextUtils.isEmpty(head) && TextUtils.isEmpty(body)) {
            return;
        }

        if(tipPopup == null) {
            tipPopup = new NoviceTaskPopup(getContext());
        }

        if(!TextUtils.isEmpty(head)) {
            tipPopup.titleView.setVisibility(View.VISIBLE);
            // A status 2 tier shows a fixed label in place of its head, but only when head is
            // non-empty.
            tipPopup.titleView.setText(item.getStatus() == 2?"已领取":head);
        } else {
            tipPopup.titleView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(body)) {
            tipPopup.descView.setVisibility(View.VISIBLE);
            tipPopup.descView.setText(body);
        } else {
            tipPopup.descView.setVisibility(View.GONE);
        }

        tipPopup.showAtCenter(v);
    }
}
