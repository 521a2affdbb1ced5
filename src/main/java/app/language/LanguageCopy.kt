package app.language

import model.Language

/**
 * A copy of this language with the given selection flags; flag, name, key and country are kept.
 */
fun Language.copy(rootSelected: Boolean = this.rootSelected, selected: Boolean = this.selected): Language =
    Language(flag, name, key, country, rootSelected, selected)
