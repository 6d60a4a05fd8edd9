/*
 * Gives each binding variable name a fixed integer id from 0 to 6, and InnerBrLookup in
 * DataBinderMapperImpl maps these same ids back to the names.
 */
package com.melrivia.leepi;

public class BR {
  public static final int _all = 0;

  public static final int letterImage = 1;

  public static final int moduleImage = 2;

  public static final int onModuleClick = 3;

  public static final int prediction = 4;

  public static final int textColorRes = 5;

  public static final int vm = 6;
}
