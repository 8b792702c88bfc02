package com.sylavel.potd.data.local;

import androidx.room.RoomDatabase;

import kotlin.time.Duration$Companion;

public abstract class VerseDatabase extends RoomDatabase {
   /**
    * Volatile so an instance written by one thread is seen by all others.
    */
   public static volatile VerseDatabase INSTANCE;
   public static final Duration$Companion Companion = new Duration$Companion((byte) 14);

   public abstract VerseDao_Impl verseDao();
}
