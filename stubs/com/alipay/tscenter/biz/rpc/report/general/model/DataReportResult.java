// Stand-in for com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult (Alipay SDK
// device report, not served here): the outcome of an upload.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
