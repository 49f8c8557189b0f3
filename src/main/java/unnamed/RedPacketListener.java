/*
 * Callback receiving a single red packet item from RedPackageBean.
 */
package unnamed;

import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;

/**
 * 红包数据回调
 */
public interface RedPacketListener {
    void onRedPacket(RedPackageBean.RedPackage redPackage);
}
