package nl.galsato.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A proxy class to LiveData which simplifies choosing the source at runtime.
 *
 * The source can be changed at any time, and old sources are discarded.
 *
 * Usage:
 * ```
 * private val proxiedLiveData = LiveDataProxy<Int>()
 *
 * proxiedLiveData.setSource(source1, false)
 * proxiedLiveData.setSource(source2, false) // will discard source1
 * proxiedLiveData.observe(this, Observer {
 *    Log.d("TAG", "Got something")
 * })
 * ```
 */
class LiveDataProxy<T> : LiveData<T>(), Observer<T> {

    private var source: LiveData<T>? = null

    /**
     * Detaches from the old source first so it stops pushing values. A null source keeps the last
     * value unless setNull is true.
     */
    fun setSource(source: LiveData<T>?, setNull: Boolean = false) {
        this.source?.removeObserver(this)
        this.source = source

        if (source == null && setNull) {
            value = null
        }

        // Attaches only while observed; otherwise onActive attaches later, so the source is never
        // observed twice.
        if (hasActiveObservers() && source != null) {
            source.observeForever(this)
        }
    }

    override fun onActive() {
        super.onActive()
        source?.observeForever(this)
    }

    /**
     * Detaching while unobserved stops the source from holding this proxy.
     */
    override fun onInactive() {
        source?.removeObserver(this)
        super.onInactive()
    }

    override fun onChanged(t: T) {
        value = t
    }
}
