/*
 * Uploads a log file by HTTP POST. b receives the file and calls postFile, which opens it and
 * hands the stream to postData. postData sends the bytes to url with the stored headers, then
 * passes the status code and any response body to callback. The headers, url and callback fields
 * are read when b runs, so the setters must be called first.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class LogSender extends com.dianping.logan.e {
  public static final String TAG = "SendLogDefaultRunnable";
  
  public final Map<String, String> headers = new HashMap<String, String>();
  
  public LogSendCallback callback;
  
  public String url;
  
  @Override
  public void b(File paramFile) {
    // The upload runs synchronously before a() and the delete. The delete does not check the
    // upload's outcome, so a file whose name contains ".copy" is removed even after a failed POST.
    postFile(paramFile, this.headers, this.url);
    a();
    if (paramFile.getName().contains(".copy"))
      paramFile.delete(); 
  }
  
  /**
   * Exceptions are never rethrown. Every path closes the input stream, disconnects and notifies
   * the callback. statusCode stays -1 when no response code was obtained, for example for a
   * malformed URL, a refused connection or a null header map.
   */
  public final void postData(String paramString, InputStream paramInputStream, Map<String, String> paramMap) {
    byte[] buffer = new byte[2048];
    InputStream responseStream = null;
    byte[] responseData = null;
    OutputStream outputStream = null;
    int statusCode = -1;
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(paramString).openConnection();
      if (connection instanceof HttpsURLConnection) {
        ((HttpsURLConnection) connection).setHostnameVerifier(new HostnameVerifier() {
          @Override
          public boolean verify(String hostname, SSLSession session) {
            // Defers to the platform default verifier, so host name checks behave as they would
            // without this override.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
          }
        });
      }
      for (Map.Entry<String, String> entry : paramMap.entrySet())
        connection.addRequestProperty(entry.getKey(), entry.getValue()); 
      // Both timeouts are 15000 ms, one applied to connecting and one to each read.
      connection.setReadTimeout(15000);
      connection.setConnectTimeout(15000);
      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");
      outputStream = connection.getOutputStream();
      // Buffer the whole log file before writing it to the request body
      ByteArrayOutputStream body = new ByteArrayOutputStream(2048);
      byte[] bodyData;
      try {
        int read;
        while ((read = paramInputStream.read(buffer)) != -1)
          body.write(buffer, 0, read); 
        // The whole file sits in memory before it is written, so its size is bounded by the heap.
        bodyData = body.toByteArray();
      } finally {
        body.close();
      }
      outputStream.write(bodyData);
      outputStream.flush();
      statusCode = connection.getResponseCode();
      // The response body is only read for 2xx status codes
      if (statusCode / 100 == 2) {
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        responseStream = connection.getInputStream();
        int read;
        while ((read = responseStream.read(buffer)) != -1)
          response.write(buffer, 0, read); 
        responseData = response.toByteArray();
      } 
    } catch (ProtocolException protocolException) {
      protocolException.printStackTrace();
    } catch (MalformedURLException malformedURLException) {
      malformedURLException.printStackTrace();
    } catch (IOException iOException) {
      iOException.printStackTrace();
    } catch (Exception exception) {
      exception.printStackTrace();
    } finally {
      if (outputStream != null)
        try {
          outputStream.close();
        } catch (IOException iOException) {
          iOException.printStackTrace();
        }  
      if (responseStream != null)
        try {
          responseStream.close();
        } catch (IOException iOException) {
          iOException.printStackTrace();
        }  
      if (paramInputStream != null)
        try {
          paramInputStream.close();
        } catch (IOException iOException) {
          iOException.printStackTrace();
        }  
      if (connection != null)
        connection.disconnect(); 
    } 
    // The callback is copied to a local before the null check. It fires on success and failure
    // alike, so receivers must treat -1 or a non-2xx code with null data as failure.
    Log.d(TAG, "log send completed, http statusCode : " + statusCode);
    LogSendCallback callback = this.callback;
    if (callback != null)
      callback.onSendComplete(statusCode, responseData); 
  }
  
  public final void postFile(File paramFile, Map<String, String> paramMap, String paramString) {
    try {
      // postData closes this stream. If the file is missing, the method returns before postData,
      // so no callback is ever made.
      FileInputStream fileInputStream = new FileInputStream(paramFile);
      postData(paramString, fileInputStream, paramMap);
      return;
    } catch (FileNotFoundException fileNotFoundException) {
      fileNotFoundException.printStackTrace();
      return;
    } 
  }
  
  public void setHeaders(Map<String, String> paramMap) {
    // Clears the map before copying, so passing null removes every header.
    this.headers.clear();
    if (paramMap != null)
      this.headers.putAll(paramMap); 
  }
  
  public void setCallback(LogSendCallback paramCallback) {
    this.callback = paramCallback;
  }
  
  public void setUrl(String paramString) {
    this.url = paramString;
  }
}
