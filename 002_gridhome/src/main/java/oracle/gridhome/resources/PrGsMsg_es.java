package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Grid Home product specific messages.
 */
public class PrGsMsg_es 
  extends ListResourceBundle
{

  /**
   * Returns all the messages defined by the resource bundle.
   *
   * @return Object[][] - the array of messages.
   */
  public Object[][] getContents()
  {
    // Hands back the static contents array without copying it. ListResourceBundle turns it into
    // its key-to-value map the first time a key is looked up or the key set is requested. At that
    // point every row must have a non-null String key and a non-null value, or a
    // NullPointerException follows. The DUMMY row is keyed by the enum constant's name() instead
    // of an ID field. Its value keeps the same three-part shape: message, cause and action. The
    // snapshot-name and snapshot-type texts contain "\n" plus spaces to carry the sentence onto an
    // indented next line.
    return(contents);
  }

  /**
   * Array of messages.
   */
  private static final Object[][] contents =
  {
    {PrGsMsgID.VOL_CREATE_FAIL.ID, new String[] {"Fallo al crear el volumen {0}",
      "*Causa: se ha intentado crear un dispositivo de volumen para el nombre de volumen especificado",
      "*Acci\u00F3n: revise los mensajes de error adjuntos que proporcionan los detalles"
    }},
    {PrGsMsgID.DG_NOT_ENOUGH_SPACE.ID, new String[] {"Espacio insuficiente en el grupo de discos {0}",
        "*Causa: el grupo de discos no tiene espacio suficiente para la operaci\u00F3n especificada.",
        "*Acci\u00F3n: agregue m\u00E1s discos al grupo de discos y reintente la operaci\u00F3n."
      }},
    {PrGsMsgID.VOL_ALREADY_INUSE.ID, new String[] {"El volumen {0} ya est\u00E1 en uso", 
      "*Causa: el nombre del volumen especificado ya lo est\u00E1 utilizando otro volumen",
      "*Acci\u00F3n: especifique un nombre de volumen diferente y vuelva a intentarlo."
    }},
    {PrGsMsgID.DG_NOT_EXIST.ID, new String[] {"El grupo de discos {0} no existe",
      "*Causa: el grupo de discos especificado no se ha creado o puede que no exista",
      "*Acci\u00F3n: revise los mensajes de error adjuntos que proporcionan los detalles."
    }},
    {PrGsMsgID.VOL_NOT_EXIST.ID, new String[] {"el volumen {0} no existe",
      "*Causa: el volumen especificado a\u00FAn no se ha creado.",
      "*Acci\u00F3n: cree el volumen especificado o especifique un volumen que exista y"
    }},
    {PrGsMsgID.GET_VOLDEV_FAIL.ID, new String[] {"Fallo al obtener el dispositivo de volumen del volumen {0} ",
      "*Causa: fallo al intentar obtener la ruta de acceso del dispositivo de volumen del volumen especificado",
      "*Acci\u00F3n: revise los mensajes de error adjuntos que proporcionan los detalles."
    }},
    {PrGsMsgID.VOL_DELETE_FAIL.ID, new String[] {"Fallo al suprimir el volumen {0}",
      "*Causa: fallo al intentar suprimir el dispositivo de volumen del volumen especificado",
      "*Acci\u00F3n: revise los mensajes de error adjuntos que proporcionan los detalles"
    }},
    {PrGsMsgID.CREATE_ACFS_FAIL.ID, new String[] {"Fallo al crear ACFS en el dispositivo de volumen {0}",
      "*Causa: ha fallado la operaci\u00F3n de creaci\u00F3n del sistema de archivos de cluster de ASM en el dispositivo de volumen especificado",
      "*Acci\u00F3n: revise los mensajes de error adjuntos que proporcionan los detalles"
    }},
    {PrGsMsgID.DELETE_ACFS_FAIL.ID, new String[] {"Fallo al suprimir el ACFS en el dispositivo de volumen {0}",
      "*Causa: ha fallado la operaci\u00F3n de supresi\u00F3n del sistema de archivos de cluster de ASM en el dispositivo de volumen especificado",
      "*Acci\u00F3n: revise los mensajes de error adjuntos que proporcionan los detalles"
    }},
    {PrGsMsgID.SNAP_CREATE_FAIL.ID, new String[] {"Fallo al crear la instant\u00E1nea {0}",
      "*Causa: fallo al intentar crear una instant\u00E1nea en el sistema de archivos de cluster de ASM",
      "*Acci\u00F3n: revise los mensajes de error adjuntos que proporcionan los detalles"
    }},
    {PrGsMsgID.SNAP_DELETE_FAIL.ID, new String[] {"Fallo al suprimir la instant\u00E1nea {0}",
      "*Causa: fallo al intentar suprimir una instant\u00E1nea en el sistema de archivos de cluster de ASM",
      "*Acci\u00F3n: revise los mensajes de error adjuntos que proporcionan los detalles"
    }},
    {PrGsMsgID.SNAP_LIMIT_REACHED.ID, new String[] {"No se ha podido crear la instant\u00E1nea {0} ya que se ha alcanzado el l\u00EDmite",
      "*Causa: ya se ha alcanzado el n\u00FAmero m\u00E1ximo de instant\u00E1neas en el sistema de archivos de cluster de ASM especificado.",
      "*Acci\u00F3n: reduzca el n\u00FAmero de instant\u00E1neas y vuelva a intentarlo."
    }},
    {PrGsMsgID.SNAP_ALREADY_EXIST.ID, new String[] {"la instant\u00E1nea {0} ya existe",
        "*Causa: el nombre de instant\u00E1nea especificado ya lo est\u00E1 utilizando otra\n         instant\u00E1nea en el sistema de archivos de cluster de ASM especificado.",
        "*Acci\u00F3n: especifique un nombre de instant\u00E1nea diferente y vuelva a intentarlo."
      }},
    {PrGsMsgID.SNAP_NOT_EXIST.ID, new String[] {"la instant\u00E1nea {0} no existe",
            "*Causa: la instant\u00E1nea con el nombre especificado no exist\u00EDa.",
            "*Acci\u00F3n: cree la instant\u00E1nea o especifique una instant\u00E1nea que ya exista y vuelva a intentar la operaci\u00F3n."
          }},
    {PrGsMsgID.INVALID_SNAPTYPE.ID, new String[] {"el tipo de instant\u00E1nea {0} no es v\u00E1lido",
                    "*Causa: se ha transferido un tipo de instant\u00E1nea no v\u00E1lido para la creaci\u00F3n de instant\u00E1nea.",
                    "*Acci\u00F3n: transfiera s\u00F3lo lectura o lectura-escritura como tipo de instant\u00E1nea para crear\n         la instant\u00E1nea."
            }},
    {PrGsMsgID.INVALID_MOUNTTYPE.ID, new String[] {"el tipo de montaje {0} no es v\u00E1lido",
                "*Causa: se ha especificado un tipo de montaje no v\u00E1lido para la operaci\u00F3n de montaje.",
                "*Acci\u00F3n: error interno. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."
              }},
      // Dummy message.
      {PrGsMsgID.DUMMY.name(), new String[] {"Mensaje ficticio", "Causa", "Acci\u00F3n"}}
  };
}
