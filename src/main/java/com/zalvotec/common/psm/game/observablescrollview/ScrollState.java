/*
 * Scroll direction reported on release; ObservableScrollView only assigns UP or DOWN.
 */
package com.zalvotec.common.psm.game.observablescrollview;

public enum ScrollState {
	STOP,
	UP,
	DOWN
}
