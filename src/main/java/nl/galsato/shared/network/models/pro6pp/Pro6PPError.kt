package nl.galsato.shared.network.models.pro6pp

/**
 * The error part of a Pro6PPResponse whose status is "error".
 */
class Pro6PPError {
   var message: String? = null
      private set
}
