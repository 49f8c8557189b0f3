/*
 * Runnable that sends one report request through the manager's RPC service and passes the reply to
 * DataReportManager.handleResult. Any Throwable from the call or the handling is caught. An empty
 * result is handed over instead, and the object that getResult then returns is marked
 * unsuccessful, with an error text built from the exception.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class ReportUploadTask implements Runnable {
    public final DataReportManager reporter;
    public final DataReportRequest request;

    public ReportUploadTask(DataReportManager manager, DataReportRequest request) {
        this.reporter = manager;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            DataReportResult result = DataReportManager.getRpcService(reporter).reportData(request);
            DataReportManager.handleResult(result);
        } catch (Throwable e) {
            DataReportResult result = new DataReportResult();
            DataReportManager.handleResult(result);
            DataReportManager.getResult().success = false;
            DataReportManager.getResult().resultCode = "static data rpc upload error, " + ReportStringUtils.throwableToString(e);
            ReportStringUtils.throwableToString(e);
        }
    }
}
