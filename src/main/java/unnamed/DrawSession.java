/*
 * Keeps one shared, mutable set of fields for the current drawing session, created on the first
 * getInstance call.
 */
package unnamed;

import com.zalvotec.common.psm.game.bean.DrawToolBean;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;

public class DrawSession {

    public static volatile DrawSession instance;
    public String roomId;
    public String channelId;
    public String userId;
    public String token;
    public String drawerName;
    public PaintLocalBean localPaint;
    public DrawToolBean drawTool;
    public String tag;
    public String longAutoId;
    public String content;
    public String imagePath;
    /**
     * The second null check inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static DrawSession getInstance() {
        if (instance == null) {
            synchronized (DrawSession.class) {
                if (instance == null) {
                    instance = new DrawSession();
                }
            }
        }
        return instance;
    }
}
