/*
 * Holds one case post as an immutable value: text and picture-path fields for before, in and mri
 * stages, plus plan, tool and user fields.
 */
package com.alvatix.meimiaomiao.bean

/**
 * Generated equality and copy use all seventeen properties, none nullable.
 */
data class CasePost(
    val age: String,
    val beforeContent: String,
    val beforePicturePath: String,
    val content: String,
    val id: String,
    val inContent: String,
    val inPicturePath: String,
    val integrate: Int,
    val lastContent: String,
    val mriContent: String,
    val mriPicturePath: String,
    val planContent: String,
    val rubberBarrier: String,
    val sex: Int,
    val tool: String,
    val typeId: String,
    val userName: String
)
