/*
 * Holds the string keys shared by remote config checks and ad placement lookups; each constant's
 * value is the same text as its name. The splash screen passes 25 of them to AsyncSplash as its
 * turn-off list. WelcomeBackActivity uses native_wb both as a key and to look up ad IDs through
 * AdmobApi.
 */
package com.draveren.ghostradar.ghostfinder.utils

object Constants {
    object RemoteKeys {
        const val inter_start = "inter_start"
        const val inter_intro = "inter_intro"
        const val inter_permission = "inter_permission"
        const val inter_collection_scan = "inter_collection_scan"
        const val inter_sticker = "inter_sticker"
        const val inter_view = "inter_view"
        const val inter_home = "inter_home"
        const val native_lang = "native_lang"
        const val native_intro = "native_intro"
        const val native_select_ghost_type = "native_select_ghost_type"
        const val native_scary_sound = "native_scary_sound"
        const val native_ghost_detail = "native_ghost_detail"
        const val native_collection = "native_collection"
        const val native_sticker = "native_sticker"
        const val native_custom_collection = "native_custom_collection"
        /**
         * native_intro_full and native_intro_fullscreen are separate keys with different values.
         * Only native_intro_fullscreen is in the splash's turn-off list.
         */
        const val native_intro_full = "native_intro_full"
        const val native_wb = "native_wb"
        const val native_permission = "native_permission"
        const val native_intro_fullscreen = "native_intro_fullscreen"
        const val native_how_to_use = "native_how_to_use"
        const val collapse_home = "collapse_home"
        const val collapse_banner = "collapse_banner"
        const val collapse_camera = "collapse_camera"
        const val banner_all = "banner_all"
        const val banner_setting = "banner_setting"
        const val banner_splash = "banner_splash"
        /**
         * The splash reads this flag with a literal string that matches this value, so renaming
         * the constant does not change that lookup.
         */
        const val test_ui_language = "test_ui_language"
        const val home_permission = "home_permission"
        const val resume_wb = "resume_wb"
        const val test_permission = "test_permission"
        const val test_permission_skip = "test_permission_skip"
        const val reward_sticker = "reward_sticker"
        /**
         * This key and the one below are named as intervals rather than ad placements; they are
         * not in the splash's turn-off list.
         */
        const val auto_reload_native_interval = "auto_reload_native_interval"
        const val reload_collapse_time_interval = "reload_collapse_time_interval"
    }
}
