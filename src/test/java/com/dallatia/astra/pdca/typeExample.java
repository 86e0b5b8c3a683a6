/*
 * Starts a registry and an Atomos-hosted OSGi framework, then stores one type through typeUtil for
 * each id:uuid argument. It then prints every stored row as XML in typeId order and exits.
 */
package com.dallatia.astra.pdca;

import com.dallatia.astra.pdca.model.type;
import com.dallatia.astra.pdca.service.persistence.typeUtil;
import com.liferay.registry.BasicRegistryImpl;
import com.liferay.registry.RegistryUtil;

import java.util.HashMap;

import org.apache.felix.atomos.Atomos;

public class typeExample {

	public static void main(String[] args) throws Exception {
		startHost();

		for (String arg : args) {
			// The limit of 2 lets a uuid contain colons, so 7:a:b gives id 7 and uuid a:b. An
			// argument without a colon fails at parts[1], and a non-numeric id fails in parseLong.
			String[] parts = arg.split(":", 2);

			type type = typeUtil.create(Long.parseLong(parts[0]));

			type.setUuid(parts[1]);

			typeUtil.update(type);
		}

		for (type type : typeUtil.findAll()) {
			System.out.println(type.toXmlString());
		}

		System.exit(0);
	}

	public static void startHost() throws Exception {
		RegistryUtil.setRegistry(new BasicRegistryImpl());

		Atomos.newAtomos().newFramework(new HashMap<>()).start();
	}

}
