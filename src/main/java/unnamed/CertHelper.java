/*
 * Loads a PEM certificate, either from a Base64-encoded app asset or from a downloaded file in a
 * public documents directory, and reports through CertCallback whether it is available. readCert
 * chooses the source from assetCertError. loadCert switches to the file source, logs the expiry of
 * the failing certificate, deletes the downloaded file on retries and then calls checkCertFile.
 * checkCertFile counts attempts in retryCount and downloads when the file is missing; a download
 * error calls it again. setContext must be called before reading assets or downloading, and
 * setCallback to receive results.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okio.ByteString;

public class CertHelper {
    public static final String TAG = "CertHelper";
    public static final String CERT_FILE_NAME = "msa.cert.pem";
    /**
     * checkCertFile proceeds while retryCount is 0 through 3, so four attempts run and the fifth
     * call reports onFailure.
     */
    public static final int MAX_RETRY_COUNT = 3;
    public Context context;

    public CertCallback callback;

    /**
     * Incremented by each checkCertFile call that passes the limit; loadCert treats a nonzero
     * value as meaning a downloaded file was already tried.
     */
    public int retryCount = 0;

    /**
     * Once true, readCert reads the downloaded file instead of the asset; only loadCert sets it.
     */
    public boolean assetCertError = false;

    /**
     * Parses the PEM text as X.509 and formats its notAfter with the pattern yyyy-MM-dd HH:mm:ss;
     * any parse failure, including the empty string returned by a failed read, yields the string
     * "null".
     */
    public String getCertExpireDate(String pem) {
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(pem.getBytes(StandardCharsets.UTF_8));
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            X509Certificate cert =
                    (X509Certificate) certificateFactory.generateCertificate(inputStream);
            // Throws for an expired or not-yet-valid certificate; such a cert still reports its
            // expiry date below.
            try {
                cert.checkValidity();
            } catch (CertificateExpiredException | CertificateNotYetValidException e) {
                log("cert not valid now: " + e);
            }
            Date futureDate = cert.getNotAfter();
            if (futureDate == null) {
                return "null";
            } else {
                return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)).format(futureDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "null";
    }

    public final File getCertFile() {
        String dir = WBStorageDirectoryManager.getPublicDocumentsMsaDir();
        // The name is the hex MD5 of the constant file name, a fixed 32-character string, so every
        // method here resolves the same path.
        String certMd5 = ByteString.of(CERT_FILE_NAME.getBytes()).md5().hex();
        File certFile = new File(dir, certMd5);
        return certFile;
    }

    public String readCert() {
        if (assetCertError) {
            return readFileCert();
        } else {
            return readAssetCert(context, CERT_FILE_NAME);
        }
    }

    /**
     * Returns an empty string if the asset cannot be opened or read.
     */
    public final String readAssetCert(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators because the whole asset text goes through
                // Base64Encoder.decode as one string.
                builder.append(line);
            }
            String cert = builder.toString();
            return new String(Base64Encoder.decode(cert));
        } catch (IOException e) {
            log("loadPemFromAssetFile failed: " + e);
            return "";
        }
    }

    public final String readFileCert() {
        try (FileInputStream inputStream = new FileInputStream(getCertFile());
             BufferedReader reader =
                    new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                // The newline is restored after each line, so the PEM lines stay separated as they
                // were in the file.
                builder.append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            log("loadPemFromFile failed: " + e);
            // A missing or unreadable file is deleted, so the next checkCertFile finds it absent
            // and downloads again.
            deleteCertFile();
            return "";
        }
    }

    public final boolean deleteCertFile() {
        return getCertFile().delete();
    }

    public final void downloadCert() {
        String certUrl = AppInfoSpManager.getInstance().getMsaCertUrl();
        // With no configured URL there is nothing to download, so the callback fails at once.
        if (AppStringUtils.isEmpty(certUrl)) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        String savePath = getCertFile().getAbsolutePath();
        DownloadManager.init(context);
        DownloadManager.getInstance()
                .create(certUrl)
                .setPath(savePath)
                .addHeader("Accept-Encoding", "identity")
                .setForceReDownload(true)
                .setSyncCallback(false)
                .setListener(new CertDownloadListener() {
                    @Override
                    public void onStart(DownloadTask task) {
                        // DownloadManager calls onStart when the download has completed, so the
                        // file is written when onSuccess runs.
                        if (callback != null) {
                            callback.onSuccess(context);
                        }
                    }

                    @Override
                    public void onError(DownloadTask task, Throwable e) {
                        // Re-enters the retry loop; while the file is still missing, this
                        // downloads again until retryCount passes MAX_RETRY_COUNT.
                        checkCertFile();
                        log("loadPemFromNet failed : " + task.getUrl() + " : " + e);
                    }
                }).start();
    }

    public final void log(String message) {
        WBLogger.Remote.logInfo(TAG, message, Policy.POLICY_FULL);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Called after a certificate failed. The first call logs the asset certificate's expiry and
     * switches readCert to the file. Later calls log the expiry of the downloaded file and delete
     * it, so checkCertFile fetches a new one.
     */
    public void loadCert() {
        if (!assetCertError) {
            String assetCert = readAssetCert(context, CERT_FILE_NAME);
            log("loadCert when AssetCertError  CertExpDate:" + getCertExpireDate(assetCert));
        }
        assetCertError = true;
        if (retryCount > 0) {
            String fileCert = readFileCert();
            log("loadCert when FileCertError  CertExpDate:" + getCertExpireDate(fileCert));
            deleteCertFile();
        }
        checkCertFile();
    }

    /**
     * retryCount is incremented before acting, so finding an existing file also counts as an
     * attempt; an existing file is reported as success without being parsed.
     */
    public final void checkCertFile() {
        if (retryCount > MAX_RETRY_COUNT) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        retryCount++;
        File file = getCertFile();
        if (!file.exists()) {
            downloadCert();
        } else {
            if (callback != null) {
                callback.onSuccess(context);
            }
        }
    }

    /**
     * No-op base for each DownloadCallback method, letting downloadCert override only onStart and
     * onError.
     */
    public static class CertDownloadListener extends DownloadCallback {
        public CertDownloadListener() {
        }


        @Override
        public void onStart(@NonNull DownloadTask task) {

        }

        @Override
        public void onError(@NonNull DownloadTask task, @NonNull Throwable e) {

        }

        @Override
        public void onDownloadProgress(DownloadTask task, int progress, int total) {

        }

        @Override
        public void onDownloadPaused(DownloadTask task, int progress, int total) {

        }

        @Override
        public void onDownloadResumed(DownloadTask task, int progress, int total) {

        }

        @Override
        public void onComplete(@NonNull DownloadTask task) {

        }
    }


    /**
     * onSuccess receives the context stored in the helper.
     */
    public interface CertCallback {
        void onFailure();

        void onSuccess(Context context);
    }

    public void setCallback(CertCallback callback) {
        this.callback = callback;
    }
}
