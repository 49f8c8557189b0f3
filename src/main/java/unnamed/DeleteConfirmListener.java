/*
 * Positive-button handler for the delete-recommendation dialog: it asks the live service to delete
 * the current room's home recommendations and delivers the result to RecommendDeleteCallback on
 * the main scheduler.
 */
package unnamed;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

public final class DeleteConfirmListener implements SystemDialogFragment.ButtonListener {
    @Override
    public void onButtonClick(SystemDialogFragment dialog, int which) {
        LiveServiceLocator.getLiveService().deleteHomeRecommendRoom(AppConfig.INSTANCE.getRoomId())
                .observeOn(SchedulerProvider2.getMainScheduler())
                .subscribe(new RecommendDeleteCallback());
    }
}
