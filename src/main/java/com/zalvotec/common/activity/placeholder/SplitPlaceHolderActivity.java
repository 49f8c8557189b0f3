/*
 * An empty final activity that only inherits AppCompatActivity's behavior.
 */
package com.zalvotec.common.activity.placeholder;

import androidx.appcompat.app.AppCompatActivity;

public final class SplitPlaceHolderActivity extends AppCompatActivity {
}
