/*
 * Holds the package's JPush message permission name as a string constant.
 */
package com.velvolor.qfschooltraffic;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.velvolor.qfschooltraffic.permission.JPUSH_MESSAGE";
  }
}
