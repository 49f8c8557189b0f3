/*
 * Shows a splash dialog that lists seven permission and privacy items in a RecyclerView and asks
 * the user to tick an agreement box before confirming. The constructor stores the listeners and
 * calls setUp, which fills permissionGroups, sets the layout and installs a PermissionAdapter
 * holding the dialog through a WeakReference. bindViews turns two parts of the welcome text into
 * links, fixes the content height to 70% of the screen and swaps the checkbox icon on each toggle.
 * onCreate wires the cancel and open buttons. The adapter reads the dialog's list and context, and
 * the last row's description ends in a privacy-policy link.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PermissionSplashDialog extends BasePermissionDialog {
    /**
     * Assigned in bindViews. The open button reads it on every click, and its change listener
     * swaps the start drawable between the checked and unchecked icons.
     */
    public AppCompatCheckBox agreementCheckBox;

    public PermissionSplashDialog(Context context,
                                  ConfirmListener confirmListener, CancelListener cancelListener) {
        super(context);

        // Both listeners are stored before setUp runs, because setUp passes confirmListener on to
        // setConfirmListener; calling setUp first would pass null.
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        setUp();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // tv_privacy_link, checkbox and parent must exist in the content layout, because each is
        // dereferenced below without a null check.
        TextView protocolTv = (TextView) findViewById(R.id.tv_privacy_link);
        agreementCheckBox = findViewById(R.id.checkbox);
        LinearLayout parent = findViewById(R.id.parent);
        String link = getContext().getResources().getString(R.string.str_welcome_desc_3);
        SpannableStringBuilder ssb = new SpannableStringBuilder(link);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans added
        // below.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The two agreement titles inside the welcome text are clickable links
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteNavigator.navigate(getOwnerActivity(), EnvChecker.USER_AGREEMENT_URL);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super replaces the default link style, so the text is
                // drawn bold in color_000000 with no underline.
                ds.setColor(getContext().getResources().getColor(R.color.color_000000));
                ds.setFakeBoldText(true);
            }
        }, 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second span covers the last four characters and opens the privacy policy. Text
        // shorter than four characters would give a negative start, which setSpan rejects.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteNavigator.navigate(getOwnerActivity(), EnvChecker.PRIVACY_POLICY_URL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getResources().getColor(R.color.color_000000));
                ds.setFakeBoldText(true);
            }
        }, link.length() - 4, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolTv.setText(ssb);

        // For example, a 1600 px screen gives a height of 1120. The cast requires parent to sit
        // inside a FrameLayout.
        int height = (int) (0.7f * DensityUtils.getScreenHeight(getContext()));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) parent.getLayoutParams();
        params.height = height;
        parent.setLayoutParams(params);

        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checked shows a bitmap decoded from the SDK's drawable. Unchecked looks up a
                    // drawable by name in the current skin resources.
                    agreementCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(new BitmapDrawable(getContext().getResources(), BitmapFactory.decodeResource(getContext().getResources(), com.zalvotec.sdk.ui.R.drawable.one_key_login_checkbox)), null, null, null);
                } else {
                    agreementCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinManager.getInstance().getSkinResources().getDrawable("one_key_login_checkbox_uncheck"), null, null, null);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each button is looked up twice. The null check lets a layout without the view skip its
        // listener instead of failing.
        if (contentView.findViewById(R.id.iv_cancel) != null) {
            contentView.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This handler only notifies the listener and does not dismiss the dialog
                    // itself.
                    if (cancelListener != null) {
                        cancelListener.onResult(PermissionSplashDialog.this);
                    }
                }
            });
        }
        if (contentView.findViewById(R.id.btn_open) != null) {
            contentView.findViewById(R.id.btn_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // agreementCheckBox is assigned in bindViews(), which must have run before
                    // this click. Confirm is forwarded only while the box is ticked; otherwise a
                    // toast is shown and the dialog stays open.
                    if (agreementCheckBox.isChecked()) {
                        if (confirmListener != null) {
                            confirmListener.onResult(PermissionSplashDialog.this);
                        }
                    } else {
                        AppToastUtil.showToast("请先勾选《服务协议》和《隐私政策》");
                    }
                }
            });
        }
    }

    /**
     * The list is filled before the adapter is set, because getItemCount() reads permissionGroups
     * without a null check.
     */
    public void setUp() {
        initPermissionItems();

        setContentLayout(R.layout.dialog_permission_splash_tip);
        setConfirmListener(confirmListener);
        // Because the adapter holds the dialog only weakly, it creates no holders and reports zero
        // items once the dialog has been collected.
        setAdapter(new PermissionAdapter(new WeakReference<>(this)));
    }

    public final void initPermissionItems() {
        // A new list replaces the old one, so calling this again still leaves seven items. Order
        // matters: the adapter treats the final entry as the row whose description ends in a
        // policy link.
        permissionGroups = new ArrayList<>();

        // Each group pairs a drawable with a title and a description, both read from the dialog's
        // resources when the list is built.
        permissionGroups.add(
                new PermissionGroup(
                        R.drawable.icon_permission_phone_new,
                        getContext().getResources().getString(R.string.str_permission_phone2),
                        getContext().getResources().getString(R.string.str_permission_phone_desc2)
                )
        );

        permissionGroups.add(
                new PermissionGroup(
                        R.drawable.icon_permission_storage_new,
                        getContext().getResources().getString(R.string.str_permission_storage2),
                        getContext().getResources().getString(R.string.str_permission_storage_desc2)
                )
        );
        permissionGroups.add(
                new PermissionGroup(
                        R.drawable.icon_permission_loc_new,
                        getContext().getResources().getString(R.string.str_permission_loc2),
                        getContext().getResources().getString(R.string.str_permission_loc_desc2)
                )
        );
        permissionGroups.add(
                new PermissionGroup(
                        R.drawable.icon_permission_mp_new,
                        getContext().getResources().getString(R.string.str_permission_mp2),
                        getContext().getResources().getString(R.string.str_permission_mp_desc2)
                )
        );
        permissionGroups.add(
                new PermissionGroup(
                        R.drawable.icon_permission_camera_new,
                        getContext().getResources().getString(R.string.str_permission_camera2),
                        getContext().getResources().getString(R.string.str_permission_camera_desc2)
                )
        );
        permissionGroups.add(
                new PermissionGroup(
                        R.drawable.icon_privacy,
                        getContext().getResources().getString(R.string.str_recommend_title),
                        getContext().getResources().getString(R.string.str_recommend_tips)
                )
        );
        permissionGroups.add(
                new PermissionGroup(
                        R.drawable.icon_third_sdk,
                        getContext().getResources().getString(R.string.str_third_sdk_title),
                        getContext().getResources().getString(R.string.str_third_sdk_tips)
                )
        );
    }

    /**
     * Holds the icon, name and description views of one row so binding does not repeat the
     * lookups.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView desc;

        public PermissionViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            desc = itemView.findViewById(R.id.tv_desc);
        }
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        /**
         * Each adapter method checks get() for null before reading the dialog's context or list.
         */
        public WeakReference<PermissionSplashDialog> host;

        public PermissionAdapter(WeakReference<PermissionSplashDialog> host) {
            this.host = host;
        }

        @Override
        public PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (host.get() == null) return null;

            // attachToRoot is false because RecyclerView attaches the row itself, while parent
            // still supplies the layout params.
            return new PermissionViewHolder(LayoutInflater.from(host.get().context)
                    .inflate(R.layout.dialog_permission_list_item_splash_tips, parent, false));
        }

        @Override
        public void onBindViewHolder(PermissionViewHolder holder, int position) {
            if (host.get() == null || host.get().permissionGroups == null) return;

            // position indexes the same list that getItemCount measured. A null entry skips the
            // icon and text, but the skin is still applied.
            PermissionGroup group = host.get().permissionGroups.get(position);
            if (group != null) {
                // -1 marks an item without an icon, and the ImageView is then left unchanged.
                if (group.getIcon() != -1) {
                    holder.icon.setImageResource(group.getIcon());
                }

                holder.name.setText(group.getName());

                // The last item's description ends with a clickable link
                if (position == host.get().permissionGroups.size() - 1) {
                    SpannableString ss = new SpannableString(group.getDesc());
                    // The link covers the last eight characters, so str_third_sdk_tips must end
                    // with the link text and be at least eight characters long. The transparent
                    // highlight hides the tap flash.
                    ss.setSpan(new PolicyLinkSpan(host.get().context), ss.length() - 8, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.desc.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.desc.setHighlightColor(Color.TRANSPARENT);
                    holder.desc.setText(ss);
                } else {
                    holder.desc.setText(group.getDesc());
                }
            }

            // Runs on every bind, whether or not the group was null.
            SkinManager.getInstance().applySkinView(holder.itemView);

        }

        @Override
        public int getItemCount() {
            if (host.get() != null) {
                return host.get().permissionGroups.size();
            }
            return 0;
        }

        /**
         * Opens the privacy policy using the context passed in at bind time, and is drawn in the
         * same bold color_000000 style as the welcome-text links.
         */
        public static class PolicyLinkSpan extends ClickableSpan {

            public Context context;

            public PolicyLinkSpan(Context context) {
                this.context = context;
            }

            @Override
            public void onClick(@NonNull View view) {
                RouteNavigator.navigate(context, EnvChecker.PRIVACY_POLICY_URL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.color_000000));
                ds.setFakeBoldText(true);
            }
        }
    }
}
