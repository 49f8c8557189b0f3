/*
 * Maps a platform name, ignoring case, to that platform's singleton danmaku loader; an unknown or
 * null name gets null.
 */
package unnamed;

public class PlatformFactory {

    public static String biliName = "bili";
    public static String acfunName = "acfun";

    /**
     * 创建平台弹幕接口
     */
    public static DanmakuLoaderApi createPlatform(String name){
        if(biliName.equalsIgnoreCase(name)){
            return DanmakuLoader.getInstance();
        }else if(acfunName.equalsIgnoreCase(name)){
            return AcfunDanmakuLoader.getInstance();
        }

        return  null;
    }
}
