/*
 * Fills one grid page of avatar animations, each cell with its icon and name. A tapped animation
 * goes to the first MessagePanelListener found: the context itself, or else the first such
 * fragment in the activity's fragment manager.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.zalvotec.core.mqtt.protocol.bean.AvatarAnimBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.databinding.ItemChatAvatarPanelItemBinding;

import java.util.List;

/**
 * One page of the chat's avatar-animation panel: icon and name of each animation. A tap sends
 * the animation through the chat page (the activity's fragment that is a MessagePanelListener).
 */
public class AvatarGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<AvatarAnimBean> items;

    public AvatarGridAdapter(Context context, List<AvatarAnimBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty page instead of failing, and a count of zero means the
        // grid never calls getItem.
        return items == null ? 0 : items.size();
    }

    @Override
    public AvatarAnimBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is rebound rather than inflated, so only new cells pay for inflation.
        ItemChatAvatarPanelItemBinding binding = convertView == null
                ? ItemChatAvatarPanelItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemChatAvatarPanelItemBinding.bind(convertView);
        AvatarAnimBean bean = getItem(position);
        ImageLoader.loadUrlWithRequestManager(Glide.with(context), bean.getIcon(), binding.icon);
        binding.name.setText(bean.getAnimationName());
        // The click listener is set again on every bind, so a recycled cell sends the animation it
        // shows now and not the one it showed before.
        binding.getRoot().setOnClickListener(v -> {
            if (context instanceof MessagePanelListener) {
                ((MessagePanelListener) context).onAvatarAnim(bean);
                return;
            }
            if (context instanceof FragmentActivity) {
                // Only fragments held directly by the activity's manager are searched, not child
                // fragments. The first match wins, and when nothing matches the tap does nothing.
                for (Fragment fragment : ((FragmentActivity) context).getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof MessagePanelListener) {
                        ((MessagePanelListener) fragment).onAvatarAnim(bean);
                        return;
                    }
                }
            }
        });
        return binding.getRoot();
    }
}
