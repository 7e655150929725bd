/*
 * Checks CheckCloudConditionBytesRmAc on two fixed packets: the one starting 0x26 must yield the
 * four bytes at offsets 4 to 7, and the one starting 0xb2 must yield null.
 */
package cn.com.broadlink.blnetworkdataparse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BLNetworkDataParseTest {

	@Test
	public void airConditionerCodeComesOutOfAnRmInfraredPacket() {
		byte[] learned = { 0x26, 0x00, 0x04, 0x00, 0x12, 0x34, 0x56, 0x78, 0x0d, 0x05 };
		assertArrayEquals(new byte[] { 0x12, 0x34, 0x56, 0x78 }, BLNetworkDataParse.getInstance().CheckCloudConditionBytesRmAc(learned));
		assertNull(BLNetworkDataParse.getInstance().CheckCloudConditionBytesRmAc(new byte[] { (byte) 0xb2, 0x00, 0x04, 0x00, 1 }));
	}
}
