package unnamed;

public final class ApiServiceProvider2 {
    @NonNull2
    public static final ApiServiceProvider2 instance = new ApiServiceProvider2();

    @JvmStatic
    @NonNull2
    public static final GameShareApi provideApiService3() {
        // Throws if the container returns null instead of handing back a null service.
        Object service = ServiceContainer.get().getService(GameShareApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "provideApiService(...)");
        return (GameShareApi) service;
    }
}
