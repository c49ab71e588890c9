package nl.galsato.contract_extension.selectedoffer

import com.google.gson.reflect.TypeToken
import nl.galsato.contract_extension.ContractExtensionSettings

// Type token for reading ContractExtensionSettings from remote config
class ContractExtensionSettingsTypeToken: TypeToken<ContractExtensionSettings>()
