package unnamed;

import cz.msebera.android.httpclient.params.HttpParams;
import javax.annotation.concurrent.NotThreadSafe;

@Deprecated
@NotThreadSafe
public class RetrofitClient extends BaseRetrofitClient {

    public RetrofitClient(PoolContext poolContext, HttpParams retrofitParams) {
        super(poolContext, retrofitParams);
    }

    public RetrofitClient(HttpParams retrofitParams) {
        this(null, retrofitParams);
    }

    public RetrofitClient() {
        this(null);
    }


    /***
     * 重写父类方法
     */
    @Override
    public RetrofitBuilder createRetrofitBuilder() {
        RetrofitBuilder retrofitBuilder = super.createRetrofitBuilder();
        // These are added after whatever the base builder already holds, so earlier factories are
        // tried first.
        retrofitBuilder.addConverterFactory(new AppConverterFactory());
        retrofitBuilder.addCallAdapterFactory(new AppCallAdapterFactory());
        return retrofitBuilder;
    }
}
