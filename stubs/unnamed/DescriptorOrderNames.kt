// Stand-ins for the names that the other kinds of the merged comparator DescriptorComparator use:
// kotlin-reflect's declaration kinds and override check (the order of members and of intersection
// overrides), Compose's focus targets (focus order by their place in the layout tree) and the
// plain holders its remaining kinds sort (colours, amounts, candidates). No job reaches these kinds.
package unnamed

/** A declaration's name, its kind (ClassKind), and the kinds of declaration the order ranks. */
class DeclarationName(@JvmField val text: String) : Comparable<DeclarationName> {
    override fun compareTo(other: DeclarationName) = text.compareTo(other.text)
    override fun toString() = text
}
enum class DeclarationKind { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT }
interface NamedDeclaration : Declaration { fun getDeclarationName(): DeclarationName; fun getKind(): DeclarationKind? = null }
interface ClassDeclaration : NamedDeclaration
interface TypeAliasDeclaration : NamedDeclaration
interface ConstructorDeclaration : NamedDeclaration
interface PropertyDeclaration : NamedDeclaration { fun getReceiverParameter(): Any? }
interface FunctionDeclaration : NamedDeclaration { fun getReceiverParameter(): Any? }
object DeclarationChecks {
    @JvmStatic fun throwNullArgument(index: Int): Nothing = throw IllegalArgumentException("Argument $index for @NotNull parameter must not be null")
    @JvmStatic fun hasKind(declaration: Declaration, kind: DeclarationKind): Boolean = (declaration as? NamedDeclaration)?.getKind() == kind
}
/** A class's fully qualified name (its path's value). */
class QualifiedPath(@JvmField val value: String)
class QualifiedName(@JvmField val path: QualifiedPath)
object DeclarationNames { @JvmStatic fun getQualifiedName(declaration: ClassDeclaration) = QualifiedName(QualifiedPath(declaration.getDeclarationName().text)) }

/** A callable member that may override others: its type parameters, return type and name. */
interface CallableMember {
    fun getTypeParameters(): List<Any?>
    fun getReturnType(): TypeRef?
    fun getName(): DeclarationName
}
interface OverridableMember : CallableMember
/** A type with a modifier (a flexible or definitely-not-null type). */
interface NavResult : TypeRef { fun getModifier(): Any? }
/** Projection variance, and a substitution's result. */
enum class NullResult { INVARIANT, IN_VARIANCE, OUT_VARIANCE }
class SubstitutedType(@JvmField val type: TypeRef?)
/** Substitutes one member's type parameters by the other's. */
class TypeSubstitutor(private val mapping: Map<Any?, Any?>) {
    fun substitute(type: TypeRef?, variance: NullResult): SubstitutedType = SubstitutedType((mapping[type] as? TypeRef) ?: type)
}
object OverrideChecks {
    /** Pairs the two members' type parameters, or null when their counts differ. */
    @JvmStatic fun buildSubstitutor(first: List<Any?>, second: List<Any?>): TypeSubstitutor? =
        if (first.size != second.size) null else TypeSubstitutor(first.zip(second).toMap())
    @JvmStatic fun reportMissingType(name: DeclarationName): Nothing = throw IllegalStateException("Return type of $name is not known")
}

/** A focus target in the layout tree. */
interface FocusTarget
object FocusNodes { @JvmStatic fun isAttached(target: FocusTarget): Boolean = (target as? ModifierNode)?.isAttached ?: false }

/** A named item; a short colour; a candidate. */
interface NamedItem { fun getName(): Comparable<*>? }
class ShortColor(@JvmField val value: Short)
object ShortColors { @JvmStatic fun compareOrNull(a: ShortColor, b: ShortColor): Int? = a.value.compareTo(b.value) }
class Candidate(@JvmField val packageName: String, @JvmField val metadata: Any?)
