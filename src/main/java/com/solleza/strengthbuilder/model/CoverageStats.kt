package com.solleza.strengthbuilder.model

/**
 * Coverage figures of the explore screen; no caller reads a member yet.
 */
class CoverageStats
