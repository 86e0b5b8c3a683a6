/*
 * Tests the in-memory persistence through typeUtil, starting the host once per class. Before each
 * test the table and cache are emptied and four rows are added in the order 4,1,2,3, with uuids
 * a,a,b,a. Results therefore come in id order and uuid a matches 1, 3 and 4. The fields hold the
 * instances update returned, which are the cached ones, so assertSame checks cache identity.
 */
package com.dallatia.astra.pdca;

import com.dallatia.astra.pdca.exception.NoSuchtypeException;
import com.dallatia.astra.pdca.model.type;
import com.dallatia.astra.pdca.service.persistence.typeUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class typePersistenceTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		typeExample.startHost();
	}

	@Before
	public void setUp() {
		typeUtil.removeAll();
		typeUtil.clearCache();

		_type4 = _add(4, "a");
		_type1 = _add(1, "a");
		_type2 = _add(2, "b");
		_type3 = _add(3, "a");
	}

	@Test
	public void testCache() throws Exception {
		// Bypassing the cache yields a fresh clone of row 1, the first in id order, and leaves the
		// cached _type1 in place.
		type copy = typeUtil.findAll(0, 1, null, false).get(0);

		Assert.assertNotSame(_type1, copy);
		Assert.assertEquals("a", copy.getUuid());
		Assert.assertSame(_type1, typeUtil.fetchByPrimaryKey(1));

		typeUtil.clearCache(_type1);

		// With row 1 uncached, this clones a new instance and caches it, so the cached finder on
		// the next lines returns that same object.
		type type1 = typeUtil.findByPrimaryKey(1);

		Assert.assertNotSame(_type1, type1);
		Assert.assertSame(type1, typeUtil.findByUuid("a", 0, 1, null, true).get(0));
		// Clearing one entry leaves row 2's cached instance untouched.
		Assert.assertSame(_type2, typeUtil.fetchByPrimaryKey(2));

		// Puts the old instance back, so it is returned again in place of the newer clone.
		typeUtil.cacheResult(Arrays.asList(_type1));

		Assert.assertSame(_type1, typeUtil.fetchByPrimaryKey(1));

		typeUtil.clearCache();

		Assert.assertNotSame(_type2, typeUtil.fetchByPrimaryKey(2));
	}

	@Test
	public void testCreateAndUpdate() {
		type type = typeUtil.create(5);

		Assert.assertTrue(type.isNew());
		// Two creates with the same id still get different random uuids.
		Assert.assertNotEquals(type.getUuid(), typeUtil.create(5).getUuid());
		// create alone stores nothing.
		Assert.assertNull(typeUtil.fetchByPrimaryKey(5));

		typeUtil.update(type, new ServiceContext());
		typeUtil.updateImpl(typeUtil.create(6));

		Assert.assertFalse(type.isNew());
		// Four setUp rows plus ids 5 and 6.
		Assert.assertEquals(6, typeUtil.countAll());
	}

	@Test
	public void testFindAll() {
		Assert.assertEquals(
			Arrays.asList(_type1, _type2, _type3, _type4), typeUtil.findAll());
		// The range 1 to 2 is end-exclusive, leaving only the second row, id 2.
		Assert.assertEquals(Arrays.asList(_type2), typeUtil.findAll(1, 2));
		// Sorting descending gives 4,3,2,1, and the first two are 4 and 3.
		Assert.assertEquals(
			Arrays.asList(_type4, _type3), typeUtil.findAll(0, 2, _DESCENDING));

		typeUtil.removeAll();

		Assert.assertEquals(0, typeUtil.countAll());
	}

	@Test
	public void testFindByPrimaryKey() throws Exception {
		Assert.assertSame(_type1, typeUtil.findByPrimaryKey(1));
		Assert.assertNull(typeUtil.fetchByPrimaryKey(5));
		// Absent key 5 is left out, so only 2 remains.
		Assert.assertEquals(
			Collections.singleton(2L),
			typeUtil.fetchByPrimaryKeys(
				new HashSet<Serializable>(Arrays.asList(2L, 5L))).keySet());
		Assert.assertThrows(
			NoSuchtypeException.class, () -> typeUtil.findByPrimaryKey(5));
	}

	@Test
	public void testFindByUuid() throws Exception {
		Assert.assertEquals(3, typeUtil.countByUuid("a"));
		// Matches are 1, 3 and 4 in id order; the range 0 to 2 keeps 1 and 3.
		Assert.assertEquals(
			Arrays.asList(_type1, _type3), typeUtil.findByUuid("a", 0, 2));
		// Descending order gives [4,3,1], so first is 4 and last is 1.
		Assert.assertSame(_type4, typeUtil.findByUuid_First("a", _DESCENDING));
		Assert.assertSame(_type1, typeUtil.findByUuid_Last("a", _DESCENDING));
		Assert.assertNull(typeUtil.fetchByUuid_First("c", null));
		Assert.assertThrows(
			NoSuchtypeException.class,
			() -> typeUtil.findByUuid_Last("c", null));

		typeUtil.removeByUuid("a");

		Assert.assertEquals(Arrays.asList(_type2), typeUtil.findAll());
	}

	@Test
	public void testFindByUuid_PrevAndNext() throws Exception {
		Assert.assertArrayEquals(
			new type[] {_type4, _type3, _type1},
			typeUtil.findByUuid_PrevAndNext(3, "a", _DESCENDING));
		// Without a comparator the order is [1,3,4]; id 1 sits at index 0, so it has no previous
		// row.
		Assert.assertArrayEquals(
			new type[] {null, _type1, _type3},
			typeUtil.findByUuid_PrevAndNext(1, "a", null));
		Assert.assertThrows(
			NoSuchtypeException.class,
			() -> typeUtil.findByUuid_PrevAndNext(5, "a", null));
	}

	@Test
	public void testRemove() throws Exception {
		Assert.assertSame(_type1, typeUtil.remove(1));
		Assert.assertNull(typeUtil.fetchByPrimaryKey(1));
		Assert.assertEquals(3, typeUtil.countAll());
		// The row is already gone, so the second remove throws.
		Assert.assertThrows(NoSuchtypeException.class, () -> typeUtil.remove(1));
	}

	private type _add(long typeId, String uuid) {
		type type = typeUtil.create(typeId);

		type.setUuid(uuid);

		return typeUtil.update(type);
	}

	/**
	 * Reverses compareTo, ordering by typeId descending.
	 */
	private static final OrderByComparator<type> _DESCENDING =
		new OrderByComparator<type>() {

			@Override
			public int compare(type type1, type type2) {
				return type2.compareTo(type1);
			}

		};

	private type _type1;
	private type _type2;
	private type _type3;
	private type _type4;

}
