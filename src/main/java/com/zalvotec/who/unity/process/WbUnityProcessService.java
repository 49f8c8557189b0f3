/*
 * Declares a Unity-process service that adds no members to IPCAbsService.
 */
package com.zalvotec.who.unity.process;

import com.zalvotec.polaris.internal.service.IPCAbsService;

public class WbUnityProcessService extends IPCAbsService {
}
