package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable
{
    public final Type f;

    public GenericArrayTypeImpl(Type componentType)
    {
        Objects.requireNonNull(componentType);
        this.f = $Gson$Types.canonicalize(componentType);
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
        return f;
    }

    @Override
    public int hashCode()
    {
        return f.hashCode();
    }

    @Override
    public String toString()
    {
        final StringBuilder buf = new StringBuilder();

        buf.append($Gson$Types.typeToString(f)).append("[]");
        return buf.toString();
    }
}
