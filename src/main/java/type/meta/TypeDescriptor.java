/*
 * Describes a type by kind, simple name, nullability, inline flag and indexed elements with names,
 * descriptors and optional flags; TypeDescriptorDefaults supplies static false defaults for inline
 * and nullable.
 */
package type.meta;

public interface TypeDescriptor {
    Kind getKind();

    String getSimpleName();

    boolean isNullable();

    boolean isInline();

    int getElementCount();

    String getElementName(int index);

    TypeDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    public abstract class TypeDescriptorDefaults {
        public static boolean isInlineDefault(TypeDescriptor this$) {
            return false;
        }

        public static boolean isNullableDefault(TypeDescriptor this$) {
            return false;
        }
    }
}
