package selnonor.omnimobs.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClassUtil {
    /**
     * The class's own fields first, then each superclass's; Object's own are left out, since the JDK
     * keeps them closed to reflection.
     */
    public static List<Field> getAllDeclaredFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) Collections.addAll(fields, c.getDeclaredFields());
        return fields;
    }

    public static List<Method> getAllDeclaredMethods(Class<?> clazz) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) Collections.addAll(methods, c.getDeclaredMethods());
        return methods;
    }
}
