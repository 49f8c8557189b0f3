/*
 * Shows a four-column grid of chat plugins, each drawn with its icon and title and run on tap with
 * the chat target, mode and argument Bundle. setConfig stores those three values and onViewCreated
 * hands them to a new PluginAdapter, so setConfig has to run before the view is created for the
 * adapter to see them. setPlugins can be called before or after that: it refills the one list the
 * adapter shares, and refreshes the adapter only once it exists.
 */
package com.zalvotec.who.message;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.who.R;
import com.zalvotec.who.activity.ChatActivity;
import com.zalvotec.who.message.interfaces.PluginInteract;

import java.util.ArrayList;
import java.util.List;

public class PluginsFragment extends Fragment {

    protected String target;

    protected int mode;

    protected Bundle args;

    private RecyclerView pluginList;

    private PluginAdapter adapter;

    /**
     * This same list object is handed to the adapter, so changes made in place through setPlugins
     * reach the adapter without replacing it.
     */
    private List<PluginInteract> plugins = new ArrayList<PluginInteract>();


    /**
     *  设置Fragment的配置
     *  @param target ChannelId - Channel会话窗的id
     *  @param mode 传给插件的模式
     *  @param args Bundle 该界面传入的所有参数
     */
    public void setConfig(String target, int mode, Bundle args){
        // These values are read once in onViewCreated; calling this after the view exists does not
        // reach the adapter already built.
        this.target = target;
        this.mode = mode;
        this.args = args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.plugin_panel_layout, container, false);
        pluginList = (RecyclerView)root.findViewById(R.id.plugins_list);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new PluginAdapter(plugins, target, mode, args);
        pluginList.setAdapter(adapter);
        pluginList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     *  设置插件列表
     *  @param list 实现了插件接口的插件对象列表
     */
    public void setPlugins(List<PluginInteract> list){
        // Clearing then adding keeps the same list instance. If list is this very plugins list,
        // clear empties it first and the panel ends up empty.
        plugins.clear();
        plugins.addAll(list);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }


    /**
     *  插件面板列表的适配器
     */
    public static class PluginAdapter extends RecyclerView.Adapter<PluginAdapter.VH>{

        private List<PluginInteract> plugins;

        private String chatId;

        private int mode;

        private Bundle extras;

        /**
         * Values are captured at construction; every tap passes the same chatId, mode and extras
         * to the plugin.
         */
        public PluginAdapter(List<PluginInteract> plugins, String chatId, int mode, Bundle extras){
            this.plugins = plugins;
            this.chatId = chatId;
            this.mode = mode;
            this.extras = extras;
        }

        @Override
        public void onBindViewHolder(final VH holder, int position) {
            final PluginInteract plugin = plugins.get(position);
            holder.icon.setImageDrawable(plugin.getIcon());
            holder.name.setText(plugin.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = holder.itemView.getContext();
                    // Inside ChatActivity a plugin runs only when checkFriendRelation() allows it; in any
                    // other host it always runs.
                    if (context instanceof ChatActivity) {
                        if (((ChatActivity) context).checkFriendRelation()) {
                            plugin.onPluginClick(chatId, mode, extras);
                        }
                    }else{
                        plugin.onPluginClick(chatId, mode, extras);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return plugins == null? 0 : plugins.size();
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.plugin_item_layout, parent, false));
        }

        /**
         * Holds the icon and name views, looked up once per inflated item so that binding only
         * sets their content.
         */
        public static class VH extends RecyclerView.ViewHolder{

            public ImageView icon;

            public TextView name;

            public VH(View itemView) {
                super(itemView);
                icon = (ImageView)itemView.findViewById(R.id.plugin_icon);
                name = (TextView)itemView.findViewById(R.id.plugin_name);
            }
        }
    }
}
