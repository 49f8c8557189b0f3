/*
 * Shows one story sentence for a vote and sizes its layout from the screen width, then renders the
 * vote buttons, a row of vote lights and the result images. onCreateView runs bindView,
 * setViewSize, handleArgs and initVoteLightList in that order: each step reads fields the previous
 * one filled (views, then screenWidth, then playerCount). A click on either vote button hides both
 * buttons, shows a waiting image and reports the vote with the sentence id to the
 * GameEventListener. The host later calls addVoteLights, or showPass, showNotPass or showAllPass,
 * to show the outcome.
 */
package com.zalvotec.who.nativegame.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.VoteLightAdapter;
import com.zalvotec.who.nativegame.bean.Sentence;

import java.util.ArrayList;

import unnamed.GameEventListener;
import unnamed.DensityUtils;
import unnamed.ViewSizeUtils;
import unnamed.ViewAnimator;

public class StoryVoteFragment extends BaseFragment {
    /**
     * Vote values sent to voteSententce: NOT_PASS_VALUE for a vote against, PASS_VALUE for a vote
     * in favour.
     */
    public static final int NOT_PASS_VALUE = 0;
    public static final int PASS_VALUE = 1;
    /**
     * Bundle keys that handleArgs reads, so whoever creates this fragment must use the same keys.
     */
    public static final String ARG_SENTENCE_CONTENT = "sentence_content";
    public static final String ARG_SENTENCE_ID = "sentence_id";
    public static final String ARG_SENTENCE_EDITOR = "sentence_editor";
    public static final String ARG_EDITOR_IS_SELF = "editor_is_slef";
    public static final String ARG_IS_HAS_SCORE = "is_has_score";
    public static final String ARG_PLAYER_COUNT = "player_count";

    /**
     * Set in setViewSize and used by resizeResultImage and showAllPass; it stays 0 until
     * setViewSize has run.
     */
    public int screenWidth;

    public RecyclerView voteLightRecycler;
    public VoteLightAdapter voteLightAdapter;
    public GameEventListener voteCallback;
    public Sentence sentence;
    public TextView storyContentView;
    public TextView sentenceOwnerView;
    public RelativeLayout storyVoteLayout;
    public ImageView votePassView;
    public ImageView voteNotPassView;
    public ImageView voteResultImage;
    public ImageView allPassAnimation;

    /**
     * When true, handleArgs hides both vote buttons.
     */
    public boolean editorIsSelf = false;
    public boolean hasScore = false;
    /**
     * Drives the number of placeholder lights; playerCount - 1 of them are created.
     */
    public int playerCount = 0;

    /**
     * Looks up every view once; the later steps in onCreateView need these fields to be non-null.
     */
    private void bindView(View v) {
        storyVoteLayout = (RelativeLayout) v.findViewById(R.id.story_vote_layout);
        votePassView = (ImageView) v.findViewById(R.id.vote_pass);
        voteNotPassView = (ImageView) v.findViewById(R.id.vote_not_pass);
        voteResultImage = (ImageView) v.findViewById(R.id.vote_result_image);
        allPassAnimation = (ImageView) v.findViewById(R.id.all_pass_animation);
        voteLightRecycler = (RecyclerView) v.findViewById(R.id.vote_light_recycler);
        storyContentView = (TextView) v.findViewById(R.id.story_content);
        sentenceOwnerView = (TextView) v.findViewById(R.id.sentence_owner);
        v.findViewById(R.id.vote_not_pass).setOnClickListener(this::onVoteNotPassClick);
        v.findViewById(R.id.vote_pass).setOnClickListener(this::onVotePassClick);
    }

    private void onVotePassClick(View view) {
        onClick(view);
    }

    private void onVoteNotPassClick(View view) {
        onClick(view);
    }

    /**
     * In both branches updateVoteButtons(true) runs before the result image is made visible,
     * because it hides that image; reversing the order would leave the image hidden. Nothing is
     * sent or changed if no callback has been set, but the result image is resized in every case.
     */
    private void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.vote_not_pass) { //投否决票
            if (voteCallback != null) {
                updateVoteButtons(true);
                voteResultImage.setVisibility(View.VISIBLE);
                voteResultImage.setImageResource(R.drawable.wirt_orther_player);
                voteCallback.voteSententce(sentence.sentenceId, NOT_PASS_VALUE);
            }
        } else if (viewId == R.id.vote_pass) { //投赞成票
            if (voteCallback != null) {
                updateVoteButtons(true);
                voteResultImage.setImageResource(R.drawable.wirt_orther_player);
                voteResultImage.setVisibility(View.VISIBLE);
                voteCallback.voteSententce(sentence.sentenceId, PASS_VALUE);
            }
        }
        // Example with screenWidth 1080: (int)(1080 * 4 / 5) = 864, 864 / 2 = 432 wide, and 432 *
        // 70 / 548 = 55 high.
        resizeResultImage(2f, 548, 70);
    }

    public void release() {

    }

    /**
     * Builds a horizontal list and fills it with playerCount - 1 entries of -1. With playerCount 5
     * that is four lights; with playerCount 0 or 1 the list is empty.
     */
    public void initVoteLightList() {
        voteLightAdapter = new VoteLightAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        voteLightRecycler.setLayoutManager(layoutManager);
        voteLightRecycler.setAdapter(voteLightAdapter);
        ArrayList<Integer> votes = new ArrayList<>();
        for (int i = 0; i < playerCount - 1; i++) {
            votes.add(-1);
        }
        voteLightAdapter.addFirstDataSet(votes);
    }

    /**
     * Replaces the lights through addFirstDataSet; it does nothing if called before
     * initVoteLightList has created the adapter.
     */
    public void addVoteLights(ArrayList<Integer> script) {
        if (voteLightAdapter != null) {
            voteLightAdapter.addFirstDataSet(script);
        }
    }

    public void setVoteCallback(GameEventListener callback) {
        this.voteCallback = callback;
    }

    /**
     * Width is four fifths of the screen divided by divide, and height keeps the w:h ratio.
     * Example: screenWidth 1080 with (3, 80, 36) gives 864 / 3 = 288 wide and 288 * 36 / 80 = 129
     * high (129.6 truncated).
     */
    public void resizeResultImage(float divide, float w, float h) {
        int resultImageWidth = (int) ((int) (screenWidth * 4 / 5.0F) / divide);
        int resultImageHeight = (int) (resultImageWidth * h / w);
        ViewSizeUtils.setSize(voteResultImage, getActivity(), resultImageWidth,
                resultImageHeight);
    }

    /**
     * Hides the vote buttons, marks every light as passed, then slides the star view in. When the
     * slide ends, it scales the result image in and starts the star frame animation.
     */
    public void showAllPass() {
        resizeResultImage(3f, 80, 36);
        voteLightAdapter.setAllPass(true);
        votePassView.setVisibility(View.GONE);
        voteNotPassView.setVisibility(View.GONE);
        voteResultImage.setVisibility(View.VISIBLE);
        allPassAnimation.setVisibility(View.VISIBLE);
        voteResultImage.setImageResource(com.zalvotec.business.base.R.drawable.vote_result_all_pass);
        // The view starts half its width left of the right screen edge and ends centred. Example:
        // screenWidth 1080 and view width 684 give startX = 1080 - 342 = 738 and targetX = (1080 -
        // 684) / 2 = 198.
        int startX = (int) (screenWidth - allPassAnimation.getWidth() / 2f);
        int targetX = (int) ((screenWidth - allPassAnimation.getWidth()) / 2f);
        ObjectAnimator translation = ViewAnimator.animateX(allPassAnimation, startX,
                targetX);
        translation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator scaleDown = ViewAnimator.scaleUpIn(getVoteResultImageView(
                        StoryVoteFragment.this));
                scaleDown.start();

                // The cast on the next line works only if all_pass_stars_anima is a
                // frame-animation drawable; any other drawable type throws ClassCastException.
                getAllPassAnimationView(StoryVoteFragment.this).setImageResource(R.drawable.all_pass_stars_anima);
                AnimationDrawable animationDrawable = (AnimationDrawable) getAllPassAnimationView(StoryVoteFragment.this).getDrawable();
                animationDrawable.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translation.start();
    }

    /**
     * Static accessors used by the anonymous listener in showAllPass to reach this fragment's
     * views.
     */
    public static ImageView getVoteResultImageView(StoryVoteFragment storyVoteFragment) {
        return storyVoteFragment.voteResultImage;
    }

    public static ImageView getAllPassAnimationView(StoryVoteFragment storyVoteFragment) {
        return storyVoteFragment.allPassAnimation;
    }

    /**
     * showNotPass and showPass share showAllPass's result-image sizing but show a fixed image with
     * no animation.
     */
    public void showNotPass() {
        resizeResultImage(3f, 80, 36);
        votePassView.setVisibility(View.GONE);
        voteNotPassView.setVisibility(View.GONE);
        voteResultImage.setVisibility(View.VISIBLE);
        voteResultImage.setImageResource(com.zalvotec.business.base.R.drawable.vote_result_not_pass);
    }

    public void showPass() {
        resizeResultImage(3f, 80, 36);
        votePassView.setVisibility(View.GONE);
        voteNotPassView.setVisibility(View.GONE);
        voteResultImage.setVisibility(View.VISIBLE);
        voteResultImage.setImageResource(com.zalvotec.business.base.R.drawable.vote_result_pass);
    }

    /**
     * True hides both vote buttons and false shows them; the result image is hidden either way.
     */
    public void updateVoteButtons(boolean visible) {
        votePassView.setVisibility(visible ? View.GONE : View.VISIBLE);
        voteNotPassView.setVisibility(visible ? View.GONE : View.VISIBLE);
        voteResultImage.setVisibility(View.GONE);
    }

    /**
     * Copies the arguments into a new Sentence and the flags. Text views are updated only for
     * non-empty strings, so the layout's own text stays when a value is missing.
     */
    public void handleArgs() {
        Bundle bundle = getArguments();
        sentence = new Sentence();
        sentence.content = bundle.getString(ARG_SENTENCE_CONTENT);
        sentence.sentenceId = bundle.getInt(ARG_SENTENCE_ID);
        sentence.editor = bundle.getString(ARG_SENTENCE_EDITOR);
        editorIsSelf = bundle.getBoolean(ARG_EDITOR_IS_SELF);
        hasScore = bundle.getBoolean(ARG_IS_HAS_SCORE);
        playerCount = bundle.getInt(ARG_PLAYER_COUNT);
        if (!TextUtils.isEmpty(sentence.content)) {
            storyContentView.setText(sentence.content);
        }
        if (!TextUtils.isEmpty(sentence.editor)) {
            sentenceOwnerView.setText(sentence.editor);
        }
        updateVoteButtons(editorIsSelf);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before sizing, and arguments are read before the light list is built,
        // because initVoteLightList depends on playerCount.
        View v = inflater.inflate(R.layout.story_vote_fragment_layout, null, false);
        bindView(v);
        setViewSize();
        handleArgs();
        initVoteLightList();
        return v;
    }

    /**
     * Example with screenWidth 1080 and density 3: layout 864 x 684 (864 * 198 / 250 = 684.288).
     * The vote images are 288 x 129. The star view is 864 - 2 * 90 = 684 wide and 684 * 46 / 244 =
     * 128 high. The light row is (864 - 2 * 105) / 5 = 130 high.
     */
    public void setViewSize() {
        screenWidth = DensityUtils.getScreenWidth(getActivity());

        //整个投票框layout
        int storyVoteLayoutWidth = (int) (screenWidth * 4 / 5.0F);
        int storyVoteLayoutHeight = (int) (storyVoteLayoutWidth * 198 / 250f);
        ViewSizeUtils.setSize(storyVoteLayout, getActivity(),
                storyVoteLayoutWidth, storyVoteLayoutHeight);

        //否决票和赞成票图片
        int voteImageWidth = (int) (storyVoteLayoutWidth / 3f);
        int voteImageHeight = (int) (voteImageWidth * 36 / 80f);
        ViewSizeUtils.setSize(votePassView, getActivity(), voteImageWidth, voteImageHeight);
        ViewSizeUtils.setSize(voteNotPassView, getActivity(), voteImageWidth, voteImageHeight);
        ViewSizeUtils.setSize(voteResultImage, getActivity(), voteImageWidth, voteImageHeight);

        //全员投票文字结果宽高
        int allPassAnimationWidth = storyVoteLayoutWidth - DensityUtils.dip2px(getActivity(), 30) * 2;
        int allPassAnimationHeight = (int) (allPassAnimationWidth * 46 / 244f);
        ViewSizeUtils.setSize(allPassAnimation, getActivity(), allPassAnimationWidth, allPassAnimationHeight);

        //全员投票layout
        int voteLightRecyclerWidth = -1;
        int voteLightRecyclerHeight = (int) ((screenWidth * 4 / 5.0F
                - DensityUtils.dip2px(getActivity(), 35) * 2) / 5);
        ViewSizeUtils.setSize(voteLightRecycler, getActivity(), voteLightRecyclerWidth, voteLightRecyclerHeight);
    }

    /**
     * getX and getY include translation and are relative to the parent, so the Rect is in the
     * parent's coordinates. The Rect is empty until the layout has been measured.
     */
    public Rect getLayoutRect() {
        Rect rect = new Rect();
        int left = (int) storyVoteLayout.getX();
        int top = (int) storyVoteLayout.getY();
        int right = left + storyVoteLayout.getWidth();
        int bottom = top + storyVoteLayout.getHeight();
        rect.set(left, top, right, bottom);
        return rect;
    }
}
