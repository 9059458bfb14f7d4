/*
 * Holds the QQ share app ID, chosen between two literals by a length check.
 */
package com.jalnovik.proxy.sharetoqq;

public class ShareToQQConst {
	public static final String APP_ID =  "YOUR_QQ_APP_ID".length() == 0 ? "YOUR_DEFAULT_QQ_APP_ID" : "YOUR_QQ_APP_ID";
}
