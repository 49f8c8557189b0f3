/*
 * Launches either a media picker or a camera capture through a single ActivityResultLauncher,
 * sends the returned ActivityResult to the caller's callback, and emits telemetry at launch and at
 * result. launchPick gets an ordered target list from the resolver, and launchPickerAt tries the
 * targets in turn, moving to the next one whenever building, resolving or launching its intent
 * throws. launchCamera tries one capture intent and has no fallback. A successful launch stores a
 * PendingRequest, and only one can be outstanding: further launches fail with
 * picker_request_in_flight until onActivityResult clears it. onActivityResult then hands the
 * result to handlePickResult or handleCameraResult, and both of those finish in reportResult.
 */
package unnamed;

import kotlin.TuplesKt;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.picker.mediapicker.core.model.PickerSource;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nMediaPickerLauncher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MediaPickerLauncher.kt\ncom/picker/mediapicker/core/MediaPickerLauncher\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,356:1\n1#2:357\n*E\n")
public final class MediaPickerLauncher {
    /**
     * Used to build intents, to obtain the PackageManager for resolvability checks, and to parse
     * results.
     */
    @NotNull
    public final Context context;
    /**
     * Both pick and camera launches share this launcher, so its results must be delivered to
     * onActivityResult or pendingRequest is never cleared and every later launch is rejected.
     */
    @NotNull
    public final ActivityResultLauncher<Intent> launcher;
    @NotNull
    public final PickerResolver resolver;
    @NotNull
    public final Telemetry telemetry;
    /**
     * Queried each time an attribute map is built, so launch and result events each read device
     * info at the moment they are sent.
     */
    @NotNull
    public final DeviceInfoProvider deviceInfoProvider;


    /**
     * Non-null from just before a launch until onActivityResult takes it. It is the only guard
     * against overlapping launches, and it carries the callback, start time and fallback flag
     * needed to report the result.
     */
    @Nullable
    public MediaPickerLauncher.PendingRequest pendingRequest;

    public MediaPickerLauncher(@NotNull Context context, @NotNull ActivityResultLauncher<Intent> launcher, @NotNull PickerResolver resolver, @NotNull Telemetry telemetry, @NotNull DeviceInfoProvider deviceInfoProvider) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(telemetry, "telemetry");
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        this.context = context;
        this.launcher = launcher;
        this.resolver = resolver;
        this.telemetry = telemetry;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * A second call while a request is pending fails through the new callback and leaves the
     * existing pending request untouched. Otherwise the fallback chain starts at index 0 with no
     * fallbackFrom. An empty target list from resolveTargets makes launchPickerAt fail at once
     * with picker_launch_failed.
     */
    public final void launchPick(@NotNull final PickerRequest request, @NotNull final Function1<? super OperationResult, Unit> callback) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (this.pendingRequest != null) {
            callback.invoke(new OperationResult.Failed("picker_request_in_flight", null, 2, null));
            return;
        }
        launchPickerAt(request, callback, this.resolver.resolveTargets(this.context, request), 0, null);
    }

    /**
     * Uses the same in-flight guard as launchPick, but there is only one capture intent, so any
     * failure goes straight to the callback with no fallback attempt.
     */
    public final void launchCamera(@NotNull CameraCaptureRequest request, @NotNull Function1<? super OperationResult, Unit> callback) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (this.pendingRequest != null) {
            callback.invoke(new OperationResult.Failed("picker_request_in_flight", null, 2, null));
            return;
        }

        // resolvedToFallback is false here because the camera path has no chain of alternatives.
        Map attributes = buildCameraAttributes(request, false);
        this.telemetry.onEvent("picker_launch", attributes);

        try {
            Intent intentCreateCaptureIntent = CameraCaptureIntentFactory.INSTANCE.createCaptureIntent(this.context, request);
            PackageManager packageManager = this.context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            // An unresolvable intent is turned into an ActivityNotFoundException, so a missing
            // handler follows the same catch path as a launch that throws.
            if (!IntentResolveKt.canResolveIntent(intentCreateCaptureIntent, packageManager)) {
                throw new ActivityNotFoundException("No Activity can handle " + intentCreateCaptureIntent.getAction());
            }
            // The field is set before launch so the result of this launch finds it. The start
            // time, on the elapsedRealtime clock, later becomes duration_ms.
            this.pendingRequest = new PendingRequest.Camera(request, callback, SystemClock.elapsedRealtime(), false);
            this.launcher.launch(intentCreateCaptureIntent);
            this.telemetry.onEvent("picker_launch_success", attributes);
            return;
        } catch (Throwable e) {
            this.pendingRequest = null;
            OperationResult.Failed failed = new OperationResult.Failed("picker_launch_failed", e);
            callback.invoke(failed);
            Map map = MapsKt.toMutableMap(attributes);
            map.put("error_code", failed.getCode());
            this.telemetry.onEvent("picker_launch_failed", map);
            this.telemetry.onEvent("picker_result_failed", map);
        }
    }

    /**
     * Results that arrive with nothing pending are ignored. The field is cleared before dispatch,
     * so a callback that starts a new launch is not rejected as in flight.
     */
    public final void onActivityResult(@NotNull ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        PendingRequest pendingRequest = this.pendingRequest;
        if (pendingRequest == null) {
            return;
        }
        this.pendingRequest = null;
        if (pendingRequest instanceof PendingRequest.Pick) {
            handlePickResult((PendingRequest.Pick) pendingRequest, result);
        } else if (pendingRequest instanceof PendingRequest.Camera) {
            handleCameraResult((PendingRequest.Camera) pendingRequest, result);
        }
    }

    /**
     * Tries targets[index] and recurses with index + 1 on failure. Example: with targets [A, B],
     * if A throws, a picker_fallback event names B as target_picker, and B is tried with
     * fallbackFrom set to A's source. If B also throws, there is no index 2, so the callback
     * receives picker_launch_failed carrying B's exception, with fallback_from A. Recursion depth
     * never exceeds the list size.
     */
    public final void launchPickerAt(final PickerRequest request, final Function1<? super OperationResult, Unit> callback, final List<PickerTarget> targets, final int index, PickerSource fallbackFrom) {
        PickerTarget target = CollectionsKt.getOrNull(targets, index);
        // Reached through launchPick only when the target list is empty, because later indices are
        // checked before the recursive call.
        if (target == null) {
            callback.invoke(new OperationResult.Failed("picker_launch_failed", null, 2, null));
            return;
        }
        final PickerHandler strategy = target.getStrategy();
        // The launch counts as a fallback if the resolver already marked the target as one, or if
        // this call follows a failed earlier target.
        final boolean zF = target.getUsedFallback() || fallbackFrom != null;

        // These attributes describe the target being tried now and are reused for its success or
        // final-failure events.
        final Map<String, String> attributes = buildPickAttributes(request, strategy.getSource(), zF);

        this.telemetry.onEvent("picker_launch", attributes);

        try {
            Intent intentC = strategy.buildIntent(this.context, request);
            PackageManager packageManager = this.context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            if (!IntentResolveKt.canResolveIntent(intentC, packageManager)) {
                throw new ActivityNotFoundException("No Activity can handle " + intentC.getAction());
            }
            // Stores the strategy that built the intent, so the result is later parsed by the same
            // handler.
            this.pendingRequest = new PendingRequest.Pick(request, strategy, callback, SystemClock.elapsedRealtime(), zF);
            this.launcher.launch(intentC);

            this.telemetry.onEvent("picker_launch_success", attributes);
            return;
        } catch (Throwable e) {
            // Cleared in case launch threw after the field was set, so neither the retry nor a
            // later call sees a stale request.
            this.pendingRequest = null;
            int i = index + 1;
            PickerTarget pickerTarget = CollectionsKt.getOrNull(targets, i);
            if (pickerTarget != null) {
                // The fallback event always reports resolved_to_fallback as true, and its
                // source_picker is the target that just failed.
                Map map = MapsKt.toMutableMap(buildPickAttributes(request, strategy.getSource(), true));
                map.put("target_picker", pickerTarget.getStrategy().getSource().name());
                map.put("error_code", "picker_launch_failed");

                this.telemetry.onEvent("picker_fallback", map);

                // The failed source is passed on so the next attempt counts as a fallback and can
                // report where it came from.
                launchPickerAt(request, callback, targets, i, strategy.getSource());
                return;
            }
            // Only the last target's exception reaches the callback. Earlier failures appear only
            // as picker_fallback events, which carry the error code but not the exception.
            OperationResult.Failed failed = new OperationResult.Failed("picker_launch_failed", e);
            callback.invoke(failed);
            Map map = MapsKt.toMutableMap(attributes);
            map.put("error_code", failed.getCode());
            if (fallbackFrom != null) {
                map.put("fallback_from", fallbackFrom.name());
            }
            this.telemetry.onEvent("picker_launch_failed", map);
            this.telemetry.onEvent("picker_result_failed", map);
        }
    }

    /**
     * The strategy's parseResult turns the raw result code and data into an intermediate value,
     * which ResultParser.parse converts into an OperationResult. If either step throws, the
     * outcome becomes Failed with picker_result_parse_failed. The result is then capped to the
     * request's maximum count before reporting.
     */
    public final void handlePickResult(PendingRequest.Pick pending, ActivityResult result) {
        Object outcome;
        try {
            Result.Companion aVar = Result.Companion;
            outcome = (ResultParser.INSTANCE.parse(this.context, pending.getRequestValue(), pending.getStrategyValue().parseResult(this.context, result.getResultCode(), result.getData())));
        } catch (Throwable th) {
            Result.Companion aVar = Result.Companion;
            outcome = ResultKt.createFailure(th);
        }
        // At this point outcome holds either a parsed OperationResult or a Result.Failure wrapper.
        // The wrapper is replaced so the cast below only ever sees OperationResult values.
        Throwable e = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        if (e != null) {
            outcome = new OperationResult.Failed("picker_result_parse_failed", e);
        }

        reportResult(pending, trimResult(pending.getRequestValue(), (OperationResult) outcome));
    }

    /**
     * Follows the same steps as handlePickResult, but parsing is done by
     * CameraCaptureIntentFactory and the outcome is not passed through trimResult.
     */
    public final void handleCameraResult(PendingRequest.Camera pending, ActivityResult result) {
        Object outcome;
        try {
            Result.Companion aVar = Result.Companion;
            outcome = (CameraCaptureIntentFactory.INSTANCE.handleCaptureResult(this.context, result.getResultCode(), result.getData(), pending.getRequestValue()));
        } catch (Throwable th) {
            Result.Companion aVar = Result.Companion;
            outcome = ResultKt.createFailure(th);
        }
        Throwable e = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        if (e != null) {
            outcome = new OperationResult.Failed("picker_result_parse_failed", e);
        }

        reportResult(pending, (OperationResult) outcome);
    }

    /**
     * Shortens only Success lists longer than maxCount, keeping the first maxCount items: 7 items
     * with maxCount 5 become the first 5. With maxCount 0, a non-empty Success becomes an empty
     * Success. Cancelled, Failed and short enough lists are returned unchanged.
     */
    public final OperationResult trimResult(PickerRequest request, OperationResult result) {
        if ((result instanceof OperationResult.Success) && ((OperationResult.Success) result).getItemList().size() > request.getMaxCount()) {
            return new OperationResult.Success(CollectionsKt.take(((OperationResult.Success) result).getItemList(), request.getMaxCount()));
        }
        return result;
    }

    /**
     * The callback runs first, so if it throws, no result telemetry is sent. The attributes are
     * rebuilt from the pending request instead of being reused from the launch.
     */
    public final void reportResult(MediaPickerLauncher.PendingRequest pending, OperationResult result) {
        pending.getCallback().invoke(result);
        Map mapJ0 = MapsKt.toMutableMap(buildAttributes(pending));
        // Example: a launch at 10000 ms reported at 12500 ms gives duration_ms 2500.
        mapJ0.put("duration_ms", String.valueOf(SystemClock.elapsedRealtime() - pending.getStartedAtMs()));
        mapJ0.put("selected_count", String.valueOf(countSelected(result)));
        // Each result sends exactly one event by type. Failed results also add their error code,
        // and any other OperationResult type sends no event.
        if (result instanceof OperationResult.Success) {
            this.telemetry.onEvent("picker_result_success", mapJ0);
        } else if (Intrinsics.areEqual(result, OperationResult.Cancelled.INSTANCE)) {
            this.telemetry.onEvent("picker_result_cancel", mapJ0);
        } else if (result instanceof OperationResult.Failed) {
            mapJ0.put("error_code", ((OperationResult.Failed) result).getCode());
            this.telemetry.onEvent("picker_result_failed", mapJ0);
        }
    }

    /**
     * Anything that is not a Success counts as 0, so cancel and failure events report
     * selected_count 0.
     */
    public final int countSelected(OperationResult result) {
        return result instanceof OperationResult.Success ? ((OperationResult.Success) result).getItemList().size() : 0;
    }

    /**
     * Every value is a string. Nullable fields (ROM version, both video duration bounds and
     * business source) become empty strings rather than being dropped, so each pick event carries
     * the same 17 keys.
     */
    public final Map<String, String> buildPickAttributes(PickerRequest request, PickerSource source, boolean resolvedToFallback) {
        PickerDeviceInfo deviceInfo2Current = this.deviceInfoProvider.current();
        Pair pairA = TuplesKt.to("source_picker", source.name());
        Pair pairA2 = TuplesKt.to("brand", deviceInfo2Current.getBrandName());
        Pair pairA3 = TuplesKt.to("manufacturer", deviceInfo2Current.getManufacturerName());
        Pair pairA4 = TuplesKt.to("model", deviceInfo2Current.getModelName());
        Pair pairA5 = TuplesKt.to("android_version", deviceInfo2Current.getOsVersion());
        String romVersionOrNull = deviceInfo2Current.getRomVersionOrNull();
        if (romVersionOrNull == null) {
            romVersionOrNull = "";
        }
        Pair pairA6 = TuplesKt.to("rom_version", romVersionOrNull);
        Pair pairA7 = TuplesKt.to("media_type", request.getMediaType().name());
        Pair pairA8 = TuplesKt.to("max_count", String.valueOf(request.getMaxCount()));
        // Counts the URIs requested as preselected, not the items returned.
        Pair pairA9 = TuplesKt.to("preselect_count", String.valueOf(request.getSelectedUris().size()));
        Pair pairA10 = TuplesKt.to("ordered", String.valueOf(request.getOrdered()));
        Pair pairA11 = TuplesKt.to("enable_preview", String.valueOf(request.getEnablePreview()));
        Pair pairA12 = TuplesKt.to("enable_gif", String.valueOf(request.getEnableGif()));
        Pair pairA13 = TuplesKt.to("enable_video", String.valueOf(request.getEnableVideo()));
        Long lReadVideoMinDurationMs = request.getVideoMinDurationMs();
        Pair pairA14 = TuplesKt.to("video_min_duration_ms", lReadVideoMinDurationMs != null ? lReadVideoMinDurationMs.toString() : "");
        Long lReadVideoMaxDurationMs = request.getVideoMaxDurationMs();
        Pair pairA15 = TuplesKt.to("video_max_duration_ms", lReadVideoMaxDurationMs != null ? lReadVideoMaxDurationMs.toString() : "");
        Pair pairA16 = TuplesKt.to("resolved_to_fallback", String.valueOf(resolvedToFallback));
        String strReadSource = request.getSource();
        return MapsKt.mapOf(pairA, pairA2, pairA3, pairA4, pairA5, pairA6, pairA7, pairA8, pairA9, pairA10, pairA11, pairA12, pairA13, pairA14, pairA15, pairA16, TuplesKt.to("business_source", strReadSource != null ? strReadSource : ""));
    }

    /**
     * Uses the pick map's keys except the two video duration keys, with fixed values describing a
     * single image without preview. source_picker is the literal ANDROID_CAMERA rather than a
     * PickerSource name.
     */
    public final Map<String, String> buildCameraAttributes(CameraCaptureRequest request, boolean resolvedToFallback) {
        PickerDeviceInfo deviceInfo2Current = this.deviceInfoProvider.current();
        Pair pairA = TuplesKt.to("source_picker", "ANDROID_CAMERA");
        Pair pairA2 = TuplesKt.to("brand", deviceInfo2Current.getBrandName());
        Pair pairA3 = TuplesKt.to("manufacturer", deviceInfo2Current.getManufacturerName());
        Pair pairA4 = TuplesKt.to("model", deviceInfo2Current.getModelName());
        Pair pairA5 = TuplesKt.to("android_version", deviceInfo2Current.getOsVersion());
        String romVersionOrNull = deviceInfo2Current.getRomVersionOrNull();
        if (romVersionOrNull == null) {
            romVersionOrNull = "";
        }
        Pair pairA6 = TuplesKt.to("rom_version", romVersionOrNull);
        Pair pairA7 = TuplesKt.to("media_type", "IMAGE");
        Pair pairA8 = TuplesKt.to("max_count", "1");
        Pair pairA9 = TuplesKt.to("preselect_count", "0");
        Pair pairA10 = TuplesKt.to("ordered", "false");
        Pair pairA11 = TuplesKt.to("enable_preview", "false");
        Pair pairA12 = TuplesKt.to("enable_gif", "false");
        Pair pairA13 = TuplesKt.to("enable_video", "false");
        Pair pairA14 = TuplesKt.to("resolved_to_fallback", String.valueOf(resolvedToFallback));
        String sourceValue = request.getSourceValue();
        return MapsKt.mapOf(pairA, pairA2, pairA3, pairA4, pairA5, pairA6, pairA7, pairA8, pairA9, pairA10, pairA11, pairA12, pairA13, pairA14, TuplesKt.to("business_source", sourceValue != null ? sourceValue : ""));
    }

    /**
     * Rebuilds launch-style attributes for a result event from the stored request, source and
     * fallback flag. A PendingRequest subclass other than Pick or Camera throws
     * NoWhenBranchMatchedException.
     */
    public final Map<String, String> buildAttributes(PendingRequest pending) {
        if (pending instanceof PendingRequest.Pick) {
            PendingRequest.Pick pickPending = (PendingRequest.Pick) pending;
            return buildPickAttributes(pickPending.getRequestValue(), pickPending.getStrategyValue().getSource(), pending.isResolvedToFallback());
        }
        if (!(pending instanceof PendingRequest.Camera)) {
            throw new NoWhenBranchMatchedException();
        }
        return buildCameraAttributes(((PendingRequest.Camera) pending).getRequestValue(), pending.isResolvedToFallback());
    }

    /**
     * Holds state for the one outstanding launch: callback, start time and fallback flag. Both
     * subtypes expose these through the abstract getters, so reportResult can treat them
     * uniformly.
     */
    public abstract static class PendingRequest {
        public PendingRequest(DefaultConstructorMarker marker) {
            this();
        }

        public PendingRequest() {
        }

        public abstract boolean isResolvedToFallback();

        public abstract long getStartedAtMs();

        @NotNull
        public abstract Function1<OperationResult, Unit> getCallback();

        /**
         * A pending picker launch. It keeps the request for trimming and attributes, and the
         * strategy for parsing the result.
         */
        public static final class Pick extends MediaPickerLauncher.PendingRequest {
            @NotNull
            public final PickerRequest request;
            @NotNull
            public final PickerHandler strategy;
            @NotNull
            public final Function1<OperationResult, Unit> callback;
            public final long startedAtMs;
            public final boolean resolvedToFallback;

            public Pick(@NotNull PickerRequest request, @NotNull PickerHandler strategy, @NotNull Function1<? super OperationResult, Unit> callback, long j, boolean z) {
                super(null);
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(strategy, "strategy");
                Intrinsics.checkNotNullParameter(callback, "callback");
                this.request = request;
                this.strategy = strategy;
                this.callback = (Function1<OperationResult, Unit>) callback;
                this.startedAtMs = j;
                this.resolvedToFallback = z;
            }

            @Override
            @NotNull
            public Function1<OperationResult, Unit> getCallback() {
                return this.callback;
            }

            @Override
            public long getStartedAtMs() {
                return this.startedAtMs;
            }

            @Override
            public boolean isResolvedToFallback() {
                return this.resolvedToFallback;
            }

            @NotNull
            public final PickerRequest getRequest() {
                return this.request;
            }

            @NotNull
            public final PickerHandler getStrategy() {
                return this.strategy;
            }

            @NotNull
            public final PickerRequest getRequestValue() {
                return this.request;
            }

            @NotNull
            public final PickerHandler getStrategyValue() {
                return this.strategy;
            }

            @NotNull
            public final Function1<OperationResult, Unit> getCallbackFn() {
                return this.callback;
            }

            public final long component3() {
                return getStartedAtMs();
            }

            public final boolean component4() {
                return isResolvedToFallback();
            }

            @NotNull
            public final MediaPickerLauncher.PendingRequest.Pick copy(@NotNull PickerRequest request, @NotNull PickerHandler strategy, @NotNull Function1<? super OperationResult, Unit> callback, long startedAtMs, boolean resolvedToFallback) {
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(strategy, "strategy");
                Intrinsics.checkNotNullParameter(callback, "callback");
                return new MediaPickerLauncher.PendingRequest.Pick(request, strategy, callback, startedAtMs, resolvedToFallback);
            }

            /**
             * Each set bit in i keeps the existing value instead of the passed one: 1 request, 2
             * strategy, 4 callback, 8 start time, 16 fallback flag.
             */
            public static MediaPickerLauncher.PendingRequest.Pick copy$default(MediaPickerLauncher.PendingRequest.Pick pick, PickerRequest pickerRequest, PickerHandler pickerHandler, Function1 function1, long j, boolean z, int i, Object obj) {
                if ((i & 1) != 0) {
                    pickerRequest = pick.request;
                }
                if ((i & 2) != 0) {
                    pickerHandler = pick.strategy;
                }
                PickerHandler pickerHandler2 = pickerHandler;
                if ((i & 4) != 0) {
                    function1 = pick.callback;
                }
                Function1 function12 = function1;
                if ((i & 8) != 0) {
                    j = pick.getStartedAtMs();
                }
                long j2 = j;
                if ((i & 16) != 0) {
                    z = pick.isResolvedToFallback();
                }
                return pick.copy(pickerRequest, pickerHandler2, function12, j2, z);
            }

            @Override
            @NotNull
            public String toString() {
                return "Pick(request=" + this.request + ", strategy=" + this.strategy + ", callback=" + this.callback + ", startedAtMs=" + getStartedAtMs() + ", resolvedToFallback=" + isResolvedToFallback() + ")";
            }

            @Override
            public int hashCode() {
                // Combines all five fields with multiplier 31, the same fields that equals
                // compares.
                int iHashCode = ((((this.request.hashCode() * 31) + this.strategy.hashCode()) * 31) + this.callback.hashCode()) * 31;
                return ((iHashCode + Long.hashCode(getStartedAtMs())) * 31) + Boolean.hashCode(isResolvedToFallback());
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MediaPickerLauncher.PendingRequest.Pick)) {
                    return false;
                }
                MediaPickerLauncher.PendingRequest.Pick pick = (MediaPickerLauncher.PendingRequest.Pick) other;
                return Intrinsics.areEqual(this.request, pick.request) && Intrinsics.areEqual(this.strategy, pick.strategy) && Intrinsics.areEqual(this.callback, pick.callback) && getStartedAtMs() == pick.getStartedAtMs() && isResolvedToFallback() == pick.isResolvedToFallback();
            }
        }

        /**
         * A pending camera launch. No strategy is stored because camera results always go through
         * CameraCaptureIntentFactory, and launchCamera always sets resolvedToFallback to false.
         */
        public static final class Camera extends MediaPickerLauncher.PendingRequest {
            @NotNull
            public final CameraCaptureRequest request;
            @NotNull
            public final Function1<OperationResult, Unit> callback;
            public final long startedAtMs;
            public final boolean resolvedToFallback;

            public Camera(@NotNull CameraCaptureRequest request, @NotNull Function1<? super OperationResult, Unit> callback, long j, boolean z) {
                super(null);
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(callback, "callback");
                this.request = request;
                this.callback = (Function1<OperationResult, Unit>) callback;
                this.startedAtMs = j;
                this.resolvedToFallback = z;
            }

            @Override
            @NotNull
            public Function1<OperationResult, Unit> getCallback() {
                return this.callback;
            }

            @Override
            public long getStartedAtMs() {
                return this.startedAtMs;
            }

            @Override
            public boolean isResolvedToFallback() {
                return this.resolvedToFallback;
            }

            @NotNull
            public final CameraCaptureRequest getRequest() {
                return this.request;
            }

            @NotNull
            public final CameraCaptureRequest getRequestValue() {
                return this.request;
            }

            @NotNull
            public final Function1<OperationResult, Unit> getCallbackFn() {
                return this.callback;
            }

            public final long component3() {
                return getStartedAtMs();
            }

            public final boolean component4() {
                return isResolvedToFallback();
            }

            @NotNull
            public final MediaPickerLauncher.PendingRequest.Camera copy(@NotNull CameraCaptureRequest request, @NotNull Function1<? super OperationResult, Unit> callback, long startedAtMs, boolean resolvedToFallback) {
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(callback, "callback");
                return new MediaPickerLauncher.PendingRequest.Camera(request, callback, startedAtMs, resolvedToFallback);
            }

            /**
             * Each set bit in i keeps the existing value: 1 request, 2 callback, 4 start time, 8
             * fallback flag.
             */
            public static MediaPickerLauncher.PendingRequest.Camera copy$default(MediaPickerLauncher.PendingRequest.Camera camera, CameraCaptureRequest cameraCaptureRequest, Function1 function1, long j, boolean z, int i, Object obj) {
                if ((i & 1) != 0) {
                    cameraCaptureRequest = camera.request;
                }
                if ((i & 2) != 0) {
                    function1 = camera.callback;
                }
                Function1 function12 = function1;
                if ((i & 4) != 0) {
                    j = camera.getStartedAtMs();
                }
                long j2 = j;
                if ((i & 8) != 0) {
                    z = camera.isResolvedToFallback();
                }
                return camera.copy(cameraCaptureRequest, function12, j2, z);
            }

            @Override
            @NotNull
            public String toString() {
                return "Camera(request=" + this.request + ", callback=" + this.callback + ", startedAtMs=" + getStartedAtMs() + ", resolvedToFallback=" + isResolvedToFallback() + ")";
            }

            @Override
            public int hashCode() {
                // Combines the four fields with multiplier 31, the same fields that equals
                // compares.
                return (((((this.request.hashCode() * 31) + this.callback.hashCode()) * 31) + Long.hashCode(getStartedAtMs())) * 31) + Boolean.hashCode(isResolvedToFallback());
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MediaPickerLauncher.PendingRequest.Camera)) {
                    return false;
                }
                MediaPickerLauncher.PendingRequest.Camera camera = (MediaPickerLauncher.PendingRequest.Camera) other;
                return Intrinsics.areEqual(this.request, camera.request) && Intrinsics.areEqual(this.callback, camera.callback) && getStartedAtMs() == camera.getStartedAtMs() && isResolvedToFallback() == camera.isResolvedToFallback();
            }
        }
    }
}
