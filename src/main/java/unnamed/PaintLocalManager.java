/*
 * Keeps the user's list of locally saved paintings in memory, sorted newest first, and mirrors it
 * to a JSON manager file. The singleton loads and sorts the file once when it is constructed.
 * After that, each save, delete or update changes the in-memory list on the caller's thread and
 * then queues a rewrite of the whole list, along with any file deletions, on one shared executor.
 * Saving keeps at most MAX_COUNT entries by dropping entries from the end. A one-time migration
 * moves manager files and the images and paths folders from a legacy external-storage folder into
 * the private download folder, and it can replace the in-memory list for the current user.
 */
package unnamed;

import android.os.Environment;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.filestore.WBDirType;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class PaintLocalManager {
    /**
     * Cap that saveBean enforces on the list size; it is also the initial capacity of a freshly
     * created empty list.
     */
    public static final int MAX_COUNT = 100;
    /**
     * Manager files are named uid plus this suffix, and the migration picks legacy files by the
     * same suffix.
     */
    public static final String MANAGER_SUFFIX = "_manager";
    public static final String IMAGES_DIR = "images";
    public static final String PATHS_DIR = "paths";
    public static final String cachePathsDir;
    /**
     * Volatile so that the double-checked getInstance never hands out a partly built instance.
     */
    public static volatile PaintLocalManager sInstance;
    /**
     * Single pool for every background write and delete, and for the migration task.
     */
    public ExecutorService executor = ThreadNameFactory.newThreadPool("PaintLocalThreadPool");
    public Gson gson = GsonHolder.getGson();
    /**
     * 本地画作列表，保存在 用户id_manager 文件中
     */
    public List<PaintLocalBean> beans;
    public static final String downloadImagesDir;
    public static final String downloadPathsDir;
    /**
     * Set once, when the class initializes, from the uid UserSession reports at that moment; later
     * uid changes do not alter which file is read or written.
     */
    public static final String managerFilePath;

    static {
        downloadImagesDir = WBStorageDirectoryManager.getPrivateDownloadPaint() + IMAGES_DIR + File.separator;
        cachePathsDir = WBStorageDirectoryManager.getPrivateCachePaint() + PATHS_DIR + File.separator;
        downloadPathsDir = WBStorageDirectoryManager.getPrivateDownloadPaint() + PATHS_DIR + File.separator;
        managerFilePath = WBStorageDirectoryManager.getPrivateDownloadPaint() + UserSession.getUid() + MANAGER_SUFFIX;

    }

    public PaintLocalManager() {
        // Gson returns null for null or empty text, which the null check below handles; malformed
        // JSON throws, and the error is logged together with the raw text, leaving beans null.
        String json = FileUtils.readFile(managerFilePath);
        try {
            beans = gson.fromJson(json, new TypeToken<List<PaintLocalBean>>() {
            }.getType());
        } catch (Exception ex) {
            JsonObject object = new JsonObject();
            object.addProperty("error", ex.getMessage());
            object.addProperty("localStr", json);
            LogHelper.logDebug("PaintLocalManager", object.toString(), "PaintLocalManager");
        }
        if (beans == null) {
            beans = new ArrayList<>(MAX_COUNT);
        }
        // Sorting here means callers see the list newest first, whatever order the file stored it
        // in.
        sortByModifyTime();
    }

    /**
     * The unsynchronized read is the fast path, and the second check inside the lock stops two
     * threads from both constructing an instance.
     */
    public static PaintLocalManager getInstance() {
        if (sInstance == null) {
            synchronized (PaintLocalManager.class) {
                if (sInstance == null) {
                    sInstance = new PaintLocalManager();
                }
            }
        }
        return sInstance;
    }

    public void saveBean(PaintLocalBean bean) {
        // An invalid bean is rejected before the list is touched, so nothing is changed or
        // written.
        if (bean.isInvalid()) {
            if (AppEnvConfig.debugEnabled) {
                ToastUtil.show("画作自动保存失败，请检查参数的有效性！");
            }
            return;
        }
        try {
            // The whole list is written after changing it, so the file always matches memory at
            // the time of submission.
            int max = beans.size();
            // Below MAX_COUNT nothing is removed; at MAX_COUNT only the last entry is. With 102
            // entries this removes indices 101, 100 and 99 and their files, leaving 99 before the
            // add, so the list ends at 100.
            for (int i = max; i >= MAX_COUNT; i--) {
                removeAt(i - 1);
            }
            // The new entry goes to the front without re-sorting, which keeps the newest-first
            // order.
            beans.add(0, bean);
            // The list is serialized now, on this thread; only the file write happens later.
            writeFileAsync(managerFilePath, gson.toJson(beans), false);
            // This toast follows the submit, so it can appear before the write has finished.
            if (AppEnvConfig.debugEnabled) {
                ToastUtil.show("画作自动保存成功！！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (AppEnvConfig.debugEnabled) {
                ToastUtil.show("画作自动保存失败！！" + e.getMessage());
            }
        }
    }

    /**
     * 按索引删除，请使用 deleteBeans
     */
    @Deprecated
    public void deleteAt(int position) {
        // Throws IndexOutOfBoundsException when position is outside the list.
        PaintLocalBean bean = beans.get(position);
        deleteAndSave(bean);
    }

    public void deleteAndSave(PaintLocalBean bean) {
        removeBean(bean);
        writeFileAsync(managerFilePath, gson.toJson(beans), false);
    }

    /**
     * Removes each selected entry (null entries are ignored) and then writes once for the whole
     * batch.
     */
    public void deleteBeans(List<PaintLocalBean> selectList) {
        for (PaintLocalBean bean : selectList) {
            removeBean(bean);
        }
        writeFileAsync(managerFilePath, gson.toJson(beans), false);
    }

    /**
     * Removes the first entry equal to bean and queues deletion of its image and text files; it
     * does not write the manager file, so callers must do that.
     */
    public final void removeBean(PaintLocalBean bean) {
        if (bean == null) {
            return;
        }
        //异步删除文件
        deleteFile(bean.getImgLocalFilePath());
        deleteFile(bean.getTextLocalFilePath());
        beans.remove(bean);
    }

    public final void removeAt(int position) {
        PaintLocalBean bean = beans.get(position);
        removeBean(bean);
    }

    /**
     * Runs on the shared executor, and the result of the delete is not reported back.
     */
    public final void deleteFile(String path) {
        TaskExecutor.get()
                .executor(executor)
                .name("thread_delete_file")
                .submit(new BackgroundTask<Void>() {
                    @Override
                    public Void doInBackground() throws Throwable {
                        FileUtils.deleteFile(path);
                        return null;
                    }
                });
    }

    public List<PaintLocalBean> getBeans() {
        // Read-only view backed by the current list, so later edits show through; after the
        // migration swaps in a new list, a view taken earlier still shows the old one.
        return Collections.unmodifiableList(beans);
    }

    // 更新单条信息
    public void updateBean(PaintLocalBean bean) {
        // Replaces only the first entry whose getId() matches under ==; when none matches, nothing
        // is written and the bean is not added.
        for (int i = 0; i < beans.size(); i++) {
            PaintLocalBean paintLocalBean = beans.get(i);
            if (paintLocalBean.getId() == bean.getId()) {
                beans.set(i, bean);
                // The list is written before it is sorted, so the file holds the pre-sort order;
                // the constructor sorts again on the next load.
                writeFileAsync(managerFilePath, gson.toJson(beans), false);
                sortByModifyTime();
                break;
            }
        }
    }

    /**
     * content is already a finished string, so list changes made after this call do not affect
     * what is written.
     */
    public final void writeFileAsync(String filePath, String content, boolean append) {
        TaskExecutor.get()
                .executor(executor)
                .name("thread_write_end")
                .submit(new BackgroundTask<Void>() {
                    @Override
                    public Void doInBackground() throws Throwable {
                        FileUtils.writeString2File(filePath, content, append);
                        return null;
                    }
                });
    }

    /**
     * 根据修改时间从大到小排序
     */
    public final void sortByModifyTime() {
        Comparator<PaintLocalBean> comparator = new Comparator<PaintLocalBean>() {
            @Override
            public int compare(PaintLocalBean o1, PaintLocalBean o2) {
                // The arguments are swapped to get descending order, so times 200 and 100 put 200
                // first; Long.compare avoids overflow, and the stable sort keeps entries with
                // equal times in their current order.
                return Long.compare(o2.getFileLastModifyTime(), o1.getFileLastModifyTime());
            }
        };
        Collections.sort(beans, comparator);
    }

    public void migrateLegacyPaints(MigrateCallback callback) {
        // The flag is set only after a migration runs without throwing; once it is set, every
        // later call skips.
        boolean win = AppInfoSpManager.getInstance().isMigrateLocalPaint();
        if (win) {
            callback.onSkipped();
            return;
        }
        // Legacy location: external storage root, then ROOT_DIR, then the download directory name,
        // then paint.
        File legacyDir = new File(Environment.getExternalStorageDirectory(), AppBuildInfo.ROOT_DIR + File.separator + WBDirType.DOWNLOAD.getDirName() + File.separator + "paint");
        // A missing or unreadable folder skips without setting the flag, so the check runs again
        // on the next call.
        if (legacyDir.exists() && legacyDir.canRead()) {
            // Called on the caller's thread before the task is queued.
            callback.onStarted();
            TaskExecutor
                    .get()
                    .executor(executor)
                    .name("migrate_local_paint")
                    .submit(new BackgroundTask<List<PaintLocalBean>>() {
                        @Override
                        public List<PaintLocalBean> doInBackground() {
                            List<PaintLocalBean> list = null;
                            File newPaintDir = null;
                            try {
                                newPaintDir = new File(WBStorageDirectoryManager.getPrivateDownloadPaint());
                                if (!newPaintDir.exists()) {
                                    newPaintDir.mkdirs();
                                }
                                //移动manager管理文件
                                //manager文件迁移到新目录中，若新目录中已有，则读出合并后写到新目录中去。
                                File[] files = legacyDir.listFiles(new FileFilter() {
                                    @Override
                                    public boolean accept(File file) {
                                        return file.isFile() && file.getName().endsWith(MANAGER_SUFFIX);
                                    }
                                });
                                // listFiles returns null when the folder cannot be listed, and in
                                // that case no manager file is handled.
                                if (files != null) {
                                    for (File file : files) {
                                        String s = FileUtils.readFile(file);
                                        List<PaintLocalBean> beans0;
                                        try {
                                            beans0 = GsonHolder.getGson().fromJson(s, new TypeToken<List<PaintLocalBean>>() {
                                            }.getType());
                                        } catch (Exception e) {
                                            // An unparsable legacy file is reported and skipped,
                                            // and the remaining files are still processed.
                                            ClickAgentHelper.reportCrash(e);
                                            continue;
                                        }
                                        if (beans0 == null || beans0.isEmpty()) {
                                            continue;
                                        }
                                        for (PaintLocalBean bean : beans0) {
                                            String imgLocalFilePath = bean.getImgLocalFilePath();
                                            if (imgLocalFilePath != null) {
                                                int startIdx = imgLocalFilePath.lastIndexOf("paint");
                                                if (startIdx != -1) {
                                                    // Everything up to and including the last "paint" is
                                                    // replaced by the new folder: with the new folder
                                                    // /new/dir and the old path
                                                    // /sdcard/r/download/paint/images/a.png, the five
                                                    // characters of "paint" are skipped and the result
                                                    // is /new/dir/images/a.png.
                                                    imgLocalFilePath = newPaintDir.getAbsolutePath() + imgLocalFilePath.substring(startIdx + 5);
                                                    bean.setImgLocalFilePath(imgLocalFilePath);
                                                }
                                            }
                                            String textLocalFilePath = bean.getTextLocalFilePath();
                                            if (textLocalFilePath != null) {
                                                int startIdx1 = textLocalFilePath.lastIndexOf("paint");
                                                if (startIdx1 != -1) {
                                                    textLocalFilePath = newPaintDir.getAbsolutePath() + textLocalFilePath.substring(startIdx1 + 5);
                                                    bean.setTextLocalFilePath(textLocalFilePath);
                                                }
                                            }
                                        }
                                        File newFile = new File(newPaintDir, file.getName());
                                        // If the new folder already has this manager file, its
                                        // entries are appended after the migrated ones with no
                                        // deduplication; a parse error here is not caught locally,
                                        // so it aborts the whole migration and leaves the flag
                                        // unset.
                                        if (newFile.exists()) {
                                            String newFileJson = FileUtils.readFile(newFile);
                                            List<PaintLocalBean> beans1 = gson.fromJson(newFileJson, new TypeToken<List<PaintLocalBean>>() {
                                            }.getType());
                                            if (beans1 != null && !beans1.isEmpty()) {
                                                beans0.addAll(beans1);
                                            }
                                        }
                                        FileUtils.writeString2File(newFile, GsonHolder.getGson().toJson(beans0), false);
                                        // Only the current user's file feeds the returned list;
                                        // files of other uids are only rewritten into the new
                                        // folder.
                                        if (newFile.getName().equals(UserSession.getUid() + MANAGER_SUFFIX)) {
                                            list = beans0;
                                        }
                                    }
                                }

                                //移动images和paths目录
                                File[] files1 = legacyDir.listFiles(new FileFilter() {
                                    @Override
                                    public boolean accept(File pathname) {
                                        return pathname.isDirectory() && (pathname.getName().equals(IMAGES_DIR) || pathname.getName().equals(PATHS_DIR));
                                    }
                                });

                                //移动文件
                                if (files1 != null) {
                                    for (File file : files1) {
                                        File oldChildren = file;
                                        File newChildren = new File(newPaintDir, file.getName());
                                        // The folders are copied rather than moved; the legacy
                                        // tree is deleted below, and only when it is writable.
                                        FileUtils.copyDir(oldChildren.getAbsolutePath(), newChildren.getAbsolutePath(), null);
                                    }
                                }

                                if (legacyDir.canWrite()) {
                                    FileUtils.deleteDirRecursive(legacyDir);
                                }
                                // Reached only when every step above completed without throwing.
                                AppInfoSpManager.getInstance().markMigrateLocalPaint();
                            } catch (Throwable throwable) {
                                // The flag stays unset, so the migration runs again next time, and
                                // any list already picked up is still returned.
                                ClickAgentHelper.reportCrash(throwable);
                            }
                            return list;
                        }

                        @Override
                        public void onSuccess(List<PaintLocalBean> result) {
                            super.onSuccess(result);
                            // A non-null result replaces the in-memory list wholesale, dropping
                            // any entries saved in the meantime; it is not trimmed to MAX_COUNT
                            // and is not written here.
                            if (result != null) {
                                setBeans(PaintLocalManager.this, result);
                                resortBeans(PaintLocalManager.this);
                            }
                        }

                        @Override
                        public void onFinish(@Nullable String message) {
                            super.onFinish(message);
                            // Because doInBackground catches every Throwable, the background work
                            // itself never ends the task with an error, and completion is reported
                            // here.
                            callback.onFinished();
                        }
                    });
        } else {
            callback.onSkipped();
        }
    }

    public static Gson getGson(PaintLocalManager paintLocalManager) {
        return paintLocalManager.gson;
    }

    /**
     * Stores the given list itself rather than a copy, so it becomes the live list that later
     * saves change.
     */
    public static void setBeans(PaintLocalManager paintLocalManager, List<PaintLocalBean> init) {
        paintLocalManager.beans = init;
    }

    public static void resortBeans(PaintLocalManager paintLocalManager) {
        paintLocalManager.sortByModifyTime();
    }

    /**
     * onSkipped is called when nothing is migrated; otherwise onStarted is called first and
     * onFinished is called later from the background task.
     */
    public interface MigrateCallback {
        void onSkipped();

        void onFinished();

        void onStarted();
    }
}
