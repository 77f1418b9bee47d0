package com.galvivio.app.module.http.model.userlist;


/**
 * Result of removing an entry from a user list.
 */
public class DeleteUserDataFromListResult {
}
