package com.syretro.net.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtevia.smartelectriclife.Backend;
import com.syretro.net.SyreTroNetDataApplication;
import com.syretro.net.model.AccordingToTypeQueryEleList;
import com.syretro.net.model.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import standin.CloudServer;

/**
 * The long connection against the cloud stand-in. The library sends blank message ids, and the
 * stand-in answers each message with the blank id, so a reply has a 24-byte header; SocketClientHandler
 * always takes a 36-byte header (the last 12 bytes as the id), so its length check finds the content
 * 12 bytes short and every reply ends in onFail("") before any id is compared. The job the reply would
 * lead on to (getUserInfo after login, the dao's HTTP job after a verify code) is not run.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LongConnectionTest {
	private static final String ME = "13800000001";
	private CloudServer cloud;

	@Before
	public void setUp() throws Exception {
		cloud = Cloud.start();
		cloud.user(ME, "secret1");
	}

	@After
	public void tearDown() {
		SocketUtils.closeConnected();
		cloud.stop();
	}

	private Cloud.Dao login(String password) throws Exception {
		Cloud.Dao dao = Cloud.dao(17895697);
		HttpUtils.getInstance().userLogin(Cloud.context(), ME, password, dao);
		return dao.await();
	}

	private String lastCode() {
		List<String> codes = new ArrayList<String>(cloud.verifyCodes.keySet());
		return codes.get(codes.size() - 1);
	}

	@Test
	public void loginWithRightAndWrongPassword() throws Exception {
		Cloud.Dao right = login("secret1");
		assertTrue(cloud.requests.toString(), cloud.requests.contains("login " + ME + " ok []"));
		assertEquals("", right.error.getMessage());
		assertEquals(1, cloud.verifyCodes.size());
		SocketUtils.closeConnected();
		Cloud.Dao wrong = login("secret2");
		assertTrue(cloud.requests.contains("login " + ME + " refused []"));
		assertEquals("", wrong.error.getMessage());
		assertEquals(1, cloud.verifyCodes.size());
	}

	@Test
	public void verifyCodeLeadsToTheDaosJob() throws Exception {
		login("secret1");
		// what the client would run with the login reply: user info with the code the stand-in issued
		Cloud.Dao info = Cloud.dao(17895697);
		HttpUtils.getInstance().distributionInterface(Cloud.context(), lastCode(), info);
		assertEquals(cloud.users.get(ME).getString("num_user_guid"), ((UserInfoBean) info.await().result).getNum_user_guid());

		Cloud.Dao list = Cloud.dao(4131);
		assertTrue(HttpUtils.getInstance().sendVerificationCode(Cloud.context(), list));
		Backend.await(() -> cloud.verifyCodes.size() == 1);
		assertTrue(cloud.requests.contains("verify " + ME + " " + lastCode() + " []"));
		assertEquals("", list.await().error.getMessage());
		list.done = false;
		list.error = null;
		HttpUtils.getInstance().distributionInterface(Cloud.context(), lastCode(), list);
		assertEquals(0, ((AccordingToTypeQueryEleList) list.await().result).mList.size());
	}

	@Test
	public void heartbeatReconnectAndLogout() throws Exception {
		login("secret1");
		assertTrue(HttpUtils.getInstance().sendHeartbeat(Cloud.context()));
		Backend.await(() -> cloud.requests.contains("heartbeat " + ME + " []"));

		SyreTroNetDataApplication.username = ME;
		SyreTroNetDataApplication.password = "secret1";
		Cloud.Dao again = Cloud.dao(-1);
		HttpUtils.getInstance().reConnectionLogin(Cloud.context(), again);
		Backend.await(() -> cloud.requests.stream().filter(r -> r.startsWith("login " + ME + " ok")).count() == 2);
		assertEquals("", again.await().error.getMessage()); // the login's reply reaches the caller

		assertTrue(HttpUtils.getInstance().sendCancellation(Cloud.context(), ME, Cloud.dao(-1)));
		Backend.await(() -> cloud.requests.contains("logout " + ME + " []"));
		SocketUtils.closeConnected();
		Backend.await(() -> cloud.openConnections() == 0);
	}
}
