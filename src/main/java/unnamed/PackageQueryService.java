/*
 * Contract for looking up offline packages. queryPackages reports through PackageQueryCallback,
 * giving either a local base path on success or an error string on failure.
 */
package unnamed;

import com.zalvotec.sdk.offline.core.PackageInfo;

import java.util.List;

/**
 * 离线包查询服务接口
 */
public interface PackageQueryService {
    
    /**
     * 查询多个离线包
     */
    void queryPackages(List<PackageInfo> packageInfos, 
                      PackageQueryCallback callback, 
                      boolean shouldHandleEvent);
    
    boolean isReady();
    
    /**
     * 查询回调接口
     */
    interface PackageQueryCallback {
        void onSuccess(String localBasePath);
        void onFailure(String error);
    }
}
