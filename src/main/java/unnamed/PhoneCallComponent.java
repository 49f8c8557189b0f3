/*
 * Handles phone command events: code 2010 requests the voice configuration for the event's target
 * user and, if the environment status is 0, stores it in RelationVoiceManager and opens
 * PhoneActivity, otherwise only reports a status code; code 2015 opens PhoneActivity with whatever
 * the manager already holds. Pending requests are kept in subscriptions so onDestroy can cancel
 * them.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;
import com.zalvotec.common.psm.netphone.PhoneActivity;
import com.zalvotec.common.psm.netphone.bean.PhoneCmdEvent;
import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.sdk.log.WBLogger;

public class PhoneCallComponent<T extends AbstractHomeClient> extends HomeClient<AbstractHomeClient> {
	public CompositeSubscription subscriptions = new CompositeSubscription();

	public PhoneCallComponent(T client) {
		super(client);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unsubscribing cancels a pending configuration request so its callback no longer runs
		// after destroy.
		if (this.subscriptions != null) {
			this.subscriptions.unsubscribe();
		}

	}

	public void onPhoneCmd(PhoneCmdEvent event) {
		// Other codes are ignored; 2015 is the last case, so it needs no break.
		switch (event.cmd) {
			case 2010:
				this.requestRelationConfig(event);
				break;
			case 2015:
				this.startPhoneActivity(this.client.activity);
		}

	}

	public final void requestRelationConfig(final PhoneCmdEvent event) {
		this.subscriptions.add(ServiceAccess2.getService().getRelationVoiceConfig(UserSession.getUid(), event.toUid, 0).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<RelationVoiceConfig>() {
			@Override
			public void onSuccess(RelationVoiceConfig relationVoiceConfig, String data) {
				if (relationVoiceConfig != null) {
					if (CommunicationStatusManager.getInstance().getEnvironmentStatus() == 0) {
						// Non-positive timelines get defaults, e.g. timeline1 0 and timeline2 75
						// become 50 and 75.
						if (relationVoiceConfig.getTimeline1() <= 0) {
							relationVoiceConfig.setTimeline1(50);
						}

						if (relationVoiceConfig.getTimeline2() <= 0) {
							relationVoiceConfig.setTimeline2(60);
						}

						// The manager is filled before startPhoneActivity because that method
						// reads the target uid and config back from it for the intent extras.
						RelationVoiceManager.getInstance().setVoiceChannelId(relationVoiceConfig.getVoiceChannelId());
						RelationVoiceManager.getInstance().setToUid(event.toUid);
						RelationVoiceManager.getInstance().setRelationConfig(relationVoiceConfig);
						relationVoiceConfig.setUserStatus(2);
						WBLogger.logCustom(2, "phone-find", "DefaultPhoneComponent---设置phonstatus:CommunicationConstant.PREPARE-设置environment status为：ENVIRONMENT_PHONEING");
						CommunicationStatusManager.getInstance().setPhoneStatus(1);
						CommunicationStatusManager.getInstance().setBusyEnvironment();
						PhoneCallComponent.this.startPhoneActivity(PhoneCallComponent.this.client.activity);
					} else if (CommunicationStatusManager.getInstance().isCommunicating()) {
						StatReporter.getInstance().reportResult(100009, relationVoiceConfig.getVoiceChannelId(), event.toUid);
					} else if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
						StatReporter.getInstance().reportResult(100003, relationVoiceConfig.getVoiceChannelId(), event.toUid);
					} else if (CommunicationStatusManager.getInstance().getEnvironmentStatus() == 2) {
						StatReporter.getInstance().reportResult(100008, relationVoiceConfig.getVoiceChannelId(), event.toUid);
					}
				}

			}

			// Failures are ignored, so no activity starts and nothing is reported.
			@Override
			public void onFail(int code, String s, RelationVoiceConfig relationVoiceConfig) {
			}

			@Override
			public void onException(Throwable throwable) {
				throwable.printStackTrace();
			}
		}));
	}

	public void startPhoneActivity(Context mContext) {
		Intent intent = new Intent(mContext, PhoneActivity.class);
		intent.setFlags(268435456);
		Bundle bundle = new Bundle();
		bundle.putString("toId", RelationVoiceManager.getInstance().getToUid());
		bundle.putSerializable("relation_config", RelationVoiceManager.getInstance().getRelationConfig());
		intent.putExtras(bundle);
		mContext.startActivity(intent);
	}
}
