/*
 * Marks one language as picked in two steps. First its root flag is set and the selected callback
 * runs on the main thread. After a short delay the selected flag follows and the pending pick is
 * cleared, unless a newer pick replaced it.
 */
package app.language

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import model.Language

suspend fun selectLanguage(
    viewModel: LanguageViewModel,
    items: List<Language>,
    selectedItem: Language,
    onSelectedCallback: () -> Unit,
    onCompleteCallback: () -> Unit
) {
    val updatedLanguages = items.map { it.copy(rootSelected = false, selected = false) }
        .toMutableList()
    updatedLanguages.forEach {
        // Matches on both key and country, so other entries that share only the key stay unmarked.
        it.rootSelected = it.key == selectedItem.key && it.country == selectedItem.country
        it.selected = false
    }
    viewModel.selectedLanguage = selectedItem
    viewModel._languages.value = updatedLanguages
    withContext(Dispatchers.Main) { onSelectedCallback() }
    delay(75)
    // Skip the final update if another language was picked in the meantime
    if (viewModel.selectedLanguage == null || (viewModel.selectedLanguage?.key == selectedItem.key && viewModel.selectedLanguage?.country == selectedItem.country)) {
        viewModel._languages.value = updatedLanguages.map {
            it.copy(selected = it.rootSelected, rootSelected = it.rootSelected)
        }.toMutableList()
        viewModel.selectedLanguage = null
        withContext(Dispatchers.Main) { onCompleteCallback() }
    }
}
