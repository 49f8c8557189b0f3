/*
 * Long-click event carrying a single name string in a public field.
 */
package com.zalvotec.who.nativegame.nativegame.event;

import unnamed.PlaceholderModel;

public class EventLongClick extends PlaceholderModel {
    public String name;
}
