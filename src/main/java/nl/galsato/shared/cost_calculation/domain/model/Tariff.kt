package nl.galsato.shared.cost_calculation.domain.model
