/*
 * Binds one grade-type UserGameInfo with current "150" and total "200" to a BattleRankAdapter and
 * reads the grade holder's progress bar. The max must come from total and the progress from
 * current, both parsed from strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.who.nativegame.adapter.BattleRankAdapter;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BattleRankAdapterTest {

    /** A grade of 150 out of 200 fills the bar to 150, not to the bar's old max of 100. */
    @Test
    public void gradeAboveTheOldMaxIsNotClamped() {
        BattleGameBean.UserGameInfo info = new BattleGameBean.UserGameInfo();
        info.type = BattleRankAdapter.TYPE_GRADE;
        info.current = "150";
        info.total = "200";
        BattleRankAdapter adapter = new BattleRankAdapter(RuntimeEnvironment.getApplication());
        adapter.setData(Collections.singletonList(info));
        // The cast holds only if createItemViewHolder returns a GradeViewHolder for TYPE_GRADE.
        BattleRankAdapter.GradeViewHolder holder = (BattleRankAdapter.GradeViewHolder)
                adapter.createItemViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), BattleRankAdapter.TYPE_GRADE);

        adapter.onBindViewHolder(holder, 0);

        // ProgressBar clamps progress to the current max, so if the max were raised only after
        // setting 150 against a max of 100, progress would read 100; both asserts together require
        // the max to be set first.
        assertEquals(200, holder.progressBar.getMax());
        assertEquals(150, holder.progressBar.getProgress());
    }
}
