/*
 * Column names kept as string constants so every query spells them the same way; fields of an
 * interface are implicitly static and final, so code reads them as DownloadTaskKeys.urlColumn
 * without an instance or by implementing the interface.
 */
package unnamed;

public interface DownloadTaskKeys {
    public static final String idColumn = "id";
    public static final String urlColumn = "url";
    public static final String etagColumn = "etag";
    public static final String parentPathColumn = "parent_path";
    public static final String filenameColumn = "filename";
    public static final String taskOnlyParentPathColumn = "task_only_parent_path";
    public static final String chunkedColumn = "chunked";
    public static final String breakpointIdColumn = "breakpoint_id";
    public static final String blockIndexColumn = "block_index";
    public static final String startOffsetColumn = "start_offset";
    public static final String contentLengthColumn = "content_length";
    public static final String currentOffsetColumn = "current_offset";
}
