package androidx.compose.ui.viewbinding;

public final class R {
  private R() {}

  public static final class id_2 {
    public static final int binding_reference = 2131427467;

    private id_2() {}
  }
}
