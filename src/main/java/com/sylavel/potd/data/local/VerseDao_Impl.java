/*
 * Implements both verse lookups as suspending calls. Each one hands a query object holding its
 * arguments to Room's DBUtil, which runs it on a connection from the stored database and resumes
 * the caller with its result.
 */
package com.sylavel.potd.data.local;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

/**
 * Holds the database passed in; its queries stand in MaxVerseQuery and VerseLookup.
 */
public final class VerseDao_Impl implements VerseDao {
   public final RoomDatabase __db;

   public VerseDao_Impl(RoomDatabase __db) {
      this.__db = __db;
   }

   @Override
   public final Object getNumberOfVerses(int chapter, Continuation<? super Integer> $completion) {
      // The flags mark the block as read-only and not wrapped in a transaction. The Object return
      // is either the result or the coroutine suspension marker.
      return DBUtil.performSuspending(this.__db, true, false, new MaxVerseQuery(chapter), $completion);
   }

   @Override
   public final Object getVerse(int chapter, int verse, Continuation<? super Verse> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, new VerseLookup(chapter, verse), $completion);
   }
}
