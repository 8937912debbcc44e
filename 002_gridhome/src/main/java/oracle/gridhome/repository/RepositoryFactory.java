/*
 * Keeps one shared factory that lazily builds a RepositoryFactoryImpl from a persistence unit name
 * and properties, then hands out repositories from it.
 */
package oracle.gridhome.repository;

import java.util.Properties;

import oracle.gridhome.impl.repository.RepositoryFactoryImpl;

public class RepositoryFactory {

	private static RepositoryFactory s_instance;
	private static RepositoryFactoryImpl s_factoryImpl;

	/**
	 * The implementation is static and guarded by a null check, so only the first name and
	 * properties ever reach it.
	 */
	private RepositoryFactory(final String puName, Properties props) {
		if (null == s_factoryImpl) {
			s_factoryImpl = new RepositoryFactoryImpl(puName, props);
		}
	}

	public static RepositoryFactory getInstance(
			final String persistenceUnitName, final Properties props)
			throws RepositoryFactoryException {
		if (s_instance == null) {
			s_instance = new RepositoryFactory(persistenceUnitName, props);
		}
		return s_instance;
	}

	public Repository getRepository() throws RepositoryFactoryException {
		return s_factoryImpl.getRepository();
	}
}
