package unnamed;

/**
 * RxBus event: the Cocos engine has finished switching its scene, so a game waiting on the switch
 * (SwitchToGameSceneTask) can be started now.
 */
public final class CocosSwitchSceneReadyEvent {
}
