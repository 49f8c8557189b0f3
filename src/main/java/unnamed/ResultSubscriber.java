/*
 * RxJava Subscriber base with empty callbacks for subclasses to override; onError alone has a
 * body, reporting the throwable through ClickAgentHelper.reportCrash.
 */
package unnamed;

import rx.Subscriber;

import com.google.gson.JsonElement;

public class ResultSubscriber<T>  extends Subscriber<T> {

    public void onFail(int errorCode, String message, JsonElement extra){ }
    public void extLong(long id){}
    public void extStartId(long id){}

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ClickAgentHelper.reportCrash(e);
    }

    @Override
    public void onNext(T t) {

    }


}
