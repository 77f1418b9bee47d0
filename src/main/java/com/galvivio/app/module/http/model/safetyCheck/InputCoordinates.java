package com.galvivio.app.module.http.model.safetyCheck;


/**
 * The coordinates a safety check was asked for.
 */
public class InputCoordinates {
}
