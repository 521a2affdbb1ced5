/*
 * Holds the language list as LiveData, which the loader and the selector write through the public
 * _languages field, along with the pending pick and a localized string lookup.
 */
package app.language

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import model.Language

class LanguageViewModel(application: Application) : BaseViewModel(application) {
    val _languages = MutableLiveData<List<Language>>()
    val languages: LiveData<List<Language>> get() = _languages
    var selectedLanguage: Language? = null

    fun getLocalizedString(resourceId: Int): String {
        return getApplication<Application>().getString(resourceId)
    }
}
