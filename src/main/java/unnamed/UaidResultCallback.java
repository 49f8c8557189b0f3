/*
 * Forwards every result passed to onResult straight to UaidHelper.instance.
 */
package unnamed;

public final class UaidResultCallback implements UaidListener{
    @Override
    public void onResult(UaidResult uaidResult) {
        UaidHelper.instance.onUaidResult(uaidResult);
    }
}
