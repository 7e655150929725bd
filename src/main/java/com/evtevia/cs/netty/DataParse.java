/*
 * Turns one pipe-separated payment reply into an entity object by reflection. parseData splits the
 * reply and fills transCode, retCode and retMsg, then sets, in order, the public fields that
 * fieldsOf(type) names from the fields that follow. A type 0 reply also builds the bill list, and
 * a type 47 reply also stores the DES key in CAHelper and sets the certificate download flag.
 */
package com.evtevia.cs.netty;

import com.syretro.net.SyreTroNetDataApplication;
import com.syretro.net.model.ArrearsQueryResponseEnity;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Reads a payment reply "CODE|retCode|retMsg|field|...|" (a plain reply still carries its 5-digit
 * length before CODE) into the entity of the given type. Empty fields arrive as "null" and are
 * stored as null. Arrears bills come as "ym&amount&penalty" items joined by "$".
 */
public class DataParse {

	private final int type;
	private final Object target;
	private final String response;

	public DataParse(int type, Object target, String response) {
		this.type = type;
		this.target = target;
		this.response = response;
	}

	/**
	 * Field names for each reply type, in the order they follow retMsg; an unknown type fills only
	 * the three common fields.
	 */
	private static String[] fieldsOf(int type) {
		switch (type) {
		case 0:
			return new String[] { "consNo", "consName", "elecAddr", "totalAmt", "bills" };
		case 2:
			return new String[] { "orderNo", "consNo", "rcvAMT", "payStatus" };
		case 34:
		case 52:
			return new String[] { "consNo", "consName", "rcvATM", "purchasePQ", "price" };
		case 40:
			return new String[] { "orderNo", "tn", "payStatus" };
		case 47:
			return new String[] { "desKey", "certId" };
		case 48:
			return new String[] { "consNo", "consName", "elecAddr", "orgNo", "balance", "arrears" };
		case 74:
		case 75:
			return new String[] { "consNo", "consName", "elecAddr", "meterId", "balance" };
		case 81:
			return new String[] { "orderNo", "payStatus" };
		default:
			return new String[0];
		}
	}

	public Object parseData() throws Exception {
		// The -1 limit keeps trailing empty fields so that positions do not shift.
		String[] parts = response.split("\\|", -1);
		// Keeps the last six characters, which drops the length prefix: "00042070052" gives
		// "070052".
		String code = parts[0].length() > 6 ? parts[0].substring(parts[0].length() - 6) : parts[0];
		set("transCode", code);
		set("retCode", value(parts, 1));
		set("retMsg", value(parts, 2));
		String[] names = fieldsOf(type);
		for (int i = 0; i < names.length; i++) {
			String v = value(parts, 3 + i);
			if ("bills".equals(names[i])) {
				ArrayList<ArrearsQueryResponseEnity.Bill> bills = new ArrayList<ArrearsQueryResponseEnity.Bill>();
				if (v != null) {
					for (String item : v.split("\\$")) {
						String[] f = item.split("&", -1);
						// Items with fewer than three parts are skipped; for this field the target
						// must be an ArrearsQueryResponseEnity.
						if (f.length >= 3) {
							bills.add(new ArrearsQueryResponseEnity.Bill(f[0], f[1], f[2]));
						}
					}
				}
				((ArrearsQueryResponseEnity) target).bills = bills;
			} else {
				set(names[i], v);
			}
		}
		if (type == 47) {
			// Only retCode "0000" stores the key; the flag is set to 1 or 0 either way.
			boolean ok = "0000".equals(value(parts, 1));
			if (ok) {
				CAHelper.getInstance().setDesKey(value(parts, 3));
			}
			SyreTroNetDataApplication.ISDOWNLOADCERTSUCCESS = ok ? 1 : 0;
		}
		return target;
	}

	private static String value(String[] parts, int i) {
		// A missing position and the literal "null" both give null.
		if (i >= parts.length || "null".equals(parts[i])) {
			return null;
		}
		return parts[i];
	}

	private void set(String name, String value) throws IllegalAccessException {
		try {
			// Only public fields are found; a name the entity lacks is skipped, while a field that
			// cannot be accessed throws.
			Field field = target.getClass().getField(name);
			field.set(target, value);
		} catch (NoSuchFieldException e) {
			// the entity has no such field
		}
	}
}
