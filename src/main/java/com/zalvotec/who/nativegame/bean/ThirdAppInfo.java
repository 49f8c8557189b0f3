/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.zalvotec.who.nativegame.bean;

public class ThirdAppInfo {
}
