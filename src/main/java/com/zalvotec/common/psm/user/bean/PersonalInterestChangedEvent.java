/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.zalvotec.common.psm.user.bean;

public class PersonalInterestChangedEvent {
}
