/*
 * Supplies dropdown suggestions whose text starts with the typed prefix, ignoring case. The filter
 * scans the full items array on the filter's worker thread, and publishResults swaps the matches
 * into filteredItems on the UI thread and refreshes. getCount, getItem and getView read only
 * filteredItems, so the list stays empty until the first non-empty filter. Rows reuse a holder
 * kept in the view's tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.core.widget.R;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAdapter extends BaseAdapter implements Filterable{

    public Drawable icon;
    public boolean singleLine;

    /** 所有提示项 */
    public String[] items;
    /** 过滤后的项 */
    public ArrayList<String> filteredItems;
    //布局解析器，用于这里实例化布局
    public LayoutInflater inflater;


    /**
     * Leaves icon null and singleLine false, so rows show text only.
     */
    public SuggestionAdapter(Context context, String[] items){

        inflater = LayoutInflater.from(context);

        filteredItems = new ArrayList<String>();
        this.items = items;
    }

    public SuggestionAdapter(Context context , String[] items, Drawable icon, boolean singleLine){

        inflater = LayoutInflater.from(context);

        filteredItems = new ArrayList<String>();
        this.items = items;
        this.icon = icon;
        this.singleLine = singleLine;
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    /**
     * 过滤器
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence filterWord) {

                //准备过滤结果
                FilterResults results = new FilterResults();
                //实际对数据进行操作的还是items
                if(!TextUtils.isEmpty(filterWord)){
                    // Empty or null input leaves values null, which publishResults ignores, so
                    // clearing the text keeps the last matches instead of listing every item.
                    List<String> filterItems = new ArrayList<String>();

                    for(String item : items ){
                        // Both sides are lowercased with the default locale, e.g. "Ap" matches
                        // "apple" and "APPLY" but not "grape". A null entry in items throws here.
                        if(item.toLowerCase().startsWith(filterWord.toString().toLowerCase())){
                            filterItems.add(item);
                        }
                    }

                    //处理结果
                    results.values = filterItems;
                    results.count = filterItems.size();
                }

                return results;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering stores an ArrayList.
                if(filterResults.values != null){
                    filteredItems = (ArrayList<String>) filterResults.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions in the current filtered list, so the same id can point to a different
        // suggestion after a new filter.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //初始化视图
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.sdk_widget_suggest_item, parent, false);
            SuggestionViewHolder holder = new SuggestionViewHolder(convertView);

            convertView.setTag(holder);
        }
        SuggestionViewHolder holder = (SuggestionViewHolder) convertView.getTag();
        String item = (String) getItem(position);

        //数据处理
        holder.textView.setText(item);
        // singleLine is fixed for the adapter's lifetime, so every row gets the same setting and
        // recycled rows need no reset.
        if(singleLine) {
            holder.textView.setSingleLine();
            holder.textView.setEllipsize(TextUtils.TruncateAt.END);
        }

        return convertView;
    }

    public class SuggestionViewHolder{
        public TextView textView;
        public ImageView iconView;

        public SuggestionViewHolder(View view){
            textView = (TextView) view.findViewById(R.id.suggestion_text);
            // The icon is set once when the row is created. With no icon, iconView stays null and
            // the layout's own image is left as is.
            if(icon != null){
                iconView = (ImageView) view.findViewById(R.id.suggestion_icon);
                iconView.setImageDrawable(icon);
            }
        }

    }
}
