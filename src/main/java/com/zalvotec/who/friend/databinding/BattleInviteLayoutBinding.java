/*
 * Wraps battle_invite_layout, a ConstraintLayout with victory, draw and error images, the game
 * icon and label, invite and game action texts, status texts, a progress bar, two guidelines, four
 * Groups and three avatar images. Two of those avatars are held as nested BattleAvatarItemBinding
 * objects rather than views. bind resolves the 28 children one by one in alphabetical id order,
 * hands the two avatar views to BattleAvatarItemBinding.bind, and builds the binding only when
 * every lookup succeeds; the first failure ends in a NullPointerException naming that id. The
 * inflate methods create the view tree and pass its root to bind.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

/**
 * Layout battle_invite_layout 对应的ViewBinding类
 */
public final class BattleInviteLayoutBinding implements ViewBinding {
    /**
     * The root returned by getRoot; it is the view passed to bind, cast rather than found among
     * the children.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView battle2v2VictoryBg;

    @NonNull
    public final android.widget.ImageView battleDrawBg;

    /**
     * A ConstraintLayout Group, so a visibility set on it is applied to each view it references
     * rather than to a view of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group battleInvite2v2VictoryLayout;

    @NonNull
    public final android.widget.ImageView battleInviteErrorLayout;

    @NonNull
    public final android.widget.ImageView battleVictoryBg;

    @NonNull
    public final android.widget.ImageView battleVictoryImg;

    /**
     * A separate Group from battleInvite2v2VictoryLayout, so the two are shown or hidden
     * independently.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group battleVictoryLayout;

    @NonNull
    public final android.widget.ImageView battleVictoryStarBg;

    @NonNull
    public final android.widget.TextView centerInfo;

    @NonNull
    public final android.widget.TextView centerInfoTimeout;

    @NonNull
    public final android.widget.TextView gameCancel;

    @NonNull
    public final android.widget.ImageView gameIcon;

    @NonNull
    public final android.widget.TextView gameInviteAgain;

    @NonNull
    public final android.widget.TextView gameRestart;

    @NonNull
    public final android.widget.TextView gameStart;

    @NonNull
    public final android.widget.TextView gameText;

    /**
     * A ConstraintLayout Guideline, an invisible anchor for constraints; moving it moves the views
     * constrained to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    /**
     * Bound from the guideline2 id, so the field name and the id differ.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineSecond;

    @NonNull
    public final android.widget.TextView inviteAgainBtn;

    @NonNull
    public final android.widget.TextView inviteLoadingLayout;

    @NonNull
    public final android.widget.TextView inviteRejectMsg;

    /**
     * inviteStatusLayout and inviteUpdateLayout are Groups too; setting either one's visibility
     * toggles its referenced views together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group inviteStatusLayout;

    @NonNull
    public final androidx.constraintlayout.widget.Group inviteUpdateLayout;

    /**
     * Not a view but a nested binding over the view found under left_player_avatar; its avatar and
     * avatarBg fields reach the images inside, and its getRoot gives that RelativeLayout.
     */
    @NonNull
    public final BattleAvatarItemBinding leftPlayerAvatar;

    /**
     * A plain platform ProgressBar, unlike the RoundProgressBar in battle_game_item.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * A second nested BattleAvatarItemBinding, built from the view under right_user_avatar the
     * same way as leftPlayerAvatar.
     */
    @NonNull
    public final BattleAvatarItemBinding rightUserAvatar;

    @NonNull
    public final android.widget.TextView updateText;

    /**
     * A plain ImageView, not a nested avatar binding like the two above.
     */
    @NonNull
    public final android.widget.ImageView userAvatar;

    /**
     * Stores the 29 references and checks nothing. Because eleven parameters are TextViews and
     * eight are ImageViews, swapping two of the same type still compiles, so a direct caller must
     * keep exactly the order bind uses.
     */
    public BattleInviteLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull android.widget.ImageView battle2v2VictoryBg, @NonNull android.widget.ImageView battleDrawBg, @NonNull androidx.constraintlayout.widget.Group battleInvite2v2VictoryLayout, @NonNull android.widget.ImageView battleInviteErrorLayout, @NonNull android.widget.ImageView battleVictoryBg, @NonNull android.widget.ImageView battleVictoryImg, @NonNull androidx.constraintlayout.widget.Group battleVictoryLayout, @NonNull android.widget.ImageView battleVictoryStarBg, @NonNull android.widget.TextView centerInfo, @NonNull android.widget.TextView centerInfoTimeout, @NonNull android.widget.TextView gameCancel, @NonNull android.widget.ImageView gameIcon, @NonNull android.widget.TextView gameInviteAgain, @NonNull android.widget.TextView gameRestart, @NonNull android.widget.TextView gameStart, @NonNull android.widget.TextView gameText, @NonNull androidx.constraintlayout.widget.Guideline guideline, @NonNull androidx.constraintlayout.widget.Guideline guidelineSecond, @NonNull android.widget.TextView inviteAgainBtn, @NonNull android.widget.TextView inviteLoadingLayout, @NonNull android.widget.TextView inviteRejectMsg, @NonNull androidx.constraintlayout.widget.Group inviteStatusLayout, @NonNull androidx.constraintlayout.widget.Group inviteUpdateLayout, @NonNull BattleAvatarItemBinding leftPlayerAvatar, @NonNull android.widget.ProgressBar progressBar, @NonNull BattleAvatarItemBinding rightUserAvatar, @NonNull android.widget.TextView updateText, @NonNull android.widget.ImageView userAvatar) {
        this.rootLayout = rootLayout;
        this.battle2v2VictoryBg = battle2v2VictoryBg;
        this.battleDrawBg = battleDrawBg;
        this.battleInvite2v2VictoryLayout = battleInvite2v2VictoryLayout;
        this.battleInviteErrorLayout = battleInviteErrorLayout;
        this.battleVictoryBg = battleVictoryBg;
        this.battleVictoryImg = battleVictoryImg;
        this.battleVictoryLayout = battleVictoryLayout;
        this.battleVictoryStarBg = battleVictoryStarBg;
        this.centerInfo = centerInfo;
        this.centerInfoTimeout = centerInfoTimeout;
        this.gameCancel = gameCancel;
        this.gameIcon = gameIcon;
        this.gameInviteAgain = gameInviteAgain;
        this.gameRestart = gameRestart;
        this.gameStart = gameStart;
        this.gameText = gameText;
        this.guideline = guideline;
        this.guidelineSecond = guidelineSecond;
        this.inviteAgainBtn = inviteAgainBtn;
        this.inviteLoadingLayout = inviteLoadingLayout;
        this.inviteRejectMsg = inviteRejectMsg;
        this.inviteStatusLayout = inviteStatusLayout;
        this.inviteUpdateLayout = inviteUpdateLayout;
        this.leftPlayerAvatar = leftPlayerAvatar;
        this.progressBar = progressBar;
        this.rightUserAvatar = rightUserAvatar;
        this.updateText = updateText;
        this.userAvatar = userAvatar;
    }

    /**
     * Returns the root stored at construction; for a binding from inflate that is the freshly
     * inflated ConstraintLayout, whether or not it was attached.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BattleInviteLayoutBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so at any failure it holds the id that came back
        // null; the throw after the nested blocks relies on that.
        int id = R.id.battle_2v2_victory_bg;
        android.widget.ImageView battle2v2VictoryBg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
        // Each later search runs only after every earlier view was found; a null at any depth
        // falls through all the closing braces to the throw.
        if (battle2v2VictoryBg != null) {
            id = R.id.battle_draw_bg;
            android.widget.ImageView battleDrawBg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (battleDrawBg != null) {
                id = R.id.battle_invite_2v2_victory_layout;
                // A view of a class other than Group under this id throws ClassCastException here,
                // not the missing-view NullPointerException.
                androidx.constraintlayout.widget.Group battleInvite2v2VictoryLayout = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
                if (battleInvite2v2VictoryLayout != null) {
                    id = R.id.battle_invite_error_layout;
                    android.widget.ImageView battleInviteErrorLayout = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (battleInviteErrorLayout != null) {
                        id = R.id.battle_victory_bg;
                        android.widget.ImageView battleVictoryBg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (battleVictoryBg != null) {
                            id = R.id.battle_victory_img;
                            android.widget.ImageView battleVictoryImg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (battleVictoryImg != null) {
                                id = R.id.battle_victory_layout;
                                androidx.constraintlayout.widget.Group battleVictoryLayout = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
                                if (battleVictoryLayout != null) {
                                    id = R.id.battle_victory_star_bg;
                                    android.widget.ImageView battleVictoryStarBg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (battleVictoryStarBg != null) {
                                        id = R.id.center_info;
                                        android.widget.TextView centerInfo = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (centerInfo != null) {
                                            id = R.id.center_info_timeout;
                                            android.widget.TextView centerInfoTimeout = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (centerInfoTimeout != null) {
                                                id = R.id.game_cancel;
                                                android.widget.TextView gameCancel = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (gameCancel != null) {
                                                    id = R.id.game_icon;
                                                    android.widget.ImageView gameIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (gameIcon != null) {
                                                        id = R.id.game_invite_again;
                                                        android.widget.TextView gameInviteAgain = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (gameInviteAgain != null) {
                                                            id = R.id.game_restart;
                                                            android.widget.TextView gameRestart = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (gameRestart != null) {
                                                                id = R.id.game_start;
                                                                android.widget.TextView gameStart = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (gameStart != null) {
                                                                    id = R.id.game_text;
                                                                    android.widget.TextView gameText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (gameText != null) {
                                                                        id = R.id.guideline;
                                                                        androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                        if (guideline != null) {
                                                                            id = R.id.guideline2;
                                                                            // The id is guideline2 while the local and the field
                                                                            // are guidelineSecond; this is the one lookup whose
                                                                            // id does not match its field name.
                                                                            androidx.constraintlayout.widget.Guideline guidelineSecond = (androidx.constraintlayout.widget.Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                            if (guidelineSecond != null) {
                                                                                id = R.id.invite_again_btn;
                                                                                android.widget.TextView inviteAgainBtn = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (inviteAgainBtn != null) {
                                                                                    id = R.id.invite_loading_layout;
                                                                                    android.widget.TextView inviteLoadingLayout = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (inviteLoadingLayout != null) {
                                                                                        id = R.id.invite_reject_msg;
                                                                                        android.widget.TextView inviteRejectMsg = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (inviteRejectMsg != null) {
                                                                                            id = R.id.invite_status_layout;
                                                                                            androidx.constraintlayout.widget.Group inviteStatusLayout = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (inviteStatusLayout != null) {
                                                                                                id = R.id.invite_update_layout;
                                                                                                androidx.constraintlayout.widget.Group inviteUpdateLayout = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (inviteUpdateLayout != null) {
                                                                                                    id = R.id.left_player_avatar;
                                                                                                    // Fetched as a plain View because it is handed to
                                                                                                    // BattleAvatarItemBinding.bind instead of being
                                                                                                    // cast.
                                                                                                    View leftPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (leftPlayerAvatar != null) {
                                                                                                        // The nested bind runs at once and throws its own
                                                                                                        // NullPointerException naming avatar or avatar_bg if
                                                                                                        // either is absent inside it, so that error escapes
                                                                                                        // before progress_bar is checked and the outer id is
                                                                                                        // never used; a nested root that is not a
                                                                                                        // RelativeLayout throws ClassCastException.
                                                                                                        BattleAvatarItemBinding leftPlayerAvatarBinding = BattleAvatarItemBinding.bind(leftPlayerAvatar);
                                                                                                        id = R.id.progress_bar;
                                                                                                        android.widget.ProgressBar progressBar = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (progressBar != null) {
                                                                                                            id = R.id.right_user_avatar;
                                                                                                            View rightUserAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                            // A missing right_user_avatar view is reported by
                                                                                                            // this id like any direct child; only problems
                                                                                                            // inside the avatar view surface from the nested
                                                                                                            // bind.
                                                                                                            if (rightUserAvatar != null) {
                                                                                                                // Same nested handling as the left avatar; the two
                                                                                                                // are independent BattleAvatarItemBinding objects
                                                                                                                // over different views.
                                                                                                                BattleAvatarItemBinding rightUserAvatarBinding = BattleAvatarItemBinding.bind(rightUserAvatar);
                                                                                                                id = R.id.update_text;
                                                                                                                android.widget.TextView updateText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (updateText != null) {
                                                                                                                    id = R.id.user_avatar;
                                                                                                                    // user_avatar is the last id in the order and is a
                                                                                                                    // direct ImageView lookup.
                                                                                                                    android.widget.ImageView userAvatar = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (userAvatar != null) {
                                                                                                                        // Reached only when all 28 lookups succeed. The root
                                                                                                                        // is cast last, so a root of the wrong type throws
                                                                                                                        // ClassCastException only after every child was
                                                                                                                        // found, and the arguments follow the constructor
                                                                                                                        // order exactly.
                                                                                                                        return new BattleInviteLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, battle2v2VictoryBg, battleDrawBg, battleInvite2v2VictoryLayout, battleInviteErrorLayout, battleVictoryBg, battleVictoryImg, battleVictoryLayout, battleVictoryStarBg, centerInfo, centerInfoTimeout, gameCancel, gameIcon, gameInviteAgain, gameRestart, gameStart, gameText, guideline, guidelineSecond, inviteAgainBtn, inviteLoadingLayout, inviteRejectMsg, inviteStatusLayout, inviteUpdateLayout, leftPlayerAvatarBinding, progressBar, rightUserAvatarBinding, updateText, userAvatar);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported. Example: if every view through progress_bar is
        // found but right_user_avatar is not, id still holds right_user_avatar, and update_text
        // and user_avatar are never searched.
        String missingId =
                rootView.getResources().getResourceName(id);
        // getResourceName gives the full name in package:type/entry form, so the message reads
        // Missing required view with ID: followed by something like package:id/right_user_avatar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BattleInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root receives no layout params from a container and stays
        // detached; the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BattleInviteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attachment happens below, so
        // the root is never added twice.
        View root = inflater.inflate(R.layout.battle_invite_layout, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws a NullPointerException at addView.
            parent.addView(root);
        }
        // The root is already in the parent when bind runs, so a missing-view failure leaves it
        // attached.
        return bind(root);
    }

}
