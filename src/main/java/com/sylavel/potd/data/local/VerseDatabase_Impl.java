/*
 * Supplies the concrete Room database for the verse data. It declares no auto-migrations and no
 * required migration specs. It tracks changes on the KJV_verses and KJV_books tables and registers
 * the DAO class with no type converters. It hands out one DAO that is created lazily on the first
 * verseDao call and shared after that.
 */
package com.sylavel.potd.data.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.work.Worker$$ExternalSyntheticLambda0;
import androidx.work.impl.WorkDatabase_Impl$createOpenDelegate$_openDelegate$1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public final class VerseDatabase_Impl extends VerseDatabase {
   public final Lazy _verseDao;

   public VerseDatabase_Impl() {
      // The lambda creates the DAO the first time getValue runs, and the same instance is returned
      // after that. Kotlin's lazy with no mode argument synchronizes that first creation.
      this._verseDao = LazyKt.lazy(new Worker$$ExternalSyntheticLambda0(this, (byte) 4));
   }

   @Override
   public final List createAutoMigrations(LinkedHashMap autoMigrationSpecsMap) {
      return new ArrayList<>();
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      // Both maps stay empty, so no shadow tables or views are mapped and invalidation covers just
      // the two named tables.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "KJV_verses", "KJV_books");
   }

   @Override
   public final RoomOpenDelegate createOpenDelegate() {
      return new WorkDatabase_Impl$createOpenDelegate$_openDelegate$1(this);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecClasses() {
      return new LinkedHashSet<>();
   }

   @Override
   public final LinkedHashMap getRequiredTypeConverterClasses() {
      LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
      // Maps the DAO class to an empty list, meaning it needs no type converters.
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(VerseDao_Impl.class), EmptyList.INSTANCE);
      return _typeConvertersMap;
   }

   @Override
   public final VerseDao_Impl verseDao() {
      // The cast relies on the lazy initializer producing a VerseDao_Impl; any other type would
      // throw ClassCastException here.
      return (VerseDao_Impl)this._verseDao.getValue();
   }
}
