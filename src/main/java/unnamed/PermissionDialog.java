/*
 * Permission-guide dialog that lists permission groups and tells the user where to grant them. The
 * constructor stores the groups and listeners, then calls initDialog, which sets the layout,
 * installs PermissionGroupAdapter and registers the listeners. bindViews builds the tips text from
 * the configured app name and the joined group names, then wires the cancel button. The adapter
 * shows one row per group, with an optional subtitle looked up by group name in
 * PermissionGuard.permissionSubtitles.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.R;
import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.util.List;

public class PermissionDialog extends BasePermissionDialog {
    public TextView tipsView;


    /**
     * The fields are assigned before initDialog because it passes confirmListener and
     * cancelListener to the setters; calling it any earlier would register nulls.
     */
    public PermissionDialog(Context context, List<PermissionGroup> permissionNames, ConfirmListener confirmListener, CancelListener cancelListener) {
        super(context);
        this.permissionGroups = permissionNames;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        initDialog();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Without permission options there is no app name, so tipsView stays unset and the cancel
        // button gets no click handler here.
        if (PermissionConfigManager.getInstance().getPermissionOptions() == null) {
            return;
        }
        tipsView = contentView.findViewById(R.id.tv_tips);
        StringBuilder builder = new StringBuilder();

        if (permissionGroups != null && !permissionGroups.isEmpty()) {
            // Joins the names with "、" and breaks before a trailing separator is added: groups
            // Camera and Location give "Camera、Location", and a null or empty list gives "".
            for (int i = 0; i < permissionGroups.size(); i++) {
                builder.append(permissionGroups.get(i).getName());
                if (i == permissionGroups.size() - 1) {
                    break;
                }
                builder.append("、");
            }
        }
        String title = PermissionConfigManager.getInstance().getPermissionOptions().getAppName();
        String tipsText = context.getString(R.string.str_permission_path, title, builder.toString());
        SpannableString s = new SpannableString(tipsText);
        // Bold covers characters 1 up to 10 + title.length, a fixed offset into the formatted
        // str_permission_path text. Rewording that string resource moves what gets bolded, and
        // setSpan throws if the text is shorter than that end.
        s.setSpan(new StyleSpan(Typeface.BOLD), 1, 10 + title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tipsView.setText(s);
        // The listener receives this dialog; with a null cancelListener the button does nothing
        // from this handler.
        contentView.findViewById(R.id.cancel).setOnClickListener((v) -> {
            if (cancelListener != null) {
                cancelListener.onResult(PermissionDialog.this);
            }
        });
    }

    public void initDialog() {
        setContentLayout(R.layout.dialog_permission_guard_neveraskagain);
        setAdapter(new PermissionGroupAdapter());
        setConfirmListener(confirmListener);
        setCancelListener(cancelListener);
        gravity = Gravity.NO_GRAVITY;
    }

    public class PermissionGroupAdapter extends RecyclerView.Adapter<PermissionGroupAdapter.GroupViewHolder> {


        @Override
        public PermissionGroupAdapter.GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PermissionGroupAdapter.GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_permission_list_item_neveraskagain, parent, false));
        }

        @Override
        public void onBindViewHolder(PermissionGroupAdapter.GroupViewHolder holder, int position) {
            // Rows follow the order of permissionGroups, and getItemCount reads its size directly,
            // so the list must be non-null while the adapter is in use.
            PermissionGroup model = permissionGroups.get(position);
            if (model != null) {
                holder.nameView.setVisibility(View.VISIBLE);
                holder.nameView.setText(model.getName());
                // descView is null when the row layout has no R.id.desc view, and then the
                // subtitle step is skipped.
                if (holder.descView != null) {
                    //自定义副标题
                    if (PermissionGuard.permissionSubtitles.get(model.getName()) != null
                            &&! TextUtils.isEmpty(String.valueOf(PermissionGuard.permissionSubtitles.get(model.getName())))
                            ) {
                        // A subtitle is shown only when the map holds a non-null entry whose
                        // string form is non-empty. Otherwise the view is hidden, so a recycled
                        // row does not keep an old subtitle.
                        holder.descView.setVisibility(View.VISIBLE);
                        holder.descView.setText(String.valueOf(PermissionGuard.permissionSubtitles.get(model.getName())));
                    }else {
                        holder.descView.setVisibility(View.GONE);
                    }

                }
            } else {
                // A null group hides both texts so a recycled row shows no stale values.
                holder.nameView.setVisibility(View.GONE);
                if (holder.descView != null) {
                    holder.descView.setVisibility(View.GONE);
                }
            }

            // The skin is applied again on every bind, recycled rows included.
            SkinUtils.applySkin(holder.itemView);
        }

        @Override
        public int getItemCount() {
            return permissionGroups.size();
        }

        public class GroupViewHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView descView;

            public GroupViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_name);
                descView = itemView.findViewById(R.id.desc);
            }
        }
    }


}
