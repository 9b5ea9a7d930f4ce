/*
 * Holds only string constants and no logic or state. EventName gathers event identifiers and
 * ParamName gathers parameter keys, so call sites read as EventTracking.EventName.X. Each value is
 * a const val, which the Kotlin compiler inlines at every use site. Changing a value therefore
 * changes every caller that reads it, once those callers are rebuilt.
 */
package com.draveren.ghostradar.ghostfinder.utils.system

object EventTracking {
    /**
     * The strings are not all built the same way as their constant names. SCANNING_CLICK starts
     * with a capital letter, and HAVENT_GHOST_VIEW holds an apostrophe. Copy a value exactly
     * instead of deriving it from the name.
     */
    object EventName {
        const val SPLASH_OPEN = "splash_open"
        const val LANGUAGE_FO_OPEN = "language_fo_open"
        const val LANGUAGE_FO_SAVE_CLICK = "language_fo_save_click"

        /**
         * The three tutorial constants differ only in their step number, one per tutorial page.
         */
        const val TUTORIAL1_NEXT = "tutorial1_next"
        const val TUTORIAL2_NEXT = "tutorial2_next"
        const val TUTORIAL3_NEXT = "tutorial3_next"

        const val PERMISSION_VIEW = "permission_view"

        const val POLICY_CLICK = "policy_click"

        const val COLLECTION_VIEW = "collection_view"
        const val CONTINUE_CLICK = "continue_click"
        const val VIEW_CLICK = "view_click"
        const val COLLECTION_CLICK = "collection_click"

        const val SCANNING_CLICK = "Scanning_click"

        const val RATE_SHOW = "rate_show"
        const val RATE_SUBMIT = "rate_submit"

        const val START_VIEW = "start_view"
        const val HOW_TO_USE_CLICK = "how_to_use_click"
        /**
         * These step constants are separate from the tutorial ones above, with different prefixes
         * and values.
         */
        const val STEP1_CLICK = "step1_click"
        const val STEP2_CLICK = "step2_click"
        const val STEP3_CLICK = "step3_click"
        const val ALLOW_PER_CLICK = "allow_per_click"
        const val START_SCAN_CLICK = "start_scan_click"

        const val CAMERA_VIEW = "camera_view"
        const val FLASH_CLICK = "flash_click"

        const val HORROR_GHOST_CLICK = "horror_ghost_click"
        const val NO_HARM_GHOST_CLICK = "no_harm_ghost_click"
        const val HORROR_CLICK = "horror_click"
        const val NO_HARM_CLICK = "no_harm_click"
        const val FILTER_CLICK = "filter_click"

        const val HAVE_GHOST_VIEW = "have_ghost_view"
        const val HAVENT_GHOST_VIEW = "haven't_ghost_view"
        const val TRY_NOW_CLICK = "try_now_click"

        const val BETTER_LUCK_VIEW = "better_luck_view"
        const val SHARE_CLICK = "share_click"

        const val GHOST_TYPE_VIEW = "ghost_type_view"
        const val GHOST_TYPE_CLICK = "ghost_type_click"

        const val GHOST_DETAIL_VIEW = "ghost_detail_view"
        const val GHOST_DATA_CLICK = "ghost_data_click"
        const val SOUND_VIEW = "sound_view"

        const val SCAN_YOUR_ROOM_CLICK = "scan_your_room_click"

        const val SETTING_CLICK = "setting_click"
        const val LANGUAGE_SETTING_CLICK = "language_setting_click"
        const val SOUND_CLICK = "sound_click"

        /**
         * RATE_NOT_NOW stands apart from RATE_SHOW and RATE_SUBMIT but belongs with them by name.
         */
        const val RATE_NOT_NOW = "rate_not_now"

        const val SOUND_ICON_CLICK = "sound_icon_click"
        const val SOUND_DONE_CLICK = "sound_done_click"

        /**
         * This group uses lower-case constant names that match their values exactly, unlike the
         * upper-case names above.
         */
        const val home_permission_view = "home_permission_view"
        const val home_permission_click = "home_permission_click"
        const val home_permission_step_1_sucess = "home_permission_step_1_sucess"
        const val home_permission_step_1 = "home_permission_step_1"
        const val home_permission_step_2 = "home_permission_step_2"
        const val home_permission_got_it = "home_permission_got_it"
        const val splash_have_internet = "splash_have_internet"
    }

    /**
     * ParamName keys are kept apart from EventName values, so a parameter key cannot be confused
     * with an event identifier.
     */
    object ParamName {
        const val NUMBER_SOUND = "number_sound"
        const val RATE_STAR = "rate_star"
        const val LANGUAGE_NAME = "language_name"
        const val POSITION = "position"
        const val NAME_GHOST = "name_ghost"
    }
}
