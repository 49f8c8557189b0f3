/*
 * Empty abstract base that RoomContainer extends, with no members of its own.
 */
package com.zalvotec.who.container;

public abstract class Container {
}
