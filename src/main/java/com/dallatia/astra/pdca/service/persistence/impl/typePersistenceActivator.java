/*
 * When the bundle starts, registers one new in-memory typePersistenceImpl under the
 * typePersistence interface, with no service properties. stop does nothing itself and leaves
 * unregistering to the framework.
 */
package com.dallatia.astra.pdca.service.persistence.impl;

import com.dallatia.astra.pdca.service.persistence.typePersistence;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class typePersistenceActivator implements BundleActivator {

	@Override
	public void start(BundleContext bundleContext) {
		bundleContext.registerService(
			typePersistence.class, new typePersistenceImpl(), null);
	}

	@Override
	public void stop(BundleContext bundleContext) {
	}

}
