/*
 * Tracks which users are marked approved for intimacy, stored as a JSON map in UserInfoSPManager,
 * and shows the related dialogs. One shared instance comes from Companion.getInstance. Its
 * constructor loads the stored map once, and approveIntimacy updates that map in memory and writes
 * it back before opening IntimacyApproveDialogFragment. The other methods build confirmation
 * dialogs through DialogBuilder (buy diamonds, a server-described custom prompt, invite success),
 * each only while the activity is alive, and dismissPanel closes any open approve dialogs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.psm.common.bean.IntimacyApproveInfoBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ui.R;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.friend.fragment.IntimacyApproveDialogFragment;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class IntimacyApproveManager {

    /**
     * Lazily created singleton, read and written through the accessors below. It is volatile so a
     * thread that skips the lock in getInstance sees a fully built object.
     */
    @Nullable
    public static volatile IntimacyApproveManager instance;
    @NonNull
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_VERSION;
    /**
     * Maps user id to an approval flag. It can become null through setApprovedUsers, and then
     * approveIntimacy skips saving.
     */
    @Nullable
    public Map<String, Boolean> approvedUsers;

    static {
        STABILITY_VERSION = 8;
    }

    /**
     * Gson parses the stored record with a raw Map type, so the entries hold whatever Gson
     * produces for the JSON. A null result (which Gson gives for null or empty text) or a
     * ClassCastException falls back to an empty LinkedHashMap.
     */
    public IntimacyApproveManager() {
        try {
            Map<String, Boolean> map = (Map) GsonHolder.getGson().fromJson(UserInfoSPManager.getInstance().getIntimacyApproveRecord(), (Type) Map.class);
            this.approvedUsers = map;
        } catch (ClassCastException e) {
            this.approvedUsers = new LinkedHashMap<>();
        }

        if (this.approvedUsers == null) {
            this.approvedUsers = new LinkedHashMap<>();
        }
    }

    public static final IntimacyApproveManager getCachedInstance() {
        return instance;
    }

    public static final void setCachedInstance(IntimacyApproveManager manager) {
        instance = manager;
    }

    @Nullable
    public final Map<String, Boolean> getApprovedUsers() {
        return this.approvedUsers;
    }

    public final void setApprovedUsers(@Nullable Map<String, Boolean> map) {
        this.approvedUsers = map;
    }

    /**
     * Casts context to FragmentActivity without a check, so a non-activity context throws
     * ClassCastException. Returns the shown dialog, or null when the activity is no longer alive.
     */
    @Nullable
    public final SystemDialogFragment buildBuyDiamondDialog(@NonNull
                                                            final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SystemDialogFragment systemDialogFragment = null;
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        if (ActivityUtils.isActivityAlive(fragmentActivity)) {
            systemDialogFragment = (SystemDialogFragment) DialogBuilder.create(context, fragmentActivity.getSupportFragmentManager()).setTitle(context.getString(com.zalvotec.who.friend.R.string.str_intimacy_invite_buy_diamond_title)).setMessage(context.getString(com.zalvotec.who.friend.R.string.str_intimacy_invite_buy_diamond)).setCancelable(false).setPositiveText(context.getString(com.zalvotec.who.friend.R.string.str_intimacy_invite_buy_button)).setNegativeText(context.getString(com.zalvotec.who.friend.R.string.str_intimacy_invite_cancel_button)).setButtonListeners(
                    (fragment, which) -> onBuyDiamondCancel(fragment, which),
                    (fragment, which) -> onBuyDiamondConfirm(context, fragment, which)).show();
        }

        return systemDialogFragment;
    }

    public static final void onBuyDiamondCancel(SystemDialogFragment fragment, int which) {
    }

    /**
     * Positive-button handler: opens the stored diamond jump URL through RouteNavigator, and falls
     * back to RealNameUrls.BUY_DIAMOND_URL when that value is empty or null.
     */
    public static final void onBuyDiamondConfirm(Context context, SystemDialogFragment fragment, int which) {
        if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getDiamondJumpUrl())) {
            RouteNavigator.navigate(context, UserInfoSPManager.getInstance().getDiamondJumpUrl());
        } else {
            RouteNavigator.navigate(context, RealNameUrls.BUY_DIAMOND_URL);
        }

    }

    /**
     * Default-argument bridge: when mask has bit 4 set, fragmentManager becomes null, so
     * showCustomDialog uses the activity's own support FragmentManager; the last parameter is
     * unused.
     */
    public static void showCustomDialog$default(IntimacyApproveManager manager, Context context, JsonElement data,
            FragmentManager fragmentManager, SystemDialogFragment.ButtonListener[] listener, int mask, Object unused) {
        manager.showCustomDialog(context, data, (mask & 4) != 0 ? null : fragmentManager, listener);
    }

    /**
     * Whatever its earlier state, userId ends up mapped to true, and the whole map is written back
     * to UserInfoSPManager as JSON on each call. The approve dialog opens on the given
     * fragmentManager only when context is a live FragmentActivity; otherwise the record is still
     * saved but nothing is shown.
     */
    public final void approveIntimacy(@NonNull Context context, @NonNull FragmentManager fragmentManager, @NonNull String userId, @NonNull IntimacyApproveInfoBean intimacyApproveInfoBean) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(intimacyApproveInfoBean, "intimacyApproveInfoBean");
        Map<String, Boolean> users = this.approvedUsers;
        if (users != null) {
            if (users.size() > 0 && users.containsKey(userId)) {
                users.put(userId, true);
            } else {
                users.put(userId, true);
            }

            String json = GsonHolder.getGson().toJson(this.approvedUsers);
            UserInfoSPManager.getInstance().setIntimacyApproveRecord(json);
        }

        if (context instanceof FragmentActivity && ActivityUtils.isActivityAlive((FragmentActivity) context)) {
            IntimacyApproveDialogFragment dialogFragment = IntimacyApproveDialogFragment.Factory.builder(context, fragmentManager).setUserIcon(intimacyApproveInfoBean.getUserIcon()).setUserId(intimacyApproveInfoBean.getUserId()).setCertificationList(intimacyApproveInfoBean.getRelationCertificationInfoList()).show();
        }

    }

    /**
     * Reads "title", "desc" and "count" from data, each empty when absent; "count" becomes the
     * positive-button text, replaced by the buy-button string when empty. For example,
     * {"title":"T","count":"30"} gives title T, no message and a button reading 30. listener must
     * hold at least two entries, passed in order to setButtonListeners; with fewer it throws
     * ArrayIndexOutOfBoundsException. The cast of context to FragmentActivity is unchecked.
     */
    public final void showCustomDialog(@NonNull final Context context, @NonNull JsonElement data, @Nullable FragmentManager fragmentManager, @NonNull SystemDialogFragment.ButtonListener... listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (ActivityUtils.isActivityAlive((FragmentActivity)context)) {
            JsonObject jsonObject = data.getAsJsonObject();
            if (jsonObject != null) {
                String title = "";
                if (jsonObject.has("title")) {
                    // Each key that is present must hold a value getAsString accepts, such as a
                    // string or number; a nested object throws.
                    title = jsonObject.get("title").getAsString();
                    Intrinsics.checkNotNullExpressionValue(title, "getAsString(...)");
                }
                String description = "";
                if (jsonObject.has("desc")) {
                    description = jsonObject.get("desc").getAsString();
                    Intrinsics.checkNotNullExpressionValue(description, "getAsString(...)");
                }
                String confirmText = "";
                if (jsonObject.has("count")) {
                    confirmText = jsonObject.get("count").getAsString();
                    Intrinsics.checkNotNullExpressionValue(confirmText, "getAsString(...)");
                }
                String defaultConfirmText = context.getString(com.zalvotec.who.friend.R.string.str_intimacy_invite_buy_button);
                Intrinsics.checkNotNullExpressionValue(defaultConfirmText, "getString(...)");
                if (TextUtils.isEmpty(confirmText)) {
                    confirmText = defaultConfirmText;
                }
                SystemDialogFragment systemDialogFragment;
                // A null fragmentManager falls back to the activity's support FragmentManager, and
                // the view listener hands the dialog's view to styleBuyButton.
                systemDialogFragment = (SystemDialogFragment) DialogBuilder.create(context,
                        fragmentManager == null ? ((FragmentActivity)context).getSupportFragmentManager() : fragmentManager)
                        .setTitle(title)
                        .setMessage(description)
                        .setCancelable(false)
                        .setUIStyle(SystemDialogFragment.UIStyle.LIVE)
                        .setPositiveText(confirmText)
                        .setNegativeText(context.getString(com.zalvotec.who.friend.R.string.str_intimacy_invite_cancel_button))
                        .setButtonListeners(listener[0], listener[1])
                        .setViewListener(view -> styleBuyButton(context, view))
                        .show();

            }
        }
    }

    /**
     * Restyles the btn_right button in the dialog view: a font from assets, text size 20, zero
     * letter spacing, and a diamond icon with 4dp padding and 21dp size. The PorterDuff DST tint
     * mode keeps the icon's own colours by ignoring the tint. Any exception, such as a missing
     * font asset or a view of another type, is swallowed, and any styling after the failing step
     * is not applied.
     */
    public static final void styleBuyButton(Context context, View view) {
        try {
            MaterialButton button;
            if (view != null) {
                button = (MaterialButton) view.findViewById(R.id.btn_right);
            } else {
                button = null;
            }
            if (button != null) {
                button.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf"));
                button.setLetterSpacing(0.0F);
                button.setTextSize(20.0F);
                button.setIconResource(com.zalvotec.who.friend.R.drawable.intimacy_diamond_dialog);
                button.setIconGravity(2);
                button.setIconPadding(DensityUtils.dpToPx(4));
                button.setIconSize(DensityUtils.dpToPx(21));
                button.setIconTintMode(PorterDuff.Mode.DST);
            }
        } catch (Exception e) {
        }

    }

    public static final void onSuccessConfirm(SystemDialogFragment fragment, int which) {
    }

    public static final void onSuccessCancel(SystemDialogFragment fragment, int which) {
    }

    /**
     * Closes the intimacy approve dialog (approveIntimacy's) shown on activity, e.g. when the apply went through.
     */
    public final void dismissPanel(@NonNull FragmentActivity activity) {
        // Walks only the activity's top-level support fragments; dismissAllowingStateLoss lets
        // this run after state has been saved without throwing.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IntimacyApproveDialogFragment) {
                ((IntimacyApproveDialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Shows a non-cancellable success notice whose negative text is empty and whose two handlers
     * do nothing; skipped when the activity is not alive. The context cast is unchecked.
     */
    public final void showInviteSuccessDialog(@NonNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FragmentActivity fragmentActivity = (FragmentActivity)context;
        if (ActivityUtils.isActivityAlive(fragmentActivity)) {
            DialogBuilder.create(context, fragmentActivity.getSupportFragmentManager()).setTitle(context.getString(com.zalvotec.who.friend.R.string.str_intimacy_invite_success_title)).setMessage(context.getString(com.zalvotec.who.friend.R.string.str_intimacy_invite_success_desc)).setCancelable(false).setPositiveText(context.getString(com.zalvotec.who.friend.R.string.str_intimacy_invite_success_button)).setNegativeText("").setButtonListeners(
                    (fragment, which) -> onSuccessConfirm(fragment, which),
                    (fragment, which) -> onSuccessCancel(fragment, which)).show();
        }

    }

    @SourceDebugExtension("SMAP\nIntimacyApproveManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IntimacyApproveManager.kt\ncom/wodi/who/friend/util/IntimacyApproveManager$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,212:1\n1#2:213\n*E\n")
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Double-checked locking on the Companion object: the first read avoids the lock once the
         * instance exists, and the second read inside synchronized stops two racing threads from
         * each building an instance.
         */
        @NonNull
        public final IntimacyApproveManager getInstance() {
            IntimacyApproveManager current = IntimacyApproveManager.getCachedInstance();
            if (current == null) {
                IntimacyApproveManager created;
                synchronized (this) {
                    created = IntimacyApproveManager.getCachedInstance();
                    if (created == null) {
                        created = new IntimacyApproveManager();
                        IntimacyApproveManager.setCachedInstance(created);
                    }
                }
                return created;
            }
            return current;
        }
    }

}
