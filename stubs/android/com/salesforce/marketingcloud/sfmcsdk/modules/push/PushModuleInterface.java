// Stand-in (see ../../SFMCSdk.java): the push module, over the one in-memory MarketingCloudSdk.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

public class PushModuleInterface {
  private final ModuleIdentity moduleIdentity = new ModuleIdentity();

  public PushMessageManager getPushMessageManager() {
    return MarketingCloudSdk.getInstance().getPushMessageManager();
  }

  public RegistrationManager getRegistrationManager() {
    return MarketingCloudSdk.getInstance().getRegistrationManager();
  }

  public ModuleIdentity getModuleIdentity() {
    return moduleIdentity;
  }

  public static class ModuleIdentity {
    private String profileId;

    public String getProfileId() {
      return profileId;
    }

    public void setProfileId(String profileId) {
      this.profileId = profileId;
    }
  }
}
