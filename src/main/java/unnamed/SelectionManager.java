/*
 * Keeps a media picker's selected items together with a collection type (none, image, video or
 * mixed) that add, remove and setItems keep in step. Items are removed softly through an isDel
 * flag. Readers either skip flagged items or count 1-based positions among unflagged ones,
 * returning Integer.MIN_VALUE when there is none. items is null until restoreState runs, so that
 * call must come first. checkFileThenError validates the file header asynchronously and then runs
 * checkError, whose first failing check supplies the error message. Limits come from
 * AlbumPickerConfig and the video duration fields.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.Toast;

import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.utils.GifHeaderValidator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Manages the state of the selected items.
 */
public class SelectionManager {

    public static final String STATE_SELECTION_KEY = "state_selection";
    public static final String STATE_COLLECTION_TYPE_KEY = "state_collection_type";
    public final static int TYPE_NONE = 0;
    public final static int TYPE_IMAGE = 1;
    public final static int TYPE_VIDEO = 2;
    public final static int TYPE_MIXED = 3;
    public final Context context;
    /**
     * Selection in pick order; it may hold items flagged deleted and, through add, null entries.
     */
    public LinkedList<Item> items;
    /**
     * One of the TYPE_ constants; replaceItems, addAll, addAllItems and clear do not recompute it.
     */
    public int collectionType = TYPE_NONE;
    /**
     * Limits are in milliseconds, and the duration checks compare them in whole seconds.
     */
    public long maxVideoDuration = 60000L;
    public long minVideoDuration = 5000L;

    public SelectionManager(Context context) {
        this.context = context;
    }

    /**
     * Static accessor through which the anonymous mapper in checkFileThenError reaches context.
     */
    public static Context getContext(SelectionManager manager) {
        return manager.context;
    }

    /**
     * Restores already selected items if available.
     *
     * @param savedInstanceState a saved state of the selection.
     */
    public void restoreState(Bundle savedInstanceState) {
        // Without saved state only the list is created, and collectionType keeps its current
        // value.
        if (savedInstanceState == null) {
            items = new LinkedList<>();
        } else {
            ArrayList<Item> savedItems = savedInstanceState.getParcelableArrayList(STATE_SELECTION_KEY);
            if (savedItems == null) {
                savedItems = new ArrayList<>();
            }
            // A missing saved list yields an empty selection rather than null.
            items = new LinkedList<Item>(savedItems);
            collectionType = savedInstanceState.getInt(STATE_COLLECTION_TYPE_KEY, TYPE_NONE);
        }
    }

    /**
     * Saves the current selection.
     *
     * @param outState the bundle that will receive the state.
     */
    public void saveState(Bundle outState) {
        // Bundle needs an ArrayList, so the list is copied; flagged items are saved too, unlike in
        // toBundle.
        outState.putParcelableArrayList(STATE_SELECTION_KEY, new ArrayList<Item>(items));
        outState.putInt(STATE_COLLECTION_TYPE_KEY, collectionType);
    }

    /**
     * Returns a list of items that are currently selected.
     *
     * @return List of selected items.
     */
    public List<Item> getActiveItems() {
        // Works on a copy, so items keeps its flagged entries and order.
        ArrayList<Item> tempList = new ArrayList<>(items);
        Iterator<Item> iter = tempList.iterator();
        while (iter.hasNext()) {
            Item item = iter.next();
            if (item.getIsDel() == 1) {
                iter.remove();
            }
        }
        return tempList;
    }

    /**
     * Flagged items are included, and a content Uri wins over the file path.
     */
    public List<Uri> getUris(){
        List<Uri> uris = new ArrayList<>();
        for (Item item : items) {
            Uri uri;
            if (item.getContentUri() != null) {
                uri = item.getContentUri();
            } else {
                uri = Uri.fromFile(new File(item.getFilePath()));
            }
            uris.add(uri);
        }
        return uris;
    }

    /**
     * 只修改 item 的属性，不还原列表也不改变列表中 item 的顺序
     *
     * @param position
     */
    public void markDeleted(int position) {
        final int pos = position;
        // Only the upper bound is checked; a negative position reaches LinkedList.get, which
        // throws IndexOutOfBoundsException.
        if (pos <= items.size() - 1) {
            items.get(pos).setIsDel(1);
        }
    }

    /**
     * markDeleted 的反操作
     *
     * @param position
     */
    public void unmarkDeleted(int position, Item item) {
        final int pos = position;
        if (pos <= items.size() - 1) {
            items.get(pos).setIsDel(0);
        }
    }

    public void setItems(ArrayList<Item> itemList, int selectionType) {
        // An empty list forces TYPE_NONE; otherwise the caller's type is taken as is, without
        // inspecting the items.
        if (itemList.size() == 0) {
            collectionType =TYPE_NONE;
        } else {
            collectionType = selectionType;
        }
        items.clear();
        items.addAll(itemList);
    }

    // 获得集合的总数
    public int purgeAndCount() {
        // Counts unflagged entries on a copy and leaves items unchanged; null entries are kept and
        // counted, so [A, B flagged, null] gives 2.
        ArrayList<Item> tempList = new ArrayList<>(items);
        Iterator<Item> iter = tempList.iterator();
        while (iter.hasNext()) {
            Item item = iter.next();
            if (item != null && item.getIsDel() == 1) {
                iter.remove();
            }
        }
        return tempList.size();
    }

    /**
     * Removes all the items that were mark as deleted
     * Call this method on the deleted items will not throw concurrent modification exception
     */
    public void removeDeleted() {
        Iterator<Item> iter = items.iterator();
        while (iter.hasNext()) {
            Item item = iter.next();
            if (item.getIsDel() == 1) {
                iter.remove();
            }
        }
        // Only an emptied list resets the type; otherwise collectionType stays as it was, even if
        // the removed items were the only videos.
        if (items.size() == 0) {
            collectionType = TYPE_NONE;
        }
    }

    public final void removeDeletedCopy() {
        ArrayList<Item> tempList = new ArrayList<>(items);
        Iterator<Item> iter = tempList.iterator();
        while (iter.hasNext()) {
            Item item = iter.next();
            if (item.getIsDel() == 1) {
                iter.remove();
            }
        }
    }

    /**
     * Unlike setItems, this keeps the current collectionType.
     */
    public void replaceItems(ArrayList<Item> itemList) {
        items.clear();
        items.addAll(itemList);
    }

    public boolean isTypeConflict(Item item) {
        // Conflicts are reported only when config.showCamera is set. Example: with TYPE_VIDEO,
        // adding an image returns true; with TYPE_NONE, nothing conflicts.
        if ( item != null && AlbumPickerConfig.getInstance().showCamera) {
            if (item.isImage() && (collectionType == TYPE_VIDEO || collectionType == TYPE_MIXED)) {
                return true;
            }
            if (item.isVideo() && (collectionType == TYPE_IMAGE || collectionType == TYPE_MIXED)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes a particular item from the collection.
     *
     * @param item The item to remove.
     * @return True if selection changed. False otherwise.
     */
    public boolean remove(Item item) {
        boolean removed = items.remove(item);
        // After a removal the type becomes TYPE_NONE when the list is empty, and it is rescanned
        // only from TYPE_MIXED, since removing from a single-kind list cannot change its kind.
        if (removed) {
            if (items.size() == 0) {
                collectionType = TYPE_NONE;
            }
            else if (collectionType == TYPE_MIXED) {
                updateCollectionType();
            }
        }
        return removed;
    }

    /**
     * Scans every item, flagged ones included; if no item is an image or a video, collectionType
     * is left unchanged.
     */
    public final void updateCollectionType() {
        boolean hasImages = false;
        boolean hasVideos = false;
        Iterator<Item> iter = items.iterator();
        while (iter.hasNext()) {
            Item i = iter.next();
            if (i.isImage() && !hasImages) {
                hasImages = true;
            }
            if (i.isVideo() && !hasVideos) {
                hasVideos = true;
            }
        }
        if (hasImages && hasVideos) {
            collectionType = TYPE_MIXED;
        } else if (hasImages) {
            collectionType = TYPE_IMAGE;
        } else if (hasVideos) {
            collectionType = TYPE_VIDEO;
        }
    }

    /**
     * Flagged items count too, so a video marked deleted still blocks further picks in checkError.
     */
    public boolean hasVideo() {
        if (!items.isEmpty()) {
            for (int i = 0; i < items.size(); i ++) {
                if (items.get(i).isVideo()) {
                    return true;
                }
            }
        }
        return  false;
    }

    /**
     * Both values are truncated to whole seconds first: with the default 60000 ms limit, a 60999
     * ms video gives 60 and passes, while 61000 ms gives 61 and fails.
     */
    public boolean isOverMaxVideoDuration(Item item) {
        if (item.isVideo()) {
            long itemDuration = item.getDuration();
            itemDuration = itemDuration / 1000L;
            long maxDuration = maxVideoDuration / 1000L;
            if (itemDuration > maxDuration) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same truncation applies: with the 5000 ms default, 4999 ms gives 4 and fails, while 5500
     * ms gives 5 and passes.
     */
    public boolean isUnderMinVideoDuration(Item item) {
        if (item.isVideo()) {
            long itemDuration = item.getDuration();
            itemDuration = itemDuration / 1000L;
            long minDuration = minVideoDuration / 1000L;
            if (itemDuration < minDuration) {
                return true;
            }
        }
        return false;
    }

    /**
     * Size is divided by 1000 twice and truncated, then compared with config.maxItemCount, so
     * 25999999 bytes gives 25; a size of zero or less, and any non-video, passes.
     */
    public boolean isOverMaxVideoSize(Item item) {
        AlbumPickerConfig config = AlbumPickerConfig.getInstance();
        if (item.isVideo()) {
            long itemSize = item.getSize();
            if(itemSize >0){
                if (itemSize/1000L/1000L > config.maxItemCount)
                    return true;
            }

        }
        return false;
    }


    /**
     * Returns true if the item's type differs from the type of any selected item.
     *
     * @param item
     * @return
     */
    public boolean hasMixedTypes(Item item) {
        // True when any selected item, flagged or not, is an image while item is a video, or the
        // reverse.
        if (!items.isEmpty()) {
            for (int i = 0; i < items.size(); i ++) {
                if (items.get(i).isImage() && item.isVideo() || items.get(i).isVideo() && item.isImage()) {
                    return true;
                }
            }
        }
        return  false;

    }


    /**
     * These bulk additions skip the type conflict check and leave collectionType unchanged.
     */
    public void addAllItems (List<Item> itemList) {
        items.addAll(itemList);
    }


    public boolean addAll (List<Item> itemList) {
        return items.addAll(itemList);
    }


    public void setMaxVideoDuration(long time) {
        maxVideoDuration = time;
    }

    public void setMinVideoDuration(long time) {
        minVideoDuration = time;
    }

    /**
     * Adds a particular item to the collection.
     *
     * @param item
     * @return
     */
    public boolean add(Item item) {

        // A conflicting item is refused with a Toast before the list is touched.
        if (isTypeConflict(item)) {
            Toast.makeText(context.getApplicationContext(), context.getString(R.string.error_type_conflict), Toast.LENGTH_SHORT).show();
            return false;
        }
        boolean added = items.add(item);
        if (added) {
            // The type only moves upward: NONE becomes IMAGE or VIDEO, and IMAGE or VIDEO becomes
            // MIXED on the other kind; a null item is stored but changes nothing.
            if (item != null) {
                if (collectionType == TYPE_NONE) {
                    if (item.isImage()) {
                        collectionType = TYPE_IMAGE;
                    } else if (item.isVideo()) {
                        collectionType = TYPE_VIDEO;
                    }
                }
                else if (collectionType == TYPE_IMAGE) {
                    if (item.isVideo()) {
                        collectionType = TYPE_MIXED;
                    }
                }
                else if (collectionType == TYPE_VIDEO) {
                    if (item.isImage()) {
                        collectionType = TYPE_MIXED;
                    }
                }
            }
        }
        return added;
    }

    public final Uri toUri(Item item) {
        // Returns null when there is neither a content Uri nor a non-empty file path.
        if (item == null) return null;

        Uri uri;
        if (item.getContentUri() != null) {
            uri = item.getContentUri();
        } else {
            if (item.getFilePath() != null && !item.getFilePath().isEmpty()) {
                uri = Uri.fromFile(new File(item.getFilePath()));
            } else {
                return null;
            }

        }

        return uri;
    }

    /**
     * Checks whether the requested item can be added to the collection.
     *
     * @return the error that prevents adding the item.
     */
    public ErrorResult checkError(final Item newItem) {

        // check the maximum item count
        if (isFull()) {
            // getMaxCount reads the limit from config, so the message shows the same count that
            // isFull compared against.
            int maxCount = getMaxCount();
            String maxError;
            try {
                maxError = context.getResources().getString(R.string.error_over_dy_count, maxCount);
            } catch (Resources.NotFoundException e) {
                maxError = context.getResources().getString(R.string.error_over_dy_count, maxCount);
            }
            return new ErrorResult(maxError);
        }

        // check the type conflict
        if (isTypeConflict(newItem) || hasMixedTypes(newItem)) {
            return new ErrorResult(context.getString(R.string.error_type_conflict));
        }

        // check the video type restriction
        if (hasVideo()) {
            // Once the count and type checks pass, any video already selected blocks every further
            // pick, image or video.
            return new ErrorResult(context.getString(R.string.error_type_video));
        }

        // check the video duration
        if (isOverMaxVideoDuration(newItem)) {
            String timeStr;
            // Limits above one minute are formatted with DateUtils.formatElapsedTime, so 90000 ms
            // reads 01:30; up to one minute shows plain seconds with a 秒 suffix, so 60000 ms reads
            // 60秒.
            if (maxVideoDuration > (60*1000L)) {
                timeStr =  DateUtils.formatElapsedTime(maxVideoDuration / 1000L);
            } else {
                timeStr = (maxVideoDuration / 1000L) + "秒";
            }

            String durationError = context.getResources().getString(R.string.error_over_max_video, timeStr);
            return new ErrorResult(durationError);
        }

        if (isUnderMinVideoDuration(newItem)) {
            String minError = context.getResources().getString(R.string.error_over_min_video, (minVideoDuration / 1000L) + "秒");
            return new ErrorResult(minError);
        }

        if (isOverMaxVideoSize(newItem)) {
            String maxError = context.getResources().getString(R.string.error_over_max_video_size, AlbumPickerConfig.getInstance().maxItemCount + "M");
            return new ErrorResult(maxError);
        }

        // The remaining file size rules come from FileSizeUtils; a null from it means the item
        // passed every check, so checkError returns null.
        ErrorResult error = FileSizeUtils.checkItem(context, newItem);
        if (error != null) {
            return error;
        }

        return null;
    }

    /**
     * Validates the item's file first, then runs {@link #checkError(Item)} on it.
     */
    public rx.Observable<SelectionResult> checkFileThenError(final Item selectedItem) {
        // A null Uri skips the file read and is treated as an unreadable file.
        Uri uri = toUri(selectedItem);
        rx.Observable<GifHeaderValidator.Result> fileValidationCheck;
        if (uri == null) {
            fileValidationCheck = rx.Observable.just(GifHeaderValidator.Result.UNREADABLE);
        } else {
            final ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            fileValidationCheck = GifHeaderValidator.validateAsync(contentResolver, Collections.singletonList(uri));
        }

        // The mapping runs on the scheduler from SchedulerProvider, so checkError, which reads
        // resources and selection state, runs there rather than wherever validateAsync emits.
        return fileValidationCheck.observeOn(SchedulerProvider.getScheduler())
                .map(new RxMapper<GifHeaderValidator.Result, SelectionResult>() {
                    @Override
                    public SelectionResult call(GifHeaderValidator.Result t) {
                        // Any result other than VALID gives error_file_type without running
                        // checkError; a valid file yields checkError's result, which is null on
                        // success, so SelectionResult.isValid is true.
                        if (t != GifHeaderValidator.Result.VALID) {
                            return new SelectionResult(
                                    new ErrorResult(getContext(SelectionManager.this).getString(R.string.error_file_type)));
                        } else {
                            return new SelectionResult(checkError(selectedItem));
                        }
                    }
                });

    }

    /**
     * For an unflagged item, counts unflagged entries up to and including the match, so [A, B
     * flagged, C] with C gives 2; if the item is absent, the loop runs out and the number of
     * unflagged items is returned. For a flagged item, its position is looked up among unflagged
     * items only, with Integer.MIN_VALUE when not found.
     */
    public int getActivePosition(Item item) {

        ArrayList<Item> items2 = new ArrayList<>();
        int itemDel = item.getIsDel();

        if (itemDel == 0) { // 未标记删除
            int count = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getIsDel() == 0) {
                    count++;
                }
                if (items.get(i).equals(item)) {
                    break;
                }
            }
            if (count == -1) {
                return Integer.MIN_VALUE;
            }
            return count + 1;
        } else { // 已标记删除
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getIsDel() == 0) {
                    items2.add(items.get(i));
                }
            }
            int target = items2.indexOf(item);
            if (target == -1) {
                return Integer.MIN_VALUE;
            }
            return target + 1;
        }

    }

    /**
     * 无论是否被标记为delete, 都计入position个数
     */
    public int indexOf2(Item item) {
        // Gives a 1-based position over all entries, flagged ones included, or Integer.MIN_VALUE
        // when the item is absent.
        int index = new ArrayList<>(items).indexOf(item);
        if (index == -1) return Integer.MIN_VALUE;
        return index + 1;
    }

    /**
     * Counts unflagged entries up to the match, so a flagged match reports the position of the
     * last unflagged item before it: [A, B flagged] with B gives 1. When the item is absent,
     * isPublish returns Integer.MIN_VALUE; otherwise the count of unflagged items is returned.
     */
    public int indexOfActive(Item item, boolean isPublish) {
        ArrayList<Item> items2 = new ArrayList<>(items);
        int target = -1;
        for (int i = 0; i < items2.size(); i++) {
            if (items2.get(i)!= null && items2.get(i).getIsDel() == 0) {
                target++;
            }
            if (items2.get(i)!= null && items2.get(i).equals(item)) {
                if (target == -1) {
                    return Integer.MIN_VALUE;
                }
                return target + 1;
            }
        }
        if (isPublish) {
            return Integer.MIN_VALUE;
        } else {
            return (target == -1) ? Integer.MIN_VALUE : target + 1;
        }

    }

    public void clear() {
        // Leaves collectionType as it was.
        items.clear();
    }

    /**
     * Returns true if the collection is empty.
     *
     * @return true if the collection is empty.
     */
    public boolean isEmpty2() {
        // Guards against a null list, so it can be called before restoreState.
        return items == null || items.isEmpty();
    }

    public boolean contains(Item item) {
        return items != null ? items.contains(item) : false;
    }

    public int getCollectionType() {
        return collectionType;
    }

    /**
     * Uses the same keys as saveState so restoreState can read the bundle, but drops null and
     * flagged items; collectionType is copied unchanged.
     */
    public Bundle toBundle() {
        ArrayList<Item> tempList = new ArrayList<>(items);
        Iterator<Item> iter = tempList.iterator();
        while (iter.hasNext()) {
            Item item = iter.next();
            if (item == null || item.getIsDel() == 1) {
                iter.remove();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(SelectionManager.STATE_SELECTION_KEY, tempList);
        bundle.putInt(SelectionManager.STATE_COLLECTION_TYPE_KEY, collectionType);
        return bundle;
    }

    // Without an overall limit, the limit for the current type applies.
    public final int getMaxCount() {
        // config.selectMode is the overall limit when positive; otherwise orientation applies to
        // images and sortMode to videos. For TYPE_NONE or TYPE_MIXED with no overall limit, the
        // non-positive selectMode is returned as is.
        AlbumPickerConfig config = AlbumPickerConfig.getInstance();
        int maxCount = config.selectMode;
        if (maxCount <=0) {
            if (collectionType == TYPE_IMAGE) {
                maxCount = config.orientation;
            } else if (collectionType == TYPE_VIDEO) {
                maxCount = config.sortMode;
            }
        }
        return maxCount;
    }

    public boolean isFull() {
        // Uses exact equality, and flagged items count toward the size.
        return items.size() == getMaxCount();
    }

    public long getMaxVideoDuration() {
        return maxVideoDuration;
    }

    public long getMinVideoDuration() {
        return minVideoDuration;
    }

    public static final class SelectionResult {
        public final ErrorResult error;

        public SelectionResult(ErrorResult error) {
            this.error = error;
        }

        public ErrorResult getError() {
            return error;
        }

        /**
         * checkError returns null for an acceptable item, so a null error means valid.
         */
        public boolean isValid() {
            return error == null;
        }
    }

}
