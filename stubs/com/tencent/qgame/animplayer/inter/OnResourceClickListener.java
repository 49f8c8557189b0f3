// Stand-in for com.tencent.qgame.animplayer.inter.OnResourceClickListener (VAP player, not served
// here): a click on a mixed-in resource.
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.mix.Resource;

public interface OnResourceClickListener {
    void onClick(Resource resource);
}
