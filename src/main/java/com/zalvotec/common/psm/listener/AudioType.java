/*
 * Two audio kinds: feed voice clips and radio album audio.
 */
package com.zalvotec.common.psm.listener;

/**
 * 音频类型，Feed语音、专辑音频
 */
public enum AudioType {
	FeedAudio,
	RadioAlbumAudio
}
