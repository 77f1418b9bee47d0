package com.weldazo.devices.vo

/**
 * contains entity and access features
 */
data class EntityAndAccessFeatures(val entityFeatures: ArrayList<Long>, val accessFeatures:ArrayList<Long>)
