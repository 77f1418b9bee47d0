/*
 * Room migration that adds a nullable TEXT column, alternateName, to SearchHistory; existing rows
 * read back NULL in it.
 */
package com.galvivio.app.module.http.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AddAlternateNameMigration extends Migration {
  public AddAlternateNameMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE SearchHistory  ADD COLUMN alternateName TEXT");
  }
}
