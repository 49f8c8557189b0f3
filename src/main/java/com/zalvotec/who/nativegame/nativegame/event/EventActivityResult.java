package com.zalvotec.who.nativegame.nativegame.event;

import android.content.Intent;

import unnamed.EmptyMarker3;

/**
 * Event fields copied from an activity result: request code, result code and returned intent.
 */
public class EventActivityResult extends EmptyMarker3 {
    public int requestCode;
    public int resultCode;
    public Intent data;
}
