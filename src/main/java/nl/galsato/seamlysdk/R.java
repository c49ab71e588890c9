package nl.galsato.seamlysdk;

public final class R {
  private R() {
  }
}
