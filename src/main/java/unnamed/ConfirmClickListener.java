/*
 * Holds everything captured when the add-friend dialog was shown and sends the add-friend request
 * when its button is clicked. AddFriendCallback later reads these fields to report the result and
 * to record failure statistics.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

public class ConfirmClickListener implements SystemDialogFragment.ButtonListener {
  /**
   * Receives every result report, through AddFriendHandler.dispatchError.
   */
  public final AddFriendHandler handler;
  public final Context context;
  public final String uid;
  public final String source;
  public final String gameTypeId;
  public final int subTypeId;
  public final String sourceType;
  public final String callbackName;
  public final Object callbacks;
  public final String misc;

  public ConfirmClickListener(AddFriendHandler handler, Context context, String uid, String source, String gameTypeId, int subTypeId, String sourceType, String callbackName, Object callbacks, String misc) {
    this.handler = handler;
    this.context = context;
    this.uid = uid;
    this.source = source;
    this.gameTypeId = gameTypeId;
    this.subTypeId = subTypeId;
    this.sourceType = sourceType;
    this.callbackName = callbackName;
    this.callbacks = callbacks;
    this.misc = misc;
  }

  @Override
  public void onButtonClick(SystemDialogFragment dialogFragment, int button) {
    AddFriendCallback userExtraCallback = new AddFriendCallback(this);
    // The dialog and the button index are ignored. uid, misc, gameTypeId, subTypeId and source
    // come from the bridge argument, the other values are fixed literals, and the
    // AddFriendCallback that wraps this listener receives the outcome.
    FriendService.getInstance().addFriendNew(uid, "game", misc, "", gameTypeId, subTypeId, 0L, 0, "", "", "", "", userExtraCallback, source);
  }
}
