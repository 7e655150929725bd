package com.syretro.net.network;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.ShortConnectionResponseDAO;

import org.robolectric.RuntimeEnvironment;

import standin.CloudServer;

/** Test support: the syretro cloud stand-in, the library pointed at it, and a dao that keeps the outcome. */
public class Cloud {

	/** Starts the stand-in, points the library's settings at it and forgets earlier addresses. */
	public static CloudServer start() throws Exception {
		CloudServer cloud = new CloudServer();
		cloud.start();
		cloud.pointAt();
		ServiceAddressBean.getInstance().setSuccess(false);
		com.syretro.net.SyreTroNetDataApplication.isConnectServer = false;
		return cloud;
	}

	public static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** A caller's dao: the job's code and the fields the caller fills in (name, value, ...). */
	public static Dao dao(int type, String... fields) {
		Dao dao = new Dao();
		dao.interfaceType = type;
		EncodeRequestParams params = new EncodeRequestParams();
		for (int i = 0; i < fields.length; i += 2) {
			params.put(fields[i], fields[i + 1]);
		}
		dao.setParams(params);
		return dao;
	}

	public static class Dao extends ShortConnectionResponseDAO {
		public volatile Object result;
		public volatile Exception error;
		public volatile boolean done;

		@Override
		public void onSuccess(Object obj) {
			result = obj;
			done = true;
		}

		@Override
		public void onFail(Exception e) {
			super.onFail(e);
			error = e;
			done = true;
		}

		@Override
		public void onStart() {
		}

		@Override
		public void onFinish() {
		}

		public Dao await() throws InterruptedException {
			Backend.await(() -> done);
			return this;
		}
	}

	/** The user the stand-in holds, looked up and signed in as login leaves it: addresses, then user info. */
	public static JSONObject signIn(CloudServer cloud, String account) throws Exception {
		JSONObject user = cloud.user(account, "secret1");
		Dao check = dao(-1);
		HttpUtils.getInstance().getDisableServiceAddress1(check);
		assertNull(check.await().error);
		Dao info = dao(17895697);
		HttpUtils.getInstance().distributionInterface(context(), cloud.issueCode(account), info);
		assertNull(info.await().error);
		assertTrue(info.result == UserInfoBean.getInstance());
		return user;
	}

	/** Runs one job through distributionInterface with a fresh verify code; returns what the dao got. */
	@SuppressWarnings("unchecked")
	public static <T> T run(CloudServer cloud, String account, int type, String... fields) throws Exception {
		Dao dao = dao(type, fields);
		HttpUtils.getInstance().distributionInterface(context(), cloud.issueCode(account), dao);
		dao.await();
		if (dao.error != null) {
			throw new AssertionError("job " + type + " failed: " + dao.error, dao.error);
		}
		return (T) dao.result;
	}

	/** Runs one job and returns the failure the dao got. */
	public static Exception fails(CloudServer cloud, String account, int type, String... fields) throws Exception {
		Dao dao = dao(type, fields);
		HttpUtils.getInstance().distributionInterface(context(), cloud.issueCode(account), dao);
		dao.await();
		assertTrue("job " + type + " gave " + dao.result, dao.error != null);
		return dao.error;
	}
}
