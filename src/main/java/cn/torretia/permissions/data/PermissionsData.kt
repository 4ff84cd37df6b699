package cn.torretia.permissions.data

import java.io.Serializable

/**
 * What PermissionsManager hands to PermissionsActivity through the intent extra "dataList".
 */
class PermissionsData(
    val description: String,
    val permissionsList: List<String>,
    val separateShowDialog: Boolean,
    val isPrepositionShowDialog: Boolean,
    val isRefuseShowDialog: Boolean
) : Serializable
