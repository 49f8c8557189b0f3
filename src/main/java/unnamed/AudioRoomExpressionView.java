/*
 * View callbacks for room expressions: a tease to show, toast text, a room event by type, a chosen
 * user that may be null, and dismissal.
 */
package unnamed;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.voiceroom.bean.AudioRoomExpression;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AudioRoomExpressionView extends BaseView {
    void onTease(@NonNull AudioRoomExpression.TeaseBean bean);

    void showToast(@NonNull String text);

    void onRoomEvent(@NonNull String type);

    void onUserSelected(@Nullable UserInfo userInfo);

    void onDismiss();
}
