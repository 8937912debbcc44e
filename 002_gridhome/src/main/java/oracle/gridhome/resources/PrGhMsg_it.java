/*
 * Supplies the Italian text for the grid-home provisioning messages as a
 * java.util.ListResourceBundle. The base class reads getContents when it builds its lookup table.
 * A lookup by a PrGhMsgID key then yields that key's message, *Causa and *Azione strings. Keys
 * must match those used for the same messages in the other language bundles.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for an Italian locale through the _it suffix on the base
 * bundle name. Keys missing here fall back to the parent bundle, if one is in the chain.
 */
public class PrGhMsg_it extends ListResourceBundle
{
   /**
    * Read by ListResourceBundle when it fills its internal map, normally once per loaded bundle.
    * Each row needs a String key and a non-null value, otherwise loading throws a
    * ClassCastException or NullPointerException.
    */
   public Object[][] getContents()
   {
      // The static table is returned as is, so every call yields the same entries, fixed at class
      // initialisation.
      return contents;
   }

   /**
    * The value for each key is a three-string array: the message at index 0, the cause at 1 and
    * the action at 2. {0} and {1} are filled from the caller's arguments by position, for example
    * FILE_TRANSFER_FAILED takes the source as {0} and the destination as {1}. Message lines with
    * placeholders spell an apostrophe as '' so that MessageFormat outputs one literal quote
    * instead of starting a quoted section. A repeated key would leave only its later array in the
    * lookup map. The DUMMY row uses the enum constant name as its key.
    */
   private static final Object[][] contents =
   {
      {  PrGhMsgID.DONE.ID,
         new String[]
         {
            "Operazione completata.",
            "*Causa: messaggio di stato",
            "*Azione: non \u00E8 un errore"
         }
      },

      {  PrGhMsgID.STARTING_DB_CREATION.ID,
         new String[]
         {
            "Avvio della creazione del database in corso...",
            "*Causa: messaggio di stato",
            "*Azione: non \u00E8 un errore"
         }
      },

      {  PrGhMsgID.STARTING_CLONE_OP.ID,
         new String[]
         {
            "Avvio dell'operazione di duplicazione in corso...",
            "*Causa: messaggio di stato",
            "*Azione: non \u00E8 un errore"
         }
      },

      {  PrGhMsgID.STARTING_DB_DEL.ID,
         new String[]
         {
            "Avvio dell'eliminazione del database in corso...",
            "*Causa: messaggio di stato",
            "*Azione: non \u00E8 un errore"
         }
      },

      {  PrGhMsgID.CHANGING_GROUP.ID,
         new String[]
         {
            "Modifica del gruppo in corso...",
            "*Causa: messaggio di stato",
            "*Azione: non \u00E8 un errore"
         }
      },
      
      {
         PrGhMsgID.COPYING_HOME.ID,
         new String[]
         {
        	 "Copia del contenuto della home in corso...",
             "*Causa: messaggio di stato",
             "*Azione: non \u00E8 un errore"
         }
      },

      {  PrGhMsgID.CHANGING_OWNER.ID,
         new String[]
         {
             "Modifica della propriet\u00E0 della home per l''utente {0} in corso...",
             "*Causa: messaggio di stato",
             "*Azione: non \u00E8 un errore"
         }
      },

      {  PrGhMsgID.CHANGING_OWNER_GROUP.ID,
         new String[]
         {
             "Modifica della propriet\u00E0 della home per l''utente {0} e il gruppo {1} in corso...",
             "*Causa: messaggio di stato",
             "*Azione: non \u00E8 un errore"
         }
      },

      {  PrGhMsgID.INVALID_HOME_TYPE.ID,
         new String[]
         {
        	 "Tipo di Oracle home {0} non valido",
             "*Causa: \u00E8 stato specificato un tipo di Oracle home non riconosciuto.",
             "*Azione: immettere un tipo di Oracle home valido. I tipi di home supportati sono ORACLEDB e SOFTWARE."
         }
      },

      {  PrGhMsgID.GET_LOCAL_NODE_FAILED.ID,
         new String[]
         {
         	"Recupero del nome del nodo locale non riuscito",
         	"*Causa: il tentativo di recupero del nome dell'host locale non \u00E8 riuscito.",
         	"*Azione: controllare i messaggi di errore visualizzati."
         }
      },

      {  PrGhMsgID.FILE_TRANSFER_FAILED.ID,
        new String[]
        {
        	"Copia dei file da {0} in {1} non riuscita",
        	"*Causa: il tentativo di copia dei file non \u00E8 riuscito.",
         	"*Azione: controllare i messaggi di errore visualizzati."
        }
  	  },
      
      {
          PrGhMsgID.PROVISION_HOME_FAILED.ID,
          new String[]
          {
        	  "Provisioning della Oracle home nella posizione {0} non riuscito",
              "*Causa: uno o pi\u00F9 passi della procedura di provisioning della Oracle home non sono riusciti.",
              "*Azione: controllare i messaggi di errore visualizzati."
          }
       },

      {
         PrGhMsgID.INST_RELINK_FILES_FAILED.ID,
         new String[]
         {
        	 "Operazione di duplicazione per la Oracle home nella posizione {0} non riuscita",
             "*Causa: il tentativo di duplicare la directory home del database Oracle creata da un'immagine della home Grid non \u00E8 riuscito.",
             "*Azione: controllare i messaggi di errore visualizzati."
         }
      },
      
      {
          PrGhMsgID.CREATE_DB_FAILED.ID,
          new String[]
          {
              "Creazione del database {0} nella posizione della Oracle home {1} non riuscita",
        	  "*Causa: il tentativo di creazione del database non \u00E8 riuscito.",
              "*Azione: controllare i messaggi di errore visualizzati."
          }
       },

      {  PrGhMsgID.CHANGE_OWNER_FAILED.ID,
         new String[]
         {
             "Modifica della propriet\u00E0 per la home software nella posizione {0} non riuscita",
             "*Causa: il tentativo di modifica della propriet\u00E0 della home software non \u00E8 riuscito.",
             "*Azione: controllare i messaggi di errore visualizzati."
         }
      },

      {  PrGhMsgID.CHANGE_GROUP_FAILED.ID,
         new String[]
         {
             "Modifica della propriet\u00E0 del gruppo per la home software nella posizione {0} non riuscita",
        	 "*Causa: il tentativo di modifica del gruppo della home software non \u00E8 riuscito.",
      		 "*Azione: controllare i messaggi di errore visualizzati."
         }
      },

      {  PrGhMsgID.DELETE_DB_FAILED.ID,
         new String[]
         {
        	 "Eliminazione del database {0} nella posizione Oracle home {1} non riuscita",
             "*Causa: il tentativo di eliminare il database non \u00E8 riuscito.",
             "*Azione: risolvere il problema indicato nei messaggi associati e rieseguire il comando"
         }
      },

      {  PrGhMsgID.DETACH_HOME_FAILED.ID,
         new String[]
         {
            "Eliminazione della posizione Oracle home {0} dall''inventario non riuscita",
            "*Causa: il tentativo di scollegare Oracle home non \u00E8 riuscito",
            "*Azione: risolvere il problema indicato nei messaggi associati e rieseguire il comando"
         }
      },

      {  PrGhMsgID.REMOVE_HOME_FAILED.ID,
         new String[]
         {
            "Rimozione di Oracle home {0} non riuscita",
            "*Causa: il tentativo di rimuovere Oracle home non \u00E8 riuscito",
            "*Azione: risolvere il problema indicato nei messaggi associati e rieseguire il comando."
         }
      },

    /*
	  * Placeholder entry, kept last; new messages go before it.
	  */
	 {  PrGhMsgID.DUMMY.name(),
        new String[]
            {
               "Messaggio fittizio",
               "Causa",
               "Azione"
           }
     }
   };
}
