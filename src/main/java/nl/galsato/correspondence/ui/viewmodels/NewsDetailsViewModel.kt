/*
 * Exposes one news item from NewsRepository as LiveData by id, and marks an item read by passing
 * its id to the repository.
 */
package nl.galsato.correspondence.ui.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import nl.galsato.shared.persistance.entities.NewsItem
import nl.galsato.shared.repositories.NewsRepository

class NewsDetailsViewModel(application: Application) : AndroidViewModel(application) {
    fun getNewsItem(id: String): LiveData<NewsItem?> = NewsRepository.getNewsItem(id)

    fun setNewsItemRead(newsItem: NewsItem) {
        NewsRepository.markNewsRead(newsItem.id)
    }
}
