package nl.galsato.mandates;

/**
 * Ids of this module's data binding variables; the values are those of the app's nl.galsato.BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int greeting = 11;

  public static final int mode = 26;

  public static final int ui = 37;
}
