/*
 * Hands out one lazily created SoftwareHomeFactory whose methods pass each request unchanged to
 * the SoftwareHomeFactoryImpl instance fetched when that factory is built. Callers choose a
 * SoftwareHome by image type, optionally with a progress listener and a container type, and get
 * back whatever the implementation returns.
 */
package oracle.gridhome.swhome;

import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.gridhome.impl.operation.GHOperationCommonImpl;
import oracle.gridhome.impl.swhome.SoftwareHomeFactoryImpl;
import oracle.gridhome.repository.ImageType;

/**
 * Factory class for Software Home management which provides access
 * to handlers for the underlying software path entities such as gihome,
 * rhphome etc.
 *
 */

public class SoftwareHomeFactory
{
  private static SoftwareHomeFactory s_instance = null;

  /**
   * Fetched once, when the single instance is constructed, and shared by all lookups.
   */
  private SoftwareHomeFactoryImpl s_factoryImpl = oracle.gridhome.impl.swhome.SoftwareHomeFactoryImpl.getInstance();

  private SoftwareHomeFactory() throws SoftwareModuleException
  {
  }

  /**
   * Synchronized on the class so concurrent first calls create only one instance, and later calls
   * return that same object.
   */
  public static synchronized SoftwareHomeFactory getInstance() throws SoftwareModuleException
  {
    if (null == s_instance)
    {
      s_instance = new SoftwareHomeFactory();
    }

    return s_instance;
  }

  public SoftwareHome getSoftwareHome (ImageType imageType) throws SoftwareHomeException
  {
    return s_factoryImpl.getSoftwareHome (imageType);
  }

  public SoftwareHome getSoftwareHome (ImageType imageType, ProgressListener plsnr, GHOperationCommonImpl.ContainerType containerType) throws SoftwareHomeException
  {
    return s_factoryImpl.getSoftwareHome (imageType, plsnr, containerType);
  }

  public SoftwareHome getSoftwareHome (ImageType imageType, ProgressListener plsnr) throws SoftwareHomeException
  {
    return s_factoryImpl.getSoftwareHome (imageType, plsnr);
  }

}
