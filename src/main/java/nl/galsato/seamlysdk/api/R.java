package nl.galsato.seamlysdk.api;

public final class R {
  private R() {
  }
}
