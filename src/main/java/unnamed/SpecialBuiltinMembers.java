/*
 * Holds fixed lookup tables that link eight builtin property names to the JVM member names they go
 * by, such as keys to keySet and entries to entrySet. The static initializer fills them once. It
 * first builds propertyToJvmName from the pairs. It then inverts that map by grouping each key's
 * short name under its JVM name into jvmNameToBuiltinNames. Last, it derives the key set and the
 * set of short names. The getters just return these shared static tables, and getBuiltinNamesFor
 * is the reverse lookup from a JVM name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt___CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SpecialBuiltinMembers {
   /**
    * The instance has no fields of its own; every table is static, so all callers see the same
    * data.
    */
   @NotNull
   public static final SpecialBuiltinMembers INSTANCE = new SpecialBuiltinMembers();
   /**
    * Qualified builtin property name to JVM member name; its key set is also published as
    * specialFqNames.
    */
   @NotNull
   public static final Map<FqName, SimpleName> propertyToJvmName;
   /**
    * The reverse of propertyToJvmName: each JVM name maps to the short names of the properties
    * that carry it.
    */
   @NotNull
   public static final Map<SimpleName, List<SimpleName>> jvmNameToBuiltinNames;
   @NotNull
   public static final Set<FqName> specialFqNames;
   @NotNull
   public static final Set<SimpleName> specialShortNames;

   @NotNull
   public final Set<SimpleName> getSpecialShortNames() {
      return specialShortNames;
   }

   @NotNull
   public final Set<FqName> getSpecialFqNames() {
      return specialFqNames;
   }

   @NotNull
   public final Map<FqName, SimpleName> getPropertyJvmNames() {
      return propertyToJvmName;
   }

   /**
    * A JVM name with no entry, such as one outside the eight pairs, yields the result of afS()
    * instead of the null that the map miss gives.
    */
   @NotNull
   public final List<SimpleName> getBuiltinNamesFor(@NotNull SimpleName name) {
      Intrinsics.checkNotNullParameter(name, "name1");
      List<SimpleName> builtinNames = jvmNameToBuiltinNames.get(name);
      if (builtinNames == null) {
         builtinNames = CollectionsKt__CollectionsKt.afS();
      }

      return builtinNames;
   }

   static {
      // Eight pairs of a qualified property name and its JVM name; two pairs built on different
      // owners both map to size, so that JVM name gets more than one property.
      Pair[] pairs = new Pair[]{
         PairFactory.create(NameUtils.classMember(kotlin.reflect.jvm.internal.impl.builtins.VRB.VrWC.gGD, "name"), SimpleName.of("name")),
         PairFactory.create(NameUtils.classMember(kotlin.reflect.jvm.internal.impl.builtins.VRB.VrWC.gGD, "ordinal"), SimpleName.of("ordinal")),
         PairFactory.create(NameUtils.packageMember(kotlin.reflect.jvm.internal.impl.builtins.VRB.VrWC.UB3q2, "size"), SimpleName.of("size")),
         PairFactory.create(NameUtils.packageMember(kotlin.reflect.jvm.internal.impl.builtins.VRB.VrWC.W5C, "size"), SimpleName.of("size")),
         PairFactory.create(NameUtils.classMember(kotlin.reflect.jvm.internal.impl.builtins.VRB.VrWC.GBV, "length"), SimpleName.of("length")),
         PairFactory.create(NameUtils.packageMember(kotlin.reflect.jvm.internal.impl.builtins.VRB.VrWC.W5C, "keys"), SimpleName.of("keySet")),
         PairFactory.create(NameUtils.packageMember(kotlin.reflect.jvm.internal.impl.builtins.VRB.VrWC.W5C, "values"), SimpleName.of("values")),
         PairFactory.create(NameUtils.packageMember(kotlin.reflect.jvm.internal.impl.builtins.VRB.VrWC.W5C, "entries"), SimpleName.of("entrySet"))
      };
      propertyToJvmName = kotlin.collections.Xaq.NAi5W(pairs);

      // pair each property's short name with its JVM name
      Iterable<Map.Entry<FqName, SimpleName>> entries = propertyToJvmName.entrySet();
      ArrayList<Pair<SimpleName, SimpleName>> shortNamePairs = new ArrayList<>(CollectionUtils.capacityFor(entries, 10));
      for (Map.Entry<FqName, SimpleName> entry : entries) {
         shortNamePairs.add(new Pair<>(entry.getKey().shortName(), entry.getValue()));
      }

      // group the short names by JVM name
      Map<SimpleName, List<SimpleName>> grouped = new LinkedHashMap<>();
      // LinkedHashMap keeps JVM names in order of first appearance; for example, the two size
      // pairs land in one list of two short names under size, while keySet gets a one-element
      // list.
      for (Pair<SimpleName, SimpleName> pair : shortNamePairs) {
         SimpleName jvmName = pair.getSecond();
         List<SimpleName> names = grouped.get(jvmName);
         if (names == null) {
            names = new ArrayList<>();
            grouped.put(jvmName, names);
         }
         names.add(pair.getFirst());
      }

      // Each group passes through x0 into a second LinkedHashMap, so the published map keeps the
      // key order of grouped.
      Map builtinNames = new LinkedHashMap<>(MapUtils.initialCapacity(grouped.size()));
      for (Map.Entry<SimpleName, List<SimpleName>> entry : grouped.entrySet()) {
         builtinNames.put(entry.getKey(), CollectionsKt___CollectionsKt.x0((Iterable) entry.getValue()));
      }

      jvmNameToBuiltinNames = builtinNames;
      // A view of the keys of propertyToJvmName, not a copy.
      specialFqNames = propertyToJvmName.keySet();
      Collection<SimpleName> shortNames = new ArrayList<>(CollectionUtils.capacityFor(specialFqNames, 10));
      // One short name per qualified name, so both size entries add size here before x4 builds the
      // final set.
      for (FqName fqName : specialFqNames) {
         shortNames.add(fqName.shortName());
      }

      specialShortNames = CollectionsKt___CollectionsKt.x4(shortNames);
   }
}
