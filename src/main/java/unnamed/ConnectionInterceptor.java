/*
 * OkDownload connect interceptor that checks the network before each connection: it asks the
 * download strategy to vet the task's Wi-Fi requirement and general network availability, and only
 * then executes the chain's connection.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

import java.io.IOException;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.interceptor.Interceptor;

public class ConnectionInterceptor  implements Interceptor.Connect
{

    @NonNull
    @Override
    public DownloadConnection.Connected interceptConnect(DownloadChain chain) throws IOException {

        OkDownload.with().downloadStrategy().inspectNetworkOnWifi(chain.getTask());
        OkDownload.with().downloadStrategy().inspectNetworkAvailable();
        // Reached only if both checks above return normally; an IOException from either stops the
        // connection from opening.
        return chain.getConnectionOrCreate().execute();

    }

}
