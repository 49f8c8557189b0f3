/*
 * Declares what a room-entry privilege display must support: showing, dismissing and updating its
 * data, and showing it with callbacks for a gold click and for dismissal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import com.zalvotec.who.voiceroom.bean.EnterRoomPrivilegeBean;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public interface EnterRoomPrivilegeView {
    void show();

    void dismiss();

    void setPrivilege(@NotNull EnterRoomPrivilegeBean privilege);

    void showPrivilege(@NotNull EnterRoomPrivilegeBean bean, @NotNull Function1<? super EnterRoomPrivilegeBean, Unit> onGoldClickCallback, @NotNull Function0<Unit> onDismissCallback);
}
