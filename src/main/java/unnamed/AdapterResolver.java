package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Picks the adapter for a value whose runtime class may be narrower than the class it was declared
 * as.
 */
public final class AdapterResolver {

    // Uses the runtime type's adapter unless it is reflective or generated and the declared type has a custom one.
    public static TypeAdapter resolveAdapter(Gson gson, Class clazz, Object instance) {
        // Without an instance, or for a parameterized or array type, the declared type is used
        // unchanged.
        Type type = resolveType(clazz, instance);
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        TypeAdapter declared;
        if (clazz != type && !isCustomAdapter(adapter) && isCustomAdapter(declared = gson.getAdapter(clazz))) {
            return declared;
        }
        return adapter;
    }

    public static TypeAdapter resolveTokenAdapter(Gson gson, TypeToken token, Object instance) {
        final Type type = token.getType();
        Type resolved = resolveType(type, instance);
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(resolved));
        TypeAdapter declared;
        if (type != resolved && !isCustomAdapter(adapter) && isCustomAdapter(declared = gson.getAdapter(token))) {
            return declared;
        }
        return adapter;
    }

    private static Type resolveType(Type type, Object instance) {
        // Only Object, type variables and plain classes are narrowed to the runtime class.
        // Parameterized and array types keep their type arguments.
        if (instance != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class)) {
            type = instance.getClass();
        }
        return type;
    }

    /**
     * "Custom" here means neither a ModelAdapter from this package nor Gson's reflective adapter,
     * so registered and built-in adapters count.
     */
    private static boolean isCustomAdapter(TypeAdapter adapter) {
        return !(adapter instanceof ModelAdapter) && !(adapter instanceof ReflectiveTypeAdapterFactory.Adapter);
    }
}
