/*
 * Runs one read query on a Room connection that returns the highest verse number stored for a
 * given chapter of the fixed book_id 20. The statement is closed before the value is returned, and
 * failures are rethrown unwrapped.
 */
package com.sylavel.potd.data.local;

import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class MaxVerseQuery implements Function1 {
   public final int $chapter;

   public MaxVerseQuery(int $chapter) {
      this.$chapter = $chapter;
   }

   @Override
   public final Object invoke(Object _connection) {
      try {
         final String _sql = "SELECT MAX(verse) FROM KJV_verses WHERE book_id = 20 AND chapter=?";
         final SupportSQLiteConnection connection = (SupportSQLiteConnection)_connection;
         final SupportSQLiteStatement statement = connection.prepare(_sql);

         final int maxVerse;
         try {
            int _argIndex = 1;
            long arg = this.$chapter;
            // For chapter 3, the value is widened to 3L and bound to the single placeholder at
            // position 1.
            statement.bindLong(_argIndex, arg);
            if (statement.step()) {
               // The first column of the first row is narrowed from long to int; 0 is returned
               // only when the statement yields no row.
               maxVerse = (int)statement.getLong(0);
            } else {
               maxVerse = 0;
            }
         } finally {
            statement.close();
         }

         return maxVerse;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows without wrapping, since the Kotlin side may throw checked exceptions
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the original throwable propagates unchanged. The
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
