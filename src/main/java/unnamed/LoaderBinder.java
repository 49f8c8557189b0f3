/*
 * Styles placeholder view holders and switches an activity between light and dark skins.
 * applyTheme, applyT4Theme and applyWhiteTheme dispatch on the holder's exact class: the offline
 * holder gets title and content colours plus a retry listener, the empty holder gets a title
 * colour plus its listener, and the loading holder gets the current skin. switchSkin reconciles
 * the SkinManager mode with the mode stored for the current user. It recolours the bars and the
 * given view, and after a successful sync it persists the mode and broadcasts a SkinChangeEvent.
 * refreshStatusBar can remove an activity from SkinManager.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;

public class LoaderBinder {
    public static void applyTheme(Activity activity,
                                  LazyInflateViewHolder viewHolder,
                                  OfflineViewState.RetryListener retryListener,
                                  EmptyViewState.ErrorRetryListener errorRetryListener) {
        if (viewHolder != null) {
            // Exact class comparison, not instanceof: a subclass of any of these holders matches
            // no branch and is left untouched, and a null holder is ignored.
            if (viewHolder.getClass() == LoadingPlaceholderHolder.class) {
                // This if has no braces, so it guards only the padding call; the skin is applied
                // to the root view in either case.
                if (ActivityUtils.isActivityAlive(activity))
                    SystemBarUtil.applyListPaddingDefault(activity, viewHolder.findView(R.id.root_view));
                SkinManager.getInstance().applySkinView(viewHolder.getRootView());
            } else if (viewHolder.getClass() == OfflineViewState.class) {
                OfflineViewState offlineState = (OfflineViewState) viewHolder;
                // Both views are cast to TextView unchecked, so the offline layout must contain
                // desc_title and desc_content as TextViews.
                TextView title = (TextView) offlineState.findView(com.zalvotec.core.hybrid.R.id.desc_title);
                TextView content = (TextView) offlineState.findView(com.zalvotec.core.hybrid.R.id.desc_content);
                int colorT6 = SkinManager.getInstance().getSkinResources().getColorWithFallback("text_t6_color");
                int colorT7 = SkinManager.getInstance().getSkinResources().getColorWithFallback("text_t7_color");
                title.setTextColor(colorT6);
                content.setTextColor(colorT7);
                offlineState.setRetryListener(retryListener);
            } else if (viewHolder.getClass() == EmptyViewState.class) {
                EmptyViewState emptyState = (EmptyViewState) viewHolder;
                TextView title = (TextView) emptyState.findView(com.zalvotec.core.hybrid.R.id.desc_title);
                int colorT7 = SkinManager.getInstance().getSkinResources().getColorWithFallback("text_t7_color");
                title.setTextColor(colorT7);
                emptyState.setListener(errorRetryListener);
            }
        }
    }

    /** applyTheme without an activity: no list padding, the rest the same. */
    public static void bind(LazyInflateViewHolder viewHolder,
                            OfflineViewState.RetryListener retryListener,
                            EmptyViewState.ErrorRetryListener errorRetryListener) {
        applyTheme(null, viewHolder, retryListener, errorRetryListener);
    }

    /**
     * Same dispatch as applyTheme, but both texts use the T4 color. LoadingPlaceholderHolder only gets the
     * skin, with no padding because no activity is given.
     */
    public static void applyT4Theme(LazyInflateViewHolder viewHolder,
                                    OfflineViewState.RetryListener retryListener,
                                    EmptyViewState.ErrorRetryListener errorRetryListener) {
        // The branch order differs from applyTheme, but the class checks exclude each other, so
        // each holder type gets the same kind of handling.
        if (viewHolder != null) {
            if (viewHolder.getClass() == OfflineViewState.class) {
                OfflineViewState offlineState = (OfflineViewState) viewHolder;
                TextView title = (TextView) offlineState.findView(com.zalvotec.core.hybrid.R.id.desc_title);
                TextView content = (TextView) offlineState.findView(com.zalvotec.core.hybrid.R.id.desc_content);
                int colorWithFallback = SkinManager.getInstance().getSkinResources().getColorWithFallback("text_t4_color");
                title.setTextColor(colorWithFallback);
                content.setTextColor(colorWithFallback);
                offlineState.setRetryListener(retryListener);
            } else if (viewHolder.getClass() == EmptyViewState.class) {
                EmptyViewState emptyState = (EmptyViewState) viewHolder;
                TextView title = (TextView) emptyState.findView(com.zalvotec.core.hybrid.R.id.desc_title);
                int colorT4 = SkinManager.getInstance().getSkinResources().getColorWithFallback("text_t4_color");
                title.setTextColor(colorT4);
                emptyState.setListener(errorRetryListener);
            } else if (viewHolder.getClass() == LoadingPlaceholderHolder.class) {
                SkinManager.getInstance().applySkinView(viewHolder.getRootView());
            }
        }
    }

    public static void applyWhiteTheme(LazyInflateViewHolder viewHolder,
                                       OfflineViewState.RetryListener retryListener,
                                       EmptyViewState.ErrorRetryListener errorRetryListener) {
        if (viewHolder != null) {
            if (viewHolder.getClass() == OfflineViewState.class) {
                OfflineViewState offlineState = (OfflineViewState) viewHolder;
                TextView title = (TextView) offlineState.findView(com.zalvotec.core.hybrid.R.id.desc_title);
                TextView content = (TextView) offlineState.findView(com.zalvotec.core.hybrid.R.id.desc_content);
                // Fixed white text rather than a skin colour, so the result does not follow light
                // or dark mode.
                title.setTextColor(Color.WHITE);
                content.setTextColor(Color.WHITE);
                offlineState.setRetryListener(retryListener);
            } else if (viewHolder.getClass() == EmptyViewState.class) {
                EmptyViewState emptyState = (EmptyViewState) viewHolder;
                TextView title = (TextView) emptyState.findView(com.zalvotec.core.hybrid.R.id.desc_title);
                title.setTextColor(Color.WHITE);
                emptyState.setListener(errorRetryListener);
            } else if (viewHolder.getClass() == LoadingPlaceholderHolder.class) {
                SkinManager.getInstance().applySkinView(viewHolder.getRootView());
            }
        }
    }

    public static void switchSkin(FragmentActivity activity, View view) {
        // Does nothing when either argument is null.
        if (activity != null && view != null) {
            // With the skin toggle on, the mode stored for the current user decides; with it off,
            // the else branch forces light.
            if (AppInfoSpManager.getInstance().isSkinOffAndOn()) {
                String skinStr = "#FFFFFF";
                int color;
                // When the active mode already equals the user's stored mode, only the bars and
                // the background are refreshed and the activity is registered with SkinManager,
                // with no sync and no event.
                if (TextUtils.equals(SkinManager.getInstance()
                        .getCurrentMode(), SkinManager.getInstance().getPreferences().getModeFor(UserSession.getUserId()))) {
                    // Only dark mode touches the status bar here; on a light match it is left as
                    // it is.
                    if (SkinManager.getInstance().isDarkMode()) {
                        SystemBarUtil.setStatusBarTransparent(activity, false);
                    }

                    StatusBarHelper.applyNavigationBarColor(activity);
                    view.setBackgroundColor(SkinManager.getInstance()
                            .getSkinResources().getColorWithFallback("bg_b9_color"));
                    SkinManager.getInstance().addActivity(activity);
                    return;
                }

                String skinMode = SkinManager.getInstance().getPreferences().getModeFor(UserSession.getUserId());
                // White is the default, so a stored mode that is neither light nor dark gets a
                // white navigation bar, leaves the view background and the SkinManager mode
                // unchanged, and is still passed to the sync below.
                color = Color.parseColor("#FFFFFF");
                if (TextUtils.equals("light", skinMode)) {
                    SystemBarUtil.setStatusBarTransparent(activity, true);
                    SkinManager.getInstance().setLoaded(false);
                    SkinManager.getInstance().setSkinMode("light");
                    skinStr = "#FFFFFF";
                    color = Color.parseColor(skinStr);
                    view.setBackgroundColor(color);
                } else if (TextUtils.equals("dark", skinMode)) {
                    SystemBarUtil.setStatusBarTransparent(activity, false);
                    SkinManager.getInstance().setLoaded(true);
                    SkinManager.getInstance().setSkinMode("dark");
                    skinStr = "#1A1A1A";
                    color = Color.parseColor(skinStr);
                    view.setBackgroundColor(color);
                }

                // Runs for every stored mode on this path, using the colour chosen above.
                StatusBarHelper.setNavigationBarColor2(activity, color);
                // The sync gets the Dark skin archive path and plugin package whatever the mode;
                // only the mode argument differs between light and dark.
                SkinManager.getInstance()
                        .syncSkinOnActivity(activity, UserSession.getUserId(),
                                StatusBarHelper.getInstance().getSkinZipPath("Dark"),
                                StatusBarHelper.getInstance().getPluginPackage(), skinMode,
                                new SkinReadyListener() {
                                    @Override
                                    public void onActivityReady(Activity activity) {
                                    }
                                }, new SkinSwitchListener() {
                                    public void onStart() {
                                    }

                                    // Persistence happens only on success; since onError is empty,
                                    // a failed sync leaves the stored skin id and per-user skin
                                    // unchanged and sends no SkinChangeEvent.
                                    public void onSuccess() {
                                        AppInfoSpManager.getInstance().setSkinId(skinMode);
                                        SkinManager.getInstance()
                                                .getPreferences().saveSkin(skinMode, UserSession.getUserId());
                                        SkinChangeEvent skinChangeEvent = new SkinChangeEvent();
                                        skinChangeEvent.skinName = skinMode;
                                        AppEventObserveManager.getInstance()
                                                .notifyISkinChangeRefreshEventListener(skinChangeEvent);
                                    }

                                    public void onError(Exception e) {
                                    }
                                });
            } else {
                // With the toggle off, light is saved before the sync rather than on success, so
                // the stored state is light even if the sync fails; no skin archive or plugin is
                // passed.
                SystemBarUtil.setStatusBarTransparent(activity, true);
                SkinManager.getInstance().setLoaded(false);
                AppInfoSpManager.getInstance().setSkinId("light");
                view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                SkinManager.getInstance().getPreferences().saveSkin("light", UserSession.getUserId());
                SkinManager.getInstance()
                        .syncSkinOnActivity(activity, UserSession.getUserId(), null, null, "light", new SkinReadyListener() {
                            public void onActivityReady(Activity activity) {
                            }
                        }, new SkinSwitchListener() {
                            public void onStart() {
                            }

                            // Only the event is sent here, because light was already persisted
                            // before the sync.
                            public void onSuccess() {
                                SkinChangeEvent skinChangeEvent = new SkinChangeEvent();
                                skinChangeEvent.skinName = "light";
                                AppEventObserveManager.getInstance()
                                        .notifyISkinChangeRefreshEventListener(skinChangeEvent);
                            }

                            public void onError(Exception e) {
                            }
                        });
            }
        }
    }

    /**
     * Unregisters the activity from SkinManager only when refresh is true; a null activity or a
     * false flag does nothing.
     */
    public static void refreshStatusBar(FragmentActivity activity, boolean refresh) {
        if (activity != null) {
            if (refresh) {
                SkinManager.getInstance().removeActivity(activity);
            }
        }
    }
}
