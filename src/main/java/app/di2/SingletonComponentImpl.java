package app.di2;

import android.app.ActivityManager;
import android.content.Context;

import app.data.dao.NoteDao;

import builders.RetainedScopeBuilder;

import caching.CachedProvider;

import checks.NullCheck;

import com.fenvevan.notes.common.db.AppDataBase;

import database.AutoClosingHelper;
import database.BaseDatabase;
import database.CopyingOpenHelper;
import database.DatabaseConfig;
import database.TransactionRunner;

import executors.BackgroundExecutors;

import inject.ValueProvider;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import migrations.MigrationSpec;
import migrations.SchemaMigration;

import modules.AppContextModule;

import notedb.NoteMigrations;

import sqlite.PlatformHelperFactory;

/**
 * Application-wide component; it owns the single cached database provider.
 */
public final class SingletonComponentImpl extends ActivityComponent {
    public ValueProvider<AppDataBase> appDataBaseProvider;
    public final AppContextModule applicationContextModule;
    public final SingletonComponentImpl selfReference = this;

    /**
     * Builds the database once on behalf of the component that owns it.
     */
    public static final class AppDataBaseProvider<T> implements ValueProvider<T> {

        // Builds the notes database and matches its auto-migration specs and type converters
        // against the configuration.
        @Override
        public final T get() {
            Context context = this.singletonComponent.applicationContextModule.context;
            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
            BaseDatabase.MigrationSet migrationSet = new BaseDatabase.MigrationSet();
            // Only one manual migration exists, so the loop runs once; the bound must change if
            // the array does.
            SchemaMigration[] migrations = {NoteMigrations.migration};
            HashSet versions = new HashSet<>();
            for (int index = 0; index < 1; index++) {
                SchemaMigration migration = migrations[index];
                versions.add(migration.startVersion);
                versions.add(migration.endVersion);
            }
            migrationSet.addAll(migrations);
            Executor executor = BackgroundExecutors.IO_EXECUTOR;
            PlatformHelperFactory helperFactory = new PlatformHelperFactory();
            ActivityManager activityManager;
            // "activity" is the ActivityManager service name. On normal-RAM devices the journal
            // mode is 3, which enables write-ahead logging below, and low-RAM devices or a missing
            // service get 2.
            DatabaseConfig configuration = new DatabaseConfig(context, "Notes.db", helperFactory, migrationSet,
                    (activityManager = (ActivityManager) context.getSystemService("activity")) != null
                    && !activityManager.isLowRamDevice() ? 3 : 2, executor, executor);
            // The generated implementation is named after the database class with an "_Impl" suffix.
            String packageName = AppDataBase.class.getPackage().getName();
            String canonicalName = AppDataBase.class.getCanonicalName();
            // Drops the package prefix and turns nested-class dots into underscores, so a class
            // Outer.Inner in package p becomes p.Outer_Inner_Impl.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1)
                    : canonicalName).replace('.', '_') + "_Impl";
            Object instance;
            try {
                // A missing or inaccessible implementation, or one that cannot be created, fails
                // here with a RuntimeException instead of returning a partial database.
                instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                        AppDataBase.class.getClassLoader()).newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(androidx.activity.result.a_2.b("cannot find implementation for ")
                        .append(AppDataBase.class.getCanonicalName()).append(". ").append(implName)
                        .append(" does not exist").toString());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(androidx.activity.result.a_2.b("Cannot access the constructor")
                        .append(AppDataBase.class.getCanonicalName()).toString());
            } catch (InstantiationException e) {
                throw new RuntimeException(androidx.activity.result.a_2.b("Failed to create an instance of ")
                        .append(AppDataBase.class.getCanonicalName()).toString());
            }
            BaseDatabase database = (BaseDatabase) instance;
            // The open helper has to exist before the helper unwrapping and the WAL setting below.
            database.openHelper = database.createOpenHelper(configuration);
            Set requiredSpecs = database.requiredAutoMigrationSpecs();
            BitSet usedSpecs = new BitSet();
            Iterator iterator = requiredSpecs.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                int foundIndex = -1;
                if (!hasNext) {
                    break;
                }
                Class spec = (Class) iterator.next();
                // Scans from the end, so when several provided specs match, the last one wins.
                for (int providedIndex = configuration.autoMigrationSpecs.size() - 1; providedIndex >= 0;
                        providedIndex--) {
                    if (spec.isAssignableFrom(configuration.autoMigrationSpecs.get(providedIndex).getClass())) {
                        usedSpecs.set(providedIndex);
                        foundIndex = providedIndex;
                        break;
                    }
                }
                if (foundIndex < 0) {
                    throw new IllegalArgumentException(androidx.activity.result.a_2.b("A required auto migration spec (")
                            .append(spec.getCanonicalName()).append(") is missing in the database configuration.")
                            .toString());
                }
                database.autoMigrationSpecs.put(spec, (MigrationSpec) configuration.autoMigrationSpecs.get(foundIndex));
            }
            // Every provided spec must have been claimed by a required spec; an extra one is an
            // error.
            for (int providedIndex = configuration.autoMigrationSpecs.size() - 1; providedIndex >= 0; providedIndex--) {
                if (!usedSpecs.get(providedIndex)) {
                    throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                }
            }
            for (SchemaMigration autoMigration : (List<SchemaMigration>) database.autoMigrations()) {
                // Auto migrations are added only for start versions that no manual migration
                // covers, so a manual migration always takes precedence.
                if (!Collections.unmodifiableMap(configuration.migrationContainer.migrations)
                        .containsKey(autoMigration.startVersion)) {
                    configuration.migrationContainer.add(autoMigration);
                }
            }
            CopyingOpenHelper copyHelper = database.unwrapHelper(CopyingOpenHelper.class, database.openHelper);
            if (copyHelper != null) {
                copyHelper.configuration = configuration;
            }
            // An auto-closing helper needs a closer; this path always throws.
            if ((AutoClosingHelper) database.unwrapHelper(AutoClosingHelper.class, database.openHelper) != null) {
                Objects.requireNonNull(database.autoCloser);
                throw null;
            }
            // Mode 3 is the value chosen above for normal-RAM devices.
            boolean writeAheadLogging = configuration.journalMode == 3;
            database.openHelper.setWriteAheadLoggingEnabled(writeAheadLogging);
            database.callbacks = null;
            database.queryExecutor = configuration.queryExecutor;
            database.transactionExecutor = new TransactionRunner(configuration.transactionExecutor);
            database.allowMainThreadQueries = false;
            Map requiredConverters = database.requiredTypeConverters();
            BitSet usedConverters = new BitSet();
            // Each required converter must match a provided instance, searched from the end; a
            // missing one throws an exception naming the DAO.
            for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                Class daoClass = (Class) entry.getKey();
                for (Class converter : (List<Class>) entry.getValue()) {
                    int providedIndex = configuration.typeConverters.size() - 1;
                    while (true) {
                        if (providedIndex < 0) {
                            providedIndex = -1;
                            break;
                        }
                        if (converter.isAssignableFrom(configuration.typeConverters.get(providedIndex).getClass())) {
                            usedConverters.set(providedIndex);
                            break;
                        }
                        providedIndex--;
                    }
                    if (providedIndex < 0) {
                        throw new IllegalArgumentException("A required type converter (" + converter + ") for "
                                + daoClass.getCanonicalName() + " is missing in the database configuration.");
                    }
                    database.typeConverters.put(converter, configuration.typeConverters.get(providedIndex));
                }
            }
            // Any provided converter that no DAO required is rejected, the same as unused specs.
            for (int providedIndex = configuration.typeConverters.size() - 1; providedIndex >= 0; providedIndex--) {
                if (!usedConverters.get(providedIndex)) {
                    Object converter = configuration.typeConverters.get(providedIndex);
                    throw new IllegalArgumentException("Unexpected type converter " + converter
                            + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                }
            }
            return (T) database;
        }

        public AppDataBaseProvider(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        public final SingletonComponentImpl singletonComponent;
    }

    @Override
    public final void injectApplication() {}

    /**
     * The database provider is wrapped in a cache so the costly build and validation run once for
     * each component.
     */
    public SingletonComponentImpl(AppContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        ValueProvider provider = new AppDataBaseProvider<>(this);
        Object noValue = CachedProvider.NO_VALUE;
        // Wrap the provider so that the database is built only once.
        this.appDataBaseProvider = !(provider instanceof CachedProvider)
                ? new CachedProvider<>(provider) : provider;
    }

    @Override
    public final RetainedScopeBuilder c() {
        return new ViewModelComponentBuilder(this.selfReference);
    }

    /**
     * Every caller shares the cached database; a null DAO fails fast.
     */
    public static NoteDao provideNotesDao(SingletonComponentImpl singletonComponent) {
        AppDataBase appDataBase = singletonComponent.appDataBaseProvider.get();
        NullCheck.checkParameter(appDataBase, "appDataBase");
        NoteDao noteDao = appDataBase.noteDao();
        Objects.requireNonNull(noteDao, "Cannot return null from a non-@Nullable @Provides method");
        return noteDao;
    }

    @Override
    public final Set<Boolean> getEmptySet() {
        return Collections.emptySet();
    }
}
