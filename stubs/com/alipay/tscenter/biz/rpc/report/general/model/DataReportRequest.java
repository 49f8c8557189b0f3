// Stand-in for com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest (Alipay SDK, not served here).
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
