// Stand-in for androidx ViewModelProvider: one instance per owner and class, made with the no-arg constructor.
package androidx.lifecycle;

import java.util.Map;

public class ViewModelProvider {
    public interface Owner {
        Map<Class<?>, Object> viewModels();
    }

    private final Owner owner;

    public ViewModelProvider(Owner owner) {
        this.owner = owner;
    }

    public <T> T get(Class<T> type) {
        return type.cast(owner.viewModels().computeIfAbsent(type, c -> {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }));
    }
}
