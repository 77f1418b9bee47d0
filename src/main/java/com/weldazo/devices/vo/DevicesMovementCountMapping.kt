/*
 * A mutable pairing of a movement status code with its device count.
 */
package com.weldazo.devices.vo

class DevicesMovementCountMapping {
    var movementStatus: Long = 0
    var count: Long = 0
}
