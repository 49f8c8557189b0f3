/*
 * Shared page and push-entry constants; NONE equals INVALID_INDEX, -1, and both push types use the
 * same value.
 */
package unnamed;

public interface PageConstants {
    int INVALID_INDEX = -1;
    String MIPUSH_ENTER_PATH = "/mipush/enter";
    String MIPUSH_TYPE = "1011";
    String HMPUSH_ENTER_PATH = "/hmpush/enter";
    String HMPUSH_TYPE = "1011";
    String MISSION_PAGE = "missionpage";
    int NONE = INVALID_INDEX;
    String PAGE = "page";
    String SECOND_HOME_PAGE = "secondhomepage";
    String VIEW_ID_KEY = "viewId";
}
