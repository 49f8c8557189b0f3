/*
 * Binds the native_teles_result_dialog_layout tree: it keeps the root RelativeLayout plus final
 * references to the child views in its fields, among them a RecyclerView and an
 * SVGAPlayerImageView. The inflate overloads create the tree and hand it to bind, and bind may
 * also be called on a tree inflated elsewhere. bind checks ids in the same order the fields are
 * declared and throws on the first one missing, so a binding object exists only when every view
 * was found.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;

/**
 * Teles 结算弹窗：native_teles_result_dialog_layout。
 */
public final class NativeTelesResultDialogLayoutBinding implements ViewBinding {

    /**
     * Same object as the view passed to bind, cast to RelativeLayout at the end of bind; getRoot
     * returns it.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView firstFlagImage;

    @NonNull
    public final ImageView loveOrBomb;

    @NonNull
    public final RelativeLayout paintResultLayout;

    @NonNull
    public final ImageView paintResultTitle;

    @NonNull
    public final ImageView paintSelfCoin;

    @NonNull
    public final TextView paintSelfCoinNum;

    @NonNull
    public final TextView paintSelfResultScore;

    @NonNull
    public final TextView paintSelfScoreNum;

    @NonNull
    public final RelativeLayout resultLayout;

    @NonNull
    public final TextView resultRankText;

    /**
     * The only RecyclerView here; bind just looks it up, and this class sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView resultRecycler;

    @NonNull
    public final LinearLayout resultSelfLayout;

    @NonNull
    public final ImageView resultSelfUserIcon;

    @NonNull
    public final TextView resultSelfUserName;

    @NonNull
    public final ImageView selfResultRank;

    /**
     * Typed SVGAPlayerImageView, so the view at R.id.vip_svga must be of that class; bind checks
     * it last.
     */
    @NonNull
    public final SVGAPlayerImageView vipSvga;

    /**
     * Copies each argument to its field without checks, relying on bind to pass only found views.
     * Adjacent parameters of one type, such as the three TextViews for coin number, result score
     * and score number, can be swapped by hand without a compile error.
     */
    public NativeTelesResultDialogLayoutBinding(@NonNull RelativeLayout root,
            @NonNull ImageView close, @NonNull ImageView firstFlagImage,
            @NonNull ImageView loveOrBomb, @NonNull RelativeLayout paintResultLayout,
            @NonNull ImageView paintResultTitle, @NonNull ImageView paintSelfCoin,
            @NonNull TextView paintSelfCoinNum, @NonNull TextView paintSelfResultScore,
            @NonNull TextView paintSelfScoreNum, @NonNull RelativeLayout resultLayout,
            @NonNull TextView resultRankText, @NonNull RecyclerView resultRecycler,
            @NonNull LinearLayout resultSelfLayout, @NonNull ImageView resultSelfUserIcon,
            @NonNull TextView resultSelfUserName, @NonNull ImageView selfResultRank,
            @NonNull SVGAPlayerImageView vipSvga) {
        this.root = root;
        this.close = close;
        this.firstFlagImage = firstFlagImage;
        this.loveOrBomb = loveOrBomb;
        this.paintResultLayout = paintResultLayout;
        this.paintResultTitle = paintResultTitle;
        this.paintSelfCoin = paintSelfCoin;
        this.paintSelfCoinNum = paintSelfCoinNum;
        this.paintSelfResultScore = paintSelfResultScore;
        this.paintSelfScoreNum = paintSelfScoreNum;
        this.resultLayout = resultLayout;
        this.resultRankText = resultRankText;
        this.resultRecycler = resultRecycler;
        this.resultSelfLayout = resultSelfLayout;
        this.resultSelfUserIcon = resultSelfUserIcon;
        this.resultSelfUserName = resultSelfUserName;
        this.selfResultRank = selfResultRank;
        this.vipSvga = vipSvga;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching by delegating to the three-argument overload.
     */
    @NonNull
    public static NativeTelesResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached so the inflater returns the dialog root, then adds it to parent
     * only when asked; a null parent with attachToParent true throws NullPointerException at
     * addView.
     */
    @NonNull
    public static NativeTelesResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.native_teles_result_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds each required descendant of rootView and builds the binding; the first missing id ends
     * the search with an exception instead of yielding a partly filled object.
     */
    @NonNull
    public static NativeTelesResultDialogLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it still names the view that was
        // not found.
        int id;
        // For example, if R.id.result_recycler is missing, the lookups before it succeed, id is
        // left at result_recycler, the remaining ids are never checked, and control jumps past the
        // return to the exception code.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.first_flag_image;
            ImageView firstFlagImage = ViewBindings.findChildViewById(rootView, id);
            if (firstFlagImage == null) {
                break missingId;
            }
            id = R.id.love_or_bomb;
            ImageView loveOrBomb = ViewBindings.findChildViewById(rootView, id);
            if (loveOrBomb == null) {
                break missingId;
            }
            id = R.id.paint_result_layout;
            RelativeLayout paintResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (paintResultLayout == null) {
                break missingId;
            }
            id = R.id.paint_result_title;
            ImageView paintResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (paintResultTitle == null) {
                break missingId;
            }
            id = R.id.paint_self_coin;
            ImageView paintSelfCoin = ViewBindings.findChildViewById(rootView, id);
            if (paintSelfCoin == null) {
                break missingId;
            }
            id = R.id.paint_self_coin_num;
            TextView paintSelfCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (paintSelfCoinNum == null) {
                break missingId;
            }
            id = R.id.paint_self_result_score;
            TextView paintSelfResultScore = ViewBindings.findChildViewById(rootView, id);
            if (paintSelfResultScore == null) {
                break missingId;
            }
            id = R.id.paint_self_score_num;
            TextView paintSelfScoreNum = ViewBindings.findChildViewById(rootView, id);
            if (paintSelfScoreNum == null) {
                break missingId;
            }
            id = R.id.result_layout;
            RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }
            id = R.id.result_rank_text;
            TextView resultRankText = ViewBindings.findChildViewById(rootView, id);
            if (resultRankText == null) {
                break missingId;
            }
            id = R.id.result_recycler;
            RecyclerView resultRecycler = ViewBindings.findChildViewById(rootView, id);
            if (resultRecycler == null) {
                break missingId;
            }
            id = R.id.result_self_layout;
            LinearLayout resultSelfLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultSelfLayout == null) {
                break missingId;
            }
            id = R.id.result_self_user_icon;
            ImageView resultSelfUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (resultSelfUserIcon == null) {
                break missingId;
            }
            id = R.id.result_self_user_name;
            TextView resultSelfUserName = ViewBindings.findChildViewById(rootView, id);
            if (resultSelfUserName == null) {
                break missingId;
            }
            id = R.id.self_result_rank;
            ImageView selfResultRank = ViewBindings.findChildViewById(rootView, id);
            if (selfResultRank == null) {
                break missingId;
            }
            id = R.id.vip_svga;
            SVGAPlayerImageView vipSvga = ViewBindings.findChildViewById(rootView, id);
            if (vipSvga == null) {
                break missingId;
            }
            // Reached only when all lookups succeeded; a root that is not a RelativeLayout fails
            // at this cast.
            return new NativeTelesResultDialogLayoutBinding((RelativeLayout) rootView, close,
                    firstFlagImage, loveOrBomb, paintResultLayout, paintResultTitle, paintSelfCoin,
                    paintSelfCoinNum, paintSelfResultScore, paintSelfScoreNum, resultLayout,
                    resultRankText, resultRecycler, resultSelfLayout, resultSelfUserIcon,
                    resultSelfUserName, selfResultRank, vipSvga);
        }
        // Converts the failed id into its full resource name so the message says which view is
        // absent.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
