/*
 * The three states a Resource reports through its status field.
 */
package com.weldazo.devices.vo;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
