/*
 * Immutable UI state for the car selection screen; its defaults describe the first screen before
 * any brands load. It holds two tracks: connectable brand, model and car lists with their
 * selections, and separate not-connectable brand and model lists for reporting an unsupported car.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import nl.galsato.engieplus.domain.smart_charging.model.Car

/**
 * errorTextBrand and errorTextModel are var, so they can be reassigned on an existing instance;
 * the other properties change only through copy.
 */
data class CarSelectionViewState(
    val loadingBrands: Boolean = false,
    val offerRetry: Boolean = false,
    val selectionMode: CarSelectionMode = CarSelectionMode.Brand,

    val brands: List<String> = emptyList(),
    val selectedBrand: String? = null,
    val models: List<String> = emptyList(),
    val selectedModel: String? = null,
    val cars: List<Car> = emptyList(),
    val selectedCar: Car? = null,

    val brandsNotConnectable: List<String> = emptyList(),
    val modelsNotConnectable: List<String> = emptyList(),
    val selectedBrandNotConnectable: String? = null,
    val selectedModelNotConnectable: String? = null,
    var errorTextBrand: String? = null,
    var errorTextModel: String? = null,
    val notConnectableCarReported: Boolean = false,
    val isEmailValid: Boolean = false,

    val isLoading: Boolean = false,
)
