/*
 * A process-wide singleton holding recording settings and state: the output path, the maximum
 * length (default 5 seconds), the list of recordings, the selected file and a play count. Its
 * fields are plain and have no synchronization.
 */
package unnamed;

import com.zalvotec.who.voiceroom.bean.RecordingInfoBean;
import com.zalvotec.who.voiceroom.bean.SelectedRecordFileModel;

import java.util.ArrayList;

public class RecordingManager {

    /**
     * Created eagerly when the class loads, and getInstance always returns this same object.
     */
    public static final RecordingManager INSTANCE = new RecordingManager();

    public static RecordingManager getInstance() {
        return INSTANCE;
    }

    public String filePath;

    //录音的最大时间
    public int maxRecordSeconds = 5;

    /**
     * clearRecordings empties this list in place, so anyone holding the list object sees it become
     * empty.
     */
    public ArrayList<RecordingInfoBean> recordings = new ArrayList<>();

    public SelectedRecordFileModel selectedFile;


    public int getMaxRecordSeconds() {
        return maxRecordSeconds;
    }

    public String getFilePath() {
        return filePath;
    }


    public void clearRecordings() {
        this.recordings.clear();
    }


    public void setMaxRecordSeconds(int maxRecordSeconds) {
        this.maxRecordSeconds = maxRecordSeconds;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    // How many recordings the room may play, from the create page's ready info; kept for the
    // recording pages (no reader yet)
    public int maxPlayCount;

    public void setMaxPlayCount(int maxPlayCount) {
        this.maxPlayCount = maxPlayCount;
    }
}
