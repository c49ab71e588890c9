/*
 * Runs the account database's DAOs against an in-memory Room database. The database is built as a
 * field, so each test gets a new one, and it is closed after each test. The tests cover tagged
 * address sync and switching the active address, documents stored with their nested attachments,
 * CustomValue updates, and transaction sync. Where no DAO getter returns the columns needed, the
 * tests read them with raw SQL.
 */
package nl.galsato.shared.persistance

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.entities.CustomValue
import nl.galsato.shared.persistance.entities.Document
import nl.galsato.shared.persistance.entities.Transaction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), AbstractAccountDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun addressSyncDropsAbsentAddressesAndSwitchesTheActiveOne() = runBlocking {
        val dao = db.addresses()
        // Address a is upserted only under t1, so deleteUntouchedAddresses("t2") removes it and
        // keeps b and c, which the second upsert touched.
        dao.upsertAddresses("t1", Address("a"), Address("b"))
        dao.upsertAddresses("t2", Address("b", street = "Nieuw"), Address("c"))
        dao.deleteUntouchedAddresses("t2")
        assertEquals(setOf("b", "c"), dao.getDeliveryAddressIds().toSet())

        // After setting c and then b, only b is active: the list without the active address is
        // just c.
        dao.setActiveAddress("c")
        dao.setActiveAddress("b")
        assertEquals("b", dao.getActiveAddressId())
        // The street Nieuw shows that the second upsert replaced b's fields and did not keep the
        // first row.
        assertEquals("Nieuw", dao.getActiveAddress()!!.address.street)
        assertEquals(listOf("c"), dao.getDeliveryAddressIdsWithoutActiveAddress())
    }

    @Test
    fun documentsAreStoredWithTheirAttachmentsAndReplacedAsAWhole() = runBlocking {
        val dao = db.documents()
        val attachment = Document().apply { reference = "att" }
        val mail = Document(attachments = mutableListOf(attachment)).apply { reference = "mail" }
        dao.upsertDocuments(listOf(mail))

        // Only the top-level mail is listed; its attachment is read back under it, not as a
        // separate document.
        val stored = dao.getDocumentsWithAttachments()
        assertEquals(listOf("mail"), stored.map { it.reference })
        assertEquals(listOf("att"), stored.single().attachments!!.map { it.reference })

        // Upserting a list without mail removes mail and its attachment, so the stored set is
        // replaced as a whole.
        dao.upsertDocuments(listOf(Document().apply { reference = "other" }))
        assertEquals(listOf("other"), dao.getDocumentsWithAttachments().map { it.reference })
    }

    @Test
    fun customValueUpdateReplacesItsOwnRow() = runBlocking {
        val dao = db.customValues()
        // The id returned by insert is assigned to the object, so the later update calls target
        // this row.
        val value = CustomValue(key = "k").apply { id = dao.insert(this) }
        value.update(db) { it.bool = true }
        value.update(db) { it.status = CustomValue.Status.DONE }
        val stored = db.query("SELECT value, status FROM CustomValue", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) + ":" + c.getString(1) else null }.toList()
        }
        // One row, "1:DONE", shows that both updates wrote the same row, that bool true is stored
        // in the value column as 1, and that the second update kept the first one's change.
        assertEquals(listOf("1:DONE"), stored)
    }

    @Test
    fun transactionSyncKeepsCreditsAndDropsOtherMissingInvoices() {
        val dao = db.transactions()
        dao.upsertTransactions(listOf(Transaction("1"), Transaction("2"), Transaction("3", type = "CREDIT")))
        dao.upsertTransactions(listOf(Transaction("2", description = "bijgewerkt")))
        val invoices = db.query("SELECT invoice, description FROM `Transaction` ORDER BY invoice", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) + ":" + c.getString(1) else null }.toList()
        }
        // Invoice 1 is gone, 2 is updated and credit 3 is kept. "3:" means the description column
        // holds an empty string, because a NULL would read as "3:null" in this concatenation.
        assertEquals(listOf("2:bijgewerkt", "3:"), invoices)
    }
}
