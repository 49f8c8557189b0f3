package unnamed;

import com.google.protobuf.Value;
import com.google.protobuf.x0;

import java.util.List;

/**
 * Read access to a list of protobuf values. Index methods take positions below getValuesCount().
 */
public interface ListValueOrBuilder extends com.google.protobuf.W {

	List<Value> getValuesList();


	Value getValues(int index);


	int getValuesCount();


	List<? extends x0> getValuesOrBuilderList();


	x0 getValuesOrBuilder(int index);
}
