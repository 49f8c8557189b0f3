/*
 * Binds each task row's icon, name and description, and attaches a click handler to the whole
 * item. The handler reads the listener field at click time, so a listener set with
 * setOnTaskClickListener after rows are bound still receives clicks. It forwards the bound task's
 * taskType and quickSendGift.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.adapter;

import android.content.Context;
import android.view.View;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioClubInfo;

// 粉丝团任务列表：图标、任务名、说明和状态；点击交给弹框按任务类型处理
public class ClubTaskItemAdapter extends BaseAdapter<AudioClubInfo.ClubTask> {

    public interface TaskClickListener {
        /**
         * @param type  任务类型（taskType）
         * @param model 送礼任务的礼物，其它任务为空
         */
        void onTaskClick(int type, AudioClubInfo.QuickSendGift model);
    }

    /**
     * Null until set, and clicks are dropped while it is null.
     */
    private TaskClickListener taskClickListener;

    public ClubTaskItemAdapter(Context context) {
        super(context);
    }

    public void setOnTaskClickListener(TaskClickListener listener) {
        this.taskClickListener = listener;
    }

    @Override
    public int getItemViewLayoutId(int position, AudioClubInfo.ClubTask data) {
        return R.layout.club_task_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final AudioClubInfo.ClubTask task, int position) {
        holder.loadImage(R.id.club_task_icon_iv, task.icon)
                .setText(R.id.club_task_txt_tv, task.name)
                .setText(R.id.club_task_score_tv, task.desc)
                .setOnClickListener(R.id.item_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (taskClickListener != null) {
                            // Passes the task captured at bind time, so a recycled holder reports
                            // the task from its latest bind.
                            taskClickListener.onTaskClick(task.taskType, task.quickSendGift);
                        }
                    }
                });
    }
}
