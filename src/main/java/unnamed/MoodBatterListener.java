package unnamed;

import com.zalvotec.who.voiceroom.feature.gift.mood.MoodBatterLayout;
import androidx.annotation.NonNull;

/**
 * Callbacks for a MoodBatterLayout as it shows, hides, resets and changes progress.
 */
public interface MoodBatterListener {
    /**
     * 显示
     * @param mood
     */
    void onShow(@NonNull MoodBatterLayout mood);

    /**
     * 隐藏
     * @param mood
     */
    void onHide(@NonNull MoodBatterLayout mood);

    /**
     * 重置
     * @param mood
     */
    void onReset(@NonNull MoodBatterLayout mood);

    /**
     * 进度变化
     * @param mood
     * @param addCount 本次变化值
     */
    void onProgress(@NonNull MoodBatterLayout mood, int addCount);
}
