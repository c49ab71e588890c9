/*
 * Models one address suggestion and checks a house number against its streetnumbers spec. On first
 * use isValid fills a list of allowed numbers, then looks up the number alone, or number, space
 * and uppercased addition, so "5" with "a" looks for "5 A".
 */
package nl.galsato.shared.network.models.pro6pp

import com.google.gson.annotations.SerializedName

class AutocompleteAddress {
   var municipality: String? = null
   var province: String? = null
   var lng = 0.0
   var lat = 0.0
   var streetnumber = 0
   var streetnumbers: String? = null
   var street: String? = null
   var city: String? = null
   var areacode: String? = null
   var extension: String? = null
   @SerializedName("nl_sixpp")
   var zipcode: String? = null

   private val validNrsList = ArrayList<String>()

   override fun toString(): String {
      return String.format("%s %s, %s, %s", street, streetnumbers, zipcode, city)
   }

   fun isValid(houseNr: String?, houseNrAddition: String): Boolean {
      // The list is refilled whenever it is empty, so an address with no numbers reparses on every
      // call.
      if(validNrsList.isEmpty()) {
         createValidNrsList()
      }
      return if(houseNrAddition.isNotBlank()) {
         validNrsList.contains(houseNr + " " + houseNrAddition.uppercase())
      } else {
         validNrsList.contains(houseNr)
      }
   }

   /**
    * Create a list with all the valid nrs; 1-5;10-20 will be (1, 3, 5, 10, 12, 14, 16, 18, 20)
    */
   private fun createValidNrsList() {
      validNrsList.clear()
      streetnumbers?.split(";")?.forEach {
         if(it.contains('-')) {
            val numbers = it.split('-')
            val min = numbers[0].toInt()
            val max = numbers[1].toInt()

            // Ranges step by two from min, so 10-20 gives 10, 12 and on to 20; a non-numeric bound
            // throws NumberFormatException.
            for (i in min..max step 2) {
               validNrsList.add(i.toString().uppercase())
            }

         } else {
            validNrsList.add(it.uppercase())
         }
      } ?: validNrsList.clear()
   }
}
