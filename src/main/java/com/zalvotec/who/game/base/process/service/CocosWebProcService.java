package com.zalvotec.who.game.base.process.service;

import com.zalvotec.polaris.internal.service.IPCAbsService;

/**进程通信的Service*/
public final class CocosWebProcService extends IPCAbsService {

}
