/*
 * Declares a no-argument launch-preparation callback and two path string constants.
 */
package unnamed;

public interface PrepareLaunchCallback {
    String PREPARE_LAUNCH_PATH = "/receive/prepareLaunch";
    String H5_GAME_PREPARE_LAUNCH_PATH = "/receive/h5GamePrepareLaunch";
    void onPrepareLaunch();
}
