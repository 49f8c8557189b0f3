package unnamed;

import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.sdk.permission.dialog.PermissionDialogFragment;

import java.util.List;

/**
 * Launches a permission dialog: hands the permission groups to the dialog, which decides how to
 * present them.
 */
public final class PermissionDialogLauncher {
    private PermissionDialogLauncher() {
    }

    public static void launch(PermissionDialogFragment dialog, List<PermissionGroup> permissionGroups) {
        dialog.onPermissionGroupsReady(permissionGroups);
    }
}
