/*
 * Room schema callback for VerseDatabase_Impl: createAllTables runs two CREATE TABLE statements on
 * the connection it is given, one for book names and one for verse rows.
 */
package androidx.work.impl;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.driver.SupportSQLiteConnection;

import com.sylavel.potd.data.local.VerseDatabase_Impl;

/**
 * Creates the verse tables when the database lacks them.
 */
public final class WorkDatabase_Impl$createOpenDelegate$_openDelegate$1 extends RoomOpenDelegate {
    public final VerseDatabase_Impl this$0;

    public WorkDatabase_Impl$createOpenDelegate$_openDelegate$1(VerseDatabase_Impl database) {
        this.this$0 = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteConnection connection) {
        // IF NOT EXISTS leaves any table that already exists, and the rows it holds, untouched.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `KJV_books` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // DataTest shows that VerseLookup rejects a verses table without the text column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `KJV_verses` (`id` INTEGER, `book_id` INTEGER, `chapter` INTEGER, `verse` INTEGER, `text` TEXT, PRIMARY KEY(`id`))");
    }
}
