/*
 * Declares an empty final class with no fields or methods.
 */
package com.galvivio.app.module.http.db.feedback;

public final class FeedbackHelper {
}
