/*
 * Keeps list changes behind AccessChecker: each overridden mutator first asks checkAccess() and,
 * when denied, returns what a no-op would look like (false, null or the current element) instead
 * of throwing, so outside callers can't tell their change was dropped.
 */
package selnonor.omnimobs.entities.anticheat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Reads are free; every change is ignored unless made inside AccessChecker.performPrivilegedAction.
 */
public class ProtectedArrayList<E> extends ArrayList<E> {
    @Override
    public boolean add(E e) {
        return AccessChecker.checkAccess() && super.add(e);
    }

    @Override
    public void add(int index, E element) {
        if (AccessChecker.checkAccess()) super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        return AccessChecker.checkAccess() && super.addAll(c);
    }

    @Override
    public E set(int index, E element) {
        // Denied set returns the current element, as though it had been replaced by itself; get
        // still throws for a bad index.
        return AccessChecker.checkAccess() ? super.set(index, element) : this.get(index);
    }

    @Override
    public E remove(int index) {
        // Denied: null, which also looks like removing a stored null.
        return AccessChecker.checkAccess() ? super.remove(index) : null;
    }

    @Override
    public boolean remove(Object o) {
        return AccessChecker.checkAccess() && super.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return AccessChecker.checkAccess() && super.removeAll(c);
    }

    @Override
    public boolean removeIf(Predicate<? super E> filter) {
        // Short-circuits on denial, so the filter never runs.
        return AccessChecker.checkAccess() && super.removeIf(filter);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return AccessChecker.checkAccess() && super.retainAll(c);
    }

    @Override
    public void replaceAll(UnaryOperator<E> operator) {
        if (AccessChecker.checkAccess()) super.replaceAll(operator);
    }

    @Override
    public void clear() {
        if (AccessChecker.checkAccess()) super.clear();
    }
}
