/*
 * Turns a result XML string into a PayResult by stepping through pull-parser events and copying
 * the text of six known elements into it. Other elements are ignored, an absent element leaves its
 * field untouched, and if an element appears twice the later text wins.
 */
package com.syretro.net.utils;

import android.util.Xml;

import com.syretro.net.model.PayResult;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the UnionPay plugin's result XML: the elements transId, merchantId, merchantOrderId,
 * merchantOrderAmt, respCode and respDesc, wherever they stand, into a PayResult.
 */
public class XMLParaserPull {

	public static PayResult parser(String xml) throws XmlPullParserException {
		PayResult result = new PayResult();
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(xml));
		try {
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				String name = parser.getName();
				if ("transId".equals(name)) {
					// nextText reads the element's text and moves to its end tag; it throws
					// XmlPullParserException if the element contains child elements.
					result.setTransId(parser.nextText());
				} else if ("merchantId".equals(name)) {
					result.setMerchantId(parser.nextText());
				} else if ("merchantOrderId".equals(name)) {
					// Element and setter names differ here: merchantOrderId feeds setOrderId,
					// respCode feeds setResultCode and respDesc feeds setResultMsg.
					result.setOrderId(parser.nextText());
				} else if ("merchantOrderAmt".equals(name)) {
					result.setMerchantOrderAmt(parser.nextText());
				} else if ("respCode".equals(name)) {
					result.setResultCode(parser.nextText());
				} else if ("respDesc".equals(name)) {
					result.setResultMsg(parser.nextText());
				}
			}
		} catch (IOException e) {
			// Wrapping the IOException leaves callers one checked exception type to handle; only
			// the message is carried over.
			throw new XmlPullParserException(e.getMessage());
		}
		return result;
	}
}
