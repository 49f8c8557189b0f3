package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the @-mentions of an input box (PlatformInputDialogFragment): nickname -> open id of each
 * group member picked into the text. A mention whose nickname is no longer in the text is dropped.
 */
public class MentionHelper {
    public final Context context;
    public final EditText editText;
    public final Map<String, String> mentions = new HashMap<>();
    public TextWatcher watcher;

    public MentionHelper(Context context, EditText editText, Map<String, String> openIds) {
        this.context = context;
        this.editText = editText;
        setOpenIds(openIds);
    }

    /**
     * Starts following the text, so deleted nicknames lose their mention. Binding again replaces
     * the previous watcher.
     */
    public void bind() {
        if (watcher != null) {
            editText.removeTextChangedListener(watcher);
        }
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                Iterator<String> names = mentions.keySet().iterator();
                while (names.hasNext()) {
                    if (!text.contains(names.next())) {
                        names.remove();
                    }
                }
            }
        };
        editText.addTextChangedListener(watcher);
    }

    public void setOpenIds(Map<String, String> openIds) {
        mentions.clear();
        if (openIds != null) {
            mentions.putAll(openIds);
        }
    }

    public void addMember(String nickname, String openId) {
        mentions.put(nickname, openId);
    }

    public Map<String, String> getMentions() {
        return new HashMap<>(mentions);
    }
}
