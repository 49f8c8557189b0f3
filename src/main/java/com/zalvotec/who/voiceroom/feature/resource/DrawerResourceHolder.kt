package com.zalvotec.who.voiceroom.feature.resource

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of DrawerResourceAdapter: the resource's view itself.
 */
class DrawerResourceHolder(val view: View) : RecyclerView.ViewHolder(view)
