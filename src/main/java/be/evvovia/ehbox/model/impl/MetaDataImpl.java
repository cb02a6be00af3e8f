/*
 * Immutable key and value pair whose values are set once in the public constructor.
 */
package be.evvovia.ehbox.model.impl;

import be.evvovia.ehbox.model.MetaData;

public class MetaDataImpl implements MetaData {

	private String key;
	private String value;

	/**
	 * The private no-argument constructor leaves both fields null and can be called only from
	 * inside this class.
	 */
	private MetaDataImpl() {
	}

	public MetaDataImpl(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
