/*
 * Player seat grid for the telestrations game: a six-column RecyclerView whose
 * TelestrationsUserPlayerAdapter draws one item per UserPlayerBean. setData or setPlayerData must
 * run first, because it stores the list that the later update and effect methods index into, and
 * it hands that same list to the adapter. Those methods change a bean in place and then call
 * notifyItemChanged with a view id as payload, so the adapter can refresh one part of a seat
 * (speaking animation, score, SVGA, magic emoji, love/hate marks) without a full rebind. Seat ids
 * are used directly as list indices and as adapter positions.
 */
package com.zalvotec.who.nativegame.nativegame.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.nativegame.adapter.TelestrationsUserPlayerAdapter;
import com.zalvotec.who.nativegame.nativegame.model.UserPlayerBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.FontScaleUtils;

public class TelestrationsUserPlayerView extends GameUserPlayerView<UserPlayerBean> {
    RecyclerView recyclerView;
    TelestrationsUserPlayerAdapter telestrationsUserPlayerAdapter;
    List<UserPlayerBean> list;
    long time;

    public TelestrationsUserPlayerView(Context context) {
        this(context, null);
    }

    public TelestrationsUserPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TelestrationsUserPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_telestrations_user_player, this, true);
        init();
    }


    private void init() {
        recyclerView = findViewById(R.id.recycle_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        recyclerView.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Every cell gets equal left and right offsets of 4 dp, or 18 dp when the
                        // font scale counts as large. Neighbouring cells in the six-column grid
                        // therefore sit 8 dp or 36 dp apart. Top and bottom offsets stay zero.
                        int space = DensityUtils.dpToPx(view.getContext(), 4.0F);
                        if (FontScaleUtils.isLargeFontScale()) {
                            space = DensityUtils.dpToPx(view.getContext(), 18.0F);
                        }
                        outRect.left = space;
                        outRect.right = space;
                    }
                }
        );

        recyclerView.setLayoutManager(gridLayoutManager);
        telestrationsUserPlayerAdapter = new TelestrationsUserPlayerAdapter();
        recyclerView.setAdapter(telestrationsUserPlayerAdapter);
    }


    @Override
    public void setData(List<UserPlayerBean> list) {
        setPlayerData(list);
    }

    public void setPlayerData(List<UserPlayerBean> list) {

        this.list = list;

        // The adapter receives the same list reference, so the partial refreshes below show the
        // bean changes made through this.list.
        telestrationsUserPlayerAdapter.setUserPlayerBeans(list);
        telestrationsUserPlayerAdapter.notifyDataSetChanged();
        time = System.currentTimeMillis();
    }

    @Override
    public void updateItem(int pos) {
        telestrationsUserPlayerAdapter.notifyItemChanged(pos);
    }

    public void updateUserState(int index) {
        // The payload id tells the adapter which sub-view of the seat to refresh, and the other
        // update methods below follow the same pattern.
        telestrationsUserPlayerAdapter.notifyItemChanged(index, R.id.leave);
    }

    /**
     * 刷新头像说话动画
     */
    public void updateAnimation(int position, boolean isSpeaking) {
        // The speaking flag is set on the bean before notifying, so the adapter reads the new
        // state when it handles the icon_layout payload.
        list.get(position).setSpeaking(isSpeaking);
        telestrationsUserPlayerAdapter.notifyItemChanged(position, R.id.icon_layout);
    }

    /**
     * 刷新总体得分情况
     */
    public void updateScore(int index) {
        telestrationsUserPlayerAdapter.notifyItemChanged(index, R.id.total_score);
    }

    public void playSvga(String url, int seatId) {
        // playSvga and playMagicEmoji both store the URL in the same svgaUrl field. They differ
        // only in the payload id, which picks the view the adapter plays the animation in.
        list.get(seatId).setSvgaUrl(url);
        telestrationsUserPlayerAdapter.notifyItemChanged(seatId, R.id.svga_layout);
    }

    /**
     * 播放魔法表情
     */
    public void playMagicEmoji(String url, int seatId) {
        list.get(seatId).setSvgaUrl(url);
        telestrationsUserPlayerAdapter.notifyItemChanged(seatId, com.zalvotec.business.base.R.id.magic_emoji);
    }


    /**
     * 播放爱恨效果
     */
    public void playLoveAndHate(String url, String uid, int num) {
        // The search stops at the first bean whose uid matches; if no bean matches, nothing is
        // queued and no refresh is sent.
        for (UserPlayerBean bean : list) {
            if (TextUtils.equals(bean.getUid(), uid)) {
                // The URL is queued num times on the matching bean, so num = 3 adds three entries,
                // and a num of zero or less queues nothing.
                for (int i = 0; i < num; i++) {
                    list.get(bean.getPosition()).addLoveAndHateData(url);
                    list.get(bean.getPosition()).setAnimationIsOver(1);
                }
                // A refresh is only requested while isLoveAndHateStatus is false; otherwise the
                // new entries just stay queued on the bean.
                if (!bean.isLoveAndHateStatus())
                    telestrationsUserPlayerAdapter.notifyItemChanged(bean.getPosition(), R.id.love_and_hate);
                break;
            }
        }
    }


    /**
     * 刷新最爱/最恨标志
     */
    public void playTopLoveAndHate(ArrayList<NativeGameAction.HeadEffect> hateBeans) {
        // A null or empty list returns early, so any marks already shown stay as they are rather
        // than being cleared.
        if (hateBeans == null || hateBeans.isEmpty())
            return;

        //遍历新的数据
        for (NativeGameAction.HeadEffect bean : hateBeans) {
            // sid is used both as the list index and as the adapter position of the seat.
            UserPlayerBean userPlayerBean = list.get(bean.sid);

            //判断是否是最新的爱恨数据
            if (!userPlayerBean.isTopLoveShow() ||
                    (userPlayerBean.isTopLoveShow() && !TextUtils.equals(bean.effectUrl, userPlayerBean.getMostLoveHateSvgUrl()))) {
                userPlayerBean.setMostLoveHateSvgUrl(bean.effectUrl);
                userPlayerBean.setMostLoveHateUrl(bean.effectIcon);
                userPlayerBean.setTopLoveSvgaShow(true);
                userPlayerBean.setTopLoveShow(true);
                telestrationsUserPlayerAdapter.notifyItemChanged(userPlayerBean.getPosition(), R.id.most_love_or_hate);
            }
        }

        //遍历当前所有玩家
        for (UserPlayerBean userPlayerBean: list) {
            // This second pass clears stale marks: a shown seat whose position matches no sid in
            // hateBeans loses both flags and gets the image payload. For example, with marks on
            // seats 1 and 4 and new data only for seat 1, seat 4 is cleared.
            boolean isNoneBean = true;
            for(NativeGameAction.HeadEffect hateBean: hateBeans){
                if(userPlayerBean.getPosition() == hateBean.sid)
                    isNoneBean =false;
            }

            //隐藏不存在的标志
            if(isNoneBean && userPlayerBean.isTopLoveShow()){
                userPlayerBean.setTopLoveShow(false);
                userPlayerBean.setTopLoveSvgaShow(false);
                telestrationsUserPlayerAdapter.notifyItemChanged(userPlayerBean.getPosition(), R.id.most_love_or_hate_img);

            }
        }

    }

    public View getPlayerView(int seatId) {
        // getChildAt indexes the views currently attached to the RecyclerView and returns null
        // when the index is out of range.
        return recyclerView.getChildAt(seatId);
    }

    public void notifyDataSetChanged() {
        // This triggers a full rebind, for bean changes that the targeted payload refreshes above
        // do not cover.
        telestrationsUserPlayerAdapter.notifyDataSetChanged();
    }
}
