package unnamed;

/**
 * Where an interactive request comes from: the web (H5) bridge reports "web", the game engine
 * (cocos) bridge "cocos".
 */
public final class UnitSourceType {
    public static final String WEB = "web";
    public static final String ENGINE = "cocos";

    private UnitSourceType() {
    }

    public static boolean isWebType(String scene) {
        return WEB.equals(scene);
    }

    public static boolean isEngineType(String scene) {
        return ENGINE.equals(scene);
    }
}
