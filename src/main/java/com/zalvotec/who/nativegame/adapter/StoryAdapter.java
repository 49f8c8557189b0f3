/*
 * Renders the sentences of a shared story as rows of text with a writer line. A row is drawn as
 * the active entry when it is a pending last sentence (negative id, not at position 0) or a
 * sentence under vote, unless the story state is 5. Vote rows add pass and fail buttons, a result
 * image chosen by passLevel, and a nested horizontal list of vote lights. One list of light states
 * is shared by all vote rows and is updated through setVoteLightStates or resetVoteLights. Outside
 * flags decide visibility at bind time, and only setVoteLightStates and setStoryState trigger a
 * rebind. Votes and rose or egg taps go to a GameEventListener.
 */
package com.zalvotec.who.nativegame.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.Sentence;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.GameEventListener;
import unnamed.ViewAnimator;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ViewSizeUtils;

public class StoryAdapter extends BaseAdapter<Sentence> {

    /**
     * Called during binding for every sentence without an editor name, so it can fire once per
     * such row on each bind.
     */
    public interface EditorEmptyListener{
        void onEditorEmpty();
    }

    public static final int MODE_NORMAL = 0;
    public static final int MODE_VOTING = 1;

    private GameEventListener actionListener;
    private boolean editable;
    private EditorEmptyListener editorEmptyListener;

    public void setVoteFinished(boolean voteFinished) {
        this.voteFinished = voteFinished;
    }

    /**
     * Like votingClosed, when true it hides both vote buttons on every vote row at the next bind.
     */
    private boolean voteFinished = false;

    /**
     * Compared only with 5 in bindDataToItemView, where that value turns every row to the plain
     * style.
     */
    private int storyState = 0;
    private boolean votingClosed;

    public StoryAdapter(Context context) {
        super(context);
    }

    public void setVotingClosed(boolean votingClosed) {
        this.votingClosed = votingClosed;
    }

    /**
     * Shared by the light adapter of every vote row. It stays null until set or until the first
     * vote row builds a default list.
     */
    private ArrayList<Integer> voteLightStates = null;
    /**
     * A default list has one entry fewer than this count; for example, a count of 5 gives four
     * entries of -1.
     */
    private int voteLightCount=0;

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Sentence sentence, int position) {
        // A null content is replaced in the bean itself, so later reads also see an empty string.
        if (sentence.content==null){
            sentence.content="";
        }
        holder.setText(R.id.story_item_tv, sentence.content);
        if (!TextUtils.isEmpty(sentence.editorName)) {
            holder.setText(R.id.story_item_user_name, mContext.getResources().getString(R.string.story_writer, sentence.editorName));
        } else {
            holder.setText(R.id.story_item_user_name, "");
            if(editorEmptyListener!=null){
                editorEmptyListener.onEditorEmpty();
            }
        }

        // Example: with five items, a sentence at position 4 with id -1 is active. Position 0 is
        // active only if it is under vote. A story state of 5 sends every row to the else branch.
        if (((position != 0 && position == getItemCount() - 1 && sentence.sentenceId < 0)|| sentence.isVote) && storyState != 5){
            holder.itemView.setBackgroundResource(R.drawable.story_item_index_bg);
            SVGAImageView gifImageView = (SVGAImageView) holder.getView(R.id.input_ani);
            if (gifImageView != null) {
                gifImageView.setClearsAfterDetached(false);
            }
            gifImageView.startAnimation();
            holder.setVisible(R.id.creatting_user_layout,true)
                  .setVisible(R.id.edit_user_icon,true)
                  .setVisible(R.id.edit_user_name,true)
                  .setVisible(R.id.input_ani,true)
                  .setVisible(R.id.edit_layout,false)
                  .setVisible(R.id.story_item_index2,false)
                  .setText(R.id.story_item_index, String.valueOf(position))
                  .setText(R.id.edit_user_name, sentence.editorName)
                  .setTextColor(R.id.story_item_tv, mContext.getResources().getColor(com.zalvotec.business.base.R.color.white))
                  .setTextColor(R.id.story_item_user_name, mContext.getResources().getColor(R.color.color_8CBFFE))
                  .loadAvatarAsBitmap(R.id.edit_user_icon,sentence.editorIcon);

            ImageView sendRose = (ImageView) holder.getView(R.id.send_rose);
            ImageView sendEgg= (ImageView) holder.getView(R.id.send_egg);
            // Rose taps pass at most once per 2500 ms and egg taps once per 500 ms. New
            // subscriptions are made on every bind of an active row.
            RxView.clicks(sendRose)
                    .throttleFirst(2500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (actionListener!=null){
                                actionListener.sendRose();
                            }
                        }
                    });

            RxView.clicks(sendEgg)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (actionListener!=null){
                                actionListener.sendEgg();
                            }
                        }
                    });

        }else {
            // Resource id 0 removes the active-row background from a recycled view.
            holder.itemView.setBackgroundResource(0);
            holder
                    .setVisible(R.id.story_item_index2,true)
                    .setVisible(R.id.creatting_user_layout,false)
                    .setVisible(R.id.edit_layout,true)
                    .setVisible(R.id.edit_user_icon,false)
                    .setVisible(R.id.next_user_icon,false)
                    .setVisible(R.id.edit_user_name,false)
                    .setText(R.id.story_item_index2, String.valueOf(position))
                    .setTextColor(R.id.story_item_tv, mContext.getResources().getColor(com.zalvotec.business.base.R.color.white))
                    .setTextColor(R.id.story_item_index, mContext.getResources().getColor(R.color.color_8CBFFE))
                    .setTextColor(R.id.story_item_user_name, mContext.getResources().getColor(com.zalvotec.business.base.R.color.color_2F57C5));
        }

        // The vote layout and the writer line are mutually exclusive.
        holder.setVisible(R.id.vote_layout,sentence.isVote)
                .setVisible(R.id.story_item_user_name, !sentence.isVote);
        if (sentence.isVote){
            // Example: a 1080px screen gives 432. Each vote button is then 216 wide and 216 * 132
            // / 320 = 89 tall.
            int vote_layout_height = (int) (AppDeviceInfoProvider.getInstance().getScreenWidth() * 2 / 5f);
            RecyclerView voteLightRecycler = (RecyclerView) holder.getView(R.id.vote_light_recycler);
            VoteLightAdapter adapter = (VoteLightAdapter) voteLightRecycler.getAdapter();

            SVGAImageView gifImageView = (SVGAImageView) holder.getView(R.id.input_ani);
            if (gifImageView != null) {
                gifImageView.setClearsAfterDetached(false);
            }
            // The input animation that the active branch started is stopped and hidden for vote
            // rows.
            gifImageView.stopAnimation();

            // These are defaults for any vote row. The buttons show only while this sentence is
            // unvoted and neither flag is set. After a vote the generic result image shows, unless
            // passLevel is 2.
            holder.setViewSize(R.id.vote_pass,(int) (vote_layout_height/2.0f),(int) ((int) (vote_layout_height/2.0f) * 132 / 320f))
                  .setVisible(R.id.vote_light_recycler,true)
                  .setVisible(R.id.all_pass_result_image,false)
                  .setVisible(R.id.input_ani,false)
                  .setVisible(R.id.all_pass_animation,false)
                  .setViewSize(R.id.vote_not_pass,(int) (vote_layout_height/2.0f),(int) ((int) (vote_layout_height/2.0f) * 132 / 320f))
                  .setViewSize(R.id.vote_result_image, vote_layout_height, (int) (vote_layout_height * 58 / 534f))
                  .setViewSize(R.id.all_pass_animation,vote_layout_height,(int) (vote_layout_height * 46 / 244f))
                  .setVisible(R.id.vote_pass, !(sentence.isAlreadyVote) && !voteFinished && !votingClosed)
                  .setVisible(R.id.all_pass_result_image,false)
                  .setVisible(R.id.vote_not_pass, !(sentence.isAlreadyVote) && !voteFinished && !votingClosed)
                  .setVisible(R.id.vote_result_image, sentence.isAlreadyVote && sentence.passLevel != 2)
                  .setImageResource(R.id.vote_result_image,R.drawable.wirt_orther_player);

            // For passLevel 2, the lights and buttons are hidden and the all-pass image is shown.
            // The animation view slides horizontally; when the slide ends, the result scales in
            // and a frame animation starts. A passLevel other than 0, 1 or 2 keeps the defaults
            // above.
            if (sentence.passLevel == 2) {
                holder.setImageResource(R.id.all_pass_result_image, com.zalvotec.business.base.R.drawable.vote_result_all_pass)
                        .setVisible(R.id.vote_light_recycler,false)
                        .setViewSize(R.id.all_pass_result_image,(int) (vote_layout_height/1.5f),(int) ((vote_layout_height/2.0f) * 36 / 80f))
                        .setVisible(R.id.all_pass_result_image,true)
                        .setVisible(R.id.all_pass_animation,true)
                        .setVisible(R.id.vote_not_pass,false)
                        .setVisible(R.id.vote_pass, false);
                ImageView all_pass_animation = (ImageView) holder.getView(R.id.all_pass_animation);
                ImageView all_pass_result_image = (ImageView) holder.getView(R.id.all_pass_result_image);
                // getWidth is 0 before layout, so the slide then starts at the screen width.
                // Example: screen 1080, 20dp as 60px and size 432 end the slide at (1080 - 60 -
                // 432) / 2 = 294.
                final ObjectAnimator animatorX = ViewAnimator.animateX(all_pass_animation,
                        (int) (DensityUtils.getScreenWidth(mContext) - (all_pass_animation.getWidth()/2.0f)),
                        (int) ((DensityUtils.getScreenWidth(mContext)-DensityUtils.dp2px(mContext,20)-vote_layout_height)/2.0f));
                animatorX.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ViewAnimator.scaleUpIn(all_pass_result_image).start();
                        all_pass_animation.setImageResource(R.drawable.all_pass_stars_anima);
                        // The cast requires the resource set just above to inflate to an
                        // AnimationDrawable.
                        AnimationDrawable animationDrawable= (AnimationDrawable) all_pass_animation.getDrawable();
                        animationDrawable.start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animatorX.start();
            }else if (sentence.passLevel == 0){
                holder.setImageResource(R.id.vote_result_image,com.zalvotec.business.base.R.drawable.vote_result_not_pass)
                        .setViewSize(R.id.vote_result_image,(int) (vote_layout_height/2.0f),(int) ((int) (vote_layout_height/2.0f) * 36 / 80f))
                        .setVisible(R.id.vote_result_image,true)
                        .setVisible(R.id.vote_not_pass,false)
                        .setVisible(R.id.vote_pass,false);
            }else if (sentence.passLevel == 1){
                holder.setImageResource(R.id.vote_result_image,com.zalvotec.business.base.R.drawable.vote_result_pass)
                        .setViewSize(R.id.vote_result_image,(int) (vote_layout_height/2.0f),(int) ((int) (vote_layout_height/2.0f) * 36 / 80f))
                        .setVisible(R.id.vote_result_image,true)
                        .setVisible(R.id.vote_not_pass,false)
                        .setVisible(R.id.vote_pass,false);
            }

            // The adapter is created once per nested recycler, so a recycled row reuses its
            // adapter. Only that first creation sizes the recycler and may seed default states.
            if (adapter == null) {
                float vote_light_recycler_4_5 = vote_layout_height * 4 / 5f;
                // -1 keeps the width at match parent. For a size of 432, the height is 432 * 4 / 5
                // / 5 = 69.
                ViewSizeUtils.setViewSize(voteLightRecycler, mContext, -1, (int) (vote_light_recycler_4_5 / 5f));
                adapter = new VoteLightAdapter(mContext);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                voteLightRecycler.setLayoutManager(manager);
                voteLightRecycler.setAdapter(adapter);
                // Seeding happens only when no states were supplied; a later setVoteLightCount
                // does not resize a list that already exists.
                if (voteLightStates == null) {
                    voteLightStates = new ArrayList<>();
                    for (int i = 0; i < voteLightCount-1; i++) {
                        voteLightStates.add(-1);
                    }
                }
            }

            // Each bind hands the current shared list to the light adapter, so every vote row
            // shows the same states.
            adapter.addFirstDataSet(voteLightStates);

            holder.setOnClickListener(R.id.vote_pass, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        // The bean is marked as voted only when a listener exists, so the next
                        // bind hides the buttons. Nothing here triggers that rebind.
                        sentence.isAlreadyVote = true;
                        actionListener.voteSententce(sentence.sentenceId, 1);
                    }
                }
            }).setOnClickListener(R.id.vote_not_pass, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        sentence.isAlreadyVote = true;
                        actionListener.voteSententce(sentence.sentenceId, 0);
                    }
                }
            });
        }
    }

    /**
     * Writes -1 into the shared list in place, keeping its size, and does not notify, so rows
     * update on the next bind.
     */
    public void resetVoteLights() {
        if(voteLightStates!=null){
            for (int i = 0; i < voteLightStates.size(); i++) {
                voteLightStates.set(i, -1);
            }
        }

    }

    @Override
    public int getItemViewLayoutId(int position, Sentence sentence) {
        return R.layout.story_item_layout;
    }

    /**
     * Binding reads this field each time, so existing light adapters receive the new list when the
     * rows rebind.
     */
    public void setVoteLightStates(ArrayList<Integer> voteLightStates) {
        this.voteLightStates = voteLightStates;
        notifyDataSetChanged();
    }

    public void setStoryState(int storyState) {
        this.storyState = storyState;
        notifyDataSetChanged();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setActionListener(GameEventListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setEditorEmptyListener(EditorEmptyListener editorEmptyListener) {
        this.editorEmptyListener = editorEmptyListener;
    }

    /**
     * Read only when a default list is built, so it must be set before the first vote row binds
     * without supplied states.
     */
    public void setVoteLightCount(int voteLightCount) {
        this.voteLightCount = voteLightCount;
    }
}
