/*
 * Runs as one link of a StepChain. On success it continues the chain with the enriched params; on
 * failure or exception it reports to the step callback and completes it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.zalvotec.core.gamestart.openplatform.bean.OpenPlatformThirdLogin;

import java.util.Map;

/**
 * River launch step 2: asks the server for the user's ticket of the third-party game and puts it in
 * the params as "userThirdTicket" (GameStartTask hands it to the game). A failure ends the launch
 * with a level 2 report, as StepOne does.
 */
final class StepTwo extends LaunchStep {

    @Override
    public void start(Map<String, ? extends Object> params) {
        super.start(params);
        // The ticket is written into this same map, and that map is then passed to the next step.
        Map<String, Object> launchParams = getParams();
        Object appId = launchParams.get("appId");
        Object gameType = launchParams.get("gameType");
        Object ticket = launchParams.get("ticket");
        // Missing values become "" for appId and ticket. A gameType that is not a Number, such as
        // the string "5", is sent as -1.
        LaunchInitApi.getInstance()
                .thirdLogin(appId != null ? String.valueOf(appId) : "",
                        gameType instanceof Number ? ((Number) gameType).intValue() : -1,
                        ticket != null ? String.valueOf(ticket) : "")
                .subscribeOn(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<OpenPlatformThirdLogin>() {
                    @Override
                    public void onSuccess(@Nullable OpenPlatformThirdLogin data, @Nullable String msg) {
                        // A null response body still continues the chain, with the ticket set to
                        // null.
                        launchParams.put("userThirdTicket", data != null ? data.userThirdTicket : null);
                        execute(launchParams);
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable OpenPlatformThirdLogin data) {
                        report(new StartGameStepInfo.Builder().setLevel(2)
                                .setMessage("V3 third ticket onFail, code : " + code + ", message : " + msg)
                                .setFailMessage(msg).setCode(code).build());
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // failMessage is the exception's toString, because no server message
                        // exists here.
                        report(new StartGameStepInfo.Builder().setLevel(2)
                                .setMessage("V3 third ticket onException : " + throwable)
                                .setFailMessage(throwable.toString()).setThrowable(throwable).build());
                    }
                });
    }

    /**
     * With no callback attached, the failure is dropped and the chain simply stops.
     */
    void report(StartGameStepInfo info) {
        GameStepListener callback = getCallback();
        if (callback != null) {
            callback.onStepInfo(info);
            callback.complete();
        }
    }
}
