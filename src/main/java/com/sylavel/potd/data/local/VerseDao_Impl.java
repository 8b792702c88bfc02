package com.sylavel.potd.data.local;

import androidx.room.RoomDatabase;

/**
 * Holds the database passed in; defines no queries itself.
 */
public final class VerseDao_Impl {
   public final RoomDatabase __db;

   public VerseDao_Impl(RoomDatabase __db) {
      this.__db = __db;
   }
}
