/*
 * Full-width dialog, shown from the bottom, that appears after a game download finishes.
 * newInstance puts the GameInfo into the arguments under KEY_DATA; initParams reads it back,
 * closes the dialog when it is missing, reports the popup and asks SilentDownloadManager to remove
 * the game from its paused games. initView fills the icon, name and description from it, and the
 * close button, the open button and a cancel each report a click.
 */
package com.zalvotec.common.psm.game.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zalvotec.business.base.R;
import com.zalvotec.business.base.databinding.DialogGameDownloadCompleteBinding;
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment;
import com.zalvotec.common.psm.game.download.SilentDownloadManager;
import com.zalvotec.common.psm.game.download.bean.GameInfoBean;
import com.zalvotec.sdk.imageloader.ImageLoader;

import unnamed.TrackEventReporter;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import kotlin.text.StringsKt;
import unnamed.ViewClickBinder;

public final class GameDownloadCompletedDialog extends BaseMVVMDialogFragment<DialogGameDownloadCompleteBinding> {

    /**
     * Argument key shared by newInstance, initParams and the "data" literal the autowire injector
     * reads, so all three must stay equal.
     */
    public static final String KEY_DATA = "data";

    public static final Companion COMPANION = new Companion();

    @Autowired
    public GameInfoBean.GameInfo gameInfo;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_game_download_complete;
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }

    @Override
    public boolean fromBottomOnShow() {
        return true;
    }

    @Override
    public void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads the argument again even if the injector already set gameInfo, so the bundle
            // value wins.
            gameInfo = (GameInfoBean.GameInfo) bundle.getSerializable(KEY_DATA);

            // A null here means newInstance got null or the key is absent; the dialog closes at
            // once and skips the report and the paused-game removal.
            if (gameInfo == null) {
                dismissAllowingStateLoss();
                return;
            }

            // 埋点
            TrackEventReporter.reportPopupOpenSource(getContext(), "game_download_completed", "home", "", "");

            SilentDownloadManager.INSTANCE.removePausedGame(gameInfo.gameNameEng);
        }
    }

    @Override
    public void initView() {
        DialogGameDownloadCompleteBinding binding = this.binding;

        SkinManager.getInstance().applySkin(binding.getRoot());

        ImageLoader.loadFragmentUrlRounded(this, gameInfo.gameLogoImg, binding.gameIconIv, 10);
        binding.gameNameTv.setText(gameInfo.gameName);
        binding.gameDescTv.setText(gameInfo.gameDesc);

        // Hides the description row when the text is null, empty or only whitespace, such as "  ".
        if (gameInfo.gameDesc == null || StringsKt.isBlank(gameInfo.gameDesc)) {
            binding.gameDescTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initClickListener() {
        ViewClickBinder.bindClick(binding.closeIv, v -> {
            trackClick("exit");
            dismissAllowingStateLoss();
        });

        ViewClickBinder.bindClick(binding.openGameBtn, v -> {
            trackClick("enter");
            // Checks gameInfo for null and passes a null URL to RouteNavigator in that case.
            RouteNavigator.navigate(getContext(), gameInfo != null ? gameInfo.gameJumpUrl : null);
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        trackClick("exit");
    }

    private void trackClick(String buttonName) {
        new TrackEventReporter.EventBuilder()
                .clickType()
                .pageName("home")
                .moduleName("game_download_completed")
                .buttonName(buttonName)
                .send();
    }

    public static final class Companion {

        public final GameDownloadCompletedDialog newInstance(GameInfoBean.GameInfo info) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_DATA, info);

            GameDownloadCompletedDialog dialog = new GameDownloadCompletedDialog();
            dialog.setArguments(bundle);

            return dialog;
        }
    }

}
