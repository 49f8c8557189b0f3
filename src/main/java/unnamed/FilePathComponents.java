/*
 * Holds a path split into a root File and an ordered list of segment Files, with value-style
 * equality, hashing, component accessors and copy. subPath rebuilds a relative File from a
 * half-open range of segments joined with the platform separator; the root is never part of the
 * result.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Objects;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FilePathComponents {
    @NonNull
    public final File root;
    @NonNull
    public final List<File> segments;

    @NonNull
    public final File subPath(int beginIndex, int endIndex) {
        // Requires 0 ≤ begin ≤ end ≤ segment count, and anything else throws
        // IllegalArgumentException with no message. With segments [a, b, c], subPath(1, 3) gives
        // "b/c" on Unix and subPath(2, 2) gives an empty path.
        if (beginIndex >= 0 && beginIndex <= endIndex && endIndex <= this.getSegmentCount()) {
            Iterable<File> subSegments = this.segments.subList(beginIndex, endIndex);
            String separator = File.separator;
            // Only the separator is supplied; the other join options keep their defaults.
            return new File(CollectionsSequenceKt.joinToString(subSegments, separator, null, null, 0, null, null, 62, null));
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * False for an empty root path, as a relative path split without a root would have.
     */
    public final boolean hasPath() {
        CharSequence path = this.root.getPath();
        return path.length() > 0;
    }

    public final int getSegmentCount() {
        return this.segments.size();
    }

    @NonNull
    public final List<File> getSegmentList() {
        return this.segments;
    }

    @NonNull
    public final String getPathString() {
        String path = this.root.getPath();
        return path;
    }

    @NonNull
    public final File getRootFile() {
        return this.root;
    }


    @NonNull
    public final File component1() {
        return this.root;
    }

    @Override
    @NonNull
    public String toString() {
        return "FilePathComponents(root=" + root + ", segments=" + segments + ")";
    }

    @NonNull
    public final List<File> component2() {
        return this.segments;
    }

    @NonNull
    public final FilePathComponents copy(@NonNull File root, @NonNull List<? extends File> segments) {
        return new FilePathComponents(root, segments);
    }

    @Override
    public int hashCode() {
        // Combines both fields that equals compares, so equal objects hash alike.
        return this.root.hashCode() * 31 + this.segments.hashCode();
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilePathComponents)) {
            return false;
        } else {
            FilePathComponents components = (FilePathComponents) other;
            if (!Objects.equals(this.root, components.root)) {
                return false;
            } else {
                return Objects.equals(this.segments, components.segments);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public FilePathComponents(@NonNull File root, @NonNull List<? extends File> segments) {
        super();
        this.root = root;
        // Stores the caller's list directly, so later changes to that list show through here.
        this.segments = (List<File>) segments;
    }

    @SuppressWarnings("unchecked")
    public static FilePathComponents copy$default(FilePathComponents components, File root, List segments, int mask, Object marker) {
        if ((mask & 1) != 0) {
            root = components.root;
        }

        if ((mask & 2) != 0) {
            segments = components.segments;
        }

        return components.copy(root, segments);
    }
}
