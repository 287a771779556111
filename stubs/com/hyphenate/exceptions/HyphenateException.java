// Small in-process replacement for the absent Hyphenate chat SDK (chat server kept in the process):
// the checked error of the blocking calls.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
	public HyphenateException(String desc) {
		super(desc);
	}
}
