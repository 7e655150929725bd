/*
 * Sends requests to the server through MessageClient and parses the replies into response
 * entities. Each public call gets a request string, from the request entity or, for the
 * single-user query, from getRequestStr. It sends that string through connect, which calls
 * connect2server and fills empty delimited fields with "null", then passes the reply to DataParse
 * with a per-request numeric code. Most calls return 0 on success, -2 for a null or "inite" reply
 * and 1 on an exception, while the single-user query returns the entity or null. The public
 * orderRecordLog first turns a payment-result XML string into a request for its private overload.
 */
package com.syretro.net;

import android.content.Context;
import android.text.TextUtils;

import com.evtevia.cs.netty.DataParse;
import com.evtevia.cs.netty.MessageClient;
import com.evtevia.cs.netty.ObtainCARequestEnity;
import com.evtevia.cs.netty.ObtainCAResponseEnity;
import com.syretro.net.model.ArrearsQueryRequestEnity;
import com.syretro.net.model.ArrearsQueryResponseEnity;
import com.syretro.net.model.GenerateOrderRequestEnity;
import com.syretro.net.model.GenerateOrderResponseEnity;
import com.syretro.net.model.NetMeterBuyPowerPresetQueryRequestEnity;
import com.syretro.net.model.NetMeterBuyPowerPresetQueryResponseEnity;
import com.syretro.net.model.NetMeterCustomerInfoOnlineQueryRequestEnity;
import com.syretro.net.model.NetMeterCustomerInfoOnlineQueryResponseEnity;
import com.syretro.net.model.OrderRecordLogRequestEntity;
import com.syretro.net.model.OrderRecordLogResponseEnity;
import com.syretro.net.model.PayResult;
import com.syretro.net.model.SingleUserQueryResponseEnity;
import com.syretro.net.model.SmartMeterBuyPowerPresetQueryReqeustEnity;
import com.syretro.net.model.SmartMeterBuyPowerPresetQueryResponseEnity;
import com.syretro.net.model.SmartMeterCustomerInfoOnlineQueryRequestEnity;
import com.syretro.net.model.SmartMeterCustomerInfoOnlineQueryResponseEnity;
import com.syretro.net.model.UnionPayOrderRequestEnity;
import com.syretro.net.model.UnionPayOrderResponseEnity;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.Utils;
import com.syretro.net.utils.XMLParaserPull;

import org.xmlpull.v1.XmlPullParserException;

/**
 * 处理与电费电量模块相关的请求
 * */
public class UserPayHttpUtils {

	/**
	 * 客户查询单对象查询接口
	 * 
	 * @param comp_code
	 * @param spor_code
	 * @param oper_no
	 * @param terminal_no
	 * @param consNo
	 * @return 从服务器解析返回的对象，如果解析失败则返回null
	 * */
	public static SingleUserQueryResponseEnity single_User_Query(String userId,String comp_code, String spor_code,
			String oper_no, String terminal_no, String consNo) {
		SingleUserQueryResponseEnity response = new SingleUserQueryResponseEnity();
		String requestString = getRequestStr(comp_code, spor_code, oper_no,
				terminal_no, consNo);
		try {
			String responseString = connect(requestString);
			// Only a null or empty reply counts as missing here. Unlike in the int-returning
			// calls, an "inite" reply goes on to DataParse.
			if (TextUtils.isEmpty(responseString)) {
				response = null;
			} else {
				// DataParse receives the freshly created entity and the reply, and its parseData
				// result, cast to the single-user type, is returned. A failed cast is caught below
				// and also gives null.
				DataParse dataParse = new DataParse(
						48, response,
						responseString);
				response = (SingleUserQueryResponseEnity) dataParse
						.parseData();
			}
		} catch (Exception e) {
			// A network, parse or cast failure is reported the same way as an empty reply, by
			// returning null.
			response = null;
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * 互动化剩余电量上传接口<br/>
	 * 
	 * @param request
	 *            请求成功则返回0，服务器无返回数据返回-2，发生异常返回1
	 * @param response
	 */
	public static int smartMeterCustomerInfoOnlineQuery(
			SmartMeterCustomerInfoOnlineQueryRequestEnity request,
			SmartMeterCustomerInfoOnlineQueryResponseEnity response) {
		// -1 is only the starting value, since every path below sets 0, -2 or 1 before returning.
		int result = -1;
		try {
			String requestString = "";
			// A null request sends an empty string instead of failing early, so the server's reply
			// still decides the result.
			if (request != null) {
				requestString = request.getRequestStr();
			}
			String responseString = connect(requestString);
			// Both a null reply and the literal "inite" count as no data and return -2 without
			// parsing.
			if (responseString == null || "inite".equals(responseString)) {
				result = -2;
			} else {
				DataParse dataParse = new DataParse(
						74,
						response, responseString);
				response = (SmartMeterCustomerInfoOnlineQueryResponseEnity) dataParse
						.parseData();
				result = 0;
			}
		} catch (Exception e) {
			result = 1;
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 互动化信息查询接口<br/>
	 * 
	 * @param context
	 * @param request
	 *            请求成功则返回0，服务器无返回数据返回-2，发生异常返回1
	 * @param response
	 */
	public static int netMeterCustomerInfoOnlineQuery(Context context,
			NetMeterCustomerInfoOnlineQueryRequestEnity request,
			NetMeterCustomerInfoOnlineQueryResponseEnity response) {
		int result = -1;
		// Unlike the other int-returning calls, this one replaces a null response with a new
		// entity before parsing.
		if (response == null) {
			response = new NetMeterCustomerInfoOnlineQueryResponseEnity();
		}
		try {
			String requestString = "";
			if (request != null) {
				requestString = request.getRequestStr();
			}
			String responseString = connect(requestString);
			if (responseString == null || "inite".equals(responseString)) {
				result = -2;
			} else {
				DataParse dataParse = new DataParse(
						75,
						response, responseString);
				response = (NetMeterCustomerInfoOnlineQueryResponseEnity) dataParse
						.parseData();
				result = 0;
			}
		} catch (Exception e) {
			result = 1;
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 
	 * 智能远程购电预置查询<br/>
	 * 
	 * @param context
	 * @param request
	 *            请求成功则返回0，服务器无返回数据返回-2，发生异常返回1
	 * @param response
	 */
	public static int smartMeterBuyPowerPresetQuery(
			Context context,
			SmartMeterBuyPowerPresetQueryReqeustEnity request,
			SmartMeterBuyPowerPresetQueryResponseEnity response) {
		int result = -1;
		try {
			String requestString = "";
			if (request != null) {
				requestString = request.getRequestStr();
			}
			String responseString = connect(requestString);
			if (responseString == null || "inite".equals(responseString)) {
				result = -2;
			} else {
				DataParse dataParse = new DataParse(
						34,
						response, responseString);
				response = (SmartMeterBuyPowerPresetQueryResponseEnity) dataParse
						.parseData();
				result = 0;
			}
		} catch (Exception e) {
			result = 1;
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 互动化远程购电预置查询接口<br/>
	 * 
	 * @param request
	 *            请求成功则返回0，服务器无返回数据返回-2，发生异常返回1
	 * @param response
	 */
	public static int netMeterBuyPowerPresetQuery(
			NetMeterBuyPowerPresetQueryRequestEnity request,
			NetMeterBuyPowerPresetQueryResponseEnity response) {
		int result = -1;
		try {
			String requestString = "";
			if (request != null) {
				requestString = request.getRequestStr();
			}
			String responseString = connect(requestString);
			if (responseString == null || "inite".equals(responseString)) {
				result = -2;
			} else {
				DataParse dataParse = new DataParse(
						52,
						response, responseString);
				response = (NetMeterBuyPowerPresetQueryResponseEnity) dataParse
						.parseData();
				result = 0;
			}
		} catch (Exception e) {
			result = 1;
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 互动化生成订单<br/>
	 * 
	 * @param context
	 * @param request
	 *            请求成功则返回0，服务器无返回数据返回-2，发生异常返回1
	 * @param response
	 */
	public static int generateOrders(Context context,
			GenerateOrderRequestEnity request,
			GenerateOrderResponseEnity response) {
		int result = -1;
		try {
			String requestString = "";
			if (request != null) {
				requestString = request.getRequestStr();
			}
			String responseString = connect(requestString);
			if (responseString == null || "inite".equals(responseString)) {
				result = -2;
			} else {
				DataParse dataParse = new DataParse(
						2, response,
						responseString);
				response = (GenerateOrderResponseEnity) dataParse.parseData();
				result = 0;
			}
		} catch (Exception e) {
			result = 1;
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * 交易记录流程反馈接口
	 * 
	 * @param xmlStr
	 *            外部参数，为空时返回-6，解析异常返回-7
	 * @param orderId
	 *            订单编号
	 * @param responseEntity
	 */
	public static int orderRecordLog(String xmlStr,
			String orderId,OrderRecordLogResponseEnity responseEntity) {
		int result;
		// An empty or null XML string returns -6 before any parsing or network call.
		if(TextUtils.isEmpty(xmlStr)){
			result = -6;
			return result;
		}
		try {
			// Failures while parsing the XML or building the request give -7. The nested call
			// below catches its own exceptions and reports them as 1.
			PayResult res = XMLParaserPull.parser(xmlStr);
			String transId = res.getTransId();
			// Each missing field becomes an empty string, so the request entity never receives
			// null.
			if (TextUtils.isEmpty(transId)) {
				transId = "";
			}
			String merchantId = res.getMerchantId();
			if (TextUtils.isEmpty(merchantId)) {
				merchantId = "";
			}
			String merchantOrderId = res.getOrderId();
			if (TextUtils.isEmpty(merchantOrderId)) {
				// The merchant order id falls back to the orderId argument, and to "" when that is
				// empty too. For example, XML with no order id and orderId "A1" sends "A1".
				merchantOrderId = TextUtils.isEmpty(orderId) ? "" : orderId;
			}
			String merchantOrderAmt = res.getMerchantOrderAmt();
			if (TextUtils.isEmpty(merchantOrderAmt)) {
				merchantOrderAmt = "";
			}
			String payResultCode = res.getResultCode();
			if (TextUtils.isEmpty(payResultCode)) {
				payResultCode = "";
			}
			String payResultMsg = res.getResultMsg();
			if (TextUtils.isEmpty(payResultMsg)) {
				payResultMsg = "";
			}
			OrderRecordLogRequestEntity requestEnity = new OrderRecordLogRequestEntity(
					transId, merchantId, merchantOrderId, merchantOrderAmt,
					payResultCode, payResultMsg);
			// Passes on the private overload's result, which is 0, -2 or 1.
			result = orderRecordLog(requestEnity, responseEntity);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			result = -7;
		} catch (Exception e) {
			e.printStackTrace();
			result = -7;
		}
		return result;
	}

	/**
	 * 交易流程记录<br/>
	 * 
	 * @param request
	 *            请求成功则返回0，服务器无返回数据返回-2，发生异常返回1
	 * @param responseEntity
	 */
	private static int orderRecordLog(OrderRecordLogRequestEntity request,
			OrderRecordLogResponseEnity responseEntity) {
		int result = -1;
		try {
			// This starts as null, not "", so a null request logs "requestStr : null" and passes
			// null to connect.
			String requestString = null;
			if (request != null) {
				requestString = request.getRequestStr();
			}
			LogUtil.d("", "requestStr : " + requestString);
			String responseString = connect(requestString);
			if (responseString == null || "inite".equals(responseString)) {
				result = -2;
			} else {
				// Parsing uses code 81 with the caller's entity, and an exception here returns 1
				// to the public orderRecordLog rather than -7.
				DataParse dataParse = new DataParse(
						81,
						responseEntity, responseString);
				responseEntity = (OrderRecordLogResponseEnity) dataParse
						.parseData();
				result = 0;
			}
		} catch (Exception e) {
			result = 1;
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 统一支付订单请求<br/>
	 * 
	 * @param context
	 * @param request
	 *            请求为空时返回-1，请求成功则返回0，其他情况返回-5
	 * @param response
	 * @return
	 */
	public static int unionPayOrder(Context context,
			UnionPayOrderRequestEnity request,
			UnionPayOrderResponseEnity response) {
		// result stays -1 only when the request is null and no usable reply arrives. A usable
		// reply sets 0 even for a null request, and with a request any failure leaves -5.
		int result = -5;
		String requestString = "";
		if (request != null) {
			requestString = request.getRequestStr();
		} else {
			result = -1;
		}
		try {
			String responseString = connect(requestString);
			// Exceptions are caught without changing result, so a network or parse failure returns
			// -5 (or -1) and never 1.
			if (responseString != null && !"inite".equals(responseString)) {
				DataParse dataParse = new DataParse(
						40, response, responseString);
				response = (UnionPayOrderResponseEnity) dataParse
						.parseData();
				result = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 电子账户欠费信息查询<br/>
	 * 
	 * @param context
	 * @param request
	 *            请求成功则返回0，服务器无返回数据返回-2，发生异常返回1
	 * @param response
	 */
	public static int arrearrageINfoQuery(Context context,
			ArrearsQueryRequestEnity request,
			ArrearsQueryResponseEnity response) {
		int result = -1;
		try {
			String requestString = "";
			if (request != null) {
				requestString = request.getRequestStr();
			}
			String responseString = connect(requestString);
			if (responseString == null || "inite".equals(responseString)) {
				result = -2;
			} else {
				DataParse dataParse = new DataParse(
						0, response,
						responseString);
				response = (ArrearsQueryResponseEnity) dataParse.parseData();
				result = 0;
			}
		} catch (Exception e) {
			result = 1;
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 产生交易字符串
	 * 
	 * @param comp_code
	 * @param spor_code
	 * @param oper_no
	 * @param terminal_no
	 * @param consNo
	 * @return
	 */
	private static String getRequestStr(String comp_code, String spor_code,
			String oper_no, String terminal_no, String consNo) {

		String requestStr = "";

		StringBuffer params = new StringBuffer();
		// Each field is followed by '|', starting with the fixed code 070207, and a null field is
		// appended as the text "null".
		params.append("070207|").append(comp_code + "|")
				.append(Utils.getTransTime() + "|")
				.append(Utils.getSerialNo() + "|").append(spor_code + "|")
				.append(oper_no + "|").append(terminal_no + "|")
				.append(consNo + "|");

		// The length is counted in bytes of the platform default charset, not in characters, so a
		// multibyte character in a field adds more than one.
		int requeslen = params.toString().getBytes().length;

		// The number of decimal digits in that length picks the padding case below.
		int strlen = (requeslen + "").length();

		// 前5位为请求体的字节长度，不足补零
		switch (strlen) {
		// For example, 87 bytes give "00087" followed by the fields, and 1234 bytes give "01234".
		case 1:
			requestStr = "0000" + requeslen + params;
			break;
		case 2:
			requestStr = "000" + requeslen + params;
			break;
		case 3:
			requestStr = "00" + requeslen + params;
			break;
		case 4:
			requestStr = "0" + requeslen + params;
			break;
		case 5:
			requestStr = "" + requeslen + params;
			break;
		}
		// A length of 100000 bytes or more matches no case and returns the empty string.
		return requestStr;
	}

	
	/**
	 * 获取银联CA请求
	 * 
	 * @param context
	 * @param request
	 *            请求为空时返回-1，请求成功则返回0，其他情况返回-5
	 * @param response
	 */
	public static int obtainCA(Context context,ObtainCARequestEnity request,
			ObtainCAResponseEnity response) {
		// Same result rules as unionPayOrder: -1 only for a null request with no usable reply, 0
		// on success, otherwise -5.
		int result = -5;
		String requestString = "";
		if (request != null) {
			requestString = request.getRequestStr();
		} else {
			result = -1;
		}
		try {
			String responseString = connect(requestString);
			if (responseString != null && !"inite".equals(responseString)) {
				DataParse dataParse = new DataParse(
						47, response, responseString);
				response = (ObtainCAResponseEnity) dataParse
						.parseData();
				result = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	private static String connect(String requestStr) throws Exception {
		String requestString = requestStr;

		// A null reply from connect2server makes the first replace throw NullPointerException,
		// which each caller's catch turns into its error result.
		String reqString = MessageClient.connect2server(requestString);

		// Marks empty fields as "null" for DataParse. String.replace does not re-scan its output,
		// so a second pass marks the empty fields that the first pass left between markers.
		for (int pass = 0; pass < 2; pass++) {
			// For example, "a||||b" becomes "a|null||null|b" after the first pass and
			// "a|null|null|null|b" after the second.
			reqString = reqString.replace("||", "|null|");
			reqString = reqString.replace("&&", "&null&");
			reqString = reqString.replace("$$", "$null$");
			reqString = reqString.replace("~~", "~null~");
			reqString = reqString.replace("^^", "^null^");
			reqString = reqString.replace("``", "`null`");
		}

		return reqString;
	}
}
