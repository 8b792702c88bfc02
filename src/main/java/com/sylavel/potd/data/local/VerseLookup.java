/*
 * Fetches one row of KJV_verses for the fixed book_id 20 by chapter and verse and maps it to a
 * Verse, allowing any column to be null. It binds both parameters, resolves column positions by
 * name, reads only the first row and always closes the statement. Any failure, including an empty
 * result, is rethrown unwrapped.
 */
package com.sylavel.potd.data.local;

import androidx.room.Room;
import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class VerseLookup implements Function1 {
   public final int $chapter;
   public final int $verse;

   public VerseLookup(int $chapter, int $verse) {
      this.$chapter = $chapter;
      this.$verse = $verse;
   }

   @Override
   public final Object invoke(Object _connection) {
      try {
         final String _sql = "SELECT * FROM KJV_verses WHERE book_id = 20 AND chapter=? AND verse=?";
         final SupportSQLiteConnection connection = (SupportSQLiteConnection)_connection;
         final SupportSQLiteStatement statement = connection.prepare(_sql);

         final Object result;
         try {
            int _argIndex = 1;
            long arg = this.$chapter;
            statement.bindLong(_argIndex, arg);
            // Parameters are bound in placeholder order. For chapter 3, verse 16 the statement
            // gets 3L at position 1 and 16L at position 2.
            _argIndex = 2;
            arg = this.$verse;
            statement.bindLong(_argIndex, arg);
            // Column positions are looked up by name before stepping, so a schema missing any of
            // the five columns fails here rather than while reading values.
            int _columnIndexOfId = Room.getColumnIndexOrThrow(statement, "id");
            int _columnIndexOfBookId = Room.getColumnIndexOrThrow(statement, "book_id");
            int _columnIndexOfChapter = Room.getColumnIndexOrThrow(statement, "chapter");
            int _columnIndexOfVerse = Room.getColumnIndexOrThrow(statement, "verse");
            int _columnIndexOfText = Room.getColumnIndexOrThrow(statement, "text");
            // No matching row is an error, not a null result, because the mapped Verse must be
            // non-null.
            if (!statement.step()) {
               throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.sylavel.potd.`data`.local.Verse'.");
            } else {
               Integer id;
               // Each column is checked for NULL first, so NULL becomes a null field instead of a
               // default number. Integer columns are narrowed from long to int.
               if (statement.isNull(_columnIndexOfId)) {
                  id = null;
               } else {
                  id = (int)statement.getLong(_columnIndexOfId);
               }

               Integer bookId;
               if (statement.isNull(_columnIndexOfBookId)) {
                  bookId = null;
               } else {
                  bookId = (int)statement.getLong(_columnIndexOfBookId);
               }

               Integer chapter;
               if (statement.isNull(_columnIndexOfChapter)) {
                  chapter = null;
               } else {
                  chapter = (int)statement.getLong(_columnIndexOfChapter);
               }

               Integer verse;
               if (statement.isNull(_columnIndexOfVerse)) {
                  verse = null;
               } else {
                  verse = (int)statement.getLong(_columnIndexOfVerse);
               }

               String text;
               if (statement.isNull(_columnIndexOfText)) {
                  text = null;
               } else {
                  text = statement.getText(_columnIndexOfText);
               }

               // Only the first matching row is read; any further rows are ignored.
               result = new Verse(id, bookId, chapter, verse, text);
            }
         } finally {
            statement.close();
         }

         return result;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows without wrapping, since the Kotlin side may throw checked exceptions
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // This is the same erased, unchecked cast, so the original throwable leaves invoke
      // unchanged.
      throw (T) thrown;
   }
}
