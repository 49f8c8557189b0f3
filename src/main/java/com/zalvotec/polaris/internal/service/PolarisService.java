package com.zalvotec.polaris.internal.service;

import android.app.Service;

/**
 * Service 基类
 *
 */
public abstract class PolarisService extends Service {
}
