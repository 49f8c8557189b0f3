/*
 * Adds no members, so the distinct type alone identifies this event.
 */
package com.zalvotec.who.nativegame.nativegame.event;

import unnamed.HideUserPanelEvent;

public class EventHideUserPanel extends HideUserPanelEvent {
}
