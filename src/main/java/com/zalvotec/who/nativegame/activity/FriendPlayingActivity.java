/*
 * Plain AppCompat screen that only inflates activity_friend_playing in onCreate; it has no routing
 * or data handling of its own.
 */
package com.zalvotec.who.nativegame.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvotec.who.nativegame.R;

public class FriendPlayingActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_playing);
    }

}
