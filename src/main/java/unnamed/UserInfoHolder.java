/*
 * Holds blind-date room state for the whole process: the config, the derived stage id with the
 * current and next stages, and the contribution sum, ranks and user flags. Companion hands out one
 * lazily created instance stored in the volatile static field, and reset drops it. setConfig
 * derives the stage fields from the config's stages map. setStageId(0) clears config, stages and
 * sum, and through setSum also resets finished.
 */
package unnamed;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.who.voiceroom.bean.BlindConfigBean;
import com.zalvotec.who.voiceroom.bean.BlindStageInfoBean;
import com.zalvotec.who.voiceroom.bean.BlindSumBean;
import com.zalvotec.who.voiceroom.bean.MyBlindContributionRankBean;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class UserInfoHolder {

    public BlindConfigBean config;
    public int stageId;
    public BlindStageInfoBean currentStage;
    public BlindStageInfoBean nextStage;
    public BlindSumBean sum;
    public int rank;
    public MyBlindContributionRankBean myRank;
    public boolean joined;
    public boolean finished;
    public boolean loading;
    public String message;

    @NonNull
    public static final Companion Companion = new Companion(null);
    public static final int MAX_STAGE_COUNT = 8;
    /**
     * The fast path in Companion.getInstance reads this without a lock. volatile makes sure a
     * thread sees a fully built instance once the reference is published.
     */
    public static volatile UserInfoHolder instance;

    public UserInfoHolder() {
    }

    public final BlindConfigBean getConfig() {
        return this.config;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStageId() {
        return this.stageId;
    }

    public final BlindSumBean getSum() {
        return this.sum;
    }

    public final int getRank() {
        return this.rank;
    }

    public final MyBlindContributionRankBean getMyRank() {
        return this.myRank;
    }

    public final boolean isJoined() {
        return this.joined;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final BlindStageInfoBean getCurrentStage() {
        return this.currentStage;
    }

    public final BlindStageInfoBean getNextStage() {
        return this.nextStage;
    }

    /**
     * A null config sets stageId to 0 but leaves currentStage and nextStage as they were.
     */
    public final void setConfig(@Nullable BlindConfigBean blindConfigBean) {
        this.config = blindConfigBean;
        this.stageId = 0;
        if (blindConfigBean != null) {
            ArrayMap stages = blindConfigBean.stages;
            // stage id is the active stage's key plus one; the next stage is looked up under that id
            int activeIndex = 0;
            // Takes the first entry in iteration order with activeFlg 1. With keys 0 (inactive), 1
            // (active) and 2: stageId becomes 2, currentStage is entry 1, and nextStage is entry
            // 2.
            if (stages != null && stages.size() != 0) {
                Iterator keys = stages.keySet().iterator();
                while (true) {
                    if (keys.hasNext()) {
                        // Keys must be numbers and every value non-null. A null value throws from
                        // checkNotNull.
                        int key = ((Number) keys.next()).intValue();
                        Object value = stages.get(Integer.valueOf(key));
                        Intrinsics.checkNotNull(value);
                        BlindStageInfoBean stage = (BlindStageInfoBean) value;
                        if (stage.activeFlg == 1) {
                            activeIndex = key + 1;
                            this.stageId = activeIndex;
                            this.currentStage = stage;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // With no active stage, the entry under key 1 becomes nextStage. When stages is null,
            // nextStage becomes null.
            Object next = stages != null ? stages.get(Integer.valueOf(activeIndex == 0 ? 1 : activeIndex)) : null;
            this.nextStage = (BlindStageInfoBean) next;
            // no active stage found
            if (this.stageId == 0) {
                // 5 is the stage id used when the config has no active stage. currentStage is
                // cleared so that a previous config's stage does not linger.
                this.stageId = 5;
                this.currentStage = null;
            }
        }
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    /**
     * Only 0 clears things: config, both stages and the sum, with finished reset via setSum(null).
     * Any other id is just stored.
     */
    public final void setStageId(int stageId) {
        this.stageId = stageId;
        if (stageId == 0) {
            this.config = null;
            this.currentStage = null;
            this.nextStage = null;
            setSum(null);
        }
    }

    /**
     * Clearing the sum also resets finished. A non-null sum leaves finished unchanged.
     */
    public final void setSum(@Nullable BlindSumBean blindSumBean) {
        this.sum = blindSumBean;
        if (blindSumBean == null) {
            this.finished = false;
        }
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setMyRank(@Nullable MyBlindContributionRankBean myBlindContributionRankBean) {
        this.myRank = myBlindContributionRankBean;
    }

    public final void setJoined(boolean joined) {
        this.joined = joined;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setCurrentStage(@Nullable BlindStageInfoBean blindStageInfoBean) {
        this.currentStage = blindStageInfoBean;
    }

    public final void setNextStage(@Nullable BlindStageInfoBean blindStageInfoBean) {
        this.nextStage = blindStageInfoBean;
    }

    /**
     * The marker is ignored; this runs the no-argument constructor.
     */
    public UserInfoHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final UserInfoHolder getInstance() {
        return instance;
    }

    public static final void setInstance(UserInfoHolder userInfoHolder) {
        instance = userInfoHolder;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final UserInfoHolder getInstance() {
            // A double-checked creation. The first read takes no lock, and the second read under
            // the Companion's monitor makes sure only one instance is created when the first calls
            // race.
            UserInfoHolder instance = UserInfoHolder.getInstance();
            if (instance == null) {
                synchronized (this) {
                    instance = UserInfoHolder.getInstance();
                    if (instance == null) {
                        Companion companion = UserInfoHolder.Companion;
                        instance = new UserInfoHolder(null);
                        UserInfoHolder.setInstance(instance);
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            Intrinsics.checkNotNull(instance);
            return instance;
        }

        /**
         * Synchronized on the Companion, the same monitor getInstance locks, so the two cannot
         * both create an instance.
         */
        public final synchronized void ensureInstance() {
            if (UserInfoHolder.getInstance() == null) {
                UserInfoHolder.setInstance(new UserInfoHolder(null));
            }
        }

        /**
         * Not locked. Code still holding the old instance sees its stage, config and sum cleared,
         * but rank, joined, loading and the love flags keep their values.
         */
        public final void reset() {
            UserInfoHolder userInfoHolder = UserInfoHolder.getInstance();
            if (userInfoHolder != null) {
                userInfoHolder.setStageId(0);
            }
            // The next getInstance creates a fresh instance.
            UserInfoHolder.setInstance(null);
        }
    }

    // ---- room state the service sets ----

    /** kept values; the service sets them on entering and on a stage's music, no reader yet. */
    public boolean inRoom;
    public String stageMusicPath;

    public final void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    public final void setStageMusicPath(@Nullable String stageMusicPath) {
        this.stageMusicPath = stageMusicPath;
    }

    // Blind-date flags the player layer's MeetingManager keeps here: the love tip has been shown to the user,
    // and the user has chosen someone (after which the select layout's flag stops animating).
    public boolean loveTipShown;
    public boolean loveSelected;

    public final boolean isLoveTipShown() {
        return loveTipShown;
    }

    public final void setLoveTipShown(boolean shown) {
        loveTipShown = shown;
    }

    public final boolean isLoveSelected() {
        return loveSelected;
    }

    public final void setLoveSelected(boolean selected) {
        loveSelected = selected;
    }
}
