// Stand-ins for kotlin-reflect's internals (descriptors, types, Java-reflection wrappers, the
// JSR-305/JSpecify default-nullability tables) under the R8 and invented names that the first
// commit's copies of them use (a74, AnnotationWrapper, ConstructorMember, ElementLookup, a92,
// InnerCopyTypeParameter, NameSetProvider, PackageFragment, PairType, FallbackBuiltInsModule,
// ReflectivePropertyAccessor, SnapshotSource, TypeParameterDescriptor). kotlin-reflect serves these
// only as shrunk internals, so they are plain declarations with the members the copies call.
package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.TypeVariable

/** Name; Identifier and NameRef are its names in InnerCopyTypeParameter and NameSetProvider. */
open class hc3(@JvmField val asString: String) : Identifier, NameRef {
    override fun equals(other: Any?) = other is hc3 && other.asString == asString
    override fun hashCode() = asString.hashCode()
    override fun toString() = asString
}
interface Identifier
interface NameRef

/** The module's name, a special name such as `<FallbackBuiltIns>`. */
class ModuleName(name: String) : hc3("<$name>")

/** FqNameUnsafe: a dotted path; the root path is empty. */
class NamePath(private val fqName: String) {
    fun isRoot() = fqName.isEmpty()
    fun lastSegment() = hc3(fqName.substringAfterLast('.'))
    override fun toString() = if (isRoot()) ROOT_NAME.asString else fqName

    companion object {
        @JvmField val ROOT_NAME = hc3("<root>")
    }
}

/** FqName. */
open class hm1(@JvmField val path: NamePath) {
    constructor(fqName: String) : this(NamePath(fqName))
    override fun equals(other: Any?) = other is hm1 && other.path.toString() == path.toString()
    override fun hashCode() = path.toString().hashCode()
    override fun toString() = path.toString()
}

/** A package's FqName. */
class PackageName(path: NamePath) : hm1(path)

/** JvmAnnotationNames: the annotations that set a default nullability (a, b JSpecify's NullMarked,
 *  c NullUnmarked, h and i JSR-305's ParametersAreNonnull/NullableByDefault). */
object ed2 {
    @JvmField val a = hm1("org.jspecify.nullness.NullMarked")
    @JvmField val b = hm1("org.jspecify.annotations.NullMarked")
    @JvmField val c = hm1("org.jspecify.annotations.NullUnmarked")
    @JvmField val h = hm1("javax.annotation.ParametersAreNonnullByDefault")
    @JvmField val i = hm1("javax.annotation.ParametersAreNullableByDefault")
}

/** AnnotationQualifierApplicabilityType. */
enum class hi { METHOD_RETURN_TYPE, VALUE_PARAMETER, FIELD, TYPE_USE, TYPE_PARAMETER_BOUNDS }

/** NullabilityQualifier. */
enum class qh3 { NULLABLE, NOT_NULL, FORCE_FLEXIBILITY }

/** NullabilityQualifierWithMigrationStatus. */
data class er5(@JvmField val qualifier: qh3, @JvmField val isForWarningOnly: Boolean)

/** JavaDefaultQualifiers; the (er5, List, mask) constructor is Kotlin's default-argument form, where
 *  a defaulted definitelyNotNull follows the qualifier and the two other flags are off. */
data class z82(
    @JvmField val nullabilityQualifier: er5,
    @JvmField val qualifierApplicabilityTypes: List<*>,
    @JvmField val definitelyNotNull: Boolean,
    @JvmField val affectsTypeParameterBasedTypes: Boolean,
    @JvmField val affectsStarProjection: Boolean,
) {
    constructor(nullability: er5, types: List<*>, mask: Int) : this(
        nullability, types,
        if (mask and 4 != 0) nullability.qualifier == qh3.NOT_NULL else false, false, false,
    )
}

/** ReflectJavaAnnotationArgument and its kinds (AnnotationWrapper is the annotation kind). */
abstract class y64(@JvmField val name: hc3?)
class m74(name: hc3?, @JvmField val value: Enum<*>) : y64(name)
class i74(name: hc3?, @JvmField val klass: Class<*>) : y64(name)
class o74(name: hc3?, @JvmField val value: Any?) : y64(name)

/** ReflectClassUtil: the primitive wrapper classes. */
object w64 {
    @JvmField val a: List<Class<*>> = listOf(
        java.lang.Boolean::class.java, java.lang.Character::class.java, java.lang.Byte::class.java,
        java.lang.Short::class.java, java.lang.Integer::class.java, java.lang.Float::class.java,
        java.lang.Long::class.java, java.lang.Double::class.java,
    )
}

/** ReflectJavaMember: b is the wrapped member. PropertyAccessorBase is its name in
 *  ReflectivePropertyAccessor, where the member is getMember. */
abstract class p74 { abstract fun b(): Member }
abstract class PropertyAccessorBase : p74() {
    abstract fun getMember(): Member
    override fun b() = getMember()
}

/** JavaConstructor. */
interface ma2 { fun getTypeParameters(): List<*> }

/** ReflectJavaTypeParameter. */
class v74(@JvmField val typeVariable: TypeVariable<*>)

/** Java16RecordComponentsLoader's cache of RecordComponent.getType and getAccessor. */
class RecordComponentMethods(@JvmField val typeMethod: Method?, @JvmField val accessorMethod: Method?)
object RecordReflection { @JvmField var componentMethods: RecordComponentMethods? = null }

/** A Java type (KType); ClassTypeRef is a plain class type. */
interface TypeRef {
    /** KType.isMarkedNullable and its arguments, as the serializer lookup reads them. */
    fun isMarkedNullable(): Boolean = false
    fun getArguments(): List<TypeArgument> = emptyList()
}
class ClassTypeRef(@JvmField val type: Class<*>) : TypeRef

/** TypeConstructor: A is its declaration descriptor. */
interface ae5 { fun A(): Any? }
interface TypeConstructor : ae5

/** TypeProjection, and the star projection of a type parameter (TypeUtils.makeStarProjection). */
interface af5
class StarProjection(@JvmField val typeParameter: TypeParameterDescriptor) : af5
object lf5 { @JvmStatic fun j(typeParameter: TypeParameterDescriptor): af5 = StarProjection(typeParameter) }

/** TypeSubstitution (a: approximates contravariant captured types, e: isEmpty) and
 *  TypeConstructorSubstitution (g: the projection for a type constructor). */
abstract class TypeSubstitution {
    open fun a() = false
    open fun e() = false
}
abstract class ce5 : TypeSubstitution() { abstract fun g(key: ae5): af5? }

/** ClassifierDescriptor (n: its type constructor), TypeParameterMarker, StorageManager, Variance. */
interface x90 { fun n(): ae5 }
interface ve5
interface x13
interface Variance
enum class hl5 : Variance { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

/** SnapshotSource's base and state. */
interface be5
interface gk2

/** Types: SimpleType, FlexibleType's base (TypeBase) and UnwrappedType (TypeLike). */
interface TypeLike
interface Annotations
object AnnotationSets { @JvmField val EMPTY: Annotations = object : Annotations {} }
abstract class SimpleType : TypeLike {
    abstract fun withNullabilityView(nullable: Boolean): SimpleType
    abstract fun withAnnotationsView(annotations: Annotations): SimpleType
    abstract fun withSubstitution(substitution: TypeSubstitution): SimpleType
}
abstract class TypeBase : SimpleType() {
    abstract fun withNullability(nullable: Boolean): TypeBase
    abstract fun withFirst(replacement: SimpleType): TypeBase
    abstract fun copy(annotations: Annotations): TypeBase
    abstract fun withAnnotations(annotations: Annotations): TypeLike
    abstract fun withSubstitutionView(substitution: TypeSubstitution): TypeLike
    abstract fun getFirst(): SimpleType
}

/** DeclarationDescriptor and its kinds as PackageFragment and InnerCopyTypeParameter see them. */
interface Visitor
interface DeclarationVisitor : Visitor { fun visitPackageFragment(fragment: PackageFragmentDeclaration, data: Any?): Any? }
interface Declaration { fun accept(visitor: DeclarationVisitor, data: Any?): Any?; /** The declaration's name; a declaration that is not named has its string form. */
    fun getName(): DeclarationName = (this as? NamedDeclaration)?.getDeclarationName() ?: DeclarationName(toString()) }
interface ModuleDeclaration : Declaration
interface PackageFragmentDeclaration : Declaration {
    fun getModule(): ModuleDeclaration
    fun getVisibility(): DeclarationVisibility
}
/** SourceElement: DEFAULT is "no source". */
class DeclarationVisibility private constructor(private val label: String) {
    override fun toString() = label
    companion object { @JvmField val DEFAULT = DeclarationVisibility("NO_SOURCE") }
}
/** DeclarationDescriptorNonRootImpl: getModule is the containing declaration. */
abstract class DeclarationBase(
    private val container: Declaration,
    @JvmField val annotations: Annotations,
    @JvmField val name: hc3,
    @JvmField val source: DeclarationVisibility,
) : Declaration {
    open fun getModule(): Declaration = container
}

/** TypeParameterDescriptor under InnerCopyTypeParameter's names, with what it returns. */
interface Owner {
    /** FlingBehavior.performFling under the same name: with no frame clock a fling ends at once, its velocity all used. */
    fun fling(scope: Any?, spec: Any?, velocity: Float, target: Float, cont: kotlin.coroutines.Continuation<Any?>): Any? = 0f
}
interface ContainerType
interface SupertypeList
interface TypeParameter {
    fun getOriginal(): TypeParameter
    fun getVariance(): Variance
    fun isReified(): Boolean
    fun isNullable(): Boolean
    fun getSupertypes(): SupertypeList
    fun getOwner(): Owner
    fun accept(visitor: Visitor, data: Any?): Any?
    fun getAnnotations(): Annotations
    fun getIndex(): Int
    fun getName(): Identifier
    fun getUpperBounds(): List<*>
    fun getTypeConstructor(): TypeConstructor
    fun getContainer(): SnapshotSource
    fun getContainerType(): ContainerType
}

/** MemberScope under NameSetProvider's names. */
interface SymbolDescriptor
interface NamedDescriptor { fun getName(): NameRef }
interface LookupLocation
interface ScopeContributor {
    fun findFunction(name: NameRef, location: LookupLocation): SymbolDescriptor?
    fun findProperties(name: NameRef, location: LookupLocation): Collection<*>
    fun findClassifiers(kindFilter: DescriptorKindFilter, nameFilter: ClickHandler): Collection<*>
    fun findVariables(name: NameRef, location: LookupLocation): Collection<*>
    fun getClassifierNames(): Set<*>?
    fun getFunctionNames(): Set<*>?
    fun getVariableNames(): Set<*>?
}
/** DescriptorKindFilter: which kinds of descriptor a lookup takes, as a mask. */
class DescriptorKindFilter private constructor(@JvmField val kindMask: Int) {
    companion object {
        @JvmField val CLASSIFIERS = DescriptorKindFilter(1)
        @JvmField val FUNCTIONS = DescriptorKindFilter(2)
    }
}
/** MemberScope.ALL_NAME_FILTER: takes every name. */
object NameFilters { @JvmField val ALL: ClickHandler = object : ClickHandler { override fun invoke(a: Any?): Any? = true } }
/** The empty list. */
object EmptyCollections { @JvmField val INSTANCE: Collection<Any?> = emptyList() }

/** ModuleDescriptorImpl and the built-ins package fragments it provides. */
interface PackageFragments
object BuiltInFragments { @JvmField val provider: PackageFragments = object : PackageFragments {} }
abstract class ModuleDescriptorBase(@JvmField val name: ModuleName) {
    var isInitialized = false
        private set

    fun initialize() {
        isInitialized = true
    }

    abstract fun getBuiltInsFragment(): PackageFragments
}
