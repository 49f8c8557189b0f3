package unnamed;

import com.zalvotec.feat.uniffi.information.Emoji;
import com.zalvotec.feat.uniffi.information.InterfaceInformationFfi;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite emojis through the UniFFI bindings (InterfaceInformationFfi), the counterpart of
 * DBDataFfi's JNA calls: same four operations, same fields. A failed native call is logged and
 * reads as an empty list.
 */
public class LocalEmojiStore {

    public static void deleteEmoji(int autoId) {
        try {
            InterfaceInformationFfi.deleteEmojiWithAutoid(autoId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<FavoriateEmoji> loadAllEmojis() {
        List<FavoriateEmoji> list = new ArrayList<>();
        try {
            // As with DBDataFfi, only autoId and the two URLs come back.
            for (Emoji e : InterfaceInformationFfi.retrieveAllEmojisOrderDateDesc()) {
                Long id = e.getAutoId() == null ? null : Long.valueOf(e.getAutoId());
                list.add(new FavoriateEmoji(id, "", e.getImageUrl(), e.getImageLargeUrl(), 0, 0, "", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void insertEmoji(FavoriateEmoji emoji) {
        try {
            InterfaceInformationFfi.insertEmoji(toEmoji(emoji));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateLastUseTime(FavoriateEmoji emoji) {
        try {
            InterfaceInformationFfi.updateLastUsetime(toEmoji(emoji));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * URLs pass through SummaryEncoder and the time goes as its decimal string, as DBDataFfi sends them.
     */
    private static Emoji toEmoji(FavoriateEmoji emoji) {
        return new Emoji(null, SummaryEncoder.encode(emoji.getUrl()), SummaryEncoder.encode(emoji.getUrlLarge()), String.valueOf(emoji.time));
    }
}
