package unnamed;

import com.zalvotec.who.voiceroom.bean.EnterRoomPrivilegeBean;

import kotlin.jvm.functions.Function1;

public interface EnterRoomPrivilegeView {
    void show();

    void dismiss();

    void setPrivilege(@yr1 EnterRoomPrivilegeBean privilege);

    /**
     * Shows the given bean with its gold-click and dismiss callbacks in one call.
     */
    void showPrivilege(@yr1 EnterRoomPrivilegeBean bean, @yr1 Function1<? super EnterRoomPrivilegeBean, OD2> onGoldClickCallback, @yr1 em0<OD2> onDismissCallback);
}
