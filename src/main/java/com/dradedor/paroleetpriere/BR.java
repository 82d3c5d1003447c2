/*
 * Integer ids 0 to 8 for bindable property names; InnerBrLookup in DataBinderMapperImpl maps each
 * value back to this same name.
 */
package com.dradedor.paroleetpriere;

public class BR {
  public static final int _all = 0;

  public static final int article = 1;

  public static final int clickListener = 2;

  public static final int heading = 3;

  public static final int liturgy = 4;

  public static final int month = 5;

  public static final int subheading = 6;

  public static final int user = 7;

  public static final int viewModel = 8;
}
