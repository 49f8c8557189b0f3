/*
 * Event object carrying one BattleInviteBean in a public field.
 */
package unnamed;

import com.zalvotec.common.psm.game.bean.BattleInviteBean;

public class BattleInviteEvent {
    public BattleInviteBean battleInvite;
}
