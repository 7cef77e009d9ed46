/*
 * Application-wide component that creates the notes database on first use and serves its DAOs. The
 * constructor wraps the database provider in a memoizing wrapper, provideNotesDao reads through
 * it, and retained component builders receive this instance as their parent. The database provider
 * builds a Room configuration, creates the generated implementation class by reflection and
 * initialises it. It then checks the auto-migration specs and applies the journal mode.
 */
package app.di2;

import android.app.ActivityManager;
import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.data.dao.NoteDao;

import com.fenvevan.notes.common.db.AppDataBase;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import notedb.NoteMigrations;

public final class SingletonComponentImpl extends SingletonComponent {
    /**
     * Memoizing provider set in the constructor. Every DAO lookup goes through it, so all DAOs
     * come from one database object.
     */
    public Provider<AppDataBase> appDataBaseProvider;
    public final ApplicationContextModule applicationContextModule;
    public final SingletonComponentImpl selfReference = this;

    /**
     * Lazy database factory; it reads the application context module through its component when
     * get runs, not at construction.
     */
    public static final class AppDataBaseProvider<T> implements Provider<T> {

        // Builds the notes database and matches its auto-migration specs and type converters
        // against the configuration.
        @Override
        public final T get() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule);
            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
            RoomDatabase.MigrationContainer migrationSet = new RoomDatabase.MigrationContainer();
            Migration[] migrations = {NoteMigrations.migration};
            HashSet versions = new HashSet<>();
            for (int index = 0; index < 1; index++) {
                Migration migration = migrations[index];
                versions.add(migration.startVersion);
                versions.add(migration.endVersion);
            }
            migrationSet.addMigrations(migrations);
            Executor executor = ArchTaskExecutor.getIOThreadExecutor();
            FrameworkSQLiteOpenHelperFactory helperFactory = new FrameworkSQLiteOpenHelperFactory();
            ActivityManager activityManager;
            // The journal mode is write-ahead logging when the activity manager service exists and
            // the device is not low-RAM, and TRUNCATE otherwise; for example, a low-RAM device
            // gets TRUNCATE. The IO thread executor is passed for both executor slots.
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, "Notes.db", helperFactory, migrationSet,
                    null, false,
                    (activityManager = (ActivityManager) context.getSystemService("activity")) != null
                    && !activityManager.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                    : RoomDatabase.JournalMode.TRUNCATE, executor, executor, false, true, false, null);
            // The generated implementation is named after the database class with an "_Impl" suffix.
            String packageName = AppDataBase.class.getPackage().getName();
            String canonicalName = AppDataBase.class.getCanonicalName();
            // For a top-level class p.AppDataBase in package p, the part after "p." is
            // AppDataBase, so the result is AppDataBase_Impl. A nested name such as Outer.Inner
            // would become Outer_Inner_Impl. An empty package skips both the prefix strip here and
            // the later package prefix.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1)
                    : canonicalName).replace('.', '_') + "_Impl";
            Object instance;
            // Loads and initialises the class with the database class's own loader, then calls its
            // no-argument constructor. Each reflective failure becomes a RuntimeException that
            // names the database class.
            try {
                instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                        AppDataBase.class.getClassLoader()).newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                        .append(AppDataBase.class.getCanonicalName()).append(". ").append(implName)
                        .append(" does not exist").toString());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                        .append(AppDataBase.class.getCanonicalName()).toString());
            } catch (InstantiationException e) {
                throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                        .append(AppDataBase.class.getCanonicalName()).toString());
            }
            RoomDatabase database = (RoomDatabase) instance;
            // The open helper has to exist before the helper unwrapping and the WAL setting below.
            // init also matches the DAOs' type converters against the configuration:
            // Each required converter must match a provided instance, searched from the end; a
            // missing one throws an exception naming the DAO.
            // Any provided converter that no DAO required is rejected, the same as unused specs.
            database.init(configuration);
            Set requiredSpecs = database.getRequiredAutoMigrationSpecs();
            BitSet usedSpecs = new BitSet();
            Iterator iterator = requiredSpecs.iterator();
            // Each required spec class is matched against the provided spec objects, from the last
            // index down. The first instance assignable to it marks that index as used, and a spec
            // with no match throws IllegalArgumentException.
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Reset for each spec, so a match found for an earlier spec cannot satisfy a later
                // one.
                int foundIndex = -1;
                if (!hasNext) {
                    break;
                }
                Class spec = (Class) iterator.next();
                for (int providedIndex = configuration.autoMigrationSpecs.size() - 1; providedIndex >= 0;
                        providedIndex--) {
                    if (spec.isAssignableFrom(configuration.autoMigrationSpecs.get(providedIndex).getClass())) {
                        usedSpecs.set(providedIndex);
                        foundIndex = providedIndex;
                        break;
                    }
                }
                if (foundIndex < 0) {
                    throw new IllegalArgumentException(new StringBuilder("A required auto migration spec (")
                            .append(spec.getCanonicalName()).append(") is missing in the database configuration.")
                            .toString());
                }
            }
            // Every provided spec must have been marked by some required spec. For example,
            // provided [A, B] with only A required leaves index 1 unmarked and throws. With no
            // provided specs this loop does not run.
            for (int providedIndex = configuration.autoMigrationSpecs.size() - 1; providedIndex >= 0; providedIndex--) {
                if (!usedSpecs.get(providedIndex)) {
                    throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                }
            }
            // Reads the mode chosen in the configuration, so the open helper follows the same
            // low-RAM decision.
            boolean writeAheadLogging = configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
            database.getOpenHelper().setWriteAheadLoggingEnabled(writeAheadLogging);
            return (T) database;
        }

        public AppDataBaseProvider(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        public final SingletonComponentImpl singletonComponent;
    }

    /**
     * Nothing is field-injected into the application.
     */
    @Override
    public final void injectApplication() {}

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The provider keeps a reference to this component and reads the module only when get
        // runs.
        Provider provider = new AppDataBaseProvider<>(this);
        // Wrap the provider so that the database is built only once.
        this.appDataBaseProvider = DoubleCheck.provider(provider);
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new retained component builder whose parent is this component.
        return new ActivityRetainedComponentBuilder(this.selfReference);
    }

    /**
     * Static so that other components can call it with their singleton parent. The first call
     * triggers the database build, and later calls reuse that database. A null database or DAO
     * throws instead of returning null.
     */
    public static NoteDao provideNotesDao(SingletonComponentImpl singletonComponent) {
        AppDataBase appDataBase = singletonComponent.appDataBaseProvider.get();
        Intrinsics.checkNotNullParameter(appDataBase, "appDataBase");
        NoteDao noteDao = appDataBase.noteDao();
        Objects.requireNonNull(noteDao, "Cannot return null from a non-@Nullable @Provides method");
        return noteDao;
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set contributes no flag value to the library's fragment context option.
        return Collections.emptySet();
    }
}
