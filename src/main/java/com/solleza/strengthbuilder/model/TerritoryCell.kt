/*
 * Records a cell's hash, its owner, claim time and an isMine flag.
 */
package com.solleza.strengthbuilder.model

data class TerritoryCell(
    val hash: String = "",
    val ownerUid: String = "",
    val ownerName: String = "",
    val claimedAt: Long = 0L,
    val isMine: Boolean = false,
)
