/*
 * Holds one game's fields read from JSON and maps its icon key to a bundled drawable.
 */
package com.zalvotec.who.model;

import com.michael.corelib.internet.core.json.JsonProperty;
import com.zalvotec.who.R;

/**
 * 游戏实体
 */
public class Game {
	
	/** 游戏名称 */
	@JsonProperty("gameName")
	public String gameName;
	
	/** 游戏类型 */
	@JsonProperty("gameType")
	public String gameType;
	
	/** 游戏图标 */
	@JsonProperty("gameIcon")
	public String gameIcon;
	
	/** 游戏简介 */
	@JsonProperty("desc")
	public String desc;
	
	/**
	 * 获取图标
	 * @return
	 */
	public int getGameIconResId() {
		// Matches the four known icon keys; any other value, including null, returns 0, which is
		// never a valid resource id.
		if ("game_types_random".equals(gameIcon)) {
			return R.drawable.game_types_random;
		} else if ("game_types_spy".equals(gameIcon)) {
			return R.drawable.game_types_spy;
		} else if ("game_types_paint".equals(gameIcon)) {
			return R.drawable.game_types_paint;
		} else if ("game_types_liar".equals(gameIcon)) {
			return R.drawable.game_types_liar;
		}
		return 0;
	}
}
