package unnamed

import com.zalvotec.common.psm.music.BizScene
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import java.io.Serializable

/**
 * What MusicManager.init needs to know about where the music plays: the business scene, the room and game ids (each
 * falls back to gameConfig when empty) and the room tag.
 */
class MusicArgs : Serializable {
    var scene: BizScene = BizScene.OTHER
    var roomId: String? = null
    var gameConfig: V2GameConfig? = null
    var gameType: String? = null
    var subType: String? = null
    var roomTag: String? = null

    // AudioMessageService sets the scene under this name.
    fun setBizScene(scene: BizScene) {
        this.scene = scene
    }

    override fun toString(): String =
        "MusicArgs(scene=$scene, roomId=$roomId, gameType=$gameType, subType=$subType, roomTag=$roomTag)"
}
