/*
 * Handles the emoji share channel by saving the shared image URL as a favorite emoji, then telling
 * the callback that sharing started. An image value that is empty or does not start with "http" is
 * only logged remotely; "https" values pass the check.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.business.base.R;
import com.zalvotec.model.FavoriateEmojiModel;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class EmojiShareHandler implements ChannelShareHandler {
    @Override
    public void share(@NonNull FragmentActivity activity, ShareCallback shareCallback, ShareChannelInfo channel, ShareContentInfo share, ShareCompPanelInfo compInfo) {
        // The save comes first, and onShareStart still fires when the save is skipped.
        saveFavoriteEmoji(activity, shareCallback, channel, share);
        if (shareCallback != null) {
            shareCallback.onShareStart(channel, share);
        }
    }

    public void saveFavoriteEmoji(FragmentActivity activity, ShareCallback shareCallback, ShareChannelInfo channel, ShareContentInfo share) {
        // An empty or non-http image value is only reported remotely. The save below is skipped
        // in that case.
        if (TextUtils.isEmpty(share.img) || !share.img.startsWith("http")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("info", "img: " + share.img);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            WBLogger.Remote.logCustom(2, "addFavoriteEmoji", jsonObject.toString());
            return;
        }
        FavoriateEmoji favoriateEmoji = new FavoriateEmoji();
        // The same URL is stored as the id, the URL and the large URL.
        favoriateEmoji.setFavoriateId(share.img);
        favoriateEmoji.setUrl(share.img);
        favoriateEmoji.setUrlLarge(share.img);
        FavoriateEmojiModel.getInstance().insertFavoriateToDatabase(favoriateEmoji);
        ToastUtil.showBriefToast(activity.getResources().getString(R.string.str_add_emoji_success));
    }
}
