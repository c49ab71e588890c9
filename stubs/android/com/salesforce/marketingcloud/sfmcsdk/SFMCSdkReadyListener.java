// Stand-in (see SFMCSdk): called with the SDK once it is ready.
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
  void ready(SFMCSdk sdk);
}
