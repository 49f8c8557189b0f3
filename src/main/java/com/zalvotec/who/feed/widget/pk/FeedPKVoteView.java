/*
 * Renders a two-option PK poll in one of two modes that the caller chooses. setPreVoteState shows
 * the vote group with one tappable button per option. setVoteResult hides that group and shows the
 * result bar with a left-side percentage and a total count. Both methods hide the whole view when
 * the poll is null or has fewer than two options, and only the first two options are ever used. A
 * tap is passed to the current voteListener; switching to the result mode after a vote is left to
 * the caller.
 */
package com.zalvotec.who.feed.widget.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotec.who.feed.bean.FeedPkVote;
import com.zalvotec.who.feed.databinding.FeedPkVoteViewBinding;

import java.util.List;

import unnamed.ServerColorParser;

/**
 * 动态里的两选项PK投票：未投票时显示两个选项按钮，投票后显示结果条（FeedPkVoteResultView）
 */
public class FeedPKVoteView extends ConstraintLayout {

    /**
     * Receives the same Option object that was bound to the tapped button.
     */
    public interface VoteListener {
        void onOptionSelected(@NonNull FeedPkVote.Option option);
    }

    public final FeedPkVoteViewBinding binding;
    /**
     * Read at click time, so a listener set after binding still receives taps.
     */
    public VoteListener voteListener;

    public FeedPKVoteView(Context context) {
        this(context, null);
    }

    public FeedPKVoteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedPKVoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this view, so every child is reached through binding.
        binding = FeedPkVoteViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setOnVoteListener(VoteListener listener) {
        this.voteListener = listener;
    }

    /**
     * 未投票：显示话题和左右两个选项，点击即投票。少于两个选项时不显示
     */
    public void setPreVoteState(FeedPkVote voteInfo) {
        final List<FeedPkVote.Option> options = voteInfo == null ? null : voteInfo.getOptions();
        if (options == null || options.size() < 2) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        binding.topicText.setText(voteInfo.getTopic());
        binding.resultGroup.setVisibility(View.GONE);
        binding.voteGroup.setVisibility(View.VISIBLE);
        bindButton(binding.preLeftButton, options.get(0));
        bindButton(binding.preRightButton, options.get(1));
    }

    /**
     * 已投票或已结束：显示结果条，左侧比例为第一个选项的票数占比
     */
    public void setVoteResult(FeedPkVote voteInfo) {
        List<FeedPkVote.Option> options = voteInfo == null ? null : voteInfo.getOptions();
        if (options == null || options.size() < 2) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        binding.topicText.setText(voteInfo.getTopic());
        binding.voteGroup.setVisibility(View.GONE);
        binding.resultGroup.setVisibility(View.VISIBLE);
        // A null option counts as zero votes. Example: 3 and 1 votes give a total of 4 and a left
        // percentage of round(300f / 4) = 75.
        int left = options.get(0) == null ? 0 : options.get(0).getVoteCount();
        int right = options.get(1) == null ? 0 : options.get(1).getVoteCount();
        int total = left + right;
        binding.pkVoteResult.setOptions(options);
        // With no votes the bar splits evenly at 50 instead of dividing by zero.
        binding.pkVoteResult.setLeftPercentage(total <= 0 ? 50 : Math.round(left * 100f / total));
        // Shows the larger of the summed option counts and the poll's own total; a sum of 4
        // against a total of 10 shows "10".
        binding.resultText.setText(String.valueOf(Math.max(total, voteInfo.getTotalVotes())));
    }

    private void bindButton(android.widget.TextView button, final FeedPkVote.Option option) {
        // A null option only loses its click handler, so the button keeps whatever text and color
        // it had before.
        if (option == null) {
            button.setOnClickListener(null);
            return;
        }
        button.setText(option.getContent());
        // Falls back to the button's current text color when the server color can't be used.
        button.setTextColor(ServerColorParser.parseColor(option.getFontColor(), button.getCurrentTextColor()));
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voteListener != null) {
                    voteListener.onOptionSelected(option);
                }
            }
        });
    }
}
