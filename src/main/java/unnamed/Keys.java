/*
 * Holds the string key "sceneType" as a shared constant.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Keys {
    @NonNull
    public static final String SCENE_TYPE = "sceneType";
}
