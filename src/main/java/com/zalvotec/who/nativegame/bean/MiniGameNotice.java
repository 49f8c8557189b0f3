/*
 * Serializable holder for one public int, pointer, which defaults to 0.
 */
package com.zalvotec.who.nativegame.bean;

import java.io.Serializable;

public class MiniGameNotice implements Serializable {

    public int pointer;
}
