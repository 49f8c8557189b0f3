/*
 * Shows the end-of-game result list for a paint game in a RecyclerView. Position 0 is a header
 * row, the last position is a footer holding a one-more-game button, and every other position is a
 * player row. Each row takes its theme from PaintThemeManager by the user's suitId. bindHeader
 * first runs bindItem and then overrides header-only views, and bindItem ends with applyTheme
 * followed by the VIP name colour. The close, one-more-game and add-friend listeners are plain
 * fields read at click time, so they may be set after binding. A confirmed add-friend marks the
 * UserInfo as a local friend and rebinds its row.
 */
package com.zalvotec.who.nativegame.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.fragment.dialog.PaintResultDialogFragment;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;

import java.util.List;

import com.zalvotec.common.core.storage.db.service.FriendService;
import unnamed.AppInfoSpManager;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.GameEventListener;
import unnamed.PriceDialogHelper;
import unnamed.AppStringUtils;

/**
 * 游戏结算页
 */
public class PaintResultAdapter extends RecyclerView.Adapter<PaintResultAdapter.ResultHolder> {
    /**
     * Row type for position 0. Middle rows fall back to RecyclerView's default type 0, so these
     * values only need to differ from 0 and from each other.
     */
    public final int headerViewType = 1;
    /**
     * Row type for the last position. Its UserInfo is still fetched, but bindFooter shows none of
     * its data.
     */
    public final int footerViewType = 3;

    public Context context;
    public List<UserInfo> users;
    public int drawablePadding;
    public GameEventListener friendListener;
    public PaintResultDialogFragment.OneMoreGameListener moreGameListener;
    public int strokeWidth;
    public int cornerRadius;
    public boolean useAltStyle;   //是否使用非好友主题
    /**
     * Bonus score shown in the header; zero hides the header's extra score text.
     */
    public int extraScore;
    public CloseListener closeListener;

    public PaintResultAdapter(Context context, List<UserInfo> users) {
        this.context = context;
        // Pixel sizes are converted from dp once here: a 4dp gap beside the gender icon, a 2dp
        // stroke used for the avatar ring, the avatar padding and the row border, and a 12dp
        // corner radius shared by the row border and its background image.
        this.drawablePadding = DensityUtils.dp2px(context, 4f);
        this.users = users;
        this.strokeWidth = DensityUtils.dp2px(context, 2f);
        this.cornerRadius = DensityUtils.dp2px(context, 12f);
    }

    @Override
    public int getItemCount() {
        // Every user entry is a position, including the ones rendered as header and footer.
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-entry list shows only a header.
        if (position == 0) return headerViewType;
        // With two users the list is just a header and a footer with no player rows; with five
        // there are three player rows.
        if (position == users.size() - 1) return footerViewType;
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer layouts differ from the player layout; HeaderHolder extends
        // ItemHolder, so bindItem can cast either of them.
        if (viewType == headerViewType) {
            return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_paint_reslut_header, parent, false));
        } else if (viewType == footerViewType) {
            return new FooterHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_paint_reslut_footer, parent, false));
        }
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_paint_reslut, parent, false));
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Only wires the button; the footer's UserInfo and theme are not used.
     */
    public final void bindFooter(@NonNull ResultHolder holder) {
        FooterHolder footerHolder = (FooterHolder) holder;
        footerHolder.moreGameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreGameListener != null) {
                    moreGameListener.onOneMoreGame();
                }
            }
        });
    }

    public void bindHeader(@NonNull ResultHolder holder, final int position, UserInfo userInfo, PaintTheme paintTheme) {
        // The header runs the full player binding first, so the steps below override what bindItem
        // set, such as the rank background and the add-friend visibility.
        bindItem(holder, position, userInfo, paintTheme);
        HeaderHolder headerHolder = (HeaderHolder) holder;
        // Replaces the oval rank circle set by bindItem with an empty GradientDrawable, which
        // draws no fill.
        headerHolder.rankText.setBackground(new GradientDrawable());
        headerHolder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
        // The avatar gets an oval ring in the theme's subtext colour, and padding equal to the
        // stroke width keeps the image inside the ring.
        GradientDrawable closeDrawable = new GradientDrawable();
        closeDrawable.setShape(GradientDrawable.OVAL);
        closeDrawable.setStroke(strokeWidth, paintTheme.getDialogSubtextColor());
        headerHolder.userIcon.setBackground(closeDrawable);
        headerHolder.userIcon.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        headerHolder.rankText.setTextColor(paintTheme.getDialogTextColor());
        headerHolder.rankText2.setTextColor(paintTheme.getDialogTextColor());
        // A uid of "-1" hides the title, the name, the add-friend button and both animations for
        // that header.
        if (TextUtils.equals(userInfo.uid, "-1")) {
            headerHolder.titleLayout.setVisibility(View.GONE);
            headerHolder.addFriendButton.setVisibility(View.GONE);
            headerHolder.nameLayout.setVisibility(View.GONE);
            headerHolder.animationOne.setVisibility(View.GONE);
            headerHolder.animationTwo.setVisibility(View.GONE);
        }
        // Example: extraScore 5 formats game_extra_score with 5 and shows it, while 0 hides the
        // text.
        if (extraScore != 0) {
            headerHolder.extraScoreText.setVisibility(View.VISIBLE);
            headerHolder.extraScoreText.setText(context.getString(R.string.game_extra_score, extraScore));
        } else {
            headerHolder.extraScoreText.setVisibility(View.GONE);
        }
    }

    public void bindItem(@NonNull ResultHolder holder, final int position, final UserInfo userInfo, PaintTheme paintTheme) {
        // The cast also holds for header rows because HeaderHolder extends ItemHolder;
        // onBindViewHolder never passes a footer here.
        ItemHolder itemHolder = (ItemHolder) holder;
        // Rank, coin and score use the BebasNeue font from assets, and the rank sits on an oval in
        // the dialog text colour.
        itemHolder.rankText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf"));
        itemHolder.rankText.setText(String.valueOf(userInfo.rank));
        GradientDrawable rankBgDrawable = new GradientDrawable();
        rankBgDrawable.setShape(GradientDrawable.OVAL);
        rankBgDrawable.setColor(paintTheme.getDialogTextColor());
        itemHolder.rankText.setBackground(rankBgDrawable);
        // The avatar loads from the user's URL into the icon, and the dress decoration is added
        // over the same icon below.
        ImageLoader.loadUrlWithFallback(context, userInfo.avatarUrl, itemHolder.userIcon);
        itemHolder.nameText.setText(AppStringUtils.truncate(userInfo.name, 6));
        // sex 1 selects the male icon; any other value, including 0, selects the female icon,
        // drawn at the end of the name.
        Drawable playerDrawable = context.getResources().getDrawable(
                (userInfo.sex == 1 ? R.drawable.icon_native_game_paint_player_sex_male : R.drawable.icon_native_game_paint_player_sex_female));
        itemHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, playerDrawable, null);
        itemHolder.nameText.setCompoundDrawablePadding(drawablePadding);
        itemHolder.coinText.setText(String.valueOf(userInfo.money));
        itemHolder.coinText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf"));
        itemHolder.scoreText.setText(String.valueOf(userInfo.score));
        itemHolder.scoreText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf"));
        // The button hides when either the local flag set by confirmAddFriend or FriendService
        // marks the user as a friend; otherwise it shows and opens the confirmation when tapped.
        if (userInfo.isLocalFriend || FriendService.getInstance().isFriend(userInfo.uid))
            itemHolder.addFriendButton.setVisibility(View.GONE);
        else {
            itemHolder.addFriendButton.setVisibility(View.VISIBLE);
            itemHolder.addFriendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // confirmAddFriend's callback also needs friendListener, so a tap without one
                    // does nothing.
                    if (friendListener != null) {
                        // position is the one captured at bind time, and it is used for
                        // notifyItemChanged after the user confirms.
                        confirmAddFriend(userInfo, position);

                    }
                }
            });

        }

        //加载用户装扮
        HeaderDressManager.loadFromListInHolder(
                HeaderDressView.builder(context).setTargetAt(itemHolder.userIcon, -1), userInfo.headDressList, itemHolder);

        //加载会员动画
        if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
            // The VIP animation runs only when the app setting equals 1 and the layout has the
            // view. A memberLevel above 0 picks the animation from VipMemberManager, and 0 or
            // below hides it.
            SVGAPlayerImageView vipSvga = itemHolder.vipSvga;
            if (vipSvga != null) {
                if (userInfo.memberLevel > 0) {
                    String svga = VipMemberManager.getInstance().getSvga(userInfo.memberLevel);
                    vipSvga.setVisibility(View.VISIBLE);
                    vipSvga.load(svga)
                            .play();
                } else {
                    vipSvga.setVisibility(View.GONE);
                }
            }
        }
        // Theme colours are applied after the per-user content, and the name colour is set last so
        // the VIP colour overrides the dialog text colour from applyTheme.

        applyTheme(itemHolder, userInfo, paintTheme);
        // Dark mode comes from the theme (getDarkMode() == 1), and the theme's primary text colour
        // is passed as both default colours.
        VipMemberManager.getInstance().setNameColorWithDefault(userInfo.memberLevel,
                paintTheme.getDarkMode() == 1, itemHolder.nameText, paintTheme.getPrimaryTextColor(), paintTheme.getPrimaryTextColor());
    }

    /**
     * The border and background use the theme; a friend gets the dialog highlight background only
     * when useAltStyle is false, and every other case uses the accent background.
     */
    public final void applyTheme(ItemHolder itemHolder, UserInfo userInfo, PaintTheme paintTheme) {
        // Every number and label takes the dialog text colour; bindItem later replaces the name
        // colour set here.
        itemHolder.nameText.setTextColor(paintTheme.getDialogTextColor());
        itemHolder.coinText.setTextColor(paintTheme.getDialogTextColor());
        itemHolder.coinLabel.setTextColor(paintTheme.getDialogTextColor());
        itemHolder.scoreText.setTextColor(paintTheme.getDialogTextColor());
        itemHolder.scoreLabel.setTextColor(paintTheme.getDialogTextColor());

        // The row border is drawn as a subtext-colour stroke with the same corner radius that
        // rounds the background image below.
        GradientDrawable rootDrawable = new GradientDrawable();
        rootDrawable.setShape(GradientDrawable.RECTANGLE);
        rootDrawable.setStroke(strokeWidth, paintTheme.getDialogSubtextColor());
        rootDrawable.setCornerRadius(cornerRadius);

        itemHolder.rootView.setBackground(rootDrawable);

        if (useAltStyle)
            ImageLoader.loadObjectRounded(context, paintTheme.getDialogAccentBackground(), itemHolder.bgAnimation, cornerRadius);
        else {
            if (FriendService.getInstance().isFriend(userInfo.uid)) {
                ImageLoader.loadObjectRounded(context, paintTheme.getDialogHighlightBackground(), itemHolder.bgAnimation, cornerRadius);
            } else {
                ImageLoader.loadObjectRounded(context, paintTheme.getDialogAccentBackground(), itemHolder.bgAnimation, cornerRadius);
            }
        }
        // The two SVGA views get the theme's overlay and background files; header rows with uid
        // "-1" still load them before bindHeader hides the views.
        itemHolder.animationOne.loadSvgaFile(paintTheme.getDialogOverlayFile());
        itemHolder.animationTwo.loadSvgaFile(paintTheme.getDialogBackgroundFile());
    }

    @Override
    public void onBindViewHolder(@NonNull ResultHolder holder, final int position) {
        // A null entry leaves the holder as it was last bound.
        UserInfo userInfo = users.get(position);
        if (userInfo == null) return;
        // The theme is chosen per user by suitId, so rows in one list may use different themes.
        PaintTheme paintTheme = PaintThemeManager.getTheme(userInfo.suitId);
        if (holder instanceof PaintResultAdapter.HeaderHolder) {
            bindHeader(holder, position, userInfo, paintTheme);
        } else if (holder instanceof PaintResultAdapter.FooterHolder) {
            bindFooter(holder);
        } else {
            // money is rewritten in place in the list, so its sign is normalised on every bind:
            // "+5" loses its plus and gets it back as "+5", "3" becomes "+3", "0" becomes "+0",
            // and "-2" stays "-2". The value must parse as an int for Integer.valueOf. Header rows
            // skip this step and show money and score as stored.
            if (!TextUtils.isEmpty(userInfo.money) && userInfo.money.startsWith("+")) {
                userInfo.money = userInfo.money.replaceAll("\\+", "");
            }
            if (Integer.valueOf(userInfo.money) >= 0) {
                userInfo.money = "+" + userInfo.money;
            }
            // The score gets a leading "+" only once, so rebinding the same row keeps "+7" as "+7".
            if (userInfo.score == null || !userInfo.score.startsWith("+")) {
                userInfo.score = "+" + userInfo.score;
            }
            bindItem(holder, position, userInfo, paintTheme);
        }
    }

    /**
     * Holds only the one-more-game text view.
     */
    public class FooterHolder extends ResultHolder {
        public TextView moreGameText;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            moreGameText = itemView.findViewById(R.id.more_game);
        }
    }

    /**
     * Adds the close button, the title and name containers, a second rank text and the extra score
     * text; the header layout is also searched for every ItemHolder id.
     */
    public class HeaderHolder extends ItemHolder {
        public ImageView closeButton;
        public RelativeLayout titleLayout;
        public FrameLayout nameLayout;
        public TextView rankText2;
        public TextView extraScoreText;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            closeButton = itemView.findViewById(R.id.close);
            titleLayout = itemView.findViewById(R.id.title_layout);
            nameLayout = itemView.findViewById(R.id.name_layout);
            rankText2 = itemView.findViewById(R.id.str_rank);
            extraScoreText = itemView.findViewById(R.id.extra_score);
        }
    }

    /**
     * Views are looked up once per holder. An id missing from a layout leaves its field null, and
     * bindItem checks only vipSvga for null.
     */
    public class ItemHolder extends ResultHolder {
        public ImageView userIcon;
        public TextView nameText;
        public TextView rankText;
        public TextView coinText;
        public TextView scoreText;
        public ImageView addFriendButton;
        public View rootView;
        public SVGAPlayerImageView animationOne;
        public SVGAPlayerImageView animationTwo;
        public TextView coinLabel;
        public TextView scoreLabel;
        public SVGAPlayerImageView vipSvga;     //会员动画
        public SVGAPlayerImageView bgAnimation;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.result_user_icon);
            nameText = itemView.findViewById(R.id.result_user_name);
            coinText = itemView.findViewById(R.id.coin);
            scoreText = itemView.findViewById(R.id.score);
            addFriendButton = itemView.findViewById(R.id.add_friend);
            rankText = itemView.findViewById(R.id.rank);
            rootView = itemView.findViewById(R.id.root);
            bgAnimation = itemView.findViewById(R.id.bg);
            animationOne = itemView.findViewById(R.id.animation_one);
            animationTwo = itemView.findViewById(R.id.animation_two);
            coinLabel = itemView.findViewById(R.id.str_coin);
            scoreLabel = itemView.findViewById(R.id.str_score);
            vipSvga = itemView.findViewById(R.id.vip_svga);
        }
    }

    /**
     * Common base so that one adapter can return header, footer and player holders.
     */
    public class ResultHolder extends RecyclerView.ViewHolder {

        public ResultHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setMoreGameListener(PaintResultDialogFragment.OneMoreGameListener moreGameListener) {
        this.moreGameListener = moreGameListener;
    }

    public void setFriendListener(GameEventListener friendListener) {
        this.friendListener = friendListener;
    }


    /**
     * The dialog is shown only while the context is an Activity that is not finishing; any other
     * context skips it.
     */
    public void confirmAddFriend(final UserInfo seat, final int position) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            PriceDialogHelper.create().setRequestUrl(seat.uid).setNickname(seat.getUsername()).setFreeCallback(new SystemDialogFragment.ButtonListener() {

                @Override
                public void onButtonClick(SystemDialogFragment dialogFragment, int which) {

                    if (friendListener != null) {
                        // On confirm, the add-friend event is reported and the listener gets the
                        // uid with source "settlement". The user is then marked as a local friend
                        // and the row is rebound, so bindItem hides the button.
                        TrackEventReporter.reportAddFriendDefault(context, "room", seat.uid, "101", "");
                        friendListener.onAddFriend(seat.uid, "settlement");
                        seat.isLocalFriend = true;
                        notifyItemChanged(position);
                    }
                }
            }).fromContext(context);
        }
    }

    /**
     * Called when the header's close button is tapped.
     */
    public interface CloseListener {
        void onClose();
    }
}
