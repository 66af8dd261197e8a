/*
 * Pairs a hash string with its count; both default to empty or zero.
 */
package com.solleza.strengthbuilder.model

data class HeatBucket(val hash: String = "", val count: Int = 0)
