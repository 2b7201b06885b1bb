/*
 * Converts one SourceRequest into a MappedRequest through its single map method.
 */
package unnamed;

public interface RequestMapper {

    MappedRequest map(SourceRequest request);
}
