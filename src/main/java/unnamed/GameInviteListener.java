/*
 * Callback interface that hands a selected classic game collection to its implementer.
 */
package unnamed;

import com.zalvotec.core.gameinvite.bean.panel.InviteGameList;

public interface GameInviteListener {
    /**
     * 经典游戏系列回调
     * @param classicInfo 游戏系列详情
     */
    void onClassicGameSelected(InviteGameList.ClassicGameCollectionInfo classicInfo);

}
