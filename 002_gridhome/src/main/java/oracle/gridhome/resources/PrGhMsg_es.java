/*
 * Supplies Spanish text for the PrGh messages as a ListResourceBundle laid out like PrGhMsg: a
 * PrGhMsgID name keys each row, and the value is a String array of message, "*Causa:" line and
 * "*Acción:" line. It has rows for the eight status keys, for the eleven error keys
 * INVALID_HOME_TYPE through REMOVE_HOME_FAILED, and for DUMMY. MOVE_DB_FAILED, EXEC_SQL_FAILED,
 * EXEC_SQL_NOTSUPPORTED and NO_ACTIVE_NODES are not listed. Under ResourceBundle.getBundle with
 * the base name PrGhMsg, a Spanish lookup of any of those four is answered by the English parent
 * bundle.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * getBundle selects this class for Spanish locales solely through the _es suffix on the base class
 * name.
 */
public class PrGhMsg_es extends ListResourceBundle
{
    /**
     * Gives the superclass the static array itself. ListResourceBundle turns it into a key map on
     * first lookup, after which getStringArray on any key here yields that key's three-element
     * array.
     */
    public Object[][] getContents()
    {
        // Being static final, the table exists once per loaded class and is shared by every
        // instance.
        return contents;
    }

    /**
     * Accented letters are stored as Unicode escapes (a backslash, a u and four hex digits), which
     * the compiler resolves, so the source stays ASCII. Placeholder indices match the English
     * rows: FILE_TRANSFER_FAILED keeps the source at {0} and the target at {1}, and
     * CHANGING_OWNER_GROUP keeps the user at {0} and the group at {1}, so one argument array fits
     * every locale. The status rows share one cause and action pair, and the error rows continue
     * in lowercase after each prefix. DUMMY closes the table with unprefixed words.
     */
    static final private Object[][] contents =
    {

        { PrGhMsgID.DONE.ID,
          new String[] { "Listo.",
          "*Causa: Mensaje de estado",
          "*Acci\u00f3n: No es un error" }
        },

        { PrGhMsgID.STARTING_DB_CREATION.ID,
          new String[] { "Iniciando creaci\u00f3n de base de datos...",
          "*Causa: Mensaje de estado",
          "*Acci\u00f3n: No es un error" }
        },

        { PrGhMsgID.STARTING_CLONE_OP.ID,
          new String[] { "Iniciando operaci\u00f3n de clonaci\u00f3n...",
          "*Causa: Mensaje de estado",
          "*Acci\u00f3n: No es un error" }
        },

        { PrGhMsgID.STARTING_DB_DEL.ID,
          new String[] { "Iniciando supresi\u00f3n de base de datos...",
          "*Causa: Mensaje de estado",
          "*Acci\u00f3n: No es un error" }
        },

        { PrGhMsgID.CHANGING_GROUP.ID,
          new String[] { "Cambiando grupo...",
          "*Causa: Mensaje de estado",
          "*Acci\u00f3n: No es un error" }
        },

        { PrGhMsgID.COPYING_HOME.ID,
          new String[] { "Copiando contenido de directorio ra\u00edz...",
          "*Causa: Mensaje de estado",
          "*Acci\u00f3n: No es un error" }
        },

        { PrGhMsgID.CHANGING_OWNER.ID,
          new String[] { "Cambiando propiedad del directorio ra\u00edz al usuario {0}...",
          "*Causa: Mensaje de estado",
          "*Acci\u00f3n: No es un error" }
        },

        { PrGhMsgID.CHANGING_OWNER_GROUP.ID,
          new String[] { "Cambiando propiedad del directorio ra\u00edz al usuario {0} y al grupo {1}...",
          "*Causa: Mensaje de estado",
          "*Acci\u00f3n: No es un error" }
        },

        { PrGhMsgID.INVALID_HOME_TYPE.ID,
          new String[] { "Tipo de directorio ra\u00edz de Oracle no v\u00e1lido {0}",
           "*Causa: se ha especificado un tipo de directorio ra\u00edz de Oracle no reconocido.",
           "*Acci\u00f3n: aseg\u00farese de que se ha introducido un tipo de directorio ra\u00edz de Oracle " +
           "v\u00e1lido. Los tipos de directorio ra\u00edz soportados son ORACLEDB y SOFTWARE." }
        },

        { PrGhMsgID.GET_LOCAL_NODE_FAILED.ID,
          new String[] { "Fallo al obtener el nombre del nodo local",
           "*Causa: fallo al intentar recuperar el nombre del host local.",
           "*Acci\u00f3n: compruebe los mensajes de error adjuntos." }
        },

        { PrGhMsgID.FILE_TRANSFER_FAILED.ID,
          new String[] { "Fallo al copiar archivos de {0} a {1}",
           "*Causa: fallo al intentar copiar los archivos.",
           "*Acci\u00f3n: compruebe los mensajes de error adjuntos." }
        },

        { PrGhMsgID.PROVISION_HOME_FAILED.ID,
          new String[] { "Fallo al aprovisionar el directorio ra\u00edz de Oracle en la ubicaci\u00f3n {0}",
           "*Causa: han fallado uno o m\u00e1s pasos al aprovisionar el directorio ra\u00edz de Oracle.",
           "*Acci\u00f3n: compruebe los mensajes de error adjuntos." }
        },

        { PrGhMsgID.INST_RELINK_FILES_FAILED.ID,
          new String[] { "Fallo en la operaci\u00f3n de clonaci\u00f3n del directorio ra\u00edz de Oracle en la ubicaci\u00f3n {0}",
           "*Causa: fallo al intentar clonar un directorio ra\u00edz de Oracle Database creado a partir " +
           "de una imagen de directorio ra\u00edz de Grid.",
           "*Acci\u00f3n: compruebe los mensajes de error adjuntos." }
        },

        { PrGhMsgID.CREATE_DB_FAILED.ID,
          new String[] { "Fallo en la creaci\u00f3n de la base de datos {0} en la ubicaci\u00f3n de directorio ra\u00edz de Oracle {1}",
           "*Causa: fallo al intentar crear la base de datos.",
           "*Acci\u00f3n: compruebe los mensajes de error adjuntos." }
        },

        { PrGhMsgID.CHANGE_OWNER_FAILED.ID,
          new String[] { "Fallo al cambiar la propiedad del directorio ra\u00edz del software en la ubicaci\u00f3n {0}",
           "*Causa: fallo al intentar cambiar la propiedad del directorio ra\u00edz del software.",
           "*Acci\u00f3n: compruebe los mensajes de error adjuntos." }
        },

        { PrGhMsgID.CHANGE_GROUP_FAILED.ID,
          new String[] { "Fallo al cambiar la propiedad del grupo del directorio ra\u00edz del software en la ubicaci\u00f3n {0}",
           "*Causa: fallo al intentar cambiar el grupo del directorio ra\u00edz del software.",
           "*Acci\u00f3n: compruebe los mensajes de error adjuntos." }
        },

        { PrGhMsgID.DELETE_DB_FAILED.ID,
          new String[] { "Fallo en la supresi\u00f3n de la base de datos {0} en la ubicaci\u00f3n de directorio ra\u00edz de Oracle {1}",
           "*Causa: fallo al intentar suprimir la base de datos.",
           "*Acci\u00f3n: corrija el problema indicado en los mensajes adjuntos y vuelva a intentar el comando fallido" }
        },

        { PrGhMsgID.DETACH_HOME_FAILED.ID,
          new String[] { "Fallo en la supresi\u00f3n de la ubicaci\u00f3n de directorio ra\u00edz de Oracle {0} del inventario",
           "*Causa: fallo al intentar desconectar el directorio ra\u00edz de Oracle",
           "*Acci\u00f3n: corrija el problema indicado en los mensajes adjuntos y vuelva a intentar el comando fallido" }
        },

        { PrGhMsgID.REMOVE_HOME_FAILED.ID,
          new String[] { "Fallo en la eliminaci\u00f3n del directorio ra\u00edz de Oracle {0}",
           "*Causa: fallo al intentar eliminar el directorio ra\u00edz de Oracle",
           "*Acci\u00f3n: corrija el problema indicado en los mensajes adjuntos y vuelva a intentar el comando fallido." }
        },



        // Always keep this at the end
        { PrGhMsgID.DUMMY.name(),
          new String[] { "Mensaje ficticio",
           "Causa",
           "Acci\u00f3n" }
        }
    };

}
