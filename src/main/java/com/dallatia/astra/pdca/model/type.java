/*
 * Model contract for a type row: a long typeId primary key and a String uuid, each with a getter
 * and setter.
 */
package com.dallatia.astra.pdca.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.model.BaseModel;

@ProviderType
public interface type extends BaseModel<type> {

	public String getUuid();

	public void setUuid(String uuid);

	public long getTypeId();

	public void setTypeId(long typeId);

}
