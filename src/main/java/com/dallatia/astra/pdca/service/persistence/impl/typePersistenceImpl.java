/*
 * Serves type rows from two maps. _table is sorted by typeId and holds private clones.
 * _entityCache holds the instances handed back to callers. Writes go through updateImpl, which
 * stores a clone and caches the caller's object. Reads go through _fetch, which prefers the cached
 * instance and otherwise clones the stored row. Every finder scans _table in _find, filters by a
 * predicate, optionally sorts, and then slices by start and end.
 */
package com.dallatia.astra.pdca.service.persistence.impl;

import com.dallatia.astra.pdca.exception.NoSuchtypeException;
import com.dallatia.astra.pdca.model.impl.typeImpl;
import com.dallatia.astra.pdca.model.type;
import com.dallatia.astra.pdca.service.persistence.typePersistence;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;
import com.liferay.portal.kernel.util.ListUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.function.Predicate;

// Keeps the rows in memory, in place of the portal's database.
public class typePersistenceImpl extends BasePersistenceImpl<type>
	implements typePersistence {

	public typePersistenceImpl() {
		// Tells BasePersistenceImpl which model class this persistence serves.
		setModelClass(type.class);
	}

	@Override
	public void cacheResult(type type) {
		// Replaces any cached instance for that id without touching _table, so a later cached
		// fetch returns exactly this object even if it differs from the stored row.
		_entityCache.put(type.getTypeId(), type);
	}

	@Override
	public void cacheResult(List<type> types) {
		for (type type : types) {
			cacheResult(type);
		}
	}

	@Override
	public void clearCache() {
		// Drops only cached instances; rows stay in _table and are cloned again on the next fetch.
		_entityCache.clear();
	}

	@Override
	public void clearCache(type type) {
		_entityCache.remove(type.getTypeId());
	}

	@Override
	public int countAll() {
		// Counts stored rows; the cache plays no part.
		return _table.size();
	}

	@Override
	public int countByUuid(String uuid) {
		// Passes retrieveFromCache false, so counting never fills or changes the cache.
		return findByUuid(
			uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null, false).size();
	}

	@Override
	public type create(long typeId) {
		// The new object is not stored; nothing reaches _table until updateImpl, and each call
		// draws a fresh random uuid.
		type type = new typeImpl();

		type.setNew(true);
		type.setTypeId(typeId);
		type.setUuid(UUID.randomUUID().toString());

		return type;
	}

	@Override
	public type fetchByPrimaryKey(long typeId) {
		return _fetch(typeId, true);
	}

	@Override
	public Map<Serializable, type> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		Map<Serializable, type> map = new HashMap<>();

		for (Serializable primaryKey : primaryKeys) {
			// Each key must be a Long; missing ids are left out of the map rather than mapped to
			// null.
			type type = _fetch((Long)primaryKey, true);

			if (type != null) {
				map.put(primaryKey, type);
			}
		}

		return map;
	}

	@Override
	public type fetchByUuid_First(
		String uuid, OrderByComparator<type> orderByComparator) {

		// The 0 to 1 range keeps at most the first match after sorting.
		List<type> types = findByUuid(uuid, 0, 1, orderByComparator);

		return types.isEmpty() ? null : types.get(0);
	}

	@Override
	public type fetchByUuid_Last(
		String uuid, OrderByComparator<type> orderByComparator) {

		List<type> types = findByUuid(
			uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		return types.isEmpty() ? null : types.get(types.size() - 1);
	}

	@Override
	public List<type> findAll() {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS);
	}

	@Override
	public List<type> findAll(int start, int end) {
		return findAll(start, end, null);
	}

	@Override
	public List<type> findAll(
		int start, int end, OrderByComparator<type> orderByComparator) {

		return findAll(start, end, orderByComparator, true);
	}

	@Override
	public List<type> findAll(
		int start, int end, OrderByComparator<type> orderByComparator,
		boolean retrieveFromCache) {

		return _find(
			type -> true, start, end, orderByComparator, retrieveFromCache);
	}

	@Override
	public type findByPrimaryKey(long typeId) throws NoSuchtypeException {
		return _notNull(fetchByPrimaryKey(typeId), typeId);
	}

	@Override
	public List<type> findByUuid(String uuid) {
		return findByUuid(uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS);
	}

	@Override
	public List<type> findByUuid(String uuid, int start, int end) {
		return findByUuid(uuid, start, end, null);
	}

	@Override
	public List<type> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<type> orderByComparator) {

		return findByUuid(uuid, start, end, orderByComparator, true);
	}

	@Override
	public List<type> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<type> orderByComparator, boolean retrieveFromCache) {

		// Objects.equals lets a null uuid match rows whose uuid is null.
		return _find(
			type -> Objects.equals(uuid, type.getUuid()), start, end,
			orderByComparator, retrieveFromCache);
	}

	@Override
	public type findByUuid_First(
			String uuid, OrderByComparator<type> orderByComparator)
		throws NoSuchtypeException {

		return _notNull(fetchByUuid_First(uuid, orderByComparator), uuid);
	}

	@Override
	public type findByUuid_Last(
			String uuid, OrderByComparator<type> orderByComparator)
		throws NoSuchtypeException {

		return _notNull(fetchByUuid_Last(uuid, orderByComparator), uuid);
	}

	@Override
	public type[] findByUuid_PrevAndNext(
			long typeId, String uuid,
			OrderByComparator<type> orderByComparator)
		throws NoSuchtypeException {

		// Throws first if the id is absent. The lookup caches the instance, which the cached
		// finder below then returns, so indexOf finds it. For uuid a sorted descending [4,3,1] and
		// id 3, index is 1, giving {4,3,1}. An id outside the matches gives index -1, giving
		// {null, type, null}.
		type type = findByPrimaryKey(typeId);

		List<type> types = findByUuid(
			uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		int index = types.indexOf(type);

		return new type[] {
			(index > 0) ? types.get(index - 1) : null, type,
			((index >= 0) && (index < (types.size() - 1))) ?
				types.get(index + 1) : null
		};
	}

	@Override
	public type remove(long typeId) throws NoSuchtypeException {
		// Throws NoSuchtypeException for a missing id before BasePersistenceImpl.remove reaches
		// removeImpl.
		return remove(findByPrimaryKey(typeId));
	}

	@Override
	public void removeAll() {
		// Iterates a list built from _table, not the map itself, so removing rows during the loop
		// is fine.
		for (type type : findAll()) {
			remove(type);
		}
	}

	@Override
	public void removeByUuid(String uuid) {
		for (type type : findByUuid(uuid)) {
			remove(type);
		}
	}

	@Override
	public type updateImpl(type type) {
		type.setNew(false);

		// Stores a clone, so later edits to the caller's object do not reach _table until the next
		// update, while cached reads keep returning that same object.
		_table.put(type.getTypeId(), (type)type.clone());

		cacheResult(type);

		return type;
	}

	@Override
	protected type removeImpl(type type) {
		// Removing an absent id leaves both maps unchanged.
		_table.remove(type.getTypeId());

		clearCache(type);

		return type;
	}

	private type _fetch(long typeId, boolean retrieveFromCache) {
		type type = retrieveFromCache ? _entityCache.get(typeId) : null;

		if (type == null) {
			type stored = _table.get(typeId);

			if (stored == null) {
				return null;
			}

			type = (type)stored.clone();

			// With the cache bypassed, each call returns a new clone and leaves the cache as it
			// was.
			if (retrieveFromCache) {
				cacheResult(type);
			}
		}

		return type;
	}

	private List<type> _find(
		Predicate<type> predicate, int start, int end,
		OrderByComparator<type> orderByComparator, boolean retrieveFromCache) {

		List<type> types = new ArrayList<>();

		// Skip-list values iterate in ascending typeId, so rows inserted as 4,1,2,3 come out as
		// 1,2,3,4. The predicate tests the stored row, not the cached instance.
		for (type stored : _table.values()) {
			if (predicate.test(stored)) {
				types.add(_fetch(stored.getTypeId(), retrieveFromCache));
			}
		}

		if (orderByComparator != null) {
			Collections.sort(types, orderByComparator);
		}

		// end is exclusive and ALL_POS keeps the whole list, so findAll(1,2) yields only the
		// second row.
		return ListUtil.subList(types, start, end);
	}

	private type _notNull(type type, Object key) throws NoSuchtypeException {
		if (type == null) {
			throw new NoSuchtypeException("No type exists with the key " + key);
		}

		return type;
	}

	private final Map<Long, type> _entityCache = new ConcurrentHashMap<>();
	private final Map<Long, type> _table = new ConcurrentSkipListMap<>();

}
