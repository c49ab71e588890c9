/*
 * Declares the one method that injects dependencies into a given RemoveUserActivity.
 */
package nl.galsato.engieplus.presentation.smart_charging.remove;

public interface RemoveUserActivity_GeneratedInjector {
  void injectRemoveUserActivity(RemoveUserActivity removeUserActivity);
}
