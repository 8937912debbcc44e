/*
 * Holds the Spanish message table for the node-fencing tool's help text, operation labels,
 * progress output and errors, packaged as a ListResourceBundle. ResourceBundle.getBundle selects
 * it through the _es suffix when a Spanish locale is requested. It builds the bundle with the
 * no-argument constructor and lets the inherited code pull the rows from getContents on first
 * lookup. Every value is a String array of message, cause and action, so lookups go through
 * getObject with a cast to String[]. Keys that this table lacks are resolved by the parent bundle.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * This class provides the Spanish strings for NodeKill
 */
public class NKMsg_es extends ListResourceBundle {

    /**
     * Must stay public with no parameters so that ResourceBundle.getBundle can instantiate the
     * class reflectively. There is no per-instance state to initialise.
     */
    public NKMsg_es() {

    }

    /**
     * Rows pair a key with {text, cause, action}. Entries for usage, operation names and progress
     * keep empty "*Causa:"/"*Acción:" labels, and only the error entries add explanations.
     * Placeholders are taken in order. PROG_CRED takes the user name first and the node list
     * second, so "admin" and "n1,n2" give "Definiendo credenciales IPMI admin:<contraseña> en los
     * nodos n1,n2". BAD_OP wraps its argument in escaped double quotes. Multi-line cause and
     * action texts continue after \n with a nine-space indent. DUMMY is keyed by name() rather
     * than ID.
     */
    private static final Object[][] contents = {


        {

          NKMsgID.USAGE_HEAD.ID,
          new String[] { "ndfnceca: Establecer los valores de configuraci\u00f3n de delimitaci\u00f3n de nodos en un juego de nodos", "*Causa:",             "*Acci\u00f3n:"}

        },

        {

          NKMsgID.USAGE_HELP.ID,
          new String[] { "Imprimir este texto de ayuda", "*Causa:",                                   "*Acci\u00f3n:"}

        },

        {

          NKMsgID.USAGE_CREDENTIALS.ID,
          new String[] { "Definir nombre de usuario y contrase\u00f1a para el administrador de IPMI", "*Causa:",    "*Acci\u00f3n:"}

        },

        {

          NKMsgID.USAGE_CHECKBMC.ID,
          new String[] { "Comprobar disponibilidad del dispositivo IPMI BMC", "*Causa:",       "*Acci\u00f3n:"}

        },

        {

          NKMsgID.USAGE_NODELIST.ID,
          new String[] { "Lista de nodos en los que realizar la operaci\u00f3n solicitada", "*Causa:",    "*Acci\u00f3n:"}

        },

        //
        // Operation Display strings
        //
        {
          NKMsgID.OP_SETCRED.ID,
          new String[] { "Valor de credenciales", "*Causa:", "*Acci\u00f3n:"}
        },
        {
          NKMsgID.OP_CHECK.ID,
          new String[] { "Comprobaci\u00f3n de BMC", "*Causa:", "*Acci\u00f3n:"}
        },

        //
        // Progress Information
        //
        {
          NKMsgID.PROG_CRED.ID,
          new String[] { "Definiendo credenciales IPMI %s:<contrase\u00f1a> en los nodos %s", "*Causa:", "*Acci\u00f3n:"}
        },
        {
          NKMsgID.PROG_CHECK.ID,
          new String[] { "Comprobando dispositivo IPMI en los nodos %s", "*Causa:", "*Acci\u00f3n:"}
        },


        {

          NKMsgID.PROG_SUCC.ID,
          new String[] { "Nodo %s terminado", "*Causa:", "*Acci\u00f3n:"}

        },

        {

          NKMsgID.PROG_FAIL.ID,
          new String[] { "Fallo del nodo %s", "*Causa:", "*Acci\u00f3n:"}

        },


        //
        // Errors
        //

        {
           NKMsgID.MISSING_USER.ID,
           new String[] { "Falta el identificador de usuario de IPMI", "*Causa: No se ha especificado el argumento de nombre de usuario necesario.", "*Acci\u00f3n: Vuelva a emitir el comando con los argumentos correctos." }
        },
        {
           NKMsgID.MISSING_NODES.ID,
           new String[] { "Falta la lista de nodos", "*Causa: No se ha proporcionado la lista de nodos necesarios.", "*Acci\u00f3n: Vuelva a emitir el comando con los argumentos correctos." }
        },

        {
           NKMsgID.BAD_OP.ID,
           new String[] { "Opci\u00f3n de comando no reconocida: \"%s\"", "*Causa: Falta el tipo de operaci\u00f3n o no se ha escrito correctamente.", "*Acci\u00f3n: Vuelva a emitir el comando con los argumentos correctos." }
        },

        {
           NKMsgID.NO_PASSWD.ID,
           new String[] { "No se ha le\u00eddo ninguna contrase\u00f1a. Vuelva a emitir la solicitud", 
                          "*Causa: No se ha le\u00eddo la contrase\u00f1a del administrador necesaria en respuesta a la\n         petici\u00f3n de contrase\u00f1a antes de encontrar el fin de l\u00ednea.",
                          "*Acci\u00f3n: Vuelva a emitir el comando y aseg\u00farese de escribir la contrase\u00f1a inmediatamente\n         despu\u00e9s de la petici\u00f3n de datos." }
        },

        {
           NKMsgID.IOEXCEPTION.ID,
           new String[] { "Excepci\u00f3n de E/S obtenida: %s",
                          "*Causa: Se ha encontrado una excepci\u00f3n de E/S inesperada al intentar\n         leer la contrase\u00f1a. La cadena de la excepci\u00f3n debe indicar la causa\n         precisa.",
                          "*Acci\u00f3n: Vuelva a emitir el comando despu\u00e9s de reparar la causa ra\u00edz." }
        },

        {
           NKMsgID.OP_FAILED.ID,
           new String[] { "Fallo de %s para el nodo %s",
                          "*Causa: La operaci\u00f3n indicada no terminar\u00e1 para el nodo\n         especificado.  Los mensajes de error de nivel inferior adjuntados deben indicar la\n         causa ra\u00edz.",
                          "*Acci\u00f3n: Vuelva a emitir el comando despu\u00e9s de reparar la condici\u00f3n indicada." }
        },

        {
           NKMsgID.DUMMY.name(),
           new String[] { "Mensaje ficticio", "Causa", "Acci\u00f3n" }
        }

    };

    /**
     * The superclass calls this once to load its lookup map. Keys must therefore be distinct
     * non-null Strings, since a duplicate key silently keeps only its last value and a null key or
     * value throws during that load.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the single static table directly, with no copying. All instances share it.
        return contents;
    }


}
