/*
 * Holds a pair of objects that are set only through the three-argument constructor and then read
 * through the two getters; the no-argument constructor leaves both null.
 */
package com.unicom.xiaowo.inner.core.data;

import java.io.Serializable;

/**
 * @Description : 键值对
 */
public final class Pair implements Serializable {

	private Object first, second;

	public Pair() {
	}

	public Pair(String key, Object first, Object second) {
		this.first = first;
		this.second = second;
	}

	public final Object getFirst() {
		return first;
	}

	public final Object getSecond() {
		return second;
	}

}
