/*
 * Names three filter choices: negative, green and normal.
 */
package com.draveren.ghostradar.ghostfinder.ui.scan

enum class FilterMode {
    NEGATIVE, GREEN, NORMAL
}
