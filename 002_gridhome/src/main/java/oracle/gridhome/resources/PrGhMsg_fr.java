/*
 * Supplies the Italian text for the grid-home provisioning messages as a
 * java.util.ListResourceBundle. The base class calls getContents once to fill its key-to-value
 * table. After that, a lookup by message key returns that key's three-string array: the message
 * line, a *Causa line and an *Azione line. Keys come from the PrGhMsgID constants, so a message
 * resolves under an Italian locale only if its key here matches the one used for the same message
 * in the other language bundles. Status entries such as DONE, COPYING_HOME or CHANGING_GROUP all
 * share one cause text and one action text.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a French locale through the _fr suffix on the
 * bundle base name. A key absent from this table is then looked up in the parent bundle, if the
 * lookup chain has one.
 */
public class PrGhMsg_fr extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this when it first builds its lookup table, not message code. Every
    * row must be a two-element array whose first element is a String key and whose second is
    * non-null. A non-String key fails with a ClassCastException, and a null key or value fails
    * with a NullPointerException, so the bundle cannot load.
    */
   public Object[][] getContents()
   {
      // Returns the same static array on every call rather than building a new one, so the set of
      // entries is fixed once the class is initialised.
      return contents;
   }

   /**
    * Each row is {key, String[3]}: index 0 is the user-facing message, index 1 the cause and index
    * 2 the action. Message lines with {0} or {1} take their arguments in order, for example
    * CHANGING_OWNER_GROUP gets the user as {0} and the group as {1}. In those lines every
    * apostrophe is written twice, because a MessageFormat pattern treats a single quote as the
    * start of quoted text, which would hide the apostrophe and stop the placeholder from being
    * replaced. A key repeated in this table keeps only its later value in the lookup map. DUMMY is
    * keyed by its enum constant name rather than an ID field.
    */
   private static final Object[][] contents =
   {
      {  PrGhMsgID.DONE.ID,
         new String[]
         {
            "Termin\u00e9.",
            "*Cause : message de statut",
            "*Action : il ne s'agit pas d'une erreur"
         }
      },

      {  PrGhMsgID.STARTING_DB_CREATION.ID,
         new String[]
         {
            "D\u00e9marrage de la cr\u00e9ation de base de donn\u00e9es...",
            "*Cause : message de statut",
            "*Action : il ne s'agit pas d'une erreur"
         }
      },

      {  PrGhMsgID.STARTING_CLONE_OP.ID,
         new String[]
         {
            "D\u00e9marrage de l'op\u00e9ration de clonage...",
            "*Cause : message de statut",
            "*Action : il ne s'agit pas d'une erreur"
         }
      },

      {  PrGhMsgID.STARTING_DB_DEL.ID,
         new String[]
         {
            "D\u00e9marrage de la suppression de la base de donn\u00e9es...",
            "*Cause : message de statut",
            "*Action : il ne s'agit pas d'une erreur"
         }
      },

      {  PrGhMsgID.CHANGING_GROUP.ID,
         new String[]
         {
            "Modification du groupe...",
            "*Cause : message de statut",
            "*Action : il ne s'agit pas d'une erreur"
         }
      },
      
      {
         PrGhMsgID.COPYING_HOME.ID,
         new String[]
         {
        	 "Copie du contenu de r\u00e9pertoire d'origine...",
             "*Cause : message de statut",
             "*Action : il ne s'agit pas d'une erreur"
         }
      },

      {  PrGhMsgID.CHANGING_OWNER.ID,
         new String[]
         {
            "Modification de l''appartenance du r\u00e9pertoire d''origine sur l''utilisateur {0}...",
            "*Cause : message de statut",
            "*Action : il ne s'agit pas d'une erreur"
         }
      },

      {  PrGhMsgID.CHANGING_OWNER_GROUP.ID,
         new String[]
         {
            "Modification de l''appartenance du r\u00e9pertoire d''origine sur l''utilisateur {0} et le groupe {1}...",
            "*Cause : message de statut",
            "*Action : il ne s'agit pas d'une erreur"
         }
      },

      {  PrGhMsgID.INVALID_HOME_TYPE.ID,
         new String[]
         {
            "Type de r\u00e9pertoire d''origine Oracle Home {0} non valide",
            "*Cause : un type de r\u00e9pertoire d'origine Oracle Home non reconnu a \u00e9t\u00e9 indiqu\u00e9.",
            "*Action : assurez-vous qu'un type de r\u00e9pertoire d'origine Oracle Home valide est saisi. Les types de r\u00e9pertoire d'origine Oracle Home pris en charge sont ORACLEDB et SOFTWARE."
         }
      },

      {  PrGhMsgID.GET_LOCAL_NODE_FAILED.ID,
         new String[]
         {
            "Echec de l'obtention du nom du noeud local",
            "*Cause : \u00e9chec de la tentative d'extraction du nom d'h\u00f4te local.",
            "*Action : consultez les messages d'erreur associ\u00e9s."
         }
      },

      {  PrGhMsgID.FILE_TRANSFER_FAILED.ID,
         new String[]
         {
            "Echec de la copie des fichiers de {0} vers {1}",
            "*Cause : \u00e9chec de la tentative de copie des fichiers.",
            "*Action : consultez les messages d'erreur associ\u00e9s."
         }
      },
      
      {
          PrGhMsgID.PROVISION_HOME_FAILED.ID,
          new String[]
          {
        	 "Echec de la fourniture d''infos de param\u00e9trage du r\u00e9pertoire d''origine Oracle Home \u00e0 l''emplacement {0}",
             "*Cause : \u00e9chec d'\u00e9tapes lors de la fourniture d'infos de param\u00e9trage du r\u00e9pertoire d'origine Oracle Home.",
             "*Action : consultez les messages d'erreur associ\u00e9s."
          }
       },

      
      {
         PrGhMsgID.INST_RELINK_FILES_FAILED.ID,
         new String[]
         {
        	 "Echec de l''op\u00e9ration de clonage du r\u00e9pertoire d''origine Oracle Home \u00e0 l''emplacement {0}",
             "*Cause : \u00e9chec de la tentative de clonage d'un r\u00e9pertoire d'origine Oracle Database cr\u00e9\u00e9 \u00e0 partir d'une image de r\u00e9pertoire d'origine Grid.",
             "*Action : consultez les messages d'erreur associ\u00e9s."
         }
      },

      
      {
          PrGhMsgID.CREATE_DB_FAILED.ID,
          new String[]
          {
        	 "Echec de la cr\u00e9ation de la base de donn\u00e9es {0} \u00e0 l''emplacement de r\u00e9pertoire d''origine Oracle Home {1}",
             "*Cause : \u00e9chec de la tentative de cr\u00e9ation de la base de donn\u00e9es.",
             "*Action : consultez les messages d'erreur associ\u00e9s."
          }
       },

      {  PrGhMsgID.CHANGE_OWNER_FAILED.ID,
         new String[]
         {
            "Echec de la modification de l''appartenance du r\u00e9pertoire d''origine logiciel \u00e0 l''emplacement {0}",
            "*Cause : \u00e9chec de la tentative de modification de l'appartenance du r\u00e9pertoire d'origine logiciel.",
            "*Action : consultez les messages d'erreur associ\u00e9s."
         }
      },

      {  PrGhMsgID.CHANGE_GROUP_FAILED.ID,
         new String[]
         {
            "Echec de la modification de l''appartenance au groupe pour le r\u00e9pertoire d''origine logiciel \u00e0 l''emplacement {0}",
            "*Cause : \u00e9chec de la tentative de modification du groupe du r\u00e9pertoire d'origine logiciel.",
            "*Action : consultez les messages d'erreur associ\u00e9s."
         }
      },

      {  PrGhMsgID.DELETE_DB_FAILED.ID,
         new String[]
         {
        	 "Echec de la suppression de la base de donn\u00e9es {0} \u00e0 l''emplacement de r\u00e9pertoire d''origine Oracle Home {1}",
            "*Cause : \u00e9chec de la tentative de suppression de la base de donn\u00e9es.",
            "*Action : r\u00e9solvez le probl\u00e8me indiqu\u00e9 dans les messages d'erreur associ\u00e9s et r\u00e9ex\u00e9cutez la commande en \u00e9chec"
         }
      },

      {  PrGhMsgID.DETACH_HOME_FAILED.ID,
         new String[]
         {
        	 "Echec de la suppression de l''emplacement du r\u00e9pertoire d''origine Oracle Home {0} dans l''inventaire",
             "*Cause : \u00e9chec d'une tentative de dissociation du r\u00e9pertoire d'origine Oracle Home",
             "*Action : r\u00e9solvez le probl\u00e8me indiqu\u00e9 dans les messages d'erreur associ\u00e9s et r\u00e9ex\u00e9cutez la commande en \u00e9chec"
         }
      },

      {  PrGhMsgID.REMOVE_HOME_FAILED.ID,
         new String[]
         {
            "Echec de la suppression du r\u00e9pertoire d''origine Oracle Home {0}",
            "*Cause : \u00e9chec d'une tentative de suppression du r\u00e9pertoire d'origine Oracle Home",
            "*Action : r\u00e9solvez le probl\u00e8me indiqu\u00e9 dans les messages d'erreur associ\u00e9s et r\u00e9ex\u00e9cutez la commande en \u00e9chec."
         }
      },

	 /*
   	  * Placeholder entry, kept last; new messages go before it.
   	  */
      {  PrGhMsgID.DUMMY.name(),
         new String[]
             {
                "Message dummy",
                "Cause",
                "Action"
            }
      }
   };
}
