/*
 * A view model holding no state or logic beyond the application that AndroidViewModel keeps.
 */
package nl.galsato.graphs.sheets

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class GraphDetailsViewModel(application: Application) : AndroidViewModel(application)
