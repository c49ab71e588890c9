/*
 * Fills the InsightItem table with a fixed set of rows, then removes the row with id 8. Each
 * insert uses INSERT OR IGNORE, so a row that conflicts on a constraint, such as an existing id,
 * is left as it is, along with any changed order or flags. Only missing rows are added. The
 * statements run one by one on the caller's database with no transaction of their own, so whether
 * they apply all together depends on the caller.
 */
package nl.galsato.shared.persistance.use_case

import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject

/**
 * It has no state and needs an open database passed to each call.
 */
class UpdateInsightItems @Inject constructor() {
	/**
	 * Inserts the default insight items when missing and removes the item with id 8.
	 */
	operator fun invoke(db: SupportSQLiteDatabase) {
		// Every row gets an explicit id, and the order values are not unique. For example, ids 10
		// and 12 both get order 1, and ids 2 and 9 both get order 3.
		db.execSQL(
			"INSERT OR IGNORE INTO `InsightItem` (`id`,`order`,`title`,`optional`,`isEnabled`,`movable`,`visibleForCustomer`,`visibleForNonCustomer`) VALUES (0, 0, 'Verbruik en kosten', 0, 1, 1, 1, 1)",
		)
		db.execSQL(
			"INSERT OR IGNORE INTO `InsightItem` (`id`,`order`,`title`,`optional`,`isEnabled`,`movable`,`visibleForCustomer`,`visibleForNonCustomer`) VALUES (1, 2, 'Grafieken', 0, 1, 1, 1, 1)",
		)
		db.execSQL(
			"INSERT OR IGNORE INTO `InsightItem` (`id`,`order`,`title`,`optional`,`isEnabled`,`movable`,`visibleForCustomer`,`visibleForNonCustomer`) VALUES (2, 3, 'Verlengen', 1, 1, 1, 1, 0)",
		)
		db.execSQL(
			"INSERT OR IGNORE INTO `InsightItem` (`id`,`order`,`title`,`optional`,`isEnabled`,`movable`,`visibleForCustomer`,`visibleForNonCustomer`) VALUES (3, 5, 'Voorspelling', 0, 1, 1, 1, 0)",
		)
		db.execSQL(
			"INSERT OR IGNORE INTO `InsightItem` (`id`,`order`,`title`,`optional`,`isEnabled`,`movable`,`visibleForCustomer`,`visibleForNonCustomer`) VALUES (4, 6, 'Termijnbedragcheck', 0, 1, 1, 1, 0)",
		)
		db.execSQL(
			"INSERT OR IGNORE INTO `InsightItem` (`id`,`order`,`title`,`optional`,`isEnabled`,`movable`,`visibleForCustomer`,`visibleForNonCustomer`) VALUES (5, 8, 'Vergelijken', 0, 1, 1, 1, 1)",
		)
		db.execSQL(
			"INSERT OR IGNORE INTO `InsightItem` (`id`,`order`,`title`,`optional`,`isEnabled`,`movable`,`visibleForCustomer`,`visibleForNonCustomer`) VALUES (6, 9, 'Elektrisch rijden', 1, 1, 1, 1, 1)",
		)
		db.execSQL(
			"INSERT OR IGNORE INTO `InsightItem` (`id`,`order`,`title`,`optional`,`isEnabled`,`movable`,`visibleForCustomer`,`visibleForNonCustomer`) VALUES (7, 10, 'Zonnepanelen', 1, 1, 1, 1, 1)",
		)
		// Id 8 is never inserted. Id 9 sets visibleForCustomer to 0 and visibleForNonCustomer to
		// 1, the reverse of ids 2, 3, 4 and 11.
		db.execSQL(
			"INSERT OR IGNORE INTO `InsightItem` (`id`,`order`,`title`,`optional`,`isEnabled`,`movable`,`visibleForCustomer`,`visibleForNonCustomer`) VALUES (9, 3, 'Aanbod klant worden', 1, 1, 1, 0, 1)",
		)
		db.execSQL(
			"INSERT OR IGNORE INTO `InsightItem` (`id`,`order`,`title`,`optional`,`isEnabled`,`movable`,`visibleForCustomer`,`visibleForNonCustomer`) VALUES (10, 1, 'Oplaadsessie', 1, 1, 1, 1, 1)",
		)
		db.execSQL(
			"INSERT OR IGNORE INTO `InsightItem` (`id`,`order`,`title`,`optional`,`isEnabled`,`movable`,`visibleForCustomer`,`visibleForNonCustomer`) VALUES (11, 11, 'Maandelijks energierapport', 1, 1, 1, 1, 0)",
		)
		db.execSQL(
			"INSERT OR IGNORE INTO `InsightItem` (`id`,`order`,`title`,`optional`,`isEnabled`,`movable`,`visibleForCustomer`,`visibleForNonCustomer`) VALUES (12, 1, 'Slim Laden', 1, 1, 1, 1, 1)",
		)
		// Like id 9, id 13 is shown only to non-customers, but it is marked non-optional.
		db.execSQL(
			"INSERT OR IGNORE INTO `InsightItem` (`id`,`order`,`title`,`optional`,`isEnabled`,`movable`,`visibleForCustomer`,`visibleForNonCustomer`) VALUES (13, 4, 'Huidig energiecontract', 0, 1, 1, 0, 1)",
		)
		// This removes id 8 whether or not it existed. No insert above uses that id, so the
		// delete's place in the sequence does not change the result.
		db.execSQL("DELETE FROM `InsightItem` WHERE `id` = 8")
	}
}
