package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.bean.AudioCamp;

import java.util.ArrayList;

/**
 * Holds the current room's mic seats (the last AudioCamp the room service received). Java
 * callers reach it through INSTANCE / instance, Kotlin callers call the static members directly.
 * A user who is on no seat gets AudioCamp.DEFAUT_SID (-1000) as seat id.
 */
public final class AudioCampHolder {
    @NonNull
    public static final AudioCampHolder INSTANCE = new AudioCampHolder();
    @NonNull
    public static final AudioCampHolder instance = INSTANCE;

    @Nullable
    private static AudioCamp audioCamp;
    // No message carries a video volume; 100 is the full volume the players start with.
    private static int videoVolume = 100;

    private AudioCampHolder() {
    }

    public static void setAudioCamp(@Nullable AudioCamp camp) {
        audioCamp = camp;
    }

    @Nullable
    public static AudioCamp getAudioCamp() {
        return audioCamp;
    }

    @Nullable
    public static AudioCamp getCurrent() {
        return audioCamp;
    }

    public static void clear() {
        audioCamp = null;
    }

    // Seats of all camps
    public static int getPositionCount() {
        int count = 0;
        AudioCamp camp = audioCamp;
        if (camp != null && camp.camps != null) {
            for (AudioCamp.Camp c : camp.camps) {
                if (c != null && c.positions != null) {
                    count += c.positions.size();
                }
            }
        }
        return count;
    }

    // The seat the user sits on, or null
    @Nullable
    public static AudioCamp.Position getPosition(@Nullable String uid) {
        AudioCamp camp = audioCamp;
        if (TextUtils.isEmpty(uid) || camp == null || camp.camps == null) {
            return null;
        }
        for (AudioCamp.Camp c : camp.camps) {
            if (c == null || c.positions == null) {
                continue;
            }
            ArrayList<AudioCamp.Position> positions = c.positions;
            for (AudioCamp.Position position : positions) {
                if (position != null && position.user != null && TextUtils.equals(uid, position.user.uid)) {
                    return position;
                }
            }
        }
        return null;
    }

    public static boolean isOnMic(@Nullable String uid) {
        return getPosition(uid) != null;
    }

    public static boolean isOnSeat(@Nullable String uid) {
        return isOnMic(uid);
    }

    public static boolean isCampUser(@Nullable String uid) {
        return isOnMic(uid);
    }

    // The logged-in user's seat id, -1000 when not on a seat
    public static int getMicIndex() {
        AudioCamp.Position position = getPosition(UserSession.getUserId());
        return position != null ? position.sid : AudioCamp.DEFAUT_SID;
    }

    public static int getCampId() {
        return getMicIndex();
    }

    public static int getVideoVolume() {
        return videoVolume;
    }

    public static void setVideoVolume(int volume) {
        videoVolume = volume;
    }
}
