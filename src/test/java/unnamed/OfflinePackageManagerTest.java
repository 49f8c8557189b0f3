/*
 * Exercises OfflinePackageManager.reconcileLocalPackages. A local index is written as Gson JSON to
 * a temporary file, and the manager's context and remote list are set directly. The test then
 * checks which remote packages remain queued afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zalvotec.sdk.offline.core.PackageEntity;
import com.zalvotec.sdk.offline.core.PackageInfo;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@Config(sdk = 35, application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class OfflinePackageManagerTest {

    /**
     * Every record gets the fixed id "game", so the local and remote entries name the same package
     * and differ only by version.
     */
    private static PackageInfo pkg(int version) {
        PackageInfo info = new PackageInfo();
        info.setPackageId("game");
        info.setVersion(version);
        return info;
    }

    /** Local version 1, remote version 2 with no patch offered: the full package stays queued for download. */
    @Test
    public void oneVersionBehindWithoutPatchStaysQueued() throws Exception {
        PackageEntity local = new PackageEntity();
        local.setItems(new ArrayList<>(Collections.singletonList(pkg(1))));
        // The index is a real file because reconcileLocalPackages takes a File; deleteOnExit
        // removes it when the JVM ends.
        File index = File.createTempFile("index", ".json");
        index.deleteOnExit();
        try (FileWriter writer = new FileWriter(index)) {
            writer.write(new Gson().toJson(local));
        }
        OfflinePackageManager manager = new OfflinePackageManager();
        manager.appContext = RuntimeEnvironment.getApplication();
        manager.remotePackages = new ArrayList<>(Collections.singletonList(pkg(2)));
        manager.reconcileLocalPackages(index);
        // One remaining entry with version 2 means the remote package was neither dropped nor
        // replaced by local version 1.
        assertEquals(1, manager.remotePackages.size());
        assertEquals(2, manager.remotePackages.get(0).getVersion());
    }
}
