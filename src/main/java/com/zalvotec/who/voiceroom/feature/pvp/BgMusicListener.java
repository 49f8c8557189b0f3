/*
 * Listens for audio-mixing state changes on one background track. States 710 and 714 answer the
 * pending H5 reply once, with 1 and 0 respectively. Every state is recorded on PVPManager. State
 * 713 with error 723 counts a loop and replays the same URL.
 */
package com.zalvotec.who.voiceroom.feature.pvp;

import unnamed.AudioVolumeListener;

/**
 * 监听背景音乐播放状态，回调给H5并处理循环播放
 */
final class BgMusicListener  extends AudioVolumeListener {
	private final String audioUrl;

	public BgMusicListener(String url) {
		audioUrl = url;
	}

	@Override
	public void onAudioMixingStateChanged(int state, int errorCode) {
		PVPManager pVPManager = PVPManager.instance;
		if (pVPManager.getReplyTarget() != null && (state == 710 || state == 714)) {
			String stateJson = "{\"state\":" + (state == 710 ? 1 : 0) + "}";
			PVPManager.replyWith(pVPManager, pVPManager.getReplyTarget(), stateJson);
			pVPManager.setReplyTarget((Object) null);
		}
		pVPManager.setPlayState(state);
		if (state == 713 && errorCode == 723) {
			pVPManager.setLoopCount(pVPManager.getLoopCount() + 1);
			// With loopTotal 2, the first 713/723 makes the count 1 and replays the track; the
			// second makes it 2 and returns. A loopTotal of -1 never stops.
			if (pVPManager.getLoopCount() >= pVPManager.getLoopTotal() && pVPManager.getLoopTotal() != -1) {
				return;
			}
			PVPManager.playMusicFrom(pVPManager, audioUrl);
		}
	}
}
