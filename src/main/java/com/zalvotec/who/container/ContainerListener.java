/*
 * Empty interface that RoomContainerListener extends, with no methods of its own.
 */
package com.zalvotec.who.container;

public interface ContainerListener {
}
