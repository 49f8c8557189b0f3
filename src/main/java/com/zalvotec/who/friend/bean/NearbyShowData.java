/*
 * Adds no fields or behavior; it is a separate type carrying every NearbyData field.
 */
package com.zalvotec.who.friend.bean;

public class NearbyShowData extends NearbyData{

}
