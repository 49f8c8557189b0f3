/*
 * Draws one list row per player of a dice bluffing game, from that player's LiarUserInfo and a
 * LiarPlayingStatus shared by all rows. The owner passes the players with setData, the round state
 * with setLiarPlayingStatus and optionally a listener; getView then reads all three each time the
 * list asks for a row. getView dereferences the status without a null check, so it must be set
 * before any row is drawn. Each row shows the avatar, the name, the dice or a cup, the last shout,
 * shout and open controls on the current user's turn, and a winner or loser mark once there is a
 * result. Taps on shout and open go to OnLiarGamePlayListener.
 */
package com.zalvotec.who.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvotec.who.R;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.fragment.LiarGameFragment;
import com.zalvotec.who.model.LiarUserInfo;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.util.AppRuntimeUtils;

import java.util.List;

public class LiarGameAdapter extends BaseAdapter{

    /**
     * The list is kept by reference from setData. getCount reads its size on each call, so rows
     * change only when the list redraws.
     */
    private List<LiarUserInfo> mLiarUserInfo;
    /**
     * Round state shared by every row: current and last shouter, the last shout's count and die,
     * the opened player, targetDice, isOneSuper and the result. It is null until
     * setLiarPlayingStatus is called.
     */
    private LiarGameFragment.LiarPlayingStatus mPlayingStatus;
    /**
     * Used to inflate rows and cast to Activity when an avatar is tapped, so that click needs an
     * Activity context.
     */
    private Context mContext;

    private OnLiarGamePlayListener mOnLiarGamePlayListener;

    public LiarGameAdapter(Context context) {

        mContext = context;
    }

    public void setData(List<LiarUserInfo> info) {

        mLiarUserInfo = info;
    }

    public void setLiarPlayingStatus(LiarGameFragment.LiarPlayingStatus playingStatus) {

        mPlayingStatus = playingStatus;
    }

    public void setOnLiarGamePlayListener(OnLiarGamePlayListener onLiarGamePlayListener) {

        mOnLiarGamePlayListener = onLiarGamePlayListener;
    }

    @Override
    public int getCount() {

        // Reports zero rows while no data is set, so an empty list draws nothing instead of
        // throwing.
        return mLiarUserInfo != null ? mLiarUserInfo.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        // There is no null or bounds check; the list only asks for positions below getCount.
        return mLiarUserInfo.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {

            // Inflated with a null parent, so the layout params on the row's XML root are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.liar_game_item, null);
            holder = new ViewHolder(convertView);
            // The holder is stored in the tag so that recycled rows skip the view lookups in the
            // else branch.
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        final LiarUserInfo liarUserInfo = (LiarUserInfo) getItem(position);
        final UserInfo userInfo = liarUserInfo.userInfo;
        String myUid = SettingManager.getInstance().getUserId();

        loadImage(holder.header, userInfo.imgUrlSmall);
        // The listener is replaced on every bind so that a recycled row opens the avatar of its
        // current player.
        holder.header.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppRuntimeUtils.viewLargeHeader((Activity) mContext, userInfo);
            }
        });

        holder.userName.setText(userInfo.name);

        // A non-empty dice string means this player's dice are shown, and the five faces replace
        // the cup.
        if (!TextUtils.isEmpty(liarUserInfo.dices)) {

            holder.diceLayout.setVisibility(View.VISIBLE);
            holder.diceCup.setVisibility(View.GONE);

            // Once the result is shown, dice that don't count toward the target are grayed out
            String[] dices = liarUserInfo.dices.split(",");
            // The string is comma separated, for example "3,1,6,3,2". With fewer than five parts,
            // the faces keep whatever a recycled row last showed. Integer.valueOf throws on a part
            // that is not a number.
            if (dices.length >= 5) {

                int dice_1 = Integer.valueOf(dices[0]);
                // A face is red when there is no result yet, when it equals targetDice, or when
                // isOneSuper holds and it shows 1; otherwise it is gray. Example: with a result,
                // targetDice 3 and isOneSuper true, "3,1,6,3,2" gives red, red, gray, red, gray.
                holder.dice1.setImageResource(getDiceImageResId(dice_1, !mPlayingStatus.isGameResult || dice_1 == mPlayingStatus.targetDice || (mPlayingStatus.isOneSuper && dice_1 == 1)));
                int dice_2 = Integer.valueOf(dices[1]);
                holder.dice2.setImageResource(getDiceImageResId(dice_2, !mPlayingStatus.isGameResult || dice_2 == mPlayingStatus.targetDice || (mPlayingStatus.isOneSuper && dice_2 == 1)));
                int dice_3 = Integer.valueOf(dices[2]);
                holder.dice3.setImageResource(getDiceImageResId(dice_3, !mPlayingStatus.isGameResult || dice_3 == mPlayingStatus.targetDice || (mPlayingStatus.isOneSuper && dice_3 == 1)));
                int dice_4 = Integer.valueOf(dices[3]);
                holder.dice4.setImageResource(getDiceImageResId(dice_4, !mPlayingStatus.isGameResult || dice_4 == mPlayingStatus.targetDice || (mPlayingStatus.isOneSuper && dice_4 == 1)));
                int dice_5 = Integer.valueOf(dices[4]);
                holder.dice5.setImageResource(getDiceImageResId(dice_5, !mPlayingStatus.isGameResult || dice_5 == mPlayingStatus.targetDice || (mPlayingStatus.isOneSuper && dice_5 == 1)));

            }
        } else {

            holder.diceLayout.setVisibility(View.GONE);
            holder.diceCup.setVisibility(View.VISIBLE);

            // Without visible dice, the cup shows one image once isDiceDone is set and another
            // image while it is not.
            if (liarUserInfo.isDiceDone) {

                holder.diceCup.setImageResource(R.drawable.liar_small_dicecup);
            } else {

                holder.diceCup.setImageResource(R.drawable.liar_small_cover_dicecup);
            }
        }

        // equals is called on the player's uid, so every player needs a non-null uid. A null
        // currOpenUid just hides the mark.
        holder.messageOpen.setVisibility(userInfo.uid.equals(mPlayingStatus.currOpenUid) ? View.VISIBLE : View.GONE);

        // The last shouter's bubble shows the count text beside a red face of lastShoutDice; for
        // example, count 4 with die 5 shows "4个" and a five. This branch takes precedence over the
        // waiting text below.
        if (userInfo.uid.equals(mPlayingStatus.lastShoutUid)) {

            holder.messageLayout.setVisibility(View.VISIBLE);
            holder.messageText.setText(String.format("%d个", mPlayingStatus.lastShoutCount));
            holder.messageImage.setVisibility(View.VISIBLE);
            holder.messageImage.setImageResource(getDiceImageResId(mPlayingStatus.lastShoutDice, true));

        } else if (userInfo.uid.equals(mPlayingStatus.currShoutUid) && !userInfo.uid.equals(myUid)) {

            // The player whose turn it is to shout gets a waiting text with no die, except on the
            // current user's own row.
            holder.messageLayout.setVisibility(View.VISIBLE);
            holder.messageText.setText("纠结中...");
            holder.messageImage.setVisibility(View.GONE);
        } else {

            holder.messageLayout.setVisibility(View.GONE);
        }

        // Controls appear only on the current user's turn: shout on their own row, and open on the
        // last shouter's row. With no last shout, no row shows open.
        if (myUid.equals(mPlayingStatus.currShoutUid)) {

            holder.shout.setVisibility(userInfo.uid.equals(myUid) ? View.VISIBLE : View.GONE);
            holder.open.setVisibility(userInfo.uid.equals(mPlayingStatus.lastShoutUid) ? View.VISIBLE : View.GONE);
        } else {

            holder.shout.setVisibility(View.GONE);
            holder.open.setVisibility(View.GONE);
        }

        // Both listeners are set again on every bind. The null check lets taps pass silently when
        // no listener was given.
        holder.shout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mOnLiarGamePlayListener != null) {

                    mOnLiarGamePlayListener.onLiarShout();
                }
            }
        });

        holder.open.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mOnLiarGamePlayListener != null) {

                    mOnLiarGamePlayListener.onLiarOpen();
                }
            }
        });

        // Winner and loser marks appear only once isGameResult is set. Every other row hides the
        // image, so a recycled row does not keep an old mark.
        if (mPlayingStatus.isGameResult) {

            if (userInfo.uid.equals(mPlayingStatus.winnerUid)) {

                holder.result.setVisibility(View.VISIBLE);
                holder.result.setImageResource(R.drawable.liar_winner);
            } else if (userInfo.uid.equals(mPlayingStatus.loserUid)) {

                holder.result.setVisibility(View.VISIBLE);
                holder.result.setImageResource(R.drawable.liar_loser);
            } else {

                holder.result.setVisibility(View.GONE);
            }

        } else {

            holder.result.setVisibility(View.GONE);
        }

        return convertView;

    }

    private void loadImage(ImageView imageView, String url) {

        // resetViewBeforeLoading clears the avatar that a recycled row held while the new one
        // loads. Images are cached in memory and on disk.
        final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true);
        ImageLoader.getInstance().displayImage(url, imageView, builder.build());
    }

    /**
     * Maps faces 1 to 6 to their red or gray drawable; any other value yields 0.
     */
    private int getDiceImageResId(int dice, boolean isRed) {

        int resId = 0;
        switch (dice) {

            case 1:
                resId = isRed ? R.drawable.dice_1 : R.drawable.gray_dice_1;
                break;
            case 2:
                resId = isRed ? R.drawable.dice_2 : R.drawable.gray_dice_2;
                break;
            case 3:
                resId = isRed ? R.drawable.dice_3 : R.drawable.gray_dice_3;
                break;
            case 4:
                resId = isRed ? R.drawable.dice_4 : R.drawable.gray_dice_4;
                break;
            case 5:
                resId = isRed ? R.drawable.dice_5 : R.drawable.gray_dice_5;
                break;
            case 6:
                resId = isRed ? R.drawable.dice_6 : R.drawable.gray_dice_6;
                break;
        }

        return resId;
    }

    /**
     * Holds a row's looked-up views. One instance lives in each row's tag and is reused while that
     * row is recycled.
     */
    static class ViewHolder {

        @InjectView(R.id.header)
        ImageView header;
        @InjectView(R.id.user_name)
        TextView userName;

        @InjectView(R.id.message_layout)
        View messageLayout;
        @InjectView(R.id.message_text)
        TextView messageText;
        @InjectView(R.id.message_image)
        ImageView messageImage;
        @InjectView(R.id.message_open)
        ImageView messageOpen;

        @InjectView(R.id.open)
        View open;
        @InjectView(R.id.shout)
        View shout;

        @InjectView(R.id.result)
        ImageView result;

        @InjectView(R.id.dice_layout)
        View diceLayout;
        @InjectView(R.id.dice_1)
        ImageView dice1;
        @InjectView(R.id.dice_2)
        ImageView dice2;
        @InjectView(R.id.dice_3)
        ImageView dice3;
        @InjectView(R.id.dice_4)
        ImageView dice4;
        @InjectView(R.id.dice_5)
        ImageView dice5;
        @InjectView(R.id.dice_cup)
        ImageView diceCup;

        public ViewHolder(View view) {

            // Fills every @InjectView field from the row view, and throws if the layout lacks one
            // of the ids.
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Implemented by the owner to act on the current user's shout and open taps. Neither call
     * carries arguments, so the owner must track the round state itself.
     */
    public interface OnLiarGamePlayListener {

        public void onLiarShout();

        public void onLiarOpen();
    }
}
