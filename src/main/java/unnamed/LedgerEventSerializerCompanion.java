/*
 * Builds the polymorphic serializer for the sealed LedgerEvent hierarchy, which covers fifteen
 * category, transaction and rule event subtypes. Each call resolves the class references through
 * the shared factory and pairs them with per-subtype serializer singletons. The result is wrapped
 * in a sealed-class serializer that carries the base serial name and no annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class LedgerEventSerializerCompanion {
    public static final LedgerEventSerializerCompanion INSTANCE = new LedgerEventSerializerCompanion();

    public final EventSerializer serializer() {
        SerializerFactory factory = SerializerFactories.INSTANCE;
        ClassReference baseClass = factory.classOf(LedgerEvent.class);
        // Order matters: subclasses[i] is encoded and decoded with serializers[i]. Adding an event
        // means inserting its class and its serializer at the same position in both arrays, or the
        // subtypes get the wrong serializers.
        ClassReference[] subclasses = {factory.classOf(CategoriesReordered.class), factory.classOf(CategoryArchived.class), factory.classOf(CategoryAdded.class), factory.classOf(CategoryUpdated.class), factory.classOf(TransactionAdded.class), factory.classOf(TransactionDeleted.class),
                factory.classOf(TransactionRestored.class), factory.classOf(TransactionUpdated.class), factory.classOf(RuleActiveChanged.class), factory.classOf(RuleAdded.class), factory.classOf(RuleRemoved.class), factory.classOf(RuleHandledThrough.class),
                factory.classOf(RuleOccurrenceRecorded.class), factory.classOf(RuleOccurrenceCleared.class), factory.classOf(RuleUpdated.class)};
        // Fifteen entries, one per class above and in the same order; the RuleAdded slot is filled
        // by RuleCreatedSerializer.
        EventSerializer[] serializers = {CategoriesReorderedSerializer.INSTANCE, CategoryArchivedSerializer.INSTANCE, CategoryAddedSerializer.INSTANCE, CategoryUpdatedSerializer.INSTANCE,
                TransactionAddedSerializer.INSTANCE, TransactionDeletedSerializer.INSTANCE, TransactionRestoredSerializer.INSTANCE, TransactionUpdatedSerializer.INSTANCE,
                RuleActiveChangedSerializer.INSTANCE, RuleCreatedSerializer.INSTANCE, RuleRemovedSerializer.INSTANCE, RuleHandledThroughSerializer.INSTANCE,
                RuleOccurrenceRecordedSerializer.INSTANCE, RuleOccurrenceClearedSerializer.INSTANCE, RuleUpdatedSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("net.example.expensetracker.data.sync.LedgerEvent", baseClass, subclasses, serializers, annotations);
    }
}
