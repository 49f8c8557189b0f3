/*
 * Serializable holder for one public integer, jumpPosition, with no behaviour.
 */
package com.zalvotec.who.main.bean;

import java.io.Serializable;

public class ABtestForPaintModel implements Serializable{
    public int jumpPosition;
}
