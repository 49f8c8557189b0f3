/*
 * Read accessors shared by a protobuf list-of-values message and its builder, giving the values as
 * a list, by index and as a count.
 */
package unnamed;

import com.google.protobuf.Value;
import com.google.protobuf.ValueOrBuilder;

import java.util.List;

public interface ListValueOrBuilder extends com.google.protobuf.MessageOrBuilder {

	List<Value> getValuesList();


	Value getValues(int index);


	int getValuesCount();


	List<? extends ValueOrBuilder> getValuesOrBuilderList();


	ValueOrBuilder getValuesOrBuilder(int index);
}
