/*
 * A class that adds no members to PaintRefreshEventBase.
 */
package unnamed;

public class VideoRendererView extends PaintRefreshEventBase {
}
