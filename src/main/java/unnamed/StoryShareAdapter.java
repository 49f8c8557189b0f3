/*
 * Feeds a list view with a story's sentences, one row per sentence, numbered from 1 and signed
 * with the writer's name through the story_writer string. The list and context are fixed at
 * construction. Rows are inflated from story_share_item_layout, or reused when the list view
 * passes a recycled view back.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.Sentence;

import java.util.List;

/**
 * The story's sentences for its share picture (story_share_item_layout): the line number, the
 * sentence and its writer, as StoryAdapter shows them.
 */
public class StoryShareAdapter extends BaseAdapter {
    public final List<Sentence> sentences;
    public final Context context;

    public StoryShareAdapter(List<Sentence> sentences, Context context) {
        this.sentences = sentences;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return sentences == null ? 0 : sentences.size();
    }

    @Override
    public Object getItem(int position) {
        return sentences.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and all three of its text views are overwritten below,
        // so no text from an earlier sentence stays on it.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.story_share_item_layout, parent, false);
        Sentence sentence = sentences.get(position);
        ((TextView) view.findViewById(R.id.story_item_index)).setText(String.valueOf(position + 1));
        ((TextView) view.findViewById(R.id.story_item_tv)).setText(sentence.content);
        ((TextView) view.findViewById(R.id.story_item_user_name)).setText(context.getResources().getString(R.string.story_writer, sentence.editorName));
        return view;
    }
}
