package unnamed;

import static org.junit.Assert.assertFalse;

import com.zalvotec.core.gift.core.bean.GiftBean;

import org.junit.Test;

public class GiftBeanTest {

    /** A bean whose double-hit id was never set is simply not equal. */
    @Test
    public void beanWithoutDoubleHitIdIsNotEqual() {
        GiftBean bean = new GiftBean();
        bean.setDoubleHitId("hit-1");
        assertFalse(bean.equals(new GiftBean()));
    }
}
