/*
 * Models the screen's state as one of two sealed variants. Both carry user info, and only the
 * prospect variant also holds contract request info.
 */
package nl.galsato.service

import nl.galsato.service.models.RequestContractInfo
import nl.galsato.service.models.UserInfo

sealed class ServiceUiState(public val userInfo: UserInfo) {
  public class ConsumerUiState(userInfo: UserInfo) : ServiceUiState(userInfo)

  public class ProspectUiState(userInfo: UserInfo, requestContractInfo: RequestContractInfo) : ServiceUiState(userInfo) {
    public val requestContractInfo: RequestContractInfo = requestContractInfo
  }
}
