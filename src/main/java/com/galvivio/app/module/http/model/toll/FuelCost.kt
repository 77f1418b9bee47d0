/*
 * Holds nullable fuel costs; electric is an integer, the rest doubles.
 */
package com.galvivio.app.module.http.model.toll

data class FuelCost(val cng: Double?,
                    val diesel: Double?,
                    val electric: Int?,
                    val petrol: Double?)
