/*
 * Static entry points for passport login, binding, unbinding, ticket and account queries, each
 * ending in one ApiService call whose string response becomes a typed Callback result. The
 * login-style methods take a PassportArgs: a LoginPassportArgs first runs its own login and
 * forwards the principal, credentialInfo and extraString it returns, while any other PassportArgs
 * has those keys read from getArgs(). The request methods then call ApiService and report code and
 * message to an optional listener, parsing JSON where a typed result is expected. Codes set
 * locally are -2 for a cancelled login and -7 for a JSON parse failure, and 2026 carries per-entry
 * error info for ticket requests. updateNetwork and clearSession only hand values to NetworkUtil
 * and send nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.passport.Callback;
import com.zalvotec.passport.PassportArgs;
import com.zalvotec.passport.PassportType;
import com.zalvotec.passport.UnbindPassportArgs;
import com.zalvotec.passport.inner.LoginCallback;
import com.zalvotec.passport.inner.LoginPassportArgs;
import com.zalvotec.passport.model.LoginErrorInfo;
import com.zalvotec.passport.network.ApiService;
import com.zalvotec.passport.network.NetworkUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields and every shown member is static, so calls share state only through ApiService,
 * NetworkUtil and ServiceLocator.
 */
public final class PassportApi {

    /**
     * Thin wrapper over requestTickets; arguments pass by position, so city becomes the
     * credentialInfo and province the extraString of the request.
     */
    public static void fetchLoginTickets(String type, String token, String city, String province, Callback<LoginResult[]> callback) {
        requestTickets(type, token, city, province, callback);
    }

    /**
     * Passes arguments by position to requestLogin: access becomes credentialInfo and province
     * becomes extraString, both reaching ApiService.bind.
     */
    public static void loginWithCredentials(String type, String token, String access, String province, Callback<Void> callback) {
        requestLogin(type, token, access, province, callback);
    }

    /**
     * Forwards by position to requestBasicLogin, with access sent as credentialInfo through
     * ApiService.changeBind.
     */
    public static void signInWithCredentials(String type, String token, String access, Callback<Void> callback) {
        requestBasicLogin(type, token, access, callback);
    }

    /**
     * Forwards by position to requestUnbind: type is the unbind type, platformId the principal
     * type, access the principal and phoneArea the credentialInfo.
     */
    public static void unbindPassport(String type, String platformId, String access, String phoneArea, Callback<Void> callback) {
        requestUnbind(type, platformId, access, phoneArea, callback);
    }

    /**
     * Forwards by position to requestOptionalLogin, which calls ApiService.dropAccount with access
     * as credentialInfo.
     */
    public static void signInOptional(String type, String token, String access, Callback<Void> callback) {
        requestOptionalLogin(type, token, access, callback);
    }

    /**
     * Sets the config's base URL to PassportConfig.passportKey and posts whatever setBaseUrl
     * returns through the ServiceLocator singleton; nothing is reported back to the caller.
     */
    public static void postEvent(RequestConfig config) {
        ServiceLocator.getInstance().post(config.setBaseUrl(PassportConfig.passportKey));
    }

    /**
     * 登录
     */
    public static void login3(@NonNull final PassportArgs args, @Nullable Callback<Void> resultCallback) {
        // A LoginPassportArgs gathers its own credentials, so nothing is read from getArgs() on
        // this path; the request starts only after its LoginCallback reports success.
        if (args instanceof LoginPassportArgs) {
            ((LoginPassportArgs) args).login(new LoginCallback() {
                @Override
                public void onSuccess(@NonNull Map<String, String> data) {
                    // Keys missing from the returned map reach the request as null, since Map.get
                    // returns null for them.
                    loginWithCredentials(args.getPassportType().getPrincipalType(),
                            data.get("principal"),
                            data.get("credentialInfo"),
                            data.get("extraString"),
                            resultCallback);
                }

                @Override
                public void onCancel() {
                    if (resultCallback != null) {
                        // -2 marks a cancelled login, keeping it apart from server codes and from
                        // the -7 used for parse failures.
                        resultCallback.onResult(-2, null, null);
                    }
                }

                @Override
                public void onFail(int code, @Nullable String msg) {
                    if (resultCallback != null) {
                        resultCallback.onResult(code, null, msg);
                    }
                }
            });
            // Without this return the direct path below would also run and send a second request
            // built from getArgs() values.
            return;
        }

        // Direct path: getPassportType() must not return null, or this line throws before any
        // request is made.
        String principalType = args.getPassportType().getPrincipalType();
        Map<String, String> loginArgs = args.getArgs();

        String principal = null;
        String credentialInfo = null;
        String extraString = null;
        // A null argument map is allowed and sends all three values as null rather than failing.
        if (loginArgs != null) {
            principal = loginArgs.get("principal");
            credentialInfo = loginArgs.get("credentialInfo");
            extraString = loginArgs.get("extraString");
        }

        requestLogin(principalType, principal, credentialInfo, extraString, resultCallback);
    }

    /**
     * Calls ApiService.bind and keeps only code and message; any response body is dropped, so the
     * listener always gets null data. A null listener still lets the request run.
     */
    public static void requestLogin(String type, String principal, String credentialInfo, String extraString, @Nullable final Callback<Void> listener) {
        ApiService.bind(type, principal, credentialInfo, extraString, new Callback<String>() {
            @Override
            public void onResult(int code, @Nullable String data, @Nullable String msg) {
                if (listener != null) {
                    listener.onResult(code, null, msg);
                }
            }
        });
    }

    /**
     * 基础登录
     */
    public static void loginBasic(@NonNull final PassportArgs args, @Nullable Callback<Void> resultCallback) {
        // Same flow as login3 but with two values: extraString is never read, and the request goes
        // through requestBasicLogin.
        if (args instanceof LoginPassportArgs) {
            ((LoginPassportArgs) args).login(new LoginCallback() {
                @Override
                public void onSuccess(@NonNull Map<String, String> data) {
                    signInWithCredentials(args.getPassportType().getPrincipalType(),
                            data.get("principal"),
                            data.get("credentialInfo"),
                            resultCallback);
                }

                @Override
                public void onCancel() {
                    if (resultCallback != null) {
                        resultCallback.onResult(-2, null, null);
                    }
                }

                @Override
                public void onFail(int code, @Nullable String msg) {
                    if (resultCallback != null) {
                        resultCallback.onResult(code, null, msg);
                    }
                }
            });
            return;
        }

        String principalType = args.getPassportType().getPrincipalType();
        Map<String, String> loginArgs = args.getArgs();

        String principal = null;
        String credentialInfo = null;
        if (loginArgs != null) {
            principal = loginArgs.get("principal");
            credentialInfo = loginArgs.get("credentialInfo");
        }

        requestBasicLogin(principalType, principal, credentialInfo, resultCallback);
    }

    /**
     * Sends the two values through ApiService.changeBind and, as in requestLogin, reports only
     * code and message.
     */
    public static void requestBasicLogin(String type, String principal, String credentialInfo, @Nullable final Callback<Void> listener) {
        ApiService.changeBind(type, principal, credentialInfo, new Callback<String>() {
            @Override
            public void onResult(int code, @Nullable String data, @Nullable String msg) {
                if (listener != null) {
                    listener.onResult(code, null, msg);
                }
            }
        });


    }

    /**
     * 登录，参数可为null
     */
    public static void loginOptional(@Nullable final PassportArgs args, @Nullable Callback<Void> resultCallback) {
        // Accepts null args; since instanceof is false for null, a null value skips the first
        // branch and reaches the explicit null check.
        if (args instanceof LoginPassportArgs) {
            ((LoginPassportArgs) args).login(new LoginCallback() {
                @Override
                public void onSuccess(@NonNull Map<String, String> data) {
                    signInOptional(args.getPassportType().getPrincipalType(),
                            data.get("principal"),
                            data.get("credentialInfo"),
                            resultCallback);
                }

                @Override
                public void onCancel() {
                    if (resultCallback != null) {
                        resultCallback.onResult(-2, null, null);
                    }
                }

                @Override
                public void onFail(int code, @Nullable String msg) {
                    if (resultCallback != null) {
                        resultCallback.onResult(code, null, msg);
                    }
                }
            });
            return;
        }

        // This check has to come before getPassportType() below, which would throw on null; with
        // no args, every request value is null.
        if (args == null) {
            requestOptionalLogin(null, null, null, resultCallback);
            return;
        }

        String principalType = args.getPassportType().getPrincipalType();
        Map<String, String> loginArgs = args.getArgs();

        String principal = null;
        String credentialInfo = null;
        if (loginArgs != null) {
            principal = loginArgs.get("principal");
            credentialInfo = loginArgs.get("credentialInfo");
        }

        requestOptionalLogin(principalType, principal, credentialInfo, resultCallback);
    }

    /**
     * Sends through ApiService.dropAccount and relays code and message only.
     */
    public static void requestOptionalLogin(String type, String principal, String credentialInfo, @Nullable final Callback<Void> listener) {
        ApiService.dropAccount(type, principal, credentialInfo, new Callback<String>() {
            @Override
            public void onResult(int code, @Nullable String data, @Nullable String msg) {
                if (listener != null) {
                    listener.onResult(code, null, msg);
                }
            }
        });
    }

    /**
     * Fetches linked and unlinked accounts and flattens both JSON arrays into one list of
     * AccountItem.
     */
    public static void fetchBindInfo(@Nullable final Callback<List<AccountItem>> accountsCallback) {
        ApiService.getBindInfo(new Callback<String>() {
            @Override
            public void onResult(int code, @Nullable String data, @Nullable String msg) {
                // A non-zero code or a null body is passed through with null data, so a success
                // code with no body still reaches the caller as that code with no list.
                if (code != 0 || data == null) {
                    if (accountsCallback != null) {
                        accountsCallback.onResult(code, null, msg);
                    }
                    return;
                }

                try {
                    List<AccountItem> list = new ArrayList<>();
                    // Both bindInfoList and userUnBindList must be present; getJSONArray throws on
                    // a missing key, which sends the whole call to the -7 path instead of
                    // returning a partial list.
                    JSONArray bindInfoList = new JSONObject(data).getJSONArray("bindInfoList");
                    for (int i = 0; i < bindInfoList.length(); i++) {
                        JSONObject object = bindInfoList.getJSONObject(i);

                        AccountItem item = new AccountItem();
                        // Linked entries also carry platformId and bindTime; getString throws if
                        // either is absent.
                        item.bindFlag = true;
                        item.passportType = PassportType.valueOf(object.getString("type"));
                        item.userCode = object.getString("typeName");
                        item.platformId = object.getString("platformId");
                        item.bindTime = object.getString("bindTime");

                        list.add(item);
                    }

                    // The body is parsed a second time here rather than reusing the first
                    // JSONObject.
                    JSONArray userUnBindList = new JSONObject(data).getJSONArray("userUnBindList");
                    for (int i = 0; i < userUnBindList.length(); i++) {
                        JSONObject object = userUnBindList.getJSONObject(i);

                        AccountItem item = new AccountItem();
                        // Unlinked entries set only type and typeName, leaving platformId and
                        // bindTime at whatever AccountItem holds by default.
                        item.bindFlag = false;
                        item.passportType = PassportType.valueOf(object.getString("type"));
                        item.userCode = object.getString("typeName");

                        list.add(item);
                    }


                    // Linked entries come first, then unlinked, each in array order: two linked
                    // and one unlinked entry give a list of three with bindFlag true, true, false.
                    if (accountsCallback != null) {
                        accountsCallback.onResult(code, list, msg);
                    }

                } catch (JSONException e) {
                    // Any JSONException, from the body or from a single entry, fails the whole
                    // call with -7 and the exception text as message.
                    e.printStackTrace();
                    if (accountsCallback != null) {
                        accountsCallback.onResult(-7, null, e.toString());
                    }
                }
            }
        });
    }

    /**
     * 更新网络配置
     */
    public static void updateNetwork(String network, String location) {
        // Passes both values straight to NetworkUtil.setCredentials; nothing is sent and no
        // callback runs.
        NetworkUtil.setCredentials(network, location);
    }

    /**
     * 获取配置的PassportType列表
     */
    public static void fetchPassportTypes(Callback<Set<PassportType>> typesCallback) {
        // Reads configList from the login config response and reports it as a set of PassportType
        // values.
        ApiService.getLoginConfig(new Callback<String>() {
            @Override
            public void onResult(int code, @Nullable String data, @Nullable String msg) {
                // Errors and empty bodies are relayed with null data, as in fetchBindInfo.
                if (code != 0 || data == null) {
                    if (typesCallback != null) {
                        typesCallback.onResult(code, null, msg);
                    }
                    return;
                }

                try {
                    JSONArray typeJsonArray = new JSONObject(data).getJSONArray("configList");

                    // A set drops repeats: a configList naming the same type twice yields one
                    // element, and array order is not kept.
                    Set<PassportType> types = new HashSet<>(typeJsonArray.length());
                    for (int i = 0; i < typeJsonArray.length(); i++) {
                        PassportType type = PassportType.valueOf(typeJsonArray.getString(i));
                        types.add(type);
                    }

                    if (typesCallback != null) {
                        typesCallback.onResult(code, types, msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (typesCallback != null) {
                        typesCallback.onResult(-7, null, e.toString());
                    }
                }
            }
        });
    }

    /**
     * 登录并获取票据
     */
    public static void loginForTickets(@NonNull final PassportArgs args, @Nullable Callback<LoginResult[]> ticketsCallback) {

        // Same credential gathering as login3, but the result is the ticket array from
        // requestTickets instead of a bare status.
        if (args instanceof LoginPassportArgs) {
            ((LoginPassportArgs) args).login(new LoginCallback() {
                @Override
                public void onSuccess(@NonNull Map<String, String> data) {
                    fetchLoginTickets(args.getPassportType().getPrincipalType(),
                            data.get("principal"),
                            data.get("credentialInfo"),
                            data.get("extraString"),
                            ticketsCallback);
                }

                @Override
                public void onCancel() {
                    if (ticketsCallback != null) {
                        ticketsCallback.onResult(-2, null, null);
                    }
                }

                @Override
                public void onFail(int code, @Nullable String msg) {
                    if (ticketsCallback != null) {
                        ticketsCallback.onResult(code, null, msg);
                    }
                }
            });
            return;
        }

        String principalType = args.getPassportType().getPrincipalType();
        Map<String, String> loginArgs = args.getArgs();

        String principal = null;
        String credentialInfo = null;
        String extraString = null;
        if (loginArgs != null) {
            principal = loginArgs.get("principal");
            credentialInfo = loginArgs.get("credentialInfo");
            extraString = loginArgs.get("extraString");
        }

        requestTickets(principalType, principal, credentialInfo, extraString, ticketsCallback);
    }


    /**
     * Calls ApiService.loginOrRegister and decodes the response into LoginResult entries, choosing
     * the parsing by code: tickets on 0, error info on 2026, and no data for any other code.
     */
    public static void requestTickets(String type, String principal, String credentialInfo, String extraString, @Nullable final Callback<LoginResult[]> ticketsCallback) {
        //拿到票据
        ApiService.loginOrRegister(type, principal, credentialInfo, extraString, new Callback<String>() {
            @Override
            public void onResult(int code, @Nullable String data, @Nullable String msg) {
                // With no callback the response is neither parsed nor reported, though the request
                // has already been sent.
                if (ticketsCallback == null) {
                    return;
                }

                if (code == 0 && data != null) {
                    try {
                        // On success the body is a JSON array with one object per result, and the
                        // output array has the same length.
                        JSONArray jsonArray = new JSONArray(data);
                        LoginResult[] results = new LoginResult[jsonArray.length()];

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String ticket = jsonObject.getString("ticket");
                            String refreshToken = jsonObject.getString("refreshToken");
                            // expiredTime is optional and optLong gives 0 when it is absent, while
                            // ticket, refreshToken and newUser are required and throw when
                            // missing.
                            long expiredTime = jsonObject.optLong("expiredTime");

                            LoginResult result = new LoginResult();
                            // newUser is kept as a string: an entry
                            // {"ticket":"t","refreshToken":"r","newUser":"true"} gives a result
                            // with isNewUser "true" and expiredTime 0.
                            result.isNewUser = jsonObject.getString("newUser");
                            result.ticket = ticket;
                            result.refreshToken = refreshToken;
                            result.expiredTime = expiredTime;
                            results[i] = result;
                        }

                        ticketsCallback.onResult(code, results, msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // One bad entry fails the whole array; the caller gets -7 and no partial
                        // results.
                        ticketsCallback.onResult(-7, null, e.toString());
                    }
                    return;
                }

                // 2026 carries a refusal described per entry: each object's errorInfo becomes a
                // LoginErrorInfo, and these results carry only errorInfo, with no ticket.
                if (code == 2026 && data != null) {
                    try {
                        JSONArray jsonArray = new JSONArray(data);
                        LoginResult[] results = new LoginResult[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // errorInfo itself is required; a missing one throws and sends the
                            // caller 2026 with null data.
                            JSONObject errorInfoJson = jsonObject.getJSONObject("errorInfo");
                            LoginErrorInfo errorInfo = new LoginErrorInfo();
                            // Each errorInfo field is copied only when present, so absent keys
                            // leave the LoginErrorInfo defaults in place.
                            if (errorInfoJson.has("text")) {
                                errorInfo.text = errorInfoJson.getString("text");
                            }
                            if (errorInfoJson.has("countdownText")) {
                                errorInfo.countdownText = errorInfoJson.getString("countdownText");
                            }
                            if (errorInfoJson.has("countdownSeconds")) {
                                errorInfo.countdownSeconds = errorInfoJson.optLong("countdownSeconds");
                            }
                            List<LoginErrorInfo.ButtonInfo> buttons = new ArrayList<>();
                            // Buttons are optional; each button keeps buttonName and jumpUrl only
                            // when present, so an empty object still adds a button with both
                            // unset.
                            if (errorInfoJson.has("buttons")) {
                                JSONArray buttonsArray = errorInfoJson.getJSONArray("buttons");
                                if (buttonsArray != null && buttonsArray.length() > 0) {
                                    for (int j = 0; j < buttonsArray.length(); j++) {
                                        JSONObject buttonObject = buttonsArray.getJSONObject(j);
                                        LoginErrorInfo.ButtonInfo button = new LoginErrorInfo.ButtonInfo();
                                        if (buttonObject.has("buttonName")) {
                                            button.buttonName = buttonObject.getString("buttonName");
                                        }
                                        if (buttonObject.has("jumpUrl")) {
                                            button.jumpUrl = buttonObject.getString("jumpUrl");
                                        }
                                        buttons.add(button);
                                    }

                                }
                            }
                            // buttons is always set, to an empty list when the key is missing or
                            // the array is empty, so results built here need no null check on it.
                            errorInfo.buttons = buttons;
                            LoginResult result = new LoginResult();
                            result.errorInfo = errorInfo;
                            results[i] = result;
                        }
                        ticketsCallback.onResult(2026, results, msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure here keeps code 2026 rather than switching to -7, so the
                        // caller still sees the refusal, with the exception text as message and
                        // null data.
                        ticketsCallback.onResult(2026, null, e.toString());
                    }
                    return;
                }

                // Any other code, or 0 or 2026 with a null body, is relayed with null data.
                ticketsCallback.onResult(code, null, msg);
            }
        });
    }

    /**
     * 退出登录
     */
    public static void logout(@Nullable final Callback<Void> listener) {
        // Relays only code and message from ApiService.logout; a null listener is allowed.
        ApiService.logout(new Callback<String>() {
            @Override
            public void onResult(int code, @Nullable String data, @Nullable String msg) {
                if (listener != null) {
                    listener.onResult(code, null, msg);
                }
            }
        });
    }

    /**
     * 清除会话
     */
    public static void clearSession(String ticket) {
        // Hands the ticket unchanged to NetworkUtil.setTicket; no request is made and nothing is
        // reported.
        NetworkUtil.setTicket(ticket);
    }

    /**
     * 获取当前UserInfo
     */
    public static void fetchUserInfo(String ticket, Callback<PassportTicketResult> userCallback) {
        // Exchanges the ticket through ApiService.exchangeWebTicket and returns the response
        // without parsing it.
        ApiService.exchangeWebTicket(ticket, new Callback<String>() {
            @Override
            public void onResult(int code, @Nullable String data, @Nullable String msg) {
                if (code == 0 && data != null) {
                    PassportTicketResult userInfo = new PassportTicketResult();
                    // The body is stored as raw text in rawJson; no fields are read, so malformed
                    // JSON is not detected here.
                    userInfo.rawJson = data;
                    if (userCallback != null) {
                        userCallback.onResult(code, userInfo, msg);
                    }
                } else {
                    if (userCallback != null) {
                        userCallback.onResult(code, null, msg);
                    }
                }
            }
        });
    }

    /**
     * 查询用户状态
     */
    public static void queryStatus(String ticket, @Nullable final Callback<Integer> statusCallback) {
        // The leading 1 is a fixed argument to ApiService.verifyTicket.
        ApiService.verifyTicket(1, ticket, new Callback<String>() {
            @Override
            public void onResult(int code, @Nullable String data, @Nullable String msg) {
                if (code != 0 || data == null) {
                    if (statusCallback != null) {
                        statusCallback.onResult(code, null, msg);
                    }
                    return;
                }

                try {
                    JSONObject dataObject = new JSONObject(data);
                    if (statusCallback != null) {
                        // Reports the integer under result; a missing or non-numeric value throws
                        // and turns into -7.
                        statusCallback.onResult(code, dataObject.getInt("result"), msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (statusCallback != null) {
                        statusCallback.onResult(-7, null, e.toString());
                    }
                }
            }
        });
    }

    /**
     * 解绑通行证
     */
    public static void unbind(@NonNull final UnbindPassportArgs unbindArgs, @Nullable final Callback<Void> callback) {
        // unbindArgs must be non-null, and its unbind type is read before anything else; the
        // nested PassportArgs, which may be null, supplies the credentials sent with the request.
        final String unbindType = unbindArgs.getUnbindPassportType().getPrincipalType();
        final PassportArgs passportArgs = unbindArgs.getPassportArgs();

        // As in login3, a LoginPassportArgs runs its own login first and the request starts only
        // on success.
        if (passportArgs instanceof LoginPassportArgs) {

            ((LoginPassportArgs) passportArgs).login(new LoginCallback() {
                @Override
                public void onSuccess(@NonNull Map<String, String> data) {
                    // Two types go out: unbindType names the passport to unbind, and type the
                    // passport whose credentials are sent; both pass by position through
                    // unbindPassport to requestUnbind.
                    String type = passportArgs.getPassportType().getPrincipalType();
                    unbindPassport(unbindType,
                            type, data.get("principal"),
                            data.get("credentialInfo"),
                            callback);
                }

                @Override
                public void onCancel() {
                    if (callback != null) {
                        callback.onResult(-2, null, null);
                    }
                }

                @Override
                public void onFail(int code, @Nullable String msg) {
                    if (callback != null) {
                        callback.onResult(code, null, msg);
                    }
                }
            });
            return;
        }

        // With null nested args only the unbind type is sent and the other three values are null;
        // this check must come before getPassportType() below.
        if (passportArgs == null) {
            requestUnbind(unbindType, null, null, null, callback);
            return;
        }

        String principalType = passportArgs.getPassportType().getPrincipalType();
        Map<String, String> loginArgs = passportArgs.getArgs();

        String principal = null;
        String credentialInfo = null;
        if (loginArgs != null) {
            principal = loginArgs.get("principal");
            credentialInfo = loginArgs.get("credentialInfo");
        }

        requestUnbind(unbindType, principalType, principal, credentialInfo, callback);
    }

    public static void requestUnbind(String unbindType, String type, String principal, String credentialInfo, @Nullable final Callback<Void> listener) {
        // Calls ApiService.unbind and relays code and message; the listener always gets null data.
        ApiService.unbind(unbindType, type, principal, credentialInfo, new Callback<String>() {
            @Override
            public void onResult(int code, @Nullable String data, @Nullable String msg) {
                if (listener != null) {
                    listener.onResult(code, null, msg);
                }
            }
        });
    }
}
