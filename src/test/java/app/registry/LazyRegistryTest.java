/*
 * Drives the generated lazy registries through reflection alone, so the tests do not depend on the
 * names of their hundreds of members. The first test reads every Lazy handle on the module
 * registry and shows that none is built until it is read, that exactly one is built per read, and
 * that each registry builds its own instances. The second test shows that four holder types hand
 * back exactly the handles they were constructed with. The third test checks the group holder's
 * equality, hashCode and copy. unbuiltHandles supplies handles that fail loudly if anything tries
 * to build them.
 */
package app.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.registry.module.Module124;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.junit.Test;

public class LazyRegistryTest {
    @Test
    public void moduleRegistryBuildsOnFirstReadOnceWithItselfAndPerRegistry() throws Exception {
        app.registry.module.LazyRegistry registry = new app.registry.module.LazyRegistry();
        List<Lazy<?>> handles = new ArrayList<>();
        // Every public method returning kotlin.Lazy is taken to be a property getter, and invoking
        // one returns the handle without building its value.
        for (Method m : registry.getClass().getMethods()) {
            if (m.getReturnType() == Lazy.class) handles.add((Lazy<?>) m.invoke(registry));
        }
        // This count must match the number of Lazy getters the registry exposes, so adding or
        // removing a handle means updating it.
        assertEquals(591, handles.size());
        // Merely reading the getters must leave every handle unbuilt.
        handles.forEach(h -> assertFalse(h.isInitialized()));

        // Building one value hands it the registry that owns the handle.
        Module124.Secondary built = registry.getLazyHandle223().getValue();
        assertSame(registry, built.getRegistry());
        // Exactly one handle is built after that read, so building one value does not build the
        // others.
        assertEquals(1, handles.stream().filter(Lazy::isInitialized).count());
        // A second read returns the cached instance, not a new one.
        assertSame(built, registry.getLazyHandle223().getValue());

        app.registry.module.LazyRegistry other = new app.registry.module.LazyRegistry();
        // A second registry builds its own Secondary, bound to itself rather than to the first
        // registry.
        Module124.Secondary otherBuilt = other.getLazyHandle223().getValue();
        assertNotSame(built, otherBuilt);
        assertSame(other, otherBuilt.getRegistry());
    }

    @Test
    public void holdersHandOutTheirOwnHandlesWithoutBuildingThem() throws Exception {
        // Each holder type is built through its first public constructor, with one unbuilt handle
        // per parameter.
        for (Class<?> type : List.of(app.registry.feature.LazyRegistry.class, app.registry.group.LazyRegistry.class,
                app.registry.service.LazyRegistry.class, app.registry.alphabet.LazyRegistry.class)) {
            List<Object> given = unbuiltHandles(type.getConstructors()[0].getParameterCount());
            Object holder = type.getConstructors()[0].newInstance(given.toArray());
            // An identity set counts distinct handle objects by reference, whatever equals a Lazy
            // may define.
            Set<Object> fromProperties = Collections.newSetFromMap(new IdentityHashMap<>());
            // Public fields are read directly; types that expose none rely on their getters
            // instead.
            for (java.lang.reflect.Field f : type.getFields()) fromProperties.add(f.get(holder));
            for (Method m : type.getMethods()) {
                // Only zero-argument methods returning Lazy count as handles; anything else is
                // skipped.
                if (m.getReturnType() != Lazy.class || m.getParameterCount() != 0) continue;
                Object handle = m.invoke(holder);
                String name = m.getName();
                if (name.startsWith("getLazy")) {
                    fromProperties.add(handle);
                } else if (!name.startsWith("component")) {
                    String property = "lazy" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                    Object held = type.getFields().length > 0 ? type.getField(property).get(holder)
                            : type.getMethod("get" + Character.toUpperCase(property.charAt(0)) + property.substring(1)).invoke(holder);
                    assertSame(type + "." + name, held, handle);
                }
            }
            // Equal sizes together with the containment checks below mean the set holds exactly
            // the constructor's handles: none is missing and no extra one appears.
            assertEquals(type.getName(), given.size(), fromProperties.size());
            for (Object h : given) {
                assertTrue(fromProperties.contains(h));
                // Handing the handles out must not have built any of them.
                assertFalse(((Lazy<?>) h).isInitialized());
            }
        }
    }

    @Test
    public void groupComparesAndCopiesByItsHandles() throws Exception {
        Class<?> type = app.registry.group.LazyRegistry.class;
        // The group holder's constructor takes 104 handles; reusing the same list makes two groups
        // whose handles are identical.
        List<Object> given = unbuiltHandles(104);
        Object group = type.getConstructors()[0].newInstance(given.toArray());
        Object same = type.getConstructors()[0].newInstance(given.toArray());
        assertEquals(group, same);
        assertEquals(group.hashCode(), same.hashCode());
        // Groups built from different handle objects are unequal, so equality follows the handles
        // themselves.
        assertNotEquals(group, type.getConstructors()[0].newInstance(unbuiltHandles(104).toArray()));

        Method copy = null;
        // The copy method is found by its name alone and takes one argument per handle.
        for (Method m : type.getMethods()) if (m.getName().equals("copy")) copy = m;
        Object[] args = given.toArray();
        // Swapping only index 5 lets the test check one changed slot against its unchanged
        // neighbor.
        args[5] = unbuiltHandles(1).get(0);
        Object copied = copy.invoke(group, args);
        assertNotEquals(group, copied);
        // componentN is 1-based, so index 5 of the arguments is component6 and index 6 is
        // component7.
        assertSame(args[5], type.getMethod("component6").invoke(copied));
        assertSame(given.get(6), type.getMethod("component7").invoke(copied));
        // Copying back with the original handles restores a group equal to the first one.
        assertEquals(group, copy.invoke(copied, given.toArray()));
    }

    private static List<Object> unbuiltHandles(int count) {
        List<Object> handles = new ArrayList<>();
        // Each handle throws AssertionError("built") if its value is ever computed, so a test
        // fails at once if construction, equality or copy builds a value.
        for (int i = 0; i < count; i++) handles.add(LazyKt.lazy(() -> { throw new AssertionError("built"); }));
        return handles;
    }
}
