package com.weldazo.maps.utils;

/**
 * Event that transports an integer value
 */
public class IntegerResult extends SingleLiveEvent<Integer> {

}
