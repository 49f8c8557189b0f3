/*
 * Integer ids for bindable property names, where 0 stands for all properties.
 */
package com.zalvotec.core.storage.file;

public class BR {
  public static final int _all = 0;

  public static final int listener = 1;

  public static final int mdoel = 2;

  public static final int model = 3;
}
