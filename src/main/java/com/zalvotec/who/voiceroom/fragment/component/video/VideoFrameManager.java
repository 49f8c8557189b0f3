/*
 * Hands out and recycles the frames of a SplitFrameLayout for up to two video users. Outside split
 * mode, frames are created on and removed from the layout directly. Split mode is entered by
 * setupSplitFrames and left by layoutFrames; in it a fixed list of positioned frames is reused,
 * asking for an occupied slot rotates the list and sets frameSwapped, and removal only empties a
 * frame's video container. The shared StateManager maps frames to holders and states.
 */
package com.zalvotec.who.voiceroom.fragment.component.video;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.fragment.component.video.bean.User;
import com.zalvotec.who.voiceroom.widget.SplitFrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.Preconditions3;

public class VideoFrameManager {
    public SplitFrameLayout splitLayout;
    public StateManager stateManager;
    public OperationPanel operationPanel;
    public boolean splitMode = false;
    /**
     * Slot list used in split mode; index 0 is placed LEFT and the others RIGHT.
     */
    public List<SplitFrameLayout.FrameView> frames = new ArrayList<>(2);

    public VideoFrameManager(@NonNull SplitFrameLayout splitLayout, @NonNull StateManager stateManager) {
        this.splitLayout = splitLayout;
        this.stateManager = stateManager;
    }

    /**
     * Moves the first frame to the end and relayouts, so [F0, F1] becomes [F1, F0].
     */
    public final void rotateFrames() {
        SplitFrameLayout.FrameView main = frames.remove(0);
        frames.add(main);
        splitLayout.relayoutFrames(main);
    }

    /**
     * Set when getFrameAt rotates, and cleared by resetSwapped, restoreFrames and layoutFrames.
     */
    public boolean frameSwapped;

    public final SplitFrameLayout.FrameView getFrameAt(int index) {
        SplitFrameLayout.FrameView view = frames.get(index);
        // For example, asking for index 0 while F0 shows video rotates to [F1, F0] and returns F1.
        if (hasVideoContent(view)) {
            // 该位置已有视频内容时先轮换帧
            rotateFrames();
            frameSwapped = true;
            return frames.get(index);
        }
        return view;
    }

    @NonNull
    public OperationPanel getOperationPanel() {
        // Created once and added to the layout's operation container.
        if (operationPanel == null) {
            operationPanel = new OperationPanel(getSplitLayout().getContext());
            splitLayout.getOperation().addView(operationPanel);
        }
        return operationPanel;
    }

    @NonNull
    public SplitFrameLayout getSplitLayout() {
        return splitLayout;
    }

    public boolean isFrameSwapped() {
        return frameSwapped;
    }

    public final boolean hasVideoContent(SplitFrameLayout.FrameView view) {
        StateManager.PanelHolder holder = stateManager.findHolderByFrame(view);
        if (holder != null) {
            VideoInfoPanel infoPanel = holder.findVideoPanel();
            // Content means the holder's video container has at least one child view.
            if (infoPanel != null && infoPanel.getContainer().getChildCount() > 0) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public SplitFrameLayout.FrameView obtainFrame(boolean primary, int index) {
        SplitFrameLayout.FrameView frameView;
        // primary is only used when creating a frame outside split mode.
        if (splitMode) {
            frameView = getFrameAt(index);
        } else {
            frameView = splitLayout.createFrame(primary);
        }
        Preconditions3.checkNotNull(frameView);
        return frameView;
    }

    public void removeFrame(StateManager.PanelHolder holder) {
        SplitFrameLayout.FrameView view = holder.frame;
        WBLogger.Logcat.tag(VideoComponentImpl.TAG).d(" removeFrame " +" splitMode: " +splitMode);
        // Split mode keeps the frame in place for reuse and only empties its video.
        if (splitMode) {
            VideoInfoPanel infoPanel = holder.findVideoPanel();
            if (infoPanel != null) {
                infoPanel.getContainer().removeAllViews();
            }
        } else {
            WBLogger.Logcat.tag(VideoComponentImpl.TAG).d(" fullScreen " + " ");
            splitLayout.removeFrame(view);
            splitLayout.showFullScreen();
        }
    }

    public void layoutFrames(StateManager stateManager) {
        splitMode = false;
        frames.clear();
        resetSwapped();
        // Only acts with fewer than two holders. Two not-started frames clear the layout and all
        // state; a single one is removed along with its holder.
        if (stateManager.panelHolders.size() < 2) {
            List<SplitFrameLayout.FrameView> notStartedViews = new ArrayList<>(splitLayout.getFrameList().size());
            for (SplitFrameLayout.FrameView view : splitLayout.getFrameList()) {
                if (stateManager.stateOfFrame(view).isNotStart()) {
                    notStartedViews.add(view);
                }
            }
            // 全部关闭,消除
            if (notStartedViews.size() == 2) {
                splitLayout.addClearOnEndListener();
                splitLayout.showFullScreen();
                notStartedViews.clear();
                stateManager.clear();
            } else if (notStartedViews.size() == 1) {
                SplitFrameLayout.FrameView view = notStartedViews.get(0);
                splitLayout.removeFrame(view);
                splitLayout.showFullScreen();
                stateManager.removeByFrame(view);
            }
        }

    }


    /**
     * 修改布局
     */
    public void setupSplitFrames(List<User> userList) {
        // Fills one slot per user, using each user's existing holder frame, then creates primary
        // frames until the layout has two.
        splitMode = true;
        // create placeholder
        for (int i = 0; i < userList.size(); i++) {
            frames.add(null);
        }
        // set used views
        for (int i = 0; i < userList.size(); i++) {
            User user = userList.get(i);
            StateManager.PanelHolder holder = stateManager.findHolder(user.uid);
            if (holder != null) {
                frames.set(i, holder.frame);
            }
        }
        // number of frames still to create
        int number2bCreate = 2 - splitLayout.getFrameList().size();
        for (int i = 0; i < number2bCreate; i++) {
            int index = frames.indexOf(null);
            SplitFrameLayout.FrameView primaryFrame = splitLayout.createPrimaryFrame();
            frames.set(index, primaryFrame);
        }
        for (int i = 0; i < frames.size(); i++) {
            frames.get(i).setPos(i == 0 ? SplitFrameLayout.FrameView.Pos.LEFT : SplitFrameLayout.FrameView.Pos.RIGHT);
        }
        // With one or zero frames to create the split is animated; with none existing beforehand,
        // 2 - 0 = 2, so it is not.
        splitLayout.splitAnimated(number2bCreate == 1 || number2bCreate == 0);
    }

    public void resetSwapped() {
        frameSwapped = false;
    }

    public void restoreFrames() {
        if (frameSwapped) {
            // With two frames, one more rotation restores the original order.
            rotateFrames();
            resetSwapped();
        }
    }

    public void clearSplitLayout() {
        splitLayout.repositionFrames();
    }
}
