/*
 * Enumerates exactly two constants, MGIS and EXPLORE, whose ordinals follow declaration order.
 */
package com.galvivio.app.module.http.model

enum class CoronaEventType {
    MGIS,
    EXPLORE
}
