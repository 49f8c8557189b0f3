package unnamed;

import android.content.Context;

public class SdkInitializer {
    /**
     * Called from attachBaseContext right after AppContextHolder has the Application: sets up the
     * engine with its defaults, no listeners.
     */
    public static void init() {
        new Builder(AppContextHolder.getApplication()).apply();
    }

    public static class Builder {
        public final Context context;
        public DownloadHooks.Callback firstListener;
        public DownloadHooks.DataListener dataListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignored: this listener and the flags are not stored and do not affect apply().
         */
        public Builder setFirstListener(DownloadHooks.FirstListener listener) {
            return this;
        }

        /**
         * The callback is stored in firstListener and becomes the engine's callback adapter in
         * apply().
         */
        public Builder setCallback(DownloadHooks.Callback callback) {
            firstListener = callback;
            return this;
        }

        public Builder setSecondListener(DownloadHooks.SecondListener listener) {
            return this;
        }

        public Builder setThirdListener(ThirdListener listener) {
            return this;
        }

        public Builder setFourthListener(DownloadHooks.FourthListener listener) {
            return this;
        }

        public Builder setFlags(int flags) {
            return this;
        }

        public Builder setDataListener(DownloadHooks.DataListener listener) {
            dataListener = listener;
            return this;
        }

        /**
         * A new engine builder is created only when createEngineBuilder returns null and a
         * listener needs installing. If neither exists, no engine instance is set and the default
         * stays.
         */
        public void apply() {
            DownloadManager.init(context);
            DownloadEngine.Builder builder = DownloadManager.createEngineBuilder(context, null);
            if (dataListener != null) {
                if (builder == null) builder = new DownloadEngine.Builder(context);
                builder.setDataAdapter(new DataListenerBridge.Adapter(dataListener));
            }
            if (firstListener != null) {
                if (builder == null) builder = new DownloadEngine.Builder(context);
                builder.setCallbackAdapter(new CallbackBridge.Adapter(firstListener));
            }
            if (builder != null) {
                DownloadEngine.setInstance(builder.build());
            }
        }
    }
}
