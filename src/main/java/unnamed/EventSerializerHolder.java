/*
 * Hands out the shared RuleOccurrenceRecorded serializer singleton on every call.
 */
package unnamed;

public final class EventSerializerHolder {
    public final EventSerializer serializer() {
        return RuleOccurrenceRecordedSerializer.INSTANCE;
    }
}
