/*
 * Integer ids that data binding uses for bindable variables; loginview and loginviewmodel match
 * the setLoginview and setLoginviewmodel calls in LoginActivity.
 */
package com.lanretor.engineer;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int glide = 2;

  public static final int icon = 3;

  public static final int id = 4;

  public static final int loginview = 5;

  public static final int loginviewmodel = 6;

  public static final int name = 7;

  public static final int topViewModel = 8;

  public static final int view = 9;

  public static final int viewModel = 10;
}
