package unnamed;

import com.zalvotec.common.psm.game.download.bean.DownloadInfoBean;

/**
 * 下载状态回调接口
 */
public interface DownloadInfoCallback {
    /**
     * 添加下载任务
     * @param downloadInfo 下载信息
     */
    void onAdded(DownloadInfoBean downloadInfo);
    
    /**
     * 开始下载
     * @param downloadInfo 下载信息
     */
    void onStart(DownloadInfoBean downloadInfo);

    /**
     * 下载进度更新
     * @param downloadInfo 下载信息
     * @param current 当前下载量
     * @param total 总下载量
     */
    void onProgress(DownloadInfoBean downloadInfo, int current, int total);

    /**
     * 暂停下载
     * @param downloadInfo 下载信息
     * @param isAutoPause 是否是自动暂停
     */
    void onPause(DownloadInfoBean downloadInfo, boolean isAutoPause);

    /**
     * 下载完成
     * @param downloadInfo 下载信息
     */
    void onComplete(DownloadInfoBean downloadInfo);

    /**
     * 下载出错
     * @param downloadInfo 下载信息
     * @param errorCode 错误码
     */
    void onError(DownloadInfoBean downloadInfo, int errorCode);
    
    /**
     * 所有下载完成
     */
    void onAllCompleted();
    
    /**
     * 下载已取消
     * @param downloadInfo 下载任务信息
     */
    void onCancel(DownloadInfoBean downloadInfo);
    
    /**
     * 下载任务已删除（本地文件已删除）
     * @param downloadInfo 下载任务信息
     */
    void onDelete(DownloadInfoBean downloadInfo);
    
    /**
     * 应用已安装
     * @param downloadInfo 下载任务信息
     */
    void onInstalled(DownloadInfoBean downloadInfo);

    /** 解压失败 */
    void onUnzipFailed(DownloadInfoBean downloadInfo);

    /** 解压进度 */
    void onUnzipProgress(DownloadInfoBean downloadInfo, int progress);

    /** 开始解压 */
    default void onUnzipStart() {
    }

    /** 解压完成 */
    default void onUnzipComplete(DownloadInfoBean downloadInfo) {
    }
}
