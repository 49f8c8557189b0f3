/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.zalvotec.who.nativegame.nativegame.model;

public class PublishAnswerBean {
}
