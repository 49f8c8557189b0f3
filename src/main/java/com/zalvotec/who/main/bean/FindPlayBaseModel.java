/*
 * Marker interface with no members; implementing it only makes a type Serializable.
 */
package com.zalvotec.who.main.bean;

import java.io.Serializable;

public interface FindPlayBaseModel extends Serializable {

}
