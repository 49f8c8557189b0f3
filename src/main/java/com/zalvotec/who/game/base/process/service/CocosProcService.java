package com.zalvotec.who.game.base.process.service;

import com.zalvotec.polaris.internal.service.IPCAbsService;

/**进程通信的Service*/
public final class CocosProcService extends IPCAbsService {

}
