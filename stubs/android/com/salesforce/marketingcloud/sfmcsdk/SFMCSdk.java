// Stand-in for the Marketing Cloud "SFMCSdk" entry point (see ../MarketingCloudSdk.java): ready at
// once; its push module wraps the one in-memory MarketingCloudSdk.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

public class SFMCSdk {
  private static final SFMCSdk INSTANCE = new SFMCSdk();

  private final PushModuleInterface pushModule = new PushModuleInterface();
  private final Identity identity = new Identity();

  public static void requestSdk(SFMCSdkReadyListener listener) {
    listener.ready(INSTANCE);
  }

  public void mp(PushModuleReadyListener listener) {
    listener.ready(pushModule);
  }

  public Identity getIdentity() {
    return identity;
  }

  public class Identity {
    public void setProfileId(String profileId) {
      pushModule.getModuleIdentity().setProfileId(profileId);
    }
  }
}
