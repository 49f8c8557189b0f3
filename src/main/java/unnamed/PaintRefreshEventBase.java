package unnamed;

import com.zalvotec.common.psm.game.bean.PaintLocalBean;

/**
 * A painting was saved to the local album; the painting lists refresh their counts.
 */
public class PaintRefreshEventBase {
    public PaintLocalBean paintLocalBean;
}
