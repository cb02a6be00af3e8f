package be.evvovia.ehbox.model.impl;

import be.evvovia.ehbox.model.MetaData;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class MetaDataImpl implements MetaData {

	private final String key;
	private final String value;

	@JsonCreator
	public MetaDataImpl(@JsonProperty("key") String key, @JsonProperty("value") String value) {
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
