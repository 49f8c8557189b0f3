/*
 * Builds a MediaPickerLauncher wired to an activity-result launcher. The device-specific picker
 * handlers come first, then caller extras, then PublishMediaHelper and the legacy adapter,
 * collected in that order. The list goes to PickerResolver, which also receives the legacy adapter
 * separately. The activity-result callback forwards each result to the launcher that is returned.
 */
package unnamed

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

object MediaPickerManager {

    var state: Int = 0

    fun createMediaPicker(
        caller: ActivityResultCaller,
        context: Context,
        legacyDelegate: PickerRequestHandler,
        featureFlags: FeatureFlags = PickerConfigImpl(),
        telemetry: Telemetry = NoOpEventTracker.INSTANCE,
        deviceInfoProvider: DeviceInfoProvider = SystemDeviceInfoProvider.INSTANCE,
        extraStrategies: List<PickerHandler> = emptyList(),
    ): MediaPickerLauncher {

        val legacyStrategy = LegacyPickerAdapter(legacyDelegate)

        val handlers = buildList<PickerHandler> {
            add(HonorPickerStrategy(deviceInfoProvider, featureFlags))
            add(HyperOsPhotoPicker(deviceInfoProvider, featureFlags))
            add(OppoPickerSource(deviceInfoProvider, featureFlags))
            add(VivoPickerStrategy(deviceInfoProvider, featureFlags))
            addAll(extraStrategies)               // caller-supplied strategies
            add(PublishMediaHelper(deviceInfoProvider, featureFlags))
            add(legacyStrategy)                      // always last
        }

        val router = PickerResolver(handlers, legacyStrategy, featureFlags)

        // The result callback needs the MediaPickerLauncher, which is built from the launcher itself,
        // so it is assigned right after construction.
        lateinit var mediaPickerLauncher: MediaPickerLauncher
        // registerForActivityResult must run before the caller reaches STARTED, or AndroidX throws
        // IllegalStateException, so createMediaPicker has to be called during setup; the lambda
        // reads mediaPickerLauncher only when a result arrives, after also has assigned it.
        val launcher = caller.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            mediaPickerLauncher.onActivityResult(result)
        }

        return MediaPickerLauncher(
            context.applicationContext,
            launcher,
            router,
            telemetry,
            deviceInfoProvider,
        ).also { mediaPickerLauncher = it }
    }
}
