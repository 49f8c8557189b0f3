/*
 * Empty subclass of IPCAbsService; every behavior it has comes from that base class.
 */
package com.zalvotec.core.hybrid.binder.service;

import com.zalvotec.polaris.internal.service.IPCAbsService;

public class WebViewProcService extends IPCAbsService {
}
