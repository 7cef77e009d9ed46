/*
 * Runs the androidx.startup Initializer classes listed in a metadata Bundle, creating each one
 * once and only after its dependencies. A single shared instance, made lazily by getInstance,
 * keeps the application context, the discovered initializer classes and a map from each
 * initializer class to its created component. discoverInitializers collects the classes and hands
 * each to initializeComponent. That method walks dependencies depth first and uses a pending set
 * to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.fenvevan.notes.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.startup.Initializer;

public final class AppInitializer {
  public static volatile AppInitializer instance;

  public static final Object lock = new Object();
  public final Context context;
  public final HashSet discovered;
  public final HashMap components;


      /**
       * Returns the cached component if there is one. Otherwise it marks the class pending,
       * creates the missing dependencies, calls create and caches the result. Example: if A
       * depends on B and B on A, initializing A reaches A again while it is still pending and
       * throws, and the catch below delivers that wrapped in InitializationException.
       */
      public final <T> T initializeComponent(Class<? extends Initializer<?>> componentClass, Set<Class<?>> pendingList) {
      if (androidx.tracing.Trace.isEnabled()) {
         Trace.beginSection(componentClass.getSimpleName());
      }

      T result;
      try {
         if (pendingList.contains(componentClass)) {
            String message = String.format("Cannot initialize %s. Cycle detected.", componentClass.getName());
            throw new IllegalStateException(message);
         }

         T ret;
         if (!this.components.containsKey(componentClass)) {
            pendingList.add(componentClass);

            created: {
               try {
                  Initializer<?> initializer = (Initializer)componentClass.getDeclaredConstructor().newInstance();
                  List dependencies = initializer.dependencies();
                  if (!dependencies.isEmpty()) {
                     Iterator iterator = dependencies.iterator();

                     // Initialize every dependency that has not been created yet
                     while(iterator.hasNext()) {
                        Class dependency = (Class)iterator.next();
                        if (!this.components.containsKey(dependency)) {
                           this.initializeComponent(dependency, pendingList);
                        }
                     }
                  }

                  ret = (T)initializer.create(this.context);
                  // A class leaves the pending set only after create succeeds, so reaching it
                  // again during its own creation counts as a cycle.
                  pendingList.remove(componentClass);
                  this.components.put(componentClass, ret);
                  break created;
               } catch (Throwable error) {
                  throw new InitializationException(error);
               }
            }
         } else {
            ret = (T)this.components.get(componentClass);
         }

         result = ret;
      } finally {
         Trace.endSection();
      }

      return result;
   }

   public AppInitializer(Context context) {
      // Every create call gets this application context, whatever context getInstance was first
      // given.
      this.context = context.getApplicationContext();
      this.discovered = new HashSet();
      this.components = new HashMap();
   }

  public static AppInitializer getInstance(Context context) {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside the lock keeps two racing threads from both creating an instance. Contexts
    // passed after the first creation are ignored.
    if (instance == null) {
      synchronized(lock) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }

    return instance;
  }


      /**
       * A null bundle does nothing. Only keys whose string value equals the startup resource
       * string are loaded. Loaded classes that are not Initializers are skipped silently, and a missing
       * class ends discovery with InitializationException.
       */
      public final void discoverInitializers(Bundle metadata) {
      String startupString = this.context.getString(R.string.androidx_startup);
      if (metadata != null) {
         try {
            HashSet pendingList = new HashSet();
            Iterator keys = metadata.keySet().iterator();

            while(keys.hasNext()) {
               String metadataKey = (String)keys.next();
               if (startupString.equals(metadata.getString(metadataKey, (String)null))) {
                  Class<?> clazz = Class.forName(metadataKey);
                  if (Initializer.class.isAssignableFrom(clazz)) {
                     this.discovered.add(clazz);
                  }
               }
            }

            // discovered persists across calls, so a later discovery revisits earlier classes,
            // which then come from the component cache.
            Iterator initializers = this.discovered.iterator();

            while(initializers.hasNext()) {
               Class<? extends Initializer<?>> initializer = (Class)initializers.next();
               this.initializeComponent(initializer, pendingList);
            }
         } catch (ClassNotFoundException error) {
            throw new InitializationException(error);
         }
      }

   }
}
