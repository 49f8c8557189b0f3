/*
 * A GameCheckListener whose three callbacks all do nothing.
 */
package unnamed

internal class LaunchInitNoopCallback : GameCheckListener {
    override fun blockProcess() {}
    override fun continueProcess() {}
    override fun failure() {}
}
