// Stand-in for the native core's local database (the app's Rust core megazord, not in the tree): the IM service's
// messages and conversations and the information service's friends, groups and members are kept in files under the
// database folder the app hands the core ("config_db"/"init_config": dbDir and uid), one folder per user, each file the
// records of one kind as length-delimited protobuf messages. A store is read back when the core is configured for the
// user again (after a restart) and written again whenever it changes.
package megazord;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class Store {
    static volatile File dir;

    private Store() {
    }

    /**
     * Opens the user's store under dbDir and reads what it holds back into the services; nothing happens when it is
     * already open for that user. What the services kept before the first store of the process was opened (the app
     * may save before it configures the database) stays and is written to it; another user's store replaces it.
     */
    static synchronized void open(String dbDir, String uid) {
        if (dbDir == null || dbDir.isEmpty() || uid == null || uid.isEmpty()) {
            return;
        }
        File d = new File(dbDir, "megazord" + File.separator + uid);
        if (d.equals(dir)) {
            return;
        }
        d.mkdirs();
        boolean keep = dir == null;
        dir = d;
        ImService.load(keep);
        InformationService.load(keep);
    }

    static <T extends MessageLite> List<T> read(String name, Parser<T> parser) {
        List<T> list = new ArrayList<>();
        File d = dir;
        if (d == null || !new File(d, name).exists()) {
            return list;
        }
        try (InputStream in = new FileInputStream(new File(d, name))) {
            T item;
            while ((item = parser.parseDelimitedFrom(in)) != null) {
                list.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    static synchronized void write(String name, Collection<? extends MessageLite> items) {
        File d = dir;
        if (d == null) {
            return;
        }
        File tmp = new File(d, name + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            for (MessageLite item : items) {
                item.writeDelimitedTo(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        tmp.renameTo(new File(d, name));
    }
}
