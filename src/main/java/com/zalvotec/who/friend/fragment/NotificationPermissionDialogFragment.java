/*
 * Shows a prompt asking the user to turn on notifications. The close icon only dismisses. The OK
 * button opens the notification settings through NotificationPermissionChecker and then dismisses.
 * The skin is applied to the inflated view before it is handed to the dialog builder. Builder
 * passes an empty argument bundle because the dialog reads no arguments.
 */
package com.zalvotec.who.friend.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;
import com.zalvotec.who.friend.R;

import unnamed.DialogBuilderBase;
import unnamed.NotificationPermissionChecker;
import unnamed.SkinManager;

public class NotificationPermissionDialogFragment extends BaseDialogFragment
{
    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        LayoutInflater layoutInflater = builder.getInflater();
        View view = layoutInflater.inflate(R.layout.dialog_notification_layout, null);

        ImageView closeBtn = view.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView okBtn = view.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // null is passed as the second argument, and settings are opened before the
                // dismiss.
                NotificationPermissionChecker.openNotificationSettings(getActivity(), null);
                // Unlike the close button, this dismiss allows state loss, so it does not throw if
                // the activity saved its state while settings were opening.
                dismissAllowingStateLoss();
            }
        });

        // The skin is applied after the views are found and wired, and before setView hands the
        // view over.
        SkinManager.getInstance().applySkin(view);
        builder.setView(view);
        return builder;
    }

    public static class Builder extends DialogBuilderBase<Builder> {
        public Builder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> fragmentClass) {
            super(context, fragmentManager, fragmentClass);
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            // An empty bundle is enough because build() reads no arguments.
            return new Bundle();
        }
    }

    public static Builder newBuilder(Context context, FragmentManager fm) {
        // The fragment class passed here ties the generic builder to this dialog type.
        return new Builder(context, fm, NotificationPermissionDialogFragment.class);
    }
}
