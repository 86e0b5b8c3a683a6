/*
 * A type model object that holds a long typeId primary key and a String uuid. The persistence
 * layer stores and hands out clones of these objects, so clone, compareTo and the primary-key
 * accessors set how rows are copied, ordered and keyed.
 */
package com.dallatia.astra.pdca.model.impl;

import com.dallatia.astra.pdca.model.type;
import com.liferay.portal.kernel.model.impl.BaseModelImpl;

import java.io.Serializable;

public class typeImpl extends BaseModelImpl<type> implements type {

	@Override
	public Object clone() {
		// Copies only uuid and typeId into a fresh instance, so a stored copy and the caller's
		// object share no field after this returns.
		typeImpl typeImpl = new typeImpl();

		typeImpl.setUuid(getUuid());
		typeImpl.setTypeId(getTypeId());

		return typeImpl;
	}

	@Override
	public int compareTo(type type) {
		// Orders by typeId ascending, so id 1 sorts before id 3; Long.compare avoids the overflow
		// that subtracting two longs could cause.
		return Long.compare(getTypeId(), type.getTypeId());
	}

	@Override
	public Class<?> getModelClass() {
		return type.class;
	}

	@Override
	public String getModelClassName() {
		return type.class.getName();
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _typeId;
	}

	@Override
	public long getTypeId() {
		return _typeId;
	}

	@Override
	public String getUuid() {
		return _uuid;
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return true;
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return true;
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// The key is cast to Long and then unboxed, so a key of another class throws
		// ClassCastException and a null key throws NullPointerException.
		setTypeId((Long)primaryKeyObj);
	}

	@Override
	public void setTypeId(long typeId) {
		_typeId = typeId;
	}

	@Override
	public void setUuid(String uuid) {
		_uuid = uuid;
	}

	@Override
	public String toXmlString() {
		// Values are inserted into CDATA sections unescaped, and a null uuid prints as the text
		// null.
		return "<model><model-name>" + getModelClassName() +
			"</model-name><column><column-name>uuid</column-name>" +
				"<column-value><![CDATA[" + _uuid +
					"]]></column-value></column><column><column-name>typeId" +
						"</column-name><column-value><![CDATA[" + _typeId +
							"]]></column-value></column></model>";
	}

	private long _typeId;
	private String _uuid;

}
