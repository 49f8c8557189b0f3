/*
 * The callbacks of one package download: start, progress, then success or a failure, cancel or MD5
 * error; after success the unzip stage reports through updateProgressUi, unzip progress, and then
 * onUnzipFailed or onDownloadFinished.
 */
package unnamed;

import com.zalvotec.common.psm.game.download.bean.DownloadInfoBean;

/**
 * Cocos 游戏包下载任务（CocosDownloadTask）回报给 CocosDownloadManager 的进度与结果
 */
public interface CocosDownloadCallback {

    /** 连上服务器开始下载，isShowUi 为是否展示下载进度 */
    void onDownloadStarted(DownloadInfoBean infoBean, boolean isShowUi);

    void onDownloadProgress(DownloadInfoBean infoBean, int loadedSize, int totalSize);

    /** 包下载完成（还未解压） */
    void onDownloadSuccess(DownloadInfoBean infoBean);

    void onPackageDownloadFailed(DownloadInfoBean infoBean);

    /** 任务被暂停或取消 */
    void onDownloadCancelled(DownloadInfoBean infoBean);

    void onMd5Error(DownloadInfoBean infoBean);

    /** 开始解压：重置弹窗进度并显示解压描述 */
    void updateProgressUi();

    void onUnzipProgress(DownloadInfoBean infoBean, int progress);

    void onUnzipFailed(DownloadInfoBean infoBean);

    /** 解压、拷贝完成 */
    void onDownloadFinished(DownloadInfoBean infoBean);
}
