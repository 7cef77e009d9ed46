/*
 * Maps three datatransport Priority values to integer codes and back: DEFAULT is 0, VERY_LOW is 1
 * and HIGHEST is 2. The static block fills the forward HashMap and then derives the reverse
 * SparseArray from it, so the two lookups start out in agreement.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import com.google.android.datatransport.Priority;

/**
 * Two-way mapping between Priority values and integer codes. Only the three priorities put below
 * are known.
 */
public final class PriorityMapping {
   public static SparseArray<Priority> priorityByValue = new SparseArray<>();
   public static HashMap<Priority, Integer> valueByPriority;

   /**
    * Codes not put in the static block, such as 3 or -1, are rejected with
    * IllegalArgumentException.
    */
   public static Priority fromValue(int priorityCode) {
      Priority requestPriority = priorityByValue.get(priorityCode);
      if (requestPriority == null) {
         throw new IllegalArgumentException("Unknown Priority for value " + priorityCode);
      } else {
         return requestPriority;
      }
   }

   /**
    * A priority with no entry, including null, fails with IllegalStateException instead of
    * returning a default code.
    */
   public static int toValue(Priority priority) {
      Integer value = valueByPriority.get(priority);
      if (value == null) {
         throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
      } else {
         return value;
      }
   }

   static {
      HashMap<Priority, Integer> values = new HashMap<>();
      valueByPriority = values;
      values.put(Priority.DEFAULT, 0);
      valueByPriority.put(Priority.VERY_LOW, 1);
      valueByPriority.put(Priority.HIGHEST, 2);
      Set<Priority> priorities = valueByPriority.keySet();
      Iterator<Priority> iterator = priorities.iterator();

      // Build the reverse lookup from value to priority
      while(iterator.hasNext()) {
         Priority priority = iterator.next();
         // priorityByValue is created by its field initializer, which runs before this block, so
         // append has an array to fill.
         priorityByValue.append(valueByPriority.get(priority).intValue(), priority);
      }

   }
}
