package unnamed;

import android.graphics.Bitmap;

public interface PlayerControl {
    void setLooping(final boolean isLooping); // 设置是否循环播放

    void setMirrorRotation(final boolean isMirrorRotation); // 设置是否镜像旋转

    boolean isPlaying();  // 是否正在播放

    boolean isCompleted(); // 是否播放完成

    boolean isFullScreen(); // 是否全屏

    int[] getVideoSize(); // 获取当前视频大小

    int getBufferedPercentage(); // 获取缓冲百分比

    long getDuration();     // video总时长

    long getCurrentPosition(); // video当前播放的位置

    void start(); // 开始播放

    void prepareAsync(); // 异步准备播放

    void pause(); // 暂停播放

    void seekTo(long pos); // 拖动到 pos 所在的位置开始播放

    void stop(); // 取消播放

    void replay(); // 重新播放

    void setScreenScaleType(int screenScaleType); // 缩放模式

    void setRotation(float rotation); // 设置旋转角度

    void setSpeed(float speed);  //设置倍速

    float getSpeed(); //获取倍速

    long getTcpSpeed(); //获取网速

    void release(); //回收播放器，释放资源

    boolean isMute();

    void setMute(boolean isMute);

    Bitmap getScreenshot();//获取屏幕截图

}
