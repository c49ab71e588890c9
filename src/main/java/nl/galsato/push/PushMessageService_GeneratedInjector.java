/*
 * Declares the hook a component calls to inject members into a PushMessageService.
 */
package nl.galsato.push;

public interface PushMessageService_GeneratedInjector {
  void injectPushMessageService(PushMessageService pushMessageService);
}
