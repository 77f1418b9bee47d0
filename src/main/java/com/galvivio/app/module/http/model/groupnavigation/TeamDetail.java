package com.galvivio.app.module.http.model.groupnavigation;


/**
 * Reply of the join-team call.
 */
public class TeamDetail {
}
