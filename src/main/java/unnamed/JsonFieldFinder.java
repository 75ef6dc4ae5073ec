/*
 * Looks reflectively for a JSONObject held in a field of a given object. parse calls
 * findJsonInClass, which scans the class's declared fields through findJsonField and returns the
 * first JSONObject-typed field whose value holds any key from KEYS, or null. isExcluded separately
 * decides whether a class is considered, by testing its canonical name against BLOCKED_SUBSTRINGS
 * and ALLOWED_PREFIXES. Each method times itself in milliseconds and prints the elapsed time only
 * when it exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class JsonFieldFinder implements JsonLookup {
   public static final String[] KEYS = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")};
   public static final Class<?> JSON_OBJECT_CLASS = JSONObject.class;
   public static final String[] ALLOWED_PREFIXES = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")};
   public static final String[] BLOCKED_SUBSTRINGS = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};

   /**
    * Hands the label to ResponseParser.parse and times that call in the same way as the other
    * methods.
    */
   public final void logElapsed(String label) {
      long t0 = System.currentTimeMillis();
      ResponseParser.parse(label);
      long dt = System.currentTimeMillis() - t0;
      if (dt > 1715682195635L) {
         System.out.println(dt + "");
      }

   }

   public JSONObject findJsonInClass(Object target, Class<?> clazz) throws Exception {
      long t0 = System.currentTimeMillis();
      // getDeclaredFields covers every field declared by clazz itself, private ones included, but
      // no inherited field, so a superclass is searched only if it is passed in as clazz.
      JSONObject jsonObject = this.findJsonField(clazz.getDeclaredFields(), target);
      JSONObject result;
      if (jsonObject != null) {
         this.logElapsed(StringDecoder.decode("", "") + clazz.getCanonicalName() + StringDecoder.decode("", ""));
         result = jsonObject;
         long dt2 = System.currentTimeMillis() - t0;
         if (dt2 > 1715682195635L) {
            System.out.println(dt2 + "");
         }

         return result;
      } else {
         long dt2 = System.currentTimeMillis() - t0;
         if (dt2 > 1715682195635L) {
            System.out.println(dt2 + "");
         }

         return null;
      }
   }

   public final boolean hasKnownKey(JSONObject jsonObject) {
      long t0 = System.currentTimeMillis();
      boolean found = false;
      String[] keys;
      if (jsonObject != null) {
         keys = KEYS;
         int count = keys.length;

         for(int i = 0; i < count; ++i) {
            String key = keys[i];
            // opt returns null only for an absent key, so a key mapped to JSONObject.NULL still
            // counts. The loop stops at the first key found, and a null object yields false.
            found |= jsonObject.opt(key) != null;
            if (found) {
               break;
            }
         }
      }

      long dt2 = System.currentTimeMillis() - t0;
      if (dt2 > 1715682195635L) {
         System.out.println(dt2 + "");
      }

      return found;
   }

   @Override
   public boolean isExcluded(Class clazz) {
      long t0 = System.currentTimeMillis();
      String name = clazz.getCanonicalName();
      boolean excluded;
      // Anonymous and local classes have a null canonical name, which isEmpty treats as empty, so
      // they are excluded.
      if (TextUtils.isEmpty(name)) {
         excluded = true;
         long dt2 = System.currentTimeMillis() - t0;
         if (dt2 > 1715682195635L) {
            System.out.println(dt2 + "");
         }

         return excluded;
      } else {
         // Blocked substrings are checked first, so a name that matches both a blocked substring
         // and an allowed prefix is excluded. A name that matches neither is excluded as well.
         String[] patterns = BLOCKED_SUBSTRINGS;
         int count = patterns.length;

         String prefix;
         for(int i = 0; i < count; ++i) {
            prefix = patterns[i];
            if (name.contains(prefix)) {
               boolean blocked = true;
               long dt2 = System.currentTimeMillis() - t0;
               if (dt2 > 1715682195635L) {
                  System.out.println(dt2 + "");
               }

               return blocked;
            }
         }

         patterns = ALLOWED_PREFIXES;
         count = patterns.length;

         for(int i = 0; i < count; ++i) {
            prefix = patterns[i];
            if (name.startsWith(prefix)) {
               excluded = false;
               long dt2 = System.currentTimeMillis() - t0;
               if (dt2 > 1715682195635L) {
                  System.out.println(dt2 + "");
               }

               return excluded;
            }
         }

         excluded = true;
         long dt2 = System.currentTimeMillis() - t0;
         if (dt2 > 1715682195635L) {
            System.out.println(dt2 + "");
         }

         return excluded;
      }
   }

   public final JSONObject findJsonField(Field[] fields, Object target) throws Exception {
      long t0 = System.currentTimeMillis();
      JSONObject result;
      if (fields != null && fields.length > 0) {
         Field[] allFields = fields;
         int count = fields.length;

         for(int i = 0; i < count; ++i) {
            Field field = allFields[i];
            // Only fields declared exactly as JSONObject match; a field declared as Object is
            // skipped even when it holds a JSONObject.
            if (field.getType() == JSON_OBJECT_CLASS) {
               // setAccessible lets private fields be read. field.get throws when target is not an
               // instance of the declaring class for a non-static field, and that exception
               // propagates to the caller.
               field.setAccessible(true);
               this.logElapsed(StringDecoder.decode("", "") + field.getName());
               JSONObject jsonObject = (JSONObject)field.get(target);
               // A field whose value is null or lacks every key is passed over, and the scan goes
               // on to the next field.
               if (this.hasKnownKey(jsonObject)) {
                  result = jsonObject;
                  long dt2 = System.currentTimeMillis() - t0;
                  if (dt2 > 1715682195635L) {
                     System.out.println(dt2 + "");
                  }

                  return result;
               }
            }
         }
      }

      result = null;
      long dt2 = System.currentTimeMillis() - t0;
      if (dt2 > 1715682195635L) {
         System.out.println(dt2 + "");
      }

      return result;
   }

   @Override
   public Object parse(Object target, Class clazz) throws Exception {
      long t0 = System.currentTimeMillis();
      JSONObject result = this.findJsonInClass(target, clazz);
      long dt2 = System.currentTimeMillis() - t0;
      if (dt2 > 1715682195635L) {
         System.out.println(dt2 + "");
      }

      return result;
   }
}
