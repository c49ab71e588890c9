/*
 * A stored document keyed by `reference` that holds contents, nested attachments, a parent
 * reference and read and creation times, and that can open itself in a viewer app. It implements
 * Parcelable by hand: `writeToParcel` and `Creator.createFromParcel` use one fixed field order,
 * attachments are encoded recursively inside their parent, and the inherited `reference` and
 * `type` go last. Changing a field means changing both methods in step.
 */
package nl.galsato.shared.persistance.entities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity

import nl.galsato.shared.persistance.models.BaseDocument

import org.joda.time.DateTime

/**
 * `reference` is not declared in this class and is inherited from BaseDocument.
 */
@Entity(primaryKeys = ["reference"])
data class Document(
    var contents: String? = null,
    var attachments: MutableList<Document>? = null,
    var parentReference: String? = null,
    var lastRead: DateTime? = null,
    var date: DateTime = DateTime.now()
) : BaseDocument(), Parcelable {

    fun open(activity: Activity, uri: Uri) {
        // Matching ignores case; a null type or any type other than pdf or docx opens nothing, and
        // so does a device with no app that views the type.
        try { when (type?.toLowerCase()) {
            "pdf" -> {
                // The read-permission flag lets the viewer app open the URI without holding its
                // own access to it.
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/pdf")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            }
            "docx" -> {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setDataAndType(
                            uri,
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        )
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            }
        } } catch (e: ActivityNotFoundException) { }
    }

    /**
     * Reads fields in exactly the order `writeToParcel` writes them, since a parcel has no field
     * names to match on.
     */
    class Creator : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            val contents = parcel.readString()
            // A leading 0 means a null list, while an empty list is written as 1 followed by size
            // 0, so null and empty stay distinct.
            val attachments =
                if (parcel.readInt() == 0) null
                else {
                    // Count followed by the attachments, written without per-item markers
                    val size = parcel.readInt()
                    val list = ArrayList<Document>(size)
                    for (i in 0 until size) {
                        // Each attachment is decoded through the same CREATOR, so attachments
                        // nested at any depth survive the round trip.
                        list.add(CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            val parentReference = parcel.readString()
            // Joda DateTime is Serializable, so both times travel through Java serialization;
            // `lastRead` may come back null, while `date` is cast as non-null.
            val lastRead = parcel.readSerializable() as DateTime?
            val date = parcel.readSerializable() as DateTime
            val document = Document(contents, attachments, parentReference, lastRead, date)
            // A null string leaves the value the constructor gave in place instead of assigning
            // null.
            parcel.readString()?.let { document.reference = it }
            parcel.readString()?.let { document.type = it }
            return document
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contents)
        if (attachments == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // The count is followed by each attachment's full encoding inline, with no per-item
            // marker.
            parcel.writeInt(attachments!!.size)
            attachments!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(parentReference)
        parcel.writeSerializable(lastRead)
        parcel.writeSerializable(date)
        parcel.writeString(reference)
        parcel.writeString(type)
    }

}
