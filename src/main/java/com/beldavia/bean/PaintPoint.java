/*
 * A serializable pair of float coordinates for one drawing point.
 */
package com.beldavia.bean;

import java.io.Serializable;

public class PaintPoint implements Serializable {
  public   float x;
  public   float y;

}
