/*
 * Represents a generic array type by its canonicalized component type, with equality decided by
 * Gson's type comparison so it can match other GenericArrayType implementations.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable
{
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType)
    {
        Objects.requireNonNull(componentType);
        // Canonicalizing lets equal component types from different Type implementations compare
        // and hash alike.
        this.componentType = $Gson$Types.canonicalize(componentType);
    }

    @Override
    public boolean equals(Object other)
    {
        return (other instanceof GenericArrayType genericArrayType)
                && $Gson$Types.equals(this, genericArrayType);
    }

    @Override
    public Type getGenericComponentType()
    {
        return componentType;
    }

    @Override
    public int hashCode()
    {
        return componentType.hashCode();
    }

    @Override
    public String toString()
    {
        return $Gson$Types.typeToString(componentType) + "[]";
    }
}
