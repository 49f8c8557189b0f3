package unnamed;

import com.zalvotec.core.share.WBShareModel;

import java.util.List;

/**
 * Pages that open the share panel themselves (the add-friends page's "my QR code" share): the
 * chosen share title, image, source and the platforms offered.
 */
public class SharePanelListener {
    public interface ShareSelectListener {
        void onShareSelected(String title, String imageUrl, String source, List<WBShareModel> shareList);
    }
}
