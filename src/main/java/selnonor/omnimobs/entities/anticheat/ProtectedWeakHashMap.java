/*
 * The same access rule as ProtectedHashMap over a WeakHashMap: an entry lasts only while its key
 * is reachable elsewhere, and entries of collected keys are dropped by WeakHashMap itself, outside
 * these overrides, so they vanish without any access check. HealthManager keeps boss health here,
 * so a boss nothing else references releases its entry.
 */
package selnonor.omnimobs.entities.anticheat;

import java.util.WeakHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Reads are free; every change is ignored unless made inside AccessChecker.performPrivilegedAction.
 */
public class ProtectedWeakHashMap<K, V> extends WeakHashMap<K, V> {
    @Override
    public V put(K key, V value) {
        return AccessChecker.checkAccess() ? super.put(key, value) : this.get(key);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        if (AccessChecker.checkAccess()) super.putAll(m);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        return AccessChecker.checkAccess() ? super.putIfAbsent(key, value) : this.get(key);
    }

    @Override
    public V remove(Object key) {
        return AccessChecker.checkAccess() ? super.remove(key) : null;
    }

    @Override
    public boolean remove(Object key, Object value) {
        return AccessChecker.checkAccess() && super.remove(key, value);
    }

    @Override
    public V compute(K key, BiFunction<? super K, ? super V, ? extends V> function) {
        // Denied: the function is never called and the current value comes back.
        return AccessChecker.checkAccess() ? super.compute(key, function) : this.get(key);
    }

    @Override
    public V computeIfAbsent(K key, Function<? super K, ? extends V> function) {
        return AccessChecker.checkAccess() ? super.computeIfAbsent(key, function) : this.get(key);
    }

    @Override
    public V merge(K key, V value, BiFunction<? super V, ? super V, ? extends V> function) {
        return AccessChecker.checkAccess() ? super.merge(key, value, function) : this.get(key);
    }

    @Override
    public void clear() {
        // Denied clear does nothing and reports nothing.
        if (AccessChecker.checkAccess()) super.clear();
    }
}
