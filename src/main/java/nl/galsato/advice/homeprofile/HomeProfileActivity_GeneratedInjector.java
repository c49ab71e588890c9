/*
 * Declares the one method that fills a HomeProfileActivity's injected members.
 */
package nl.galsato.advice.homeprofile;

public interface HomeProfileActivity_GeneratedInjector {
  void injectHomeProfileActivity(HomeProfileActivity homeProfileActivity);
}
