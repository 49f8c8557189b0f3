/*
 * Callback that receives permission-group results for held, denied and never-ask-again cases, plus
 * a rationale step that carries a ConfirmCallback.
 */
package unnamed;

import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.util.List;

public interface PermissionCallback
{
  void havePermissions(List<PermissionGroup> groups);
  
  void onPermissionsDenied(List<PermissionGroup> groups);
  
  void onPermissionsNeverAskAgain(List<PermissionGroup> groups);
  
  void showRationaleForPermissions(ConfirmCallback callback, List<PermissionGroup> groups);
}
