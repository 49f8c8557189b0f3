/*
 * Shows one honor badge in a dialog: a builder packs the badge and window settings into the
 * fragment arguments, and when the view is built the badge is read back and its status picks which
 * layout, image, button and text appear. A press of the action button, which gets a click listener
 * only for statuses 2 and 3, goes to the listeners collected by the base class, and then the
 * dialog is dismissed.
 */
package com.zalvotec.who.fragment.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.HonorsBean;
import unnamed.TimeUtils;
import com.zalvotec.who.R;

public class BadgeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The class passed here is the one show2 later instantiates by name, so this builder always
     * yields a BadgeDialogFragment.
     */
    public static BadgeBuilder newBuilder(Context context, FragmentManager fragmentManager) {
        return new BadgeBuilder(context, fragmentManager, BadgeDialogFragment.class);
    }

    @Override
    protected Builder buildDialogContent(Builder builder) {
        // The honor was stored under HONOR_KEY by BadgeBuilder.buildArgs, so a fragment created
        // any other way has no honor to read.
        HonorsBean honor = (HonorsBean) this.getArguments().getSerializable(BadgeBuilder.HONOR_KEY);
        View v = builder.getInflater().inflate(R.layout.dialog_badge, null);
        ImageView ologo = (ImageView) v.findViewById(R.id.badge_icon);
        ProgressBar pgBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        TextView badgeDesc = (TextView) v.findViewById(R.id.badge_desc);
        TextView achievementPointsDesc = (TextView) v.findViewById(R.id.achievement_desc);
        TextView gotTime = (TextView) v.findViewById(R.id.badge_got_time);
        RelativeLayout header = (RelativeLayout) v.findViewById(R.id.header_layout);
        ImageButton operation_btn = (ImageButton) v.findViewById(R.id.get_badge_btn);
        View layoutGot = v.findViewById(R.id.layout_badge_got);
        View layoutNotGet = v.findViewById(R.id.layout_badge_not_get);

        assert honor != null;
        // The progress is a fraction scaled to a whole percent, for example 0.456 becomes 45.6 and
        // rounds to 46.
        int progress = Math.round(100 * honor.getProgress());

        pgBar.setProgress(progress);
        badgeDesc.setText(honor.getCondition());
        // Status 1 shows the not-obtained layout with the gray image and a gray header, and gives
        // the button no click listener. Statuses other than 1, 2 and 3 only get the progress and
        // condition set above.
        if (honor.getStatus() == 1) {

            layoutGot.setVisibility(View.GONE);
            layoutNotGet.setVisibility(View.VISIBLE);

            operation_btn.setImageResource(R.drawable.mission_getting);
            header.setBackgroundColor(Color.parseColor("#e3e4ea"));
            String tips = String.format(getString(R.string.badge_get_achievepoints), honor.getAchievePoints());
            // Only this branch puts a literal prefix before the formatted points text.
            achievementPointsDesc.setText("完成可" + tips);
            Glide.with(getActivity()).load(honor.getGrayImg()).placeholder(R.drawable.badge_default).into(ologo);
        } else if (honor.getStatus() == 2 | honor.getStatus() == 3) {
            // status 3: the badge has been obtained, so its time is shown
            if (honor.getStatus() == 3) {
                layoutGot.setVisibility(View.VISIBLE);
                layoutNotGet.setVisibility(View.GONE);
                // The stored time is multiplied by 1000 because the formatter takes milliseconds,
                // so it is held in seconds: 1500000000 becomes 1500000000000.
                gotTime.setText(TimeUtils.formatDateWithPattern(honor.getGotTime() * 1000L,
                        "yyyy.MM.dd HH:mm"));
            } else {
                layoutGot.setVisibility(View.GONE);
                layoutNotGet.setVisibility(View.VISIBLE);
            }
            operation_btn.setImageResource(R.drawable.badge_got_purple);
            // Only statuses 2 and 3 reach this line, so only they make the button clickable.
            operation_btn.setOnClickListener(this);

            Glide.with(getActivity()).load(honor.getLightImg()).placeholder(R.drawable.badge_default).into(ologo);

            String tips = String.format(getString(R.string.badge_get_achievepoints), honor.getAchievePoints());
            achievementPointsDesc.setText(tips);


        }
        builder.setView(v);
        return builder;
    }

    @Override
    public void onClick(View v) {
        // Each collected listener gets the view and the full arguments, including the honor.
        // dismiss runs inside the loop, so the dialog closes only when at least one listener was
        // found.
        for (IDialogViewClickListener listener : this.getClickListeners()) {
            listener.onDialogViewClick(v, this.getArguments());
            dismiss();
        }


    }

    /**
     * Builder for the badge dialog
     */
    public static class BadgeBuilder extends BaseDialogBuilder<BadgeBuilder> {

        public static final String HONOR_KEY = "honor";
        private int gravity;
        private int windowAttributesY;
        private HonorsBean honor;


        @Override
        protected BadgeBuilder self() {
            // Returns this builder, so the chained setters of the base class keep the BadgeBuilder
            // type.
            return buildFragment();
        }

        public BadgeBuilder(Context context, FragmentManager fragmentManager, Class fragmentClass) {
            super(context, fragmentManager, fragmentClass);
        }

        protected BadgeBuilder buildFragment() {
            return this;
        }

        @Override
        protected Bundle buildArgs() {
            Bundle args = new Bundle();
            // Gravity and Y are always written, even when left at 0, so the fragment never falls
            // back to its centered default. A gravity of 0 is Gravity.NO_GRAVITY, and a Y of 0
            // leaves the window offset alone.
            args.putInt(GRAVITY_KEY, gravity);
            args.putInt(WINDOW_ATTRIBUTES_Y_KEY, windowAttributesY);
            args.putSerializable(HONOR_KEY, honor);
            return args;
        }

        public BadgeBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public BadgeBuilder setWindowAttributesY(int windowAttributesY) {
            this.windowAttributesY = windowAttributesY;
            return this;
        }

        public BadgeBuilder setHonor(HonorsBean honor) {
            this.honor = honor;
            return this;
        }

    }

}
