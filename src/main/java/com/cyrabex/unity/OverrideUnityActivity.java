/*
 * Unity player activity base that exposes the running activity through a static field and leaves
 * the handling of string input to subclasses.
 */
package com.cyrabex.unity;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public abstract class OverrideUnityActivity extends UnityPlayerActivity {

    public static  OverrideUnityActivity instance;

    public OverrideUnityActivity(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Cleared on destroy so the static field never points at a finished activity.
        instance = null;
    }
    abstract public void  CallNative(String input);


}
