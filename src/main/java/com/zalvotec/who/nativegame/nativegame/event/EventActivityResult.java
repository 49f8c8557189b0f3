/*
 * Event that carries an activity result's request code, result code and returned Intent.
 */
package com.zalvotec.who.nativegame.nativegame.event;

import android.content.Intent;

import unnamed.BaseActivityResultEvent;

public class EventActivityResult extends BaseActivityResultEvent {
    public int requestCode;
    public int resultCode;
    public Intent data;
}
