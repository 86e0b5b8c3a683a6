/*
 * Declares the storage contract for type entities on top of Liferay's BasePersistence: lookups by
 * uuid and by primary key, ordered and ranged listing, counting, removal and result caching.
 * Finder families come in pairs, where the find form declares NoSuchtypeException and the fetch
 * form declares no checked exception. typeUtil reaches an implementation of this interface through
 * the OSGi service registry and forwards every call to it.
 */
package com.dallatia.astra.pdca.service.persistence;

import aQute.bnd.annotation.ProviderType;

import com.dallatia.astra.pdca.exception.NoSuchtypeException;
import com.dallatia.astra.pdca.model.type;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.Set;

@ProviderType
public interface typePersistence extends BasePersistence<type> {
	public java.util.List<type> findByUuid(String uuid);

	public java.util.List<type> findByUuid(String uuid, int start, int end);

	public java.util.List<type> findByUuid(String uuid, int start, int end,
		OrderByComparator<type> orderByComparator);

	/**
	 * Differs from the overload above only by the retrieveFromCache flag, which gives callers a
	 * per-call choice tied to the cacheResult methods declared below.
	 */
	public java.util.List<type> findByUuid(String uuid, int start, int end,
		OrderByComparator<type> orderByComparator,
		boolean retrieveFromCache);

	public type findByUuid_First(String uuid,
		OrderByComparator<type> orderByComparator)
		throws NoSuchtypeException;

	public type fetchByUuid_First(String uuid,
		OrderByComparator<type> orderByComparator);

	public type findByUuid_Last(String uuid,
		OrderByComparator<type> orderByComparator)
		throws NoSuchtypeException;

	public type fetchByUuid_Last(String uuid,
		OrderByComparator<type> orderByComparator);

	/**
	 * Takes both a typeId and the uuid, so the returned array is positioned relative to one known
	 * row among the uuid matches under the given ordering.
	 */
	public type[] findByUuid_PrevAndNext(long typeId, String uuid,
		OrderByComparator<type> orderByComparator)
		throws NoSuchtypeException;

	public void removeByUuid(String uuid);

	public int countByUuid(String uuid);

	public void cacheResult(type type);

	public void cacheResult(java.util.List<type> types);

	public type create(long typeId);

	public type remove(long typeId) throws NoSuchtypeException;

	public type updateImpl(type type);

	public type findByPrimaryKey(long typeId)
		throws NoSuchtypeException;

	public type fetchByPrimaryKey(long typeId);

	/**
	 * Results come back keyed by the same Serializable keys that were passed in, so callers look
	 * entries up by key rather than by position.
	 */
	public java.util.Map<java.io.Serializable, type> fetchByPrimaryKeys(
		java.util.Set<java.io.Serializable> primaryKeys);

	public java.util.List<type> findAll();

	public java.util.List<type> findAll(int start, int end);

	public java.util.List<type> findAll(int start, int end,
		OrderByComparator<type> orderByComparator);

	public java.util.List<type> findAll(int start, int end,
		OrderByComparator<type> orderByComparator,
		boolean retrieveFromCache);

	public void removeAll();

	public int countAll();

	public Set<String> getBadColumnNames();
}
