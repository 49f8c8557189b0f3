package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@QualifierFor(Tags.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeQualifier3
{
}
