package app.priority;

import android.util.SparseArray;

import androidx.appcompat.widget.z_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import v3.b_2;

/**
 * Two-way mapping between b_2 priorities and integer codes. Only the three priorities put below
 * are known.
 */
public final class PriorityMapping {
   public static SparseArray<b_2> priorityByValue = new SparseArray<>();
   public static HashMap<b_2, Integer> valueByPriority;

   /**
    * Any code other than 0, 1 or 2 throws IllegalArgumentException.
    */
   public static b_2 fromValue(int priorityCode) {
      b_2 requestPriority = priorityByValue.get(priorityCode);
      if (requestPriority == null) {
         throw new IllegalArgumentException(z_2.a("Unknown Priority for value ", priorityCode));
      } else {
         return requestPriority;
      }
   }

   /**
    * A priority not put in the static block throws IllegalStateException.
    */
   public static int toValue(b_2 priority) {
      Integer value = valueByPriority.get(priority);
      if (value == null) {
         throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
      } else {
         return value;
      }
   }

   static {
      HashMap<b_2, Integer> values = new HashMap<>();
      valueByPriority = values;
      // Codes must stay distinct, because the reverse table keeps one priority per code.
      values.put(b_2.DEFAULT, 0);
      valueByPriority.put(b_2.VERY_LOW, 1);
      valueByPriority.put(b_2.HIGHEST, 2);
      Set<b_2> priorities = valueByPriority.keySet();
      Iterator<b_2> iterator = priorities.iterator();

      // Build the reverse lookup from value to priority
      while(iterator.hasNext()) {
         b_2 priority = iterator.next();
         // HashMap order is unspecified; SparseArray.append still places keys that arrive out of
         // order correctly.
         priorityByValue.append(valueByPriority.get(priority).intValue(), priority);
      }

   }
}
