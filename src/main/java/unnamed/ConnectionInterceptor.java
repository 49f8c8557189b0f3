package unnamed;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

import java.io.IOException;

public class ConnectionInterceptor  implements DownloadInterceptor.OnConnect
{

    @NonNull
    @Override
    public DownloadConnection.Connected interceptConnection(InterceptChain chain) throws IOException {

        // The task-level check runs before the general one. If either throws, the connection is
        // never obtained.
        DownloadRuntime.get().getStrategy().checkTaskNetwork(chain.getTask());
        DownloadRuntime.get().getStrategy().checkNetwork();
        return chain.getConnection().U();

    }

}
