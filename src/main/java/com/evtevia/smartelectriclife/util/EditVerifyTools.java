/*
 * Installs input filters on an EditText: always a length cap, and for two of the methods also a
 * filter that strips disallowed characters. setFilters replaces any filters already on the field,
 * so each call overrides the previous one.
 */
package com.evtevia.smartelectriclife.util;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

/**
 * 输入框校验：限定可输入的字符与最大长度
 */
public class EditVerifyTools {

	/**
	 * 只能输入数字和英文字母，最多 maxLength 个
	 */
	public static void inputNumEnchar(Context context, EditText editText, int maxLength) {
		// Filters run in array order, so typed or pasted text is cut to the remaining length first
		// and then stripped.
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength), charFilter("[^0-9a-zA-Z]") });
	}

	/**
	 * 只能输入汉字、数字和英文字母，最多 maxLength 个
	 */
	public static void inputNumchar(Context context, EditText editText, int maxLength) {
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength), charFilter("[^0-9a-zA-Z\u4e00-\u9fa5]") });
	}

	/**
	 * 去掉字符限制，只保留最大长度
	 */
	public static void removeListener(Context context, EditText editText, int maxLength) {
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
	}

	/**
	 * Removes every character matching notAllowed from the inserted text. It returns null to
	 * accept the text as typed, or the stripped text, e.g. pasting "ab-12" under the first rule
	 * inserts "ab12".
	 */
	private static InputFilter charFilter(final String notAllowed) {
		return new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
				String text = source.subSequence(start, end).toString();
				String kept = text.replaceAll(notAllowed, "");
				return kept.equals(text) ? null : kept;
			}
		};
	}
}
