/*
 * Runs a TCP server socket. bindToPorts opens the first usable port from a comma-separated list.
 * acceptLoop then accepts connections and hands each socket, with the Context, to a
 * SocketRequestTask on the shared thread pool. acceptLoop must follow a successful bindToPorts,
 * because it uses serverSocket directly. The loop runs until accept throws SocketException, for
 * example when the socket is closed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class LocalSocketServer {
    public Context context;
    public ServerSocket serverSocket;
    public boolean running;

    public LocalSocketServer(Context context){
        this.context = context;
        this.running = false;
    }

    public void acceptLoop(){
        LogUtils.debug("RStart");
        running = true;
        while (running) {
            try {
                Socket acceptSocket = serverSocket.accept();
                if(acceptSocket.isClosed()){
                    continue;
                }
                LogUtils.debug("RComming");
                ThreadPoolManager threadPool = ThreadPoolManager.getInstance();
                Future<?> future = threadPool.submit(new SocketRequestTask(context, acceptSocket));
                try {
                    // Waiting on the Future blocks this loop, so each request finishes before the
                    // next connection is accepted.
                    future.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }catch (SocketException e){
                LogUtils.debug("RClosed ");
                // Other IOExceptions are only logged and the loop keeps accepting.
                running = false;
            }catch (IOException e){
                LogUtils.error(e);
            }
        }
    }

    // Binds to the first port of the comma-separated list that can be opened.
    public boolean bindToPorts(String portString){
        // Null or empty input returns false. A non-numeric entry such as "80a" makes
        // Integer.valueOf throw, which the generic catch logs before returning false without
        // trying later ports.
        if(TextUtils.isEmpty(portString)) return false;
        String[] ports = TextUtils.split(portString, ",");
        if (ports.length < 1) {
            return false;
        }
        for (int i = 0; i < ports.length; i++) {
            try {
                // With "8080,8081", 8080 in use and no socket bound before, the BindException is
                // logged, serverSocket stays null and 8081 is tried.
                serverSocket = new ServerSocket(Integer.valueOf(ports[i]));
            }catch (BindException e){
                LogUtils.error(e);
            }catch (Exception e){
                LogUtils.error(e);
                return false;
            }
            if(null != serverSocket){
                break;
            }
        }
        if(null == serverSocket){
            return false;
        }
        return true;
    }
}
