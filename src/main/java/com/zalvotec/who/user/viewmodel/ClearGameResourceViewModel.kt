/*
 * Finds game resource folders on disk, asks the server which of them are games it recognises, and
 * deletes one or all of them. loadDownloadGameList scans the root folders on the IO scheduler and
 * maps each subfolder name to its absolute path in gameCachePaths. It then sends those names to
 * fetchClearGameList, and the server reply fills mutableGameList. deleteGameCache needs that map,
 * so it can only delete names found by the latest scan. Each subscription is added to
 * mCompositeSubscription.
 */
package com.zalvotec.who.user.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvotec.common.core.base.vm.CommonViewModel
import com.zalvotec.common.psm.game.download.SilentDownloadManager
import com.zalvotec.core.storage.file.FileUtils
import com.zalvotec.who.user.bean.ClearGameBean
import java.io.File
import rx.Observable
import unnamed.ApiClient
import unnamed.CocosVersionUtils
import unnamed.GsonHolder
import unnamed.IoScheduler
import unnamed.HttpResultCallback
import unnamed.LoadingDialogManager
import unnamed.SchedulerProvider
import unnamed.SchedulerProvider2
import rx.Subscriber
import unnamed.AppToastUtil

open class ClearGameResourceViewModel : CommonViewModel() {
    // 游戏资源根目录
    private val appCodeNames = listOf(CocosVersionUtils.cocosNativeDir, CocosVersionUtils.cocosWebDir, CocosVersionUtils.unityDir,CocosVersionUtils.soofunDir)

    // 使用HashMap存储游戏名称和缓存目录路径的对应关系
    private val gameCachePaths: HashMap<String, String> = HashMap()
    
    // LiveData for game list
    val mutableGameList = MutableLiveData<List<ClearGameBean>>()
    /**
     * Read-only view of mutableGameList for observers.
     */
    val gameList: LiveData<List<ClearGameBean>> = mutableGameList

    /**
     * 获取有缓存的游戏列表
     */
    open fun fetchClearGameList(appCodeNameList: List<String>) {
        mCompositeSubscription.add(
            ApiClient.getInstance()
                .getClearGameList(GsonHolder.getGson().toJson(appCodeNameList))
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<List<ClearGameBean>>() {
                    override fun onSuccess(t: List<ClearGameBean>?, msg: String?) {
                        // A successful reply with a null body is shown as an empty list.
                        mutableGameList.value = t ?: emptyList()
                    }

                    override fun onFail(code: Int, msg: String?, t: List<ClearGameBean>?) {
                        // A failure code and an exception both produce an empty list, the same
                        // result as having no games.
                        mutableGameList.value = emptyList()
                    }

                    override fun onException(throwable: Throwable) {
                        throwable.printStackTrace()
                        mutableGameList.value = emptyList()
                    }
                })
        )
    }

    /**
     * 一键清除
     */
    fun clearAllGameCache(context: Context) {
        // 显示加载对话框
        LoadingDialogManager.getInstance().show(context, "", true)

        // The handlers for success and error both dismiss the loading dialog, so it closes on
        // either path.
        mCompositeSubscription.add(
            Observable.create<Boolean> { subscriber ->
                clearAllCaches(subscriber)
            }
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe({
                    // 隐藏加载对话框
                    LoadingDialogManager.getInstance().dismiss()
                    // clearAllCaches only ever emits true, so a completed clear always reaches
                    // this branch.
                    if (it) {
                        AppToastUtil.show("清除成功")
                        // The list is emptied here without a new scan or server request.
                        mutableGameList.value = emptyList()
                    }
                }, {
                    // 隐藏加载对话框
                    LoadingDialogManager.getInstance().dismiss()
                })
        )
    }


    /**
     * 单个游戏清除
     */
    fun deleteGameCache(gameName: String) {
        // 根据游戏名称获取缓存路径
        val cachePath = gameCachePaths[gameName] ?: return
        
        mCompositeSubscription.add(
            Observable.create<Boolean> { subscriber ->
                deleteGameDirectory(cachePath, subscriber)
            }
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe {
                    // A game is removed from the list when its appCodeName equals the folder name
                    // used as the map key.
                    if (it) {
                        AppToastUtil.show("清除成功")
                        // 更新游戏列表
                        mutableGameList.value = mutableGameList.value?.filter { game ->
                            game.appCodeName != gameName
                        } ?: emptyList()
                    }
                }
        )
    }

    /**
     * 加载下载的游戏列表
     */
    fun loadDownloadGameList() {
        mCompositeSubscription.add(
            Observable.create<List<File>> { subscriber ->
                listGameDirectories(this, subscriber)
            }
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe { files ->
                    gameCachePaths.clear()
                    // An empty scan clears the list without a server call. The map was already
                    // cleared, so deleteGameCache then returns early for every name.
                    if (files.isEmpty()) {
                        mutableGameList.value = emptyList()
                        return@subscribe
                    }
                    
                    // 保存游戏名称和对应的缓存路径
                    files.forEach { file ->
                        gameCachePaths[file.name] = file.absolutePath
                    }
                    
                    // The directory names found by this scan are sent as the app code name list. The
                    // server answer replaces the list, so only games it recognises are shown.
                    fetchClearGameList(gameCachePaths.keys.toList())
                }
        )
    }

    /**
     * These helpers hold no state; listGameDirectories reads the root list through the view model
     * passed to it.
     */
    companion object {
        /**
         * 清除所有缓存
         */
        private fun clearAllCaches(subscriber: Subscriber<in Boolean>) {

            // 先停止静默下载
            val manager = SilentDownloadManager
            // Silent downloads are stopped and their records cleared before any game folder is
            // deleted.
            manager.stopSilentDownload()
            // 清除静默下载记录
            manager.clearAllDownloads()
            
            // 清理游戏资源
            FileUtils.deleteNativeGame()
            FileUtils.deleteCocosGame()
            FileUtils.deleteOutGame()
            FileUtils.deleteUnityGame()
            // Only this one value is emitted and onCompleted is never called. The same holds for
            // the other two helpers.
            subscriber.onNext(true)
        }

        /**
         * 删除指定游戏的缓存目录
         */
        private fun deleteGameDirectory(cachePath: String, subscriber: Subscriber<in Boolean>) {
            val directory = File(cachePath)
            FileUtils.deleteDirRecursive(directory)
            subscriber.onNext(true)
        }

        /**
         * 获取游戏目录列表
         */
        private fun listGameDirectories(
            ref: ClearGameResourceViewModel,
            subscriber: Subscriber<in List<File>>
        ) {
            val files = mutableListOf<File>()
            // Roots are scanned in list order. If two roots contain a folder with the same name,
            // for example X under cocosNativeDir and X under unityDir, both stay in this list, but
            // the later one, unityDir, wins the entry in gameCachePaths.
            ref.appCodeNames.forEach { appCodeName ->
                val gamePathList = FileUtils.getSubDirName(File(appCodeName))
                files.addAll(gamePathList)
            }
            // Folders named gameCommonPicRes are dropped here, so they are never listed or deleted
            // one by one.
            val filterFiles = files.filter { it.name != "gameCommonPicRes" }
            subscriber.onNext(filterFiles)
        }
    }
}
