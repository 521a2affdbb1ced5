/*
 * Each class stores the arguments that one suspend function needs and forwards them unchanged when
 * the coroutine runs. The CoroutineScope given to invoke is ignored. Only the captured fields
 * reach loadLanguages, handleLoadingState and selectLanguage.
 */
package app.language

import kotlinx.coroutines.CoroutineScope
import model.Language
import kotlin.coroutines.Continuation

/**
 * Coroutine blocks that LanguageActivity launches from Java: each runs one of the suspend
 * functions of this package. The Continuation argument is the unused completion slot.
 */
class LoadLanguagesContinuation(
    private val viewModel: LanguageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadLanguages(viewModel)
}

class LoadingStateContinuation(
    private val onTimeout: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * onTimeout is passed through untouched; when it runs is decided by handleLoadingState.
     */
    override suspend fun invoke(scope: CoroutineScope) = handleLoadingState(onTimeout)
}

class LanguageSelectContinuation(
    private val items: List<Language>,
    private val viewModel: LanguageViewModel,
    private val selected: Language,
    private val onSelected: () -> Unit,
    private val onComplete: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The argument order differs from the constructor: viewModel goes before items in the call to
     * selectLanguage.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        selectLanguage(viewModel, items, selected, onSelected, onComplete)
}
