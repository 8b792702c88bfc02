/*
 * Provides one process-wide Room database, built on first request from the prepackaged kjv.db
 * asset and reused after that.
 */
package com.sylavel.potd.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class VerseDatabase extends RoomDatabase {
   public static volatile VerseDatabase INSTANCE;

   public static VerseDatabase getDatabase(Context context) {
      VerseDatabase instance = INSTANCE;
      // Double-checked locking: the volatile field is read again inside the lock, so two threads
      // racing on first use build only one database.
      if (instance == null) {
         synchronized (VerseDatabase.class) {
            instance = INSTANCE;
            if (instance == null) {
               // Passing the application context keeps the singleton from holding on to an
               // activity that was passed in.
               instance = Room.databaseBuilder(context.getApplicationContext(), VerseDatabase.class, "kjv.db").createFromAsset("kjv.db").build();
               INSTANCE = instance;
            }
         }
      }
      return instance;
   }

   public abstract VerseDao_Impl verseDao();
}
