/*
 * Room migration that adds a NOT NULL INTEGER column, time, to SearchHistory; SQLite requires the
 * default, so existing rows get 0.
 */
package com.galvivio.app.module.http.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AddTimeColumnMigration extends Migration {
  public AddTimeColumnMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE SearchHistory  ADD COLUMN time INTEGER NOT NULL DEFAULT 0");
  }
}
