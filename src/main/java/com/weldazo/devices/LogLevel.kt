/*
 * Ranks log severities, with priority rising from INFO (1) to ERROR (3).
 */
package com.weldazo.devices

enum class LogLevel(val priority: Int) {
    INFO(1),
    WARNING(2),
    ERROR(3),
}
