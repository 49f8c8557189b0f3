package unnamed;

/**
 * Key name under which the scene type is passed.
 */
public final class Keys {
    @NonNull2
    public static final String SCENE_TYPE = "sceneType";
}
