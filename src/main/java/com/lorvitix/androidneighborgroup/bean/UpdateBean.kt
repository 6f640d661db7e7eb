/*
 * Holds an update flag, the update notes and the download URL, all as strings.
 */
package com.lorvitix.androidneighborgroup.bean

data class UpdateBean(

    val is_update: String,
    val version_update_info: String,
    val update_app_url: String


)
