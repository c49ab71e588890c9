package nl.galsato.service.meteringpoint;

/**
 * Hilt's component implements this to fill AddMeteringPointFragment's injected fields.
 */
public interface AddMeteringPointFragment_GeneratedInjector {
  void injectAddMeteringPointFragment(AddMeteringPointFragment addMeteringPointFragment);
}
