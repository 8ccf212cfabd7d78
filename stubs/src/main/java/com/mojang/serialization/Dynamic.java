// Stand-in for DataFixerUpper's Dynamic: a value with the ops that read it; updates give new values.
package com.mojang.serialization;

import java.util.function.Function;

public class Dynamic<T> {
    private final DynamicOps<T> ops;
    private final T value;

    public Dynamic(DynamicOps<T> ops, T value) {
        this.ops = ops;
        this.value = value;
    }

    public DynamicOps<T> getOps() { return ops; }

    public T getValue() { return value; }

    public DataResult<Dynamic<T>> get(String key) { return ops.get(value, key).map(v -> new Dynamic<>(ops, v)); }

    @SuppressWarnings("unchecked")
    public Dynamic<T> set(String key, Dynamic<?> v) { return new Dynamic<>(ops, ops.set(value, key, (T) v.getValue())); }

    public Dynamic<T> update(String key, Function<Dynamic<?>, Dynamic<?>> f) {
        return ops.get(value, key).result().map(v -> set(key, f.apply(new Dynamic<>(ops, v)))).orElse(this);
    }

    public Dynamic<T> remove(String key) { return new Dynamic<>(ops, ops.remove(value, key)); }

    public String toString() { return String.valueOf(value); }
}
