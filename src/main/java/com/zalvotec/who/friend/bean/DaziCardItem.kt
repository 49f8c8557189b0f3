/*
 * Groups a nullable Partner with optional left and right User values.
 */
package com.zalvotec.who.friend.bean

data class DaziCardItem (val itemPartner: Partner?, val leftUser: User? = null, val rightUser: User? = null)
