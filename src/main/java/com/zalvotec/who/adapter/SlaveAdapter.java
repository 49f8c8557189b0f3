/*
 * Binds rows of slave entries, styling each row by its status string. Status "0" and "3" show the
 * resting panel, "1" shows the working panel with a countdown, and "2" shows a gold panel to
 * collect. The host's assignEnabled flag decides whether resting rows offer an assign action or
 * show a grab price instead. Taps on the nickname, the more button, the assign button and the gold
 * panel all go to one OnSlaveClickListener, tagged with an action code, the row position and
 * assignEnabled. The avatar opens the user detail screen directly.
 */
package com.zalvotec.who.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.beldavia.bean.SlaveBean;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.XMPPCmdHelper;
import unnamed.CropCircleTransformation;
import com.zalvotec.who.R;

import java.util.List;

public class SlaveAdapter extends CyrabexBaseAdapter<SlaveBean.Slave> {

    private static final String TAG = SlaveAdapter.class.getSimpleName();
    private TranslateAnimation slideAnimation = new TranslateAnimation(0, 0, -120, 0);
    private boolean grabEnabled = true;
    private boolean assignEnabled = true;
    private OnSlaveClickListener slaveClickListener;

    public SlaveAdapter(Context context, List<SlaveBean.Slave> data, int layoutId) {
        super(context, data, layoutId);

        slideAnimation.setFillAfter(true);
        slideAnimation.setInterpolator(new BounceInterpolator());
        slideAnimation.setDuration(1500);
    }

    public void setAssignEnabled(boolean assignEnabled) {
        this.assignEnabled = assignEnabled;
    }

    public void setGrabEnabled(boolean grabEnabled) {
        this.grabEnabled = grabEnabled;
    }

    public void setSlaveClickListener(OnSlaveClickListener slaveClickListener) {
        this.slaveClickListener = slaveClickListener;
    }

    @Override
    public void bindItem(ViewHolder holder, final SlaveBean.Slave slave, final int position) {

        View slave_layout = holder.getView(R.id.slave_layout);
        ImageButton moreButton = (ImageButton) holder.getView(R.id.ib_three_dot);
        TextView nickname_view = (TextView) holder.getView(R.id.btn_nick_name);
        TextView user_name = (TextView) holder.getView(R.id.tv_user_name);
        // Statuses "0", "2" and "3" use the relaxed style with a grey more icon and orange
        // nickname text. Every other value, including "1" and null, gets the working style with
        // white text.
        if ("0".equals(slave.status)
                || "2".equals(slave.status)
                || "3".equals(slave.status)) {
            slave_layout.setBackgroundResource(R.drawable.slave_state_relax);
            moreButton.setImageResource(R.drawable.slave_more_gray);

            nickname_view.setBackgroundResource(R.drawable.stoke_orange_bg);
            nickname_view.setTextColor(context.getResources().getColor(R.color.color_f5a923));
            user_name.setTextColor(context.getResources().getColor(R.color.color_666666));
        } else {
            slave_layout.setBackgroundResource(R.drawable.slave_state_working);
            moreButton.setImageResource(R.drawable.slave_more_white);

            nickname_view.setBackgroundResource(R.drawable.stoke_white_bg);
            nickname_view.setTextColor(context.getResources().getColor(R.color.white));
            user_name.setTextColor(context.getResources().getColor(R.color.white));
        }

        // An empty or null nickname falls back to a placeholder string resource.
        if (!TextUtils.isEmpty(slave.nickname)) {
            nickname_view.setText(slave.nickname);
        } else {
            nickname_view.setText(context.getResources().getString(R.string.str_non_nickname));
        }
        user_name.setText(slave.username);

        // The listener is attached only when assigning is enabled and is cleared otherwise, so a
        // recycled row keeps no listener from an earlier bind.
        if (assignEnabled) {
            nickname_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (slaveClickListener != null) {
                        slaveClickListener.onSlaveClick(slave, OnSlaveClickListener.ACTION_NICKNAME, position, assignEnabled);
                    }
                }
            });
        } else {
            nickname_view.setOnClickListener(null);
        }

        ImageView header_view = (ImageView) holder.getView(R.id.iv_header);
        // Loads the avatar through Glide, cropped to a circle.
        Glide.with(context)
                .load(slave.iconImg)
                .transform(new CropCircleTransformation(context))
                .into(header_view);

        // The handler casts context to Activity, so this adapter must be created with an Activity
        // context.
        header_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到用户详情
                AppRuntimeUtils.openUserDetailById((Activity) context, slave.slave_uid);
            }
        });

        ImageView protectedView = (ImageView) holder.getView(R.id.iv_protected);
        // The shield icon is hidden only for the exact value "0"; any other value, including null,
        // shows it.
        if ("0".equals(slave.is_protected)) {
            protectedView.setVisibility(View.GONE);
        } else {
            protectedView.setVisibility(View.VISIBLE);
        }


        ImageView followView = (ImageView) holder.getView(R.id.iv_follow);
        // The follow badge appears only when is_apprentice equals 1.
        if (slave.is_apprentice == 1) {
            followView.setVisibility(View.VISIBLE);
        } else {
            followView.setVisibility(View.GONE);
        }

        // Unlike the nickname, the more button is wired on every bind, whatever assignEnabled is.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (slaveClickListener != null) {
                    slaveClickListener.onSlaveClick(slave, OnSlaveClickListener.ACTION_MORE, position, assignEnabled);
                }
            }
        });

        View rest_layout = holder.getView(R.id.rest_layout);
        View working_layout = holder.getView(R.id.working_layout);
        View gold_layout = holder.getView(R.id.gold_layout);

        // Each known status shows exactly one of the three panels. For any other status none of
        // the visibilities are set here, so a recycled row keeps whatever panel it showed for its
        // previous item.
        if ("0".equals(slave.status)) {
            rest_layout.setVisibility(View.VISIBLE);
            working_layout.setVisibility(View.GONE);
            gold_layout.setVisibility(View.GONE);

            TextView rest_view = (TextView) holder.getView(R.id.tv_rest);
            rest_view.setText(slave.work_desc);
            TextView assign_task_view = (TextView) holder.getView(R.id.assign_task);
            // With assigning enabled the button shows the assign label and reports
            // ACTION_ASSIGN_TASK. Otherwise the listener is cleared, the background goes
            // transparent, and the text shows either the slave's price to grab or, for protected
            // slaves, a fixed prompt.
            if (assignEnabled) {
                assign_task_view.setText(context.getResources().getString(R.string.str_assign_task));
                assign_task_view.setBackgroundResource(R.drawable.stoke_orange_bg);
                assign_task_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (slaveClickListener != null) {
                            slaveClickListener.onSlaveClick(slave, OnSlaveClickListener.ACTION_ASSIGN_TASK, position, assignEnabled);
                        }
                    }
                });
            } else {
                assign_task_view.setOnClickListener(null);
                assign_task_view.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                if ("0".equals(slave.is_protected)) {
                    assign_task_view.setText(slave.slave_price + "金币 抢走");
                } else {
                    assign_task_view.setText("成为守护 才能抢人");
                }
            }
        } else if ("1".equals(slave.status)) {
            rest_layout.setVisibility(View.GONE);
            working_layout.setVisibility(View.VISIBLE);
            gold_layout.setVisibility(View.GONE);

            TextView time_text_view = (TextView) holder.getView(R.id.time);
            TextView work_desc_view = (TextView) holder.getView(R.id.working_task);
            // The countdown text is followed by the bonus amount the task will pay.
            String timeLeftStr = formatTimeLeft(slave, slave.timeLeft);
            time_text_view.setText(timeLeftStr + " 后获取 " + slave.bonus + "金币");
            work_desc_view.setText(slave.work_desc);
        } else if ("2".equals(slave.status)) {
            rest_layout.setVisibility(View.GONE);
            working_layout.setVisibility(View.GONE);
            gold_layout.setVisibility(View.VISIBLE);

            TextView gold_count_view = (TextView) holder.getView(R.id.tv_gold_count);
            gold_count_view.setText(slave.bonus);
            // Tapping the gold panel reports ACTION_COLLECT_GOLD to the listener.
            gold_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (slaveClickListener != null) {
                        slaveClickListener.onSlaveClick(slave, OnSlaveClickListener.ACTION_COLLECT_GOLD, position, assignEnabled);
                    }
                }
            });
        } else if ("3".equals(slave.status)) {
            rest_layout.setVisibility(View.VISIBLE);
            working_layout.setVisibility(View.GONE);
            gold_layout.setVisibility(View.GONE);

            TextView rest_view = (TextView) holder.getView(R.id.tv_rest);
            rest_view.setText(slave.work_desc);
            TextView assign_task_view = (TextView) holder.getView(R.id.assign_task);
            // Status "3" mirrors status "0" except for the enabled action. Here the button uses
            // the summon label, and a tap sends a chat message to the slave through XMPPCmdHelper
            // and shows a toast, without involving the click listener.
            if (assignEnabled) {
                assign_task_view.setText(context.getResources().getString(R.string.str_zhaohuan));
                assign_task_view.setBackgroundResource(R.drawable.stoke_orange_bg);
                assign_task_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        XMPPCmdHelper.sendChat(context, slave.slave_uid, "0", "快回来玩儿啊~~我需要你", null, null, null);
                        Toast.makeText(context, "召唤成功", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                assign_task_view.setOnClickListener(null);
                assign_task_view.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                if ("0".equals(slave.is_protected)) {
                    assign_task_view.setText(slave.slave_price + "金币 抢走");
                } else {
                    assign_task_view.setText("成为守护 才能抢人");
                }
            }
        }
    }

    /**
     * Parses the remaining seconds and splits them into hours, minutes and seconds. For "3725",
     * hour = 1, min = (int)(62.08 - 60) = 2 and sec = 3725 - 120 - 3600 = 5, giving "1:2:5".
     * Fields are not zero-padded, and the "," flag adds grouping separators to values of 1000 or
     * more. A non-numeric string makes Double.valueOf throw NumberFormatException.
     */
    private String formatTimeLeft(SlaveBean.Slave slave, String timeLeft) {
        if (!TextUtils.isEmpty(timeLeft)) {
            Double timeLeftdouble = Double.valueOf(timeLeft);
            Integer hour = (int) (timeLeftdouble / 3600f);
            Integer min = (int) (timeLeftdouble / 60f - hour * 60);
            Integer sec = (int) (timeLeftdouble - min * 60 - hour * 60 * 60);
            String timeText = "0";

            // Leading zero units are dropped: 125 seconds becomes "2:5" and 59 becomes "59".
            if (hour > 0) {
                timeText = String.format("%1$,d:%2$,d:%3$,d", hour, min, sec);
            } else if (min > 0) {
                timeText = String.format("%1$,d:%2$,d", min, sec);
            } else {
                timeText = String.format("%1$,d", sec);
            }

            return timeText;
        } else {
            // Empty or null input is written back to the slave as "0" before "0" is returned.
            slave.timeLeft = "0";
            return "0";
        }
    }

    public interface OnSlaveClickListener {
        /**
         * Action codes passed to onSlaveClick, identifying which control in the row was tapped.
         */
        int ACTION_NICKNAME = 1;
        int ACTION_ASSIGN_TASK = 2;
        int ACTION_COLLECT_GOLD = 3;
        int ACTION_MORE = 4;

        /**
         * 用户对从属的操作事件处理
         *
         * @param slave      从属
         * @param action     操作
         * @param assignable 是否可派遣，true为可，false为只能抢人
         */
        void onSlaveClick(SlaveBean.Slave slave, int action, int position, boolean assignable);
    }
}
