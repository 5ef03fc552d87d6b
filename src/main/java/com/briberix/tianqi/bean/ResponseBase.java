/*
 * Generic response envelope holding an int code, a message and a payload of type T. toString
 * prints all three, with msg in single quotes.
 */
package com.briberix.tianqi.bean;

import com.briberix.tianqi.utils.NoProguard;

public class ResponseBase<T> implements NoProguard {

	public int code;
	public String msg;
	public T data;

	public ResponseBase() {

	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Response{");
		sb.append("Code=").append(code);
		sb.append(", data=").append(data);
		sb.append(", msg='").append(msg).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
