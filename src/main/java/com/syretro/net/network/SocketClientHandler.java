/*
 * Receives data from an xSocket connection, cuts it into frames that each start with a 36-byte
 * header, and rebuilds bodies that arrive split over several packages. It decrypts single-package
 * bodies or base64-decodes rebuilt ones, then routes the text by msgId: to the response DAO, to
 * HttpUtils.distributionInterface, or to app-wide broadcasts. State shared across callbacks is the
 * DAO set by setDAO, the fragment list contentByteArray and the static context set by instance. It
 * also updates flags and the timer in SyreTroNetDataApplication. setDAO and instance need to be
 * called before data arrives, since several branches use the DAO and context directly.
 */
package com.syretro.net.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.syretro.net.SyreTroNetDataApplication;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.channels.ClosedChannelException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xsocket.MaxReadSizeExceededException;
import org.xsocket.connection.IConnectHandler;
import org.xsocket.connection.IDataHandler;
import org.xsocket.connection.IDisconnectHandler;
import org.xsocket.connection.INonBlockingConnection;

/*
 * 网络handler，处理网络回调
 */
public class SocketClientHandler implements IDataHandler, IConnectHandler,
		IDisconnectHandler {

	/**
	 * Receives the results: onFail on errors, onFinish on disconnect, and it is passed on to
	 * distributionInterface.
	 */
	private ShortConnectionResponseDAO responseDAO = null;
	/**
	 * Holds body fragments of a multi-package message across onData calls until the last package
	 * arrives or a size check clears it. Both methods that touch it are synchronized on this
	 * handler.
	 */
	private List<byte[]> contentByteArray = new ArrayList<byte[]>();
	/**
	 * Static, so every handler instance shares the context from the most recent instance call.
	 */
	private static Context context;

	public void setDAO(ShortConnectionResponseDAO handler) {
		responseDAO = null;
		responseDAO = handler;
	}

	/*
	 * 初始化
	 */
	public void instance(Context tempContext) {
		context = tempContext;
	}

	@Override
	public boolean onDisconnect(INonBlockingConnection nbc) throws IOException {
		LogUtil.d("jimmy", "onDisconnect");
		// Closes the connection through SocketUtils first, then tells the DAO, if one is set, that
		// the exchange is finished.
		SocketUtils.closeConnected(nbc);
		if (responseDAO != null) {
			responseDAO.onFinish();
		}
		return false;
	}

	@Override
	public boolean onConnect(INonBlockingConnection nbc) throws IOException,
			BufferUnderflowException, MaxReadSizeExceededException {
		LogUtil.d("jimmy", "onConnect");
		// Marks the application as connected as soon as the socket opens, before any data is
		// exchanged.
		SyreTroNetDataApplication.isConnectServer = true;
		return true;
	}

	/*
	 * 收到数据，处理数据
	 */
	@Override
	@SuppressLint("NewApi")
	public synchronized boolean onData(INonBlockingConnection nbc)
			throws IOException, BufferUnderflowException,
			ClosedChannelException, MaxReadSizeExceededException {
		// Reads only the bytes buffered at this moment, so each call starts parsing from a fresh
		// array.
		int availableCount = nbc.available();
		LogUtil.d("", "" + availableCount);
		byte[] tempDataArr = nbc.readBytesByLength(availableCount);
		int result = -1;
		// dealAcceptMessage returns how many bytes remain after the frame it handled, and the tail
		// is kept for the next pass. For example, with 100 bytes and a first frame of 36 + 20
		// bytes, the result is 44. The last 44 bytes are kept and the loop repeats because 44 >=
		// 36. A result of -1, 0 or a tail shorter than 36 bytes ends the loop, and that tail is
		// not kept for the next call.
		do {
			result = dealAcceptMessage(tempDataArr);
			LogUtil.d("", "result = " + result);
			if (result >= 0 && tempDataArr.length - result > 0) {
				tempDataArr = java.util.Arrays.copyOfRange(tempDataArr,
						tempDataArr.length - result, tempDataArr.length);
			}
		} while (result >= 36);
		// Read again only for the log line that follows.
		availableCount = nbc.available();
		LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\ufffd\u013b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0773\ufffd\ufffd\ufffd:" + availableCount);
		// Sending heartbeats is allowed again after each batch of received data has been handled.
		SyreTroNetDataApplication.isCanSendHeartbeat = true;
		return true;
	}

	/*
	 * 处理从服务器端获取到的信息
	 */
	@SuppressLint("NewApi")
	private synchronized int dealAcceptMessage(byte[] tempBytes) {
		// A full header is needed before anything is parsed. Shorter input reports failure, if a
		// DAO is set, and returns -1, which stops the loop in onData.
		if (tempBytes != null && tempBytes.length >= 36) {
			int dealResult = -1;
			// Header layout: bytes 0-3 totalLength, 4-7 length of this package's body, 8-11
			// offset, 12-13 package count, 14-15 serial number, 16-23 timestamp, 24-35 msgId. The
			// offset field is only logged and never used to place fragments.
			byte[] headByteArr = java.util.Arrays.copyOfRange(tempBytes, 0, 36);
			int totalLength;
			try {
				totalLength = Utils.bytesToInt(headByteArr, 0);
				LogUtil.d("", "totalLength = " + totalLength);
				int length = Utils.bytesToInt(headByteArr, 4);
				LogUtil.d("", "length = " + length);
				int offset = Utils.bytesToInt(headByteArr, 8);
				LogUtil.d("", "offset = " + offset);
				short packages = Utils.bytesToShort(headByteArr, 12);
				LogUtil.d("", "packages" + packages);
				short serialNum = Utils.bytesToShort(headByteArr, 14);
				LogUtil.d("", "serialNum = " + serialNum);
				long timestamp = Utils.bytesToLong(headByteArr, 16);
				LogUtil.d("", "timestamp=" + timestamp);

				// All 12 bytes are decoded without trimming, so any padding is part of msgId. The
				// branches below compare it by exact equality, and the first match in order wins.
				String msgId = new String(Utils.subBytes(headByteArr, 24, 36), "UTF-8");
				LogUtil.d("", "msgId = " + msgId);
				// The body is rejected if its length is negative or if it is not fully inside this
				// buffer. For example, with 50 bytes and length 20, 50 - 36 = 14 < 20. dealResult
				// then stays -1, so onData stops and these bytes are dropped.
				if (length < 0 || tempBytes.length - 36 < length) {
					if (responseDAO != null) {
						responseDAO.onFail(new Exception(""));
					}
				} else {
					// totalLength equal to length means the whole message arrived in one package.
					// Such bodies are Triple-DES decrypted; rebuilt multi-package bodies are
					// base64-decoded instead.
					if (totalLength == length) {
						byte[] contentByteArr = java.util.Arrays
								.copyOfRange(tempBytes, 36, length + 36);
						// The key text is msgId followed by the decimal timestamp written twice.
						// For example, timestamp 123 gives msgId + "123123".
						String keyString = msgId + timestamp + ""
								+ timestamp;
						TripleDESEncryption des = new TripleDESEncryption(
								keyString);
						String msgContentStr = des.decrypt(contentByteArr,
								"UTF-8");
						LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\u04f7\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd = " + msgContentStr);
						if ("".equals(msgId)) {
							LogUtil.d("jimmy", "\ufffd\ufffd\u00bcmsgContentStr = "
									+ msgContentStr);
							// getString throws if any of these keys is missing, which sends
							// control to the catch. So every reply must carry all six keys even
							// where only some are used.
							try {
								JSONObject json = new JSONObject(msgContentStr);
								String msgType = json.getString("msgType");
								String flag = json.getString("flag");
								String resultForm = json
										.getString("resultForm");
								String result = json.getString("result");
								String code = json.getString("code");
								String message = json.getString("message");

								// On flag "1" the result is dispatched, but only if a DAO is set.
								// Any other flag ends the session: it cancels the timer, blanks
								// the account, closes the socket, clears the stored credentials
								// and passes the server's message to onFail.
								if ("1".equals(flag)) {
									LogUtil.d("JIMMY", "");
									if (responseDAO != null) {
										SyreTroNetDataApplication.isConnectServer = true;
										HttpUtils.getInstance()
												.distributionInterface(context,
														result, responseDAO);
									}
								} else {
									if (SyreTroNetDataApplication.timerIsStart) {
										SyreTroNetDataApplication
												.cancerTimer();
									}
									UserInfoBean.getInstance()
											.setVc2_user_account("");
									SocketUtils.closeConnected();
									SyreTroNetDataApplication.username = null;
									SyreTroNetDataApplication.password = null;
									responseDAO.onFail(new Exception(message));
								}
							} catch (JSONException e) {
								LogUtil.d("jimmy", "json exception = "
										+ e.getMessage());
								responseDAO.onFail(new Exception(""));
								e.printStackTrace();
							}

						} else if ("".equals(msgId)) {
							LogUtil.d("jimmy", "\u05e2\ufffd\ufffdmsgContentStr = "
									+ msgContentStr);
							try {
								JSONObject json = new JSONObject(msgContentStr);
								String msgType = json.getString("msgType");
								String flag = json.getString("flag");
								String resultForm = json
										.getString("resultForm");
								String result = json.getString("result");
								String code = json.getString("code");
								String message = json.getString("message");
								// Here flag "1" is the value that ends the session. Any other flag
								// is ignored.
								if ("1".equals(flag)) {
									if (SyreTroNetDataApplication.timerIsStart) {
										SyreTroNetDataApplication
												.cancerTimer();
									}
									SocketUtils.closeConnected();
									UserInfoBean.getInstance()
											.setVc2_user_account("");
								}

							} catch (JSONException e) {
								SocketUtils.closeConnected();
								e.printStackTrace();
							}

						} else if ("".equals(msgId)) {
							LogUtil.d("jimmy", ""
									+ msgContentStr);
							try {
								JSONObject json = new JSONObject(msgContentStr);
								String msgType = json.getString("msgType");
								String flag = json.getString("flag");
								String resultForm = json
										.getString("resultForm");
								String result = json.getString("result");
								String code = json.getString("code");
								String message = json.getString("message");
								String uniqueCode = json
										.getString("uniqueCode");
								// The unique code is saved before the flag is checked, so it is
								// stored even when the reply reports failure.
								Utils.saveUniqueCode(uniqueCode);
								if ("1".equals(flag)) {
									LogUtil.d("", "" + result);
									HttpUtils.getInstance().distributionInterface(context,
											result, responseDAO);
								} else {
									responseDAO.onFail(new Exception(""));
								}
							} catch (JSONException e) {
								e.printStackTrace();
								responseDAO.onFail(new Exception(""));
								LogUtil.d("jimmy",
										"json2 exception = " + e.getMessage());
							}

						} else if ("".equals(msgId)) {// 服务器端推送的
							LogUtil.d("", ""
									+ msgContentStr);
							try {
								JSONObject json = new JSONObject(msgContentStr);
								String msgType = json.getString("msgType");
								String flag = json.getString("flag");
								String resultForm = json
										.getString("resultForm");
								String result = json.getString("result");
								String code = json.getString("code");
								String message = json.getString("message");
								// Flag "1" needs no action. Any other flag stops the timer and
								// closes the connection.
								if ("1".equals(flag)) {
								} else {
									if (SyreTroNetDataApplication.timerIsStart) {
										SyreTroNetDataApplication
												.cancerTimer();
									}
									SocketUtils.closeConnected();
								}

							} catch (JSONException e) {
								e.printStackTrace();
								SocketUtils.closeConnected();
							}

						} else if ("".equals(msgId)) {// 服务器端推送的
							// Push types 1 to 10 only broadcast their type number and do not parse
							// the decrypted text. Type 1 also closes the connection.
							sendBorad(1);
							SocketUtils.closeConnected();
						} else if ("".equals(msgId)) {// 服务器端推送的
							sendBorad(2);
						} else if ("".equals(msgId)) {// 服务器端推送的
							sendBorad(3);
						} else if ("".equals(msgId)) {// 服务器端推送的
							sendBorad(4);
						} else if ("".equals(msgId)) {// 服务器端推送的
							sendBorad(5);
						} else if ("".equals(msgId)) {// 服务器端推送的
							sendBorad(6);
						} else if ("".equals(msgId)) {// 服务器端推送的
							sendBorad(7);
						} else if ("".equals(msgId)) {// 服务器端推送的
							sendBorad(8);
						} else if ("".equals(msgId)) {// 服务器端推送的
							sendBorad(9);
						} else if ("".equals(msgId)) {// 服务器端推送的
							sendBorad(10);
						} else if ("".equals(msgId)) {
							// result starts as "", so types 11 and 12 still broadcast, with an
							// empty message, when parsing fails. In that case the connection has
							// already been closed.
							String result = "";
							try {
								JSONObject json = new JSONObject(msgContentStr);
								String msgType = json.getString("msgType");
								String flag = json.getString("flag");
								String resultForm = json
										.getString("resultForm");
								result = json.getString("result");
								String code = json.getString("code");
								String message = json.getString("message");
							} catch (JSONException e) {
								e.printStackTrace();
								SocketUtils.closeConnected();
							}
							sendBorad(11, result);
						} else if ("".equals(msgId)) {
							String result = "";
							try {
								JSONObject json = new JSONObject(msgContentStr);
								String msgType = json.getString("msgType");
								String flag = json.getString("flag");
								String resultForm = json
										.getString("resultForm");
								result = json.getString("result");
								String code = json.getString("code");
								String message = json.getString("message");
							} catch (JSONException e) {
								e.printStackTrace();
								SocketUtils.closeConnected();
							}
							sendBorad(12, result);
						} else {
							// A msgId that matches no branch is reported as a failure.
							responseDAO.onFail(new Exception(""));
						}
					} else if (totalLength > length) {

						// This package is one fragment of a larger message. It is appended in
						// arrival order, and the running total is summed over every fragment kept
						// so far.
						byte[] tempContentByteArr = java.util.Arrays
								.copyOfRange(tempBytes, 36, length + 36);
						contentByteArray.add(tempContentByteArr);

						long receivedLength = 0;
						for (byte[] part : contentByteArray) {
							receivedLength += part.length;
						}

						// Everything kept is dropped if the total overshoots, or if the last
						// package arrives with the wrong total. Example with totalLength 100 and
						// packages 3: fragments of 40, 40 and 20 complete the message, but a third
						// fragment of 30 gives 110 > 100 and fails. Packages before the last only
						// accumulate, with no callback.
						if (receivedLength > totalLength
								|| (packages == serialNum && receivedLength != totalLength)) {
							contentByteArray.clear();
							if (responseDAO != null) {
								responseDAO.onFail(new Exception(""));
							}
						} else if (packages == serialNum) {// 最后一包数据
							// Fragments are copied back to back into an array of exactly
							// totalLength bytes. state only makes sure arrOffset starts at 0 for
							// the first byte.
							byte[] msgContentArray = new byte[totalLength];
							int arrOffset = 0;
							int state = 0;
							for (int i = 0; i < contentByteArray.size(); i++) {
								byte[] tempByte = contentByteArray.get(i);
								for (int j = 0; j < tempByte.length; j++) {
									if (state == 0) {
										state = 1;
										arrOffset = 0;
									}
									msgContentArray[arrOffset] = tempByte[j];
									arrOffset++;
								}
							}
							// The rebuilt bytes are read as UTF-8 base64 text and decoded, not
							// decrypted.
							String contentMsg = HttpUtils
									.base64Decode(new String(msgContentArray,
											"utf-8"));
							if ("".equals(msgId)) {
								LogUtil.d("jimmy",
										"\ufffd\ufffd\u00bc\ufffd\ufffd\ufffd\u063d\ufffd\ufffd= " + contentMsg);
								try {
									JSONObject json = new JSONObject(contentMsg);
									String msgType = json.getString("msgType");
									String flag = json.getString("flag");
									String resultForm = json
											.getString("resultForm");
									String result = json.getString("result");
									String code = json.getString("code");
									String message = json.getString("message");

									if ("1".equals(flag)) {
										LogUtil.d("JIMMY", "");

										if (responseDAO != null) {
											HttpUtils.getInstance()
													.distributionInterface(
															context, result,
															responseDAO);
										}
									} else {
										if (SyreTroNetDataApplication.timerIsStart) {
											SyreTroNetDataApplication.cancerTimer();
										}
										UserInfoBean.getInstance()
												.setVc2_user_account("");
										SocketUtils.closeConnected();
										SyreTroNetDataApplication.username = null;
										SyreTroNetDataApplication.password = null;
										responseDAO.onFail(new Exception(""));
									}
								} catch (JSONException e) {
									LogUtil.d("jimmy",
											"json exception = "
													+ e.getMessage());
									responseDAO.onFail(new Exception(""));
									e.printStackTrace();
								}
								// The fragment list is cleared after the reply is handled. The
								// timer is started if it is not already running.
								contentByteArray.clear();
								if (!SyreTroNetDataApplication.timerIsStart) {
									SyreTroNetDataApplication.startTimer();
								}

							} else if ("".equals(msgId)) {
								// Cleared before parsing, so a parse failure cannot leave
								// fragments behind.
								contentByteArray.clear();
								try {
									JSONObject json = new JSONObject(
											contentMsg);
									String msgType = json.getString("msgType");
									String flag = json.getString("flag");
									String resultForm = json
											.getString("resultForm");
									String result = json.getString("result");
									String code = json.getString("code");
									String message = json.getString("message");
									if ("1".equals(flag)) {
										if (SyreTroNetDataApplication.timerIsStart) {
											SyreTroNetDataApplication
													.cancerTimer();
										}
										SocketUtils.closeConnected();
										UserInfoBean.getInstance()
												.setVc2_user_account("");
									}

								} catch (JSONException e) {
									SocketUtils.closeConnected();
									e.printStackTrace();
								}
							} else if ("".equals(msgId)) {
								LogUtil.d("jimmy",
										"" + contentMsg);
								try {
									JSONObject json = new JSONObject(
											contentMsg);
									String msgType = json.getString("msgType");
									String flag = json.getString("flag");
									String resultForm = json
											.getString("resultForm");
									String result = json.getString("result");
									String code = json.getString("code");
									String message = json.getString("message");
									String uniqueCode = json
											.getString("uniqueCode");
									Utils.saveUniqueCode(uniqueCode);
									if ("1".equals(flag)) {
										LogUtil.d("", "" + result);
										HttpUtils.getInstance().distributionInterface(context,
												result, responseDAO);
									} else {
										responseDAO.onFail(new Exception(""));
									}
								} catch (JSONException e) {
									e.printStackTrace();
									responseDAO.onFail(new Exception(""));
									LogUtil.d("jimmy",
											"json2 exception = "
													+ e.getMessage());
								}
								contentByteArray.clear();
							} else if ("".equals(msgId)) {
							} else if ("".equals(msgId)) {
							} else if ("".equals(msgId)) {
							} else if ("".equals(msgId)) {
							} else if ("".equals(msgId)) {
							} else if ("".equals(msgId)) {
							} else if ("".equals(msgId)) {
							} else if ("".equals(msgId)) {
							} else if ("".equals(msgId)) {
							} else if ("".equals(msgId)) {
							}
						}
					} else {
						// A package claiming more bytes than the whole message is rejected.
						if (responseDAO != null) {
							responseDAO.onFail(new Exception(""));
						}
					}
					// The count of bytes left after this frame is set whenever the body fits, even
					// after a failure above, so onData can still move on to the next frame.
					dealResult = tempBytes.length - (length + 36);
				}
				return dealResult;
			} catch (Exception e) {
				LogUtil.d("", "" + e.getMessage());
				responseDAO.onFail(e);
				e.printStackTrace();
				return -1;
			}

		} else {
			LogUtil.d("", "");
			if (responseDAO != null) {
				responseDAO.onFail(new Exception(""));
			}
			return -1;
		}
	}

	/**
	 * Broadcasts the push type under the action "org.syretro.pushData" through the application's
	 * static context, not the context given to instance.
	 */
	private void sendBorad(int type) {
		LogUtil.d("", "send type " + type);
		Intent i = new Intent();
		i.setAction("org.syretro.pushData");
		i.putExtra("PUSHTYPE", type);
		SyreTroNetDataApplication.context.sendBroadcast(i);
	}

	/**
	 * Same as the one-argument form, with the message added as the extra PUSHMSG.
	 */
	private void sendBorad(int type, String msg) {
		Intent i = new Intent();
		i.setAction("org.syretro.pushData");
		i.putExtra("PUSHTYPE", type);
		i.putExtra("PUSHMSG", msg);
		SyreTroNetDataApplication.context.sendBroadcast(i);
	}
}
