package oracle.gridhome.repository;

import java.util.List;

import oracle.gridhome.impl.repository.HolderFactoryImpl;

/**
 * @class HolderFactory
 * The singleton HolderFactory instance to manipulate the holder entity
 */

public class HolderFactory {

  private static HolderFactory s_instance;
  /**
   * Set only by the repository constructor; every holder operation below delegates to it.
   */
  private HolderFactoryImpl s_factoryImpl;
  private Repository m_rep;

  private HolderFactory () {
    super();
  }

  private HolderFactory (Repository rep) throws HolderException {
    m_rep = rep;
    s_factoryImpl = new HolderFactoryImpl(rep);
  }

  /*
   * Get an instance of holder factory
   *
   * return an instance of Holder factory
   * throws HolderException on error
   */
  public static HolderFactory getInstance(Repository rep) throws HolderException {
    // The first call fixes the repository; later calls return the same instance and ignore rep. A
    // failed construction leaves s_instance null, so the next call retries.
    if(s_instance == null)
      s_instance = new HolderFactory(rep);
    return s_instance;
  }

  /*
   * Create a holder entity with the given name
   *
   * @param name Name of Holder
   * throws HolderException on error
   */
  public Holder buildHolder(HolderType name) throws HolderException {
    return s_factoryImpl.buildHolder(name);
  }

  /*
   * Use this call to store the previously built Holder object
   *
   * @param A Holder entity
   * @return void
   * @throws HolderException, RepositoryException, EntityAlreadyExistsException
   */
  public void storeHolder(Holder hld) throws HolderException, RepositoryException, EntityAlreadyExistsException {
    // The holder must not exist yet; a duplicate is reported as EntityAlreadyExistsException.
    s_factoryImpl.storeHolder(hld);
  }

  /*
  * Use this call to fetch the specified Holder object
  *
  * @param holderName (HolderType object)
  * @return Holder (Holder Object)
  * @throws HolderException, RepositoryException, EntityNotExistsException
  */
  public Holder fetchHolder(HolderType holderName) throws HolderException, RepositoryException, EntityNotExistsException {
    return s_factoryImpl.fetchHolder(holderName);
  }

  /*
  * Delete the specified Holder object
  *
  * @param holderName (HolderType)
  * @return void
  * @throws HolderException, RepositoryException, EntityNotExistsException
  */
  public void deleteHolder(HolderType holderName) throws HolderException, RepositoryException, EntityNotExistsException {
    s_factoryImpl.deleteHolder(holderName);
  }

  /*
   * Update previously fetched and modified Holder entity
   *
   * @param Holder (Modified Object)
   * @return void
   * @throws HolderException, RepositoryException
   */
  public void updateHolder(Holder hld) throws HolderException, RepositoryException {
    // Expects an entity obtained from fetchHolder or fetchAllHolders and then modified. Unlike
    // fetch and delete, no EntityNotExistsException is declared.
    s_factoryImpl.updateHolder(hld);
  }

  /*
   * List all holders
   *
   * @param none
   * @return List of Holder objects
   * @throws HolderException, RepositoryException
   */
  public List<Holder> fetchAllHolders() throws HolderException, RepositoryException {
    return s_factoryImpl.fetchAllHolders();
  }

  /*
  * Create or load already stored builtIn(only) Holder(s)
  *
  * @param none
  * @return void
  * @throws HolderException, ACEException, RoleException, RepositoryException
  */
  public void storeBuiltInHolders() throws HolderException, ACEException, RoleException, RepositoryException{
    // Covers only the built-in holders; it may also touch ACEs and roles, as the declared
    // ACEException and RoleException show.
    s_factoryImpl.storeBuiltInHolders();
  }
}
