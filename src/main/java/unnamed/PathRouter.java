/*
 * Resolves a route URL to a target object and attaches it as a fragment to the context's activity,
 * with the URL's query parameters passed as string arguments. When the target is a join-game
 * fragment, the game-state manager decides whether the join may go ahead. While a game is started
 * or running, a join is blocked unless it is game type "2000" in the current room, switches audio
 * room, is a double-open game, or comes from one of two third-party sources. Any exception during
 * this flow is logged and swallowed.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.sdk.router.WBRouterGameStateManager;

import java.util.Map;

import org.json.JSONObject;

public class PathRouter extends BaseJumpHandler implements Navigator {

    public static PathRouter instance;

    /**
     * Returns the shared router and creates it on the first call.
     */
    public static PathRouter getInstance() {
        if (instance == null) {
            instance = new PathRouter();
        }
        return instance;
    }

    public PathRouter() {
        // Has ARouter fill any @Autowired fields of this router.
        ARouter.getInstance().inject(this);
    }

    /**
     * 界面跳转
     *
     * @param context
     * @param urlStr
     * @param tag
     * @param container -1 代表没有容器
     */
    @Override
    public void navigate(Context context, String urlStr, String tag, int container) {
        if (TextUtils.isEmpty(urlStr) || TextUtils.equals(urlStr, "cyrabex://nojump/nojump")) {
            return;  // 空地址或不需要跳转情况直接返回
        }
        try {
            // The URL is first expanded to its full form, then every '#' is percent-encoded.
            // Uri.parse then keeps the text after it in the path or query instead of treating it
            // as a fragment.
            urlStr = UrlBuilder.toFullUrl(urlStr).replaceAll("#", "%23");
            Uri uri = Uri.parse(urlStr);
            Bundle params = new Bundle();
            // Each query parameter becomes a string argument; a null or empty map leaves the
            // bundle empty.
            Map<String, String> queryMap = UrlBuilder.getQueryParameters(uri);
            if (queryMap != null && queryMap.size() > 0) {
                for (Map.Entry<String, String> item : queryMap.entrySet()) {
                    String key = item.getKey();
                    String value = item.getValue();
                    params.putString(key, value);
                }
            }
            // The target is resolved from the URL. Only framework or AndroidX fragments are
            // attached below; any other result goes no further.
            Object targetObject = build(urlStr).navigation();

            if (WBRouterGameStateManager.getInstance().checkIsJoinGameFragment(targetObject)) {
                boolean isSwitchAudioRoom = false;

                if (queryMap != null) {
                    String isSwitchAudioRoomStr = queryMap.get("isSwitchAudioRoom");
                    // Only the exact value "1" counts as switching audio room.
                    if (!TextUtils.isEmpty(isSwitchAudioRoomStr) && TextUtils.equals("1", isSwitchAudioRoomStr)) {
                        isSwitchAudioRoom = true;
                    }
                }
                boolean isGameStarted = WBRouterGameStateManager.getInstance().checkIsGameStarted(targetObject);
                boolean isGameRunning = WBRouterGameStateManager.getInstance().checkIsGameRunningAll();

                boolean isEnableUnusualStrategy = WBRouterGameStateManager.getInstance().isEnableJoinGameUnusualStrategy();

                Logger.d("FragmentRouterImpl", "TEST---params:isGameStarted" + isGameStarted);
                Logger.d("FragmentRouterImpl", "TEST---params:isGameRunning" + isGameRunning);
                Logger.d("FragmentRouterImpl", "TEST---params:isEnableUnusualStrategy" + isEnableUnusualStrategy);

                // && binds before ||, so this reads as (started and no unusual strategy) or
                // running. For example, started=true, strategy=true and running=false skip the
                // check, and the join proceeds.
                if (isGameStarted && !isEnableUnusualStrategy || isGameRunning) {
                    String currentGameRoom = WBRouterGameStateManager.getInstance().getCurrentGameRoom();
                    String gameSubType = null;
                    String args = null;
                    String roomId = null;
                    boolean isSooFun = false;
                    if (queryMap != null && queryMap.size() > 0) {
                        gameSubType = queryMap.get("gameType");
                        roomId = queryMap.get("roomId");
                        args = queryMap.get("args");
                    }
                    // args must be JSON that holds a thirdGameInfo object with a thirdGameSource
                    // string. Any parse failure or missing key leaves isSooFun false.
                    if (null != args) {
                        try {
                            JSONObject mJsonObject = new JSONObject(args);
                            String thirdGameInfo = mJsonObject.getJSONObject("thirdGameInfo").toString();
                            JSONObject object = new JSONObject(thirdGameInfo);
                            String thirdGameSource = object.getString("thirdGameSource");
                            if (TextUtils.equals(thirdGameSource, "sooFun") || TextUtils.equals(thirdGameSource, "pfSooFun")) {
                                isSooFun = true;
                            }
                            Logger.d("FragmentRouterImpl", "TEST---params:isSooFun" + thirdGameSource);
                        } catch (Exception e) {
                            // 解析失败时忽略
                        }
                    }

                    boolean isDoubleOpenGame = false;


                    if (TextUtils.equals(gameSubType, "2000") && WBRouterGameStateManager.getInstance().isInDoubleOpeningGame()) {
                        isDoubleOpenGame = true;
                    }


                    // A join is blocked unless it is game type "2000" with roomId equal to the
                    // current game room, or one of the three exemptions applies. When it is
                    // blocked, a toast appears only if a game is running, and the join process is
                    // marked as not started.
                    if ((!TextUtils.equals(gameSubType, "2000") || !TextUtils.equals(currentGameRoom, roomId))
                            && !isSwitchAudioRoom && !isDoubleOpenGame && !isSooFun) {
                        Logger.d("FragmentRouterImpl", "TEST---params:000");
                        if (isGameRunning) {
                            Toast.makeText(context.getApplicationContext(), "您已经在游戏中了", Toast.LENGTH_LONG).show();
                        }
                        WBRouterGameStateManager.getInstance().setStartJoinGameProcess(false);
                        return;
                    }
                }
                // Reached when the join is allowed: before the fragment is attached, the target is
                // registered, the join time is stamped and the join process is marked as started.
                WBRouterGameStateManager.getInstance().addSingleGameInstance(targetObject);
                WBRouterGameStateManager.getInstance().setLastJoinGameTime(System.currentTimeMillis());
                WBRouterGameStateManager.getInstance().setStartJoinGameProcess(true);
                Logger.d("FragmentRouterImpl", "TEST---params:111");
            }

            if (targetObject instanceof Fragment) {
                Logger.d("FragmentRouterImpl", "TEST---params:222");
                Fragment fragment = (Fragment) targetObject;
                fragment.setArguments(params);
                // The context must be an Activity here, or a FragmentActivity in the AndroidX
                // branch. Otherwise the cast throws, the catch below handles it, and nothing is
                // shown.
                android.app.FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // With no container, the fragment is added only by tag and gets no place in the
                // layout.
                if (container != -1) {
                    transaction.add(container, fragment, tag);
                } else {
                    transaction.add(fragment, tag);
                }
                // Commits even after the activity has saved its state; the transaction can be lost
                // if the activity is recreated.
                transaction.commitAllowingStateLoss();
            } else if (targetObject instanceof androidx.fragment.app.Fragment) {
                Logger.d("FragmentRouterImpl", "TEST---params:333");
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) targetObject;
                fragment.setArguments(params);
                androidx.fragment.app.FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (container != -1) {
                    transaction.add(container, fragment, tag);
                } else {
                    transaction.add(fragment, tag);
                }
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger.d("FragmentRouterImpl", "TEST---params:Exception");
            e.printStackTrace();
        }
    }

    @Override
    public void navigateDefault(Context context, String url, String tag) {
        // Passes -1, so fragments are added without a view container.
        navigate(context, url, tag, -1);
    }
}
