/*
 * Mutable sender whose fluent methods return this; BoxInfoMapper chains them to copy a SenderType.
 */
package be.evvovia.ehbox.model.impl;

import be.evvovia.ehbox.model.Sender;

public class SenderImpl implements Sender {

	private String id;
	private String firstName;
	private String lastName;
	private String quality;
	private String type;

	/**
	 * The setters have no set prefix, so each field is written through its own field name, and
	 * nothing checks for null.
	 */
	public SenderImpl id(String id) {
		this.id = id;
		return this;
	}

	public SenderImpl firstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	public SenderImpl lastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public SenderImpl quality(String quality) {
		this.quality = quality;
		return this;
	}

	public SenderImpl type(String type) {
		this.type = type;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getQuality() {
		return quality;
	}

	public String getType() {
		return type;
	}
}
