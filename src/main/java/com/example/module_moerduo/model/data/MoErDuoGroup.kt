/*
 * Pairs a group name with its ordered list of MoErDuoData entries.
 */
package com.example.module_moerduo.model.data

data class MoErDuoGroup(val name: String, val source: List<MoErDuoData>)
