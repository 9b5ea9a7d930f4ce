/*
 * Bundles three mutable Int values: image, title and content.
 */
package com.draveren.ghostradar.ghostfinder.model

class IntroModel(var image: Int, var title: Int, var content: Int)
