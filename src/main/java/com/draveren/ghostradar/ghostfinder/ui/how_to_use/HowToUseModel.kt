/*
 * Holds one guide page: a drawable resource ID, a title and a description.
 */
package com.draveren.ghostradar.ghostfinder.ui.how_to_use

data class HowToUseModel (
    val image: Int,
    val howToUseTitle: String,
    val howToUseDesc: String
)
