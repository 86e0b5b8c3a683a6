/*
 * Exception raised when a type lookup by primary key or uuid finds no row; it carries only a
 * message.
 */
package com.dallatia.astra.pdca.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;

@ProviderType
public class NoSuchtypeException extends NoSuchModelException {

	public NoSuchtypeException(String msg) {
		super(msg);
	}

}
