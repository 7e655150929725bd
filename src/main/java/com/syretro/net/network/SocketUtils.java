/*
 * Keeps one shared non-blocking socket connection to a server in a static field, opening it lazily
 * and reusing it while it stays open. Each sendMSG overload first calls a matching connected
 * variant to make sure the connection exists, then passes the message to sendAgin, retrying once
 * if the send throws. The overloads that take a ShortConnectionResponseDAO report failures through
 * its onFail. All methods but the no-argument closeConnected are synchronized on the class;
 * closeConnected(ended) tears the connection down only when ended is still the current one.
 */
package com.syretro.net.network;

import android.content.Context;

import com.syretro.net.SyreTroNetDataApplication;
import com.syretro.net.model.Message;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.channels.ClosedChannelException;

import org.xsocket.connection.INonBlockingConnection;
import org.xsocket.connection.NonBlockingConnection;

/**封装Socket方法*/
public class SocketUtils {
	
	/**
	 * The single shared connection; null or closed means the next connected call opens a new one
	 * to the given IP and PORT.
	 */
	private static NonBlockingConnection bc;
	/**
	 * Reused across sends and cleared by closeConnected, so the first connect after a close builds
	 * a new handler.
	 */
	private static SocketClientHandler socketHandler;
	
	public static int FIRST_LOGIN = 1;

	/**
 	 * 推送数据，失败时通知responseDAO
 	 * @param msg
 	 * @return
 	 */
	public static synchronized boolean sendMSG(Context c, Message msg, String IP , int PORT, ShortConnectionResponseDAO responseDAO){
		// Stays false when no connection could be opened; in that case the failure is also
		// reported to responseDAO.
		boolean iSSeneded = false;
		if (connected(c, IP , PORT, responseDAO)) {
			LogUtil.d("", "");
			try {
				// Any exception from the first attempt triggers exactly one retry on the same
				// connection.
				iSSeneded =  sendAgin(msg);
			} catch (Exception ee) {
				try {
					iSSeneded =  sendAgin(msg);
				}catch (Exception ee1) {
					// The DAO is told only when both attempts throw; a send that returns false
					// without throwing is not reported here.
					responseDAO.onFail(new Exception(""));
					iSSeneded = false;
				}
			}
		}else {
			LogUtil.d("", "");
			responseDAO.onFail(new Exception(""));
		}
		return iSSeneded;
	}

	/**
	 * 基本消息推送方法
	 * @param msg 
	 * @param IP 
	 * @param PORT
	 * @return
	 */
	public static synchronized boolean sendMSG(Context c, Message msg, String IP , int PORT) {
		boolean iSSeneded = false;
		// Without a DAO, failure is visible only through the false return and the printed stack
		// trace.
		if (connected(c, IP , PORT)) {
			try {
				iSSeneded =  sendAgin(msg);
			} catch (Exception ee) {
				try {
					iSSeneded = sendAgin(msg);
				} catch (Exception eee) {
					eee.printStackTrace();
					iSSeneded = false;
				}
			}
		}
		return iSSeneded;
	}
	/**
	 * 推送消息方法的实现
	 * @param msg
	 * @return
	 * @throws Exception
	 */
	private static synchronized boolean sendAgin(Message msg) throws Exception{
		// 720000 ms is 12 minutes, applied to both the connect and idle timeouts and set again on
		// every send.
		bc.setConnectionTimeoutMillis(720000L);
		bc.setIdleTimeoutMillis(720000L);
		bc.setEncoding("");
		bc.setAutoflush(true);
		// The shared heartbeat flag is cleared before the message is handed off.
		SyreTroNetDataApplication.isCanSendHeartbeat = false;
	    boolean recmsg = HttpUtils.getInstance().longConectionSendMsg(msg, bc);
		return recmsg;
	}
	
	/**
	 * 判断Socket建立连接的方法，失败时通知responseDAO
	 * @param IP
	 * @param PORT
	 * @return
	 */
	private static synchronized boolean connected(Context c, String IP , int PORT, ShortConnectionResponseDAO responseDAO) {
		if (socketHandler == null) {
			socketHandler = new SocketClientHandler();
		}
		// The handler gets the context and DAO on every call, even when the connection is reused,
		// so its callbacks use the latest caller's DAO.
		socketHandler.instance(c);
		socketHandler.setDAO(responseDAO);
		// An open connection is reused as is; IP and PORT only matter when a new one must be
		// opened.
		if (bc == null || !bc.isOpen()) {
			try {
				bc = new NonBlockingConnection(IP, PORT ,socketHandler);
			}catch (IOException e) {
				e.printStackTrace();
				responseDAO.onFail(new Exception(""));
				return false;
			} catch (Exception e) {
				e.printStackTrace();
				responseDAO.onFail(new Exception(""));
				return false;
			}
			return true;
		}else {
			return true;
		}
	}
	
	/**
	 * 推送消息时连接建立方法
	 * @param IP
	 * @param PORT
	 * @return
	 */
	private static synchronized boolean connected(Context c, String IP , int PORT) {
		if (socketHandler == null) {
			socketHandler = new SocketClientHandler();
		}
		socketHandler.instance(c);
		if (bc == null || !bc.isOpen()) {
			try {
				bc = new NonBlockingConnection(IP, PORT ,socketHandler);
			}catch (IOException e) {
				e.printStackTrace();
				return false;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}else {
			return true;
		}
	}
	
	
	/**
	 * 连接服务器
	 * @param IP
	 * @param PORT
	 * @return
	 */
	public static synchronized boolean connected(String IP , int PORT) {
		// Unlike the other variants, this one passes a fresh handler that is not stored in
		// socketHandler.
		if (bc == null || !bc.isOpen()) {
			try {
				bc = new NonBlockingConnection(IP, PORT ,new SocketClientHandler());
			}catch (IOException e) {
				e.printStackTrace();
				return false;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}else {
			return true;
		}
	}
	
	/**
	 * Closes the connection if it is still the one that ended: the late disconnect of a connection
	 * already closed and replaced (a new login) must not close its successor.
	 */
	static synchronized void closeConnected(INonBlockingConnection ended) {
		// Identity check: if connection A is replaced by B and A's disconnect arrives later, ended
		// is A and bc is B, so nothing is closed.
		if (ended == bc) {
			closeConnected();
		}
	}

	/**
	 * 断开连接方法
	 * @return
	 */
	public static boolean closeConnected() {
		// Shared state is reset even when bc is already null, and the method returns true in every
		// case.
		socketHandler = null;
		SyreTroNetDataApplication.isConnectServer = false;
		if (SyreTroNetDataApplication.timerIsStart) {
			SyreTroNetDataApplication.cancerTimer();
		}
		if (bc != null) {
			try {
				// Errors from flush or close are only printed; bc is still set to null so the next
				// connect opens a fresh connection.
				bc.flush();
				bc.close();
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
			} catch (ClosedChannelException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			bc = null;
		}
		return true;
	}
}
