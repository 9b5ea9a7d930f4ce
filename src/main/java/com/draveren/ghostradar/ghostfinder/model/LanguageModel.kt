package com.draveren.ghostradar.ghostfinder.model

/**
 * One language choice: display name, locale code, and whether its row is shown as selected.
 */
data class LanguageModel(
    val name: String,
    val code: String,
    var active: Boolean = false
)
