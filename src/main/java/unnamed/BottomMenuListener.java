package unnamed;

import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;

/**
 * Clicks in the voice room's bottom bar and its more-menu.
 * The methods are the ones AudioRoomActivity, the only implementer, declares as overrides; nothing in
 * the tree calls them through this type yet.
 */
public interface BottomMenuListener {
    void onBottomMenuDismiss();

    void onRankClick();

    void onHighQualityClick();

    void onSpeakerClick();

    void onFollowClick();

    void onRedPacketClick(RedPackageBean.RedPackage redPackage);

    void onShare();

    void onGameClick();

    void onSoundEffectClick();

    void onViewersClick();

    void onNameEffectClick();

    void onSetPositionClick();

    void onMoreMenuClick();

    void onAudioEffectListClick();

    void onInviteClick();

    void onPkClick();

    void onMenuItemClick();

    void onIntimatePositionClick();

    void hideBottomPanel();
}
