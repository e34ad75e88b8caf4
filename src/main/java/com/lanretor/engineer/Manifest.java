/*
 * Holds the app's custom permission name as a string constant for code use.
 */
package com.lanretor.engineer;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.lanretor.engineer.permission.C2D_MESSAGE";
  }
}
