package com.galvivio.app.module.http.model.groupnavigation;


/**
 * Reply of the my-teams call.
 */
public class MyTeamsResponse {
}
