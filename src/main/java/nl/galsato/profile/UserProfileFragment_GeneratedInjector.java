/*
 * Gives the component one entry point that injects a UserProfileFragment.
 */
package nl.galsato.profile;

public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment fragment);
}
