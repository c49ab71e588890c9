package nl.galsato.shared.metertypeswitcher

import nl.galsato.shared.persistance.entities.MeteringPoint

/**
 * Interface for listening to meter type changes.
 */
interface MeterTypeSwitchListener {

    /**
     * When the type switch changes, call this callback.
     * @param meteringPoint The new [MeteringPoint]
     */
    fun onTypeChange(id: String, meteringPoint: MeteringPoint?)
}
