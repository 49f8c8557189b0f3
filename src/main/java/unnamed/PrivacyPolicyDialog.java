package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.who.main.fragment.FirstPrivacyPolicyDialogFragment;

/**
 * The first-launch privacy agreement (FirstPrivacyPolicyDialogFragment) shown over an activity.
 * Neither button closes it: the listeners decide, through dismiss. Once the agreement is stored
 * (AppInfoSpManager user_agree_privacy, by the splash on either agreement) it is not asked again
 * and show reports it at once.
 */
public class PrivacyPolicyDialog extends PermissionDeniedEvent {
    private static final String TAG = "FirstPrivacyPolicyDialog";

    private final FragmentActivity activity;
    private final AgreeListener agreeListener;
    private final DisagreeListener disagreeListener;
    private FirstPrivacyPolicyDialogFragment fragment;

    public PrivacyPolicyDialog(FragmentActivity activity, AgreeListener agreeListener, DisagreeListener disagreeListener) {
        this.activity = activity;
        this.agreeListener = agreeListener;
        this.disagreeListener = disagreeListener;
    }

    public void show() {
        if (AppInfoSpManager.getInstance().isUserAgreePrivacy()) {
            agreeListener.onAgree(this);
            return;
        }
        fragment = new FirstPrivacyPolicyDialogFragment();
        fragment.setListener(new FirstPrivacyPolicyDialogFragment.PolicyListener() {
            @Override
            public void onConfirm() {
                agreeListener.onAgree(PrivacyPolicyDialog.this);
            }

            @Override
            public void onCancel() {
                disagreeListener.onDisagree(PrivacyPolicyDialog.this);
            }
        });
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void dismiss() {
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public boolean isShowing() {
        return fragment != null && fragment.isAdded();
    }
}
