package com.solleza.strengthbuilder.model

/**
 * A dated body measurement; date is an ISO date and weight is null when not logged.
 */
data class BodyEntry(
    val date: String = "",
    val weight: Float? = null
)
