/*
 * Builds the fixed list of offered languages with localized names and finds the one saved in
 * preferences, or the device locale when nothing is saved. It then posts the list with that entry
 * first and the rest in their original order.
 */
package app.language

import android.app.Application
import android.content.Context
import com.valledex.flashalerts.R
import model.Language
import java.util.Locale

fun loadLanguages(viewModel: LanguageViewModel) {
    val languages = arrayListOf(
        Language(R.drawable.ic_flag_en, viewModel.getLocalizedString(R.string.language_en), "en", "us"),
        Language(R.drawable.ic_flag_hi, viewModel.getLocalizedString(R.string.language_hi), "hi", "IN"),
        Language(R.drawable.ic_flag_es, viewModel.getLocalizedString(R.string.language_es), "es", "es"),
        Language(R.drawable.ic_flag_pt, viewModel.getLocalizedString(R.string.language_pt), "pt", "pt"),
        Language(R.drawable.ic_flag_de, viewModel.getLocalizedString(R.string.language_de), "de", "de"),
        Language(R.drawable.ic_flag_ar, viewModel.getLocalizedString(R.string.language_ar), "ar", "ar"),
        Language(R.drawable.ic_flag_vi, viewModel.getLocalizedString(R.string.language_vi), "vi", "VN"),
        Language(R.drawable.ic_flag_fr, viewModel.getLocalizedString(R.string.language_fr), "fr", "fr"),
        Language(R.drawable.ic_flag_ha, viewModel.getLocalizedString(R.string.language_ha), "ha", "NG"),
        Language(R.drawable.ic_flag_af, viewModel.getLocalizedString(R.string.language_af), "af", "af"),
        Language(R.drawable.ic_flag_zh, viewModel.getLocalizedString(R.string.language_zh), "zh", "zh")
    )
    val sharedPreferences = viewModel.getApplication<Application>().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    val savedLanguage = sharedPreferences.getString("language_key", Locale.getDefault().language)
    val savedRegion = sharedPreferences.getString("region_key", Locale.getDefault().country)
    val filteredLanguages = ArrayList<Language>()
    // The key must match exactly; the country in any case, as the device's is upper case.
    val selectedIndex = languages.indexOfFirst { it.key == savedLanguage && it.country.equals(savedRegion, ignoreCase = true) }
    // Falls back to the "en"/"us" entry when nothing matches, e.g. a saved "it"/"IT". The outer
    // check fails only if that entry is missing too, and then an empty list is posted.
    val finalSelectedIndex = if (selectedIndex >= 0) selectedIndex else languages.indexOfFirst { it.key == "en" && it.country == "us" }
    if (finalSelectedIndex >= 0) {
        filteredLanguages.add(languages[finalSelectedIndex])
        // filterIndexed keeps the other entries in their original order, so picking index 2 ("es")
        // gives es, en, hi, pt, and so on.
        filteredLanguages.addAll(languages.filterIndexed { index, _ -> index != finalSelectedIndex })
    }
    // postValue can be called off the main thread, and observers receive the list later.
    viewModel._languages.postValue(filteredLanguages)
}
