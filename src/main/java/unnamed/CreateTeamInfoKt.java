/*
 * Extension-style helper that turns a CreateTeamUnifyGameInfo, a message id and two optional texts
 * into a GameInviteTeamManager.CreateTeamInfo, copying title, game type, tab type, ext string and
 * framework type straight across.
 */
package unnamed;

import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.bean.team.CreateTeamUnifyGameInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateTeamInfoKt {
    @NotNull
    public static final GameInviteTeamManager.CreateTeamInfo toCreateTeamInfo(@NotNull CreateTeamUnifyGameInfo createTeamUnifyGameInfo, @NotNull String msgId, @Nullable String primaryText, @Nullable String secondaryText) {
        // The "<this>" label marks the extension receiver; a null receiver or msgId throws before
        // any field is read.
        Intrinsics.checkNotNullParameter(createTeamUnifyGameInfo, "<this>");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        // Null texts become empty strings and the sub type is turned into text with
        // String.valueOf, so 3 becomes "3". Three arguments are fixed: 0, true and a trailing
        // empty string.
        return new GameInviteTeamManager.CreateTeamInfo(createTeamUnifyGameInfo.getTitle(), primaryText == null ? "" : primaryText, secondaryText == null ? "" : secondaryText, createTeamUnifyGameInfo.getGameType(), String.valueOf(createTeamUnifyGameInfo.getSubType()), createTeamUnifyGameInfo.getTabType(), 0, createTeamUnifyGameInfo.getExtStr(), createTeamUnifyGameInfo.getFrameworkType(), true, msgId, "");
    }
}
