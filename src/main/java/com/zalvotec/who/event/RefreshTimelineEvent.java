package com.zalvotec.who.event;

/**
 * 刷新时间线
 */

public class RefreshTimelineEvent {


}
