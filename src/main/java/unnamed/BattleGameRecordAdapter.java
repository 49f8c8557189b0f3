/*
 * Binds each fight-record user to a grid cell. The cell shows a top-rounded avatar, the name, a
 * gender icon, win and loss counts, and a button that either adds the user as a friend or opens
 * their friend page. onBindViewHolder fills the views, sizes the cell to a third of the usable
 * screen width and wires three throttled click streams. The friend button routes to addFriend. Its
 * dialog callback sends the request, marks the bean as a friend and refreshes the adapter, so the
 * next bind swaps the button's icon and click behaviour.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.widget.multitype.ItemBinder;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.nativegame.R;

import java.util.concurrent.TimeUnit;

public class BattleGameRecordAdapter extends ItemBinder<BattleGameBean.FightUser, MainViewHolder> {

    @Override
    @NonNull
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,@NonNull ViewGroup parent) {
        return new MainViewHolder(inflater.inflate(R.layout.battle_game_record_list_item, parent, false));
    }

    /**
     * Loads the image with Glide through a RoundedCornersTransformation whose rounded corners come
     * from cornerType; onBindViewHolder passes TOP for the avatar.
     */
    private void loadRoundedImage(Context context, ImageView imageView, String imageUrl, RoundedCornersTransformation.CornerType cornerType) {
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(
                2,
                0,
                cornerType);

        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                .load(imageUrl)
                .transform(transformation))
                .into(imageView);
    }

    /**
     * Shows the price dialog for this user. Nothing happens when context is null, and user must be
     * non-null because its uid and name are read at once.
     */
    public void addFriend(Context context, BattleGameBean.FightUser user) {
        if(context == null){
            return;
        }

        PriceDialogHelper.create()
                .setRequestUrl(user.uid)
                .setNickname(user.username)
                .setFreeCallback(new SystemDialogFragment.ButtonListener() {

                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                        // Runs only when the dialog's free button is pressed, so the add request,
                        // the "mg_record_out" report and the state change all wait for that
                        // confirmation.
                        FriendService.getInstance().addFriendNew(user.uid,
                                "miniGameRecord","panel","","0", 0, 0L, 0,
                                AddFriendWithBlackNameUtils.createFailCallback(context, user.uid));
                        TrackEventReporter.reportAddFriendDefault(context, "mg_record_out", user.uid, null,null);
                        // Marking the bean locally lets the rebind triggered next show the message
                        // icon, so a later click navigates instead of reopening the dialog,
                        // without reloading the list.
                        user.isFriend = 1;
                        getAdapter().notifyDataSetChanged();
                    }
                }).fromContext(context);

    }


    @Override
    public void onBindViewHolder(@NonNull final MainViewHolder holder,@NonNull final  BattleGameBean.FightUser user) {
        final Context context = holder.getContext();
        ImageView imageView = (ImageView) holder.getView(R.id.record_user_avatar);
        loadRoundedImage(context, imageView,  user.iconImg, RoundedCornersTransformation.CornerType.TOP);

        holder.setText(R.id.user_name, user.username);
        // Only the exact string "m" gets the male icon; any other value, including null, falls to
        // the female icon.
        if (TextUtils.equals(user.gender, "m")) {
            holder.loadImage(R.id.user_gender, com.zalvotec.business.base.R.drawable.male_icon);
        } else {
            holder.loadImage(R.id.user_gender, com.zalvotec.business.base.R.drawable.female_icon);
        }
        holder.setText(R.id.win_time, user.win_time + "胜");
        holder.setText(R.id.lose_time, user.lose_time + "负");

        ImageView addFriendButton = (ImageView) holder.getView(R.id.record_add_friend_btn);
        if (user.isFriend == 0) {
            addFriendButton.setImageResource(com.zalvotec.business.base.R.drawable.icon_add_friend_light);
        } else {
            addFriendButton.setImageResource(com.zalvotec.business.base.R.drawable.icon_msg_light);
        }

        //每个item占屏幕宽度的三分之一
        int screenWidth = DensityUtils.getScreenWidth(context);
        // Subtracts 54 dp converted to pixels before splitting into three. For example, on a 1080
        // px screen where 54 dp converts to 162 px, each cell gets 918 / 3 = 306 px, and integer
        // division drops any remainder.
        int deAdapterWidth = screenWidth - DensityUtils.dip2px(context, 54.0F);
        int itemWidth = deAdapterWidth / 3;
        holder.getView(R.id.record_layout).getLayoutParams().width = itemWidth;

        // Each click stream passes the first click in a 500 ms window and drops the rest, so a
        // fast double tap opens one dialog or page, not two.
        RxView.clicks(holder.getView(R.id.record_add_friend_btn))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // isFriend is read when the click happens, not when the cell was bound, so
                        // it reflects a change made by addFriend.
                        if (user.isFriend == 0) {
                            // This report fires on the click itself, before the dialog; addFriend
                            // sends a second report only if the user confirms.
                            TrackEventReporter.reportAddFriendDefault(holder.getContext(), "mini_game_challenge_record", user.uid, null,null);
                            addFriend(holder.getContext(), user);
                        } else {
                            RouteNavigator.navigate(holder.getContext(), ProfilePageUrls.friendDetail + "?uid=" + user.uid);
                        }
                    }
                });

        //头像点击埋点
        RxView.clicks(holder.getView(R.id.record_user_avatar))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        TrackEventReporter.reportInviteGame(holder.getContext(),"user_avatar",null,null,null,null,"mini_game_challenge_record");
                        ARouter.getInstance().build("/user/showUserDetail")
                                .withString("uid", user.uid)
                                .withString("entry", "miniGameRecord")
                                .navigation(holder.getContext());
                    }
                });

        RxView.clicks(holder.getView(R.id.record_num_item))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {

                    @Override
                    public void call(Void aVoid) {
                        // Opens the intent built by GameRouter.buildBrowserIntent for the user's
                        // detail_log_url, titled with the battle invite record string resource.
                        holder.getContext().startActivity(GameRouter.buildBrowserIntent(holder.getContext(),
                                holder.getContext().getResources().getString(com.zalvotec.business.base.R.string.str_battle_invite_record),
                                user.detail_log_url));

                    }
                });

        SkinManager.getInstance().applySkinView(holder.itemView);
    }
}
