package com.solleza.strengthbuilder.model

/**
 * No property has a default, so all four must be supplied on construction.
 */
data class Badge(val id: String, val name: String, val description: String, val emoji: String)
