/*
 * Provides a subclass of BaseRepository whose only member is an empty public no-argument
 * constructor.
 */
package unnamed;

import com.zalvotec.common.core.base.vm.repository.BaseRepository;

public class DefaultRepository extends BaseRepository {

    public DefaultRepository() {
    }


}
