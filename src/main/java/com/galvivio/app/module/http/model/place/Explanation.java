package com.galvivio.app.module.http.model.place;


/**
 * Why similar nearby places were suggested.
 */
public class Explanation {
}
