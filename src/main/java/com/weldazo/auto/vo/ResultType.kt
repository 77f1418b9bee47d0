/*
 * Two kinds of result, Suggestion and POI, with no other data.
 */
package com.weldazo.auto.vo

enum class ResultType {
    Suggestion, POI
}
