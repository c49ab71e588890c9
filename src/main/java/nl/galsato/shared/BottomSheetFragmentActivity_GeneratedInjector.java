package nl.galsato.shared;

public interface BottomSheetFragmentActivity_GeneratedInjector {
  /**
   * Fills the injected fields of the given BottomSheetFragmentActivity instance.
   */
  void injectBottomSheetFragmentActivity(BottomSheetFragmentActivity bottomSheetFragmentActivity);
}
