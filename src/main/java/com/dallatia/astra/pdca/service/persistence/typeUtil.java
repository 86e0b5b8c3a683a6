/*
 * Exposes the type persistence operations as static methods so that code without dependency
 * injection can call them. Every method looks up the current typePersistence through
 * getPersistence(), which reads a ServiceTracker opened when the class is initialized, and then
 * forwards its arguments unchanged. No state is kept here apart from that tracker, so ordering,
 * caching and exceptions all come from the tracked service. Callers need a typePersistence service
 * registered in the OSGi framework before their first call.
 */
package com.dallatia.astra.pdca.service.persistence;

import aQute.bnd.annotation.ProviderType;

import com.dallatia.astra.pdca.exception.NoSuchtypeException;
import com.dallatia.astra.pdca.model.type;
import com.liferay.osgi.util.ServiceTrackerFactory;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.List;

import org.osgi.util.tracker.ServiceTracker;

@ProviderType
public class typeUtil {

	/**
	 * Uses the no-argument clearCache inherited from BasePersistence, unlike the per-entity
	 * overload below.
	 */
	public static void clearCache() {
		getPersistence().clearCache();
	}

	public static void clearCache(type type) {
		getPersistence().clearCache(type);
	}

	/**
	 * Returns a long, as BasePersistence declares for dynamic query counts, while countByUuid and
	 * countAll return int.
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery) {
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	public static List<type> findWithDynamicQuery(DynamicQuery dynamicQuery) {
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	public static List<type> findWithDynamicQuery(DynamicQuery dynamicQuery,
		int start, int end) {
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	public static List<type> findWithDynamicQuery(DynamicQuery dynamicQuery,
		int start, int end,
		OrderByComparator<type> orderByComparator) {
		return getPersistence()
				   .findWithDynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	/**
	 * Both update overloads go through the BasePersistence update methods; updateImpl further down
	 * calls the typePersistence method directly.
	 */
	public static type update(type type) {
		return getPersistence().update(type);
	}

	/**
	 * The ServiceContext is passed through untouched; nothing in this class reads it.
	 */
	public static type update(type type,
		ServiceContext serviceContext) {
		return getPersistence().update(type, serviceContext);
	}

	public static java.util.List<type> findByUuid(String uuid) {
		return getPersistence().findByUuid(uuid);
	}

	public static java.util.List<type> findByUuid(String uuid, int start,
		int end) {
		return getPersistence().findByUuid(uuid, start, end);
	}

	public static java.util.List<type> findByUuid(String uuid, int start,
		int end, OrderByComparator<type> orderByComparator) {
		return getPersistence().findByUuid(uuid, start, end, orderByComparator);
	}

	public static java.util.List<type> findByUuid(String uuid, int start,
		int end, OrderByComparator<type> orderByComparator,
		boolean retrieveFromCache) {
		return getPersistence()
				   .findByUuid(uuid, start, end, orderByComparator,
			retrieveFromCache);
	}

	public static type findByUuid_First(String uuid,
		OrderByComparator<type> orderByComparator)
		throws NoSuchtypeException {
		return getPersistence().findByUuid_First(uuid, orderByComparator);
	}

	public static type fetchByUuid_First(String uuid,
		OrderByComparator<type> orderByComparator) {
		return getPersistence().fetchByUuid_First(uuid, orderByComparator);
	}

	public static type findByUuid_Last(String uuid,
		OrderByComparator<type> orderByComparator)
		throws NoSuchtypeException {
		return getPersistence().findByUuid_Last(uuid, orderByComparator);
	}

	public static type fetchByUuid_Last(String uuid,
		OrderByComparator<type> orderByComparator) {
		return getPersistence().fetchByUuid_Last(uuid, orderByComparator);
	}

	/**
	 * NoSuchtypeException is declared here and passes straight through, because this class catches
	 * nothing.
	 */
	public static type[] findByUuid_PrevAndNext(long typeId, String uuid,
		OrderByComparator<type> orderByComparator)
		throws NoSuchtypeException {
		return getPersistence()
				   .findByUuid_PrevAndNext(typeId, uuid, orderByComparator);
	}

	public static void removeByUuid(String uuid) {
		getPersistence().removeByUuid(uuid);
	}

	public static int countByUuid(String uuid) {
		return getPersistence().countByUuid(uuid);
	}

	public static void cacheResult(type type) {
		getPersistence().cacheResult(type);
	}

	public static void cacheResult(java.util.List<type> types) {
		getPersistence().cacheResult(types);
	}

	public static type create(long typeId) {
		return getPersistence().create(typeId);
	}

	/**
	 * remove takes only the primary key, whereas removeByUuid and removeAll return nothing and
	 * declare no exception.
	 */
	public static type remove(long typeId)
		throws NoSuchtypeException {
		return getPersistence().remove(typeId);
	}

	public static type updateImpl(type type) {
		return getPersistence().updateImpl(type);
	}

	public static type findByPrimaryKey(long typeId)
		throws NoSuchtypeException {
		return getPersistence().findByPrimaryKey(typeId);
	}

	public static type fetchByPrimaryKey(long typeId) {
		return getPersistence().fetchByPrimaryKey(typeId);
	}

	/**
	 * Forwards the key set as given, so an empty set reaches the persistence service exactly as
	 * the caller built it.
	 */
	public static java.util.Map<java.io.Serializable, type> fetchByPrimaryKeys(
		java.util.Set<java.io.Serializable> primaryKeys) {
		return getPersistence().fetchByPrimaryKeys(primaryKeys);
	}

	public static java.util.List<type> findAll() {
		return getPersistence().findAll();
	}

	public static java.util.List<type> findAll(int start, int end) {
		return getPersistence().findAll(start, end);
	}

	public static java.util.List<type> findAll(int start, int end,
		OrderByComparator<type> orderByComparator) {
		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	 * The only findAll overload that hands the cache flag through; the shorter ones leave that
	 * choice to the persistence service.
	 */
	public static java.util.List<type> findAll(int start, int end,
		OrderByComparator<type> orderByComparator, boolean retrieveFromCache) {
		return getPersistence()
				   .findAll(start, end, orderByComparator, retrieveFromCache);
	}

	/**
	 * Delegates a bulk delete of every type row with no filter, so a call here affects all stored
	 * entities.
	 */
	public static void removeAll() {
		getPersistence().removeAll();
	}

	public static int countAll() {
		return getPersistence().countAll();
	}

	public static java.util.Set<String> getBadColumnNames() {
		return getPersistence().getBadColumnNames();
	}

	/**
	 * ServiceTracker.getService returns null while no typePersistence is tracked, and each static
	 * method above would then throw NullPointerException when it dereferences the result. The
	 * lookup runs on every call, so a service that is replaced at runtime is picked up without
	 * reloading this class.
	 */
	public static typePersistence getPersistence() {
		return _serviceTracker.getService();
	}

	/**
	 * Opened in the static initializer, which runs before any static method here executes, so
	 * getPersistence never sees an unassigned field even though the declaration sits last in the
	 * class.
	 */
	private static ServiceTracker<typePersistence, typePersistence> _serviceTracker =
		ServiceTrackerFactory.open(typePersistence.class);
}
