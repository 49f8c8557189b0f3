/*
 * Shows a dialog explaining denied permissions, in one of two forms. The list constructor uses the
 * shared rationale layout with a RecyclerView adapter that binds one row per PermissionGroup, and
 * wires the confirm and cancel listeners through their setters. The layout constructor shows the
 * given layout, stores the listeners in fields, and sets up no adapter or list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.permission.R;
import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.util.List;

/**
 * 权限申请被拒弹窗
 *
 */
public class PermissionRationaleDialog extends BasePermissionDialog {

    public PermissionRationaleDialog(Context context, List<PermissionGroup> permissionGroupList, ConfirmListener confirmListener, CancelListener cancelListener) {
        super(context);
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.permissionGroupList = permissionGroupList;
        // Must follow the field assignments above, since setupDialog passes those fields to the
        // setters.
        setupDialog();
    }

    /**
     * A fixed rationale screen: rationale is its layout (the dialog_permission_guard_showrationale_*
     * ones, e.g. _mp, _location, _notification), shown without a permission list.
     */
    public PermissionRationaleDialog(Context context, int rationale, ConfirmListener confirmListener, CancelListener cancelListener) {
        super(context);
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        setContentLayout(rationale);
    }

    public void setupDialog() {
        setContentLayout(R.layout.dialog_permission_guard_showrationale);
        PermissionGroupAdapter adapter = new PermissionGroupAdapter();
        setAdapter(adapter);
        this.setConfirmListener(confirmListener);
        this.setCancelListener(cancelListener);
    }

    public class PermissionGroupAdapter extends RecyclerView.Adapter<PermissionGroupAdapter.GroupViewHolder> {

        @Override
        public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached to it, as RecyclerView requires; the
            // adapter reads context and permissionGroupList from the enclosing dialog.
            View itemView = LayoutInflater.from(context).inflate(
                    R.layout.dialog_permission_list_item_showrationale, parent, false);
            return new GroupViewHolder(itemView);
        }

        public class GroupViewHolder extends RecyclerView.ViewHolder {

            public ImageView iconView;
            public TextView nameView;
            public TextView descView;

            public GroupViewHolder(View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.iv_icon);
                nameView = itemView.findViewById(R.id.tv_name);
                descView = itemView.findViewById(R.id.tv_desc);
            }

        }

        @Override
        public void onBindViewHolder(GroupViewHolder holder, int position) {
            PermissionGroup permissionGroup = permissionGroupList.get(position);
            if (permissionGroup != null) {
                // An icon of -1 means none, so the image view is left as it is.
                if (permissionGroup.getIcon() != -1)
                    holder.iconView.setImageResource(permissionGroup.getIcon());
                holder.nameView.setText(permissionGroup.getName());
                holder.descView.setText(permissionGroup.getDesc());
            }
            // Runs for every bound row, even when its group is null.
            SkinUtils.applySkin(holder.itemView);
        }

        @Override
        public int getItemCount() {
            // Reads the live list, so its size at each call decides the row count; the list must
            // be set before the adapter is queried.
            return permissionGroupList.size();
        }
    }
}
