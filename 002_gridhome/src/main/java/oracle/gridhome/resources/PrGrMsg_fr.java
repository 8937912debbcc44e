/*
 * Supplies French text for a message catalog as a java.util.ListResourceBundle. Each entry maps a
 * message identifier to a three-string array holding the message pattern, a cause line and an
 * action line. ResourceBundle lookup picks this class by its _fr suffix for French locales and
 * calls getContents the first time it needs the table, then indexes the rows by key. The keys come
 * from PrGrMsgID, so a lookup finds French text only for identifiers whose key values match the
 * ones used here. Patterns with numbered placeholders take their arguments at format time: for
 * example, the image-state message takes one value and the site-type message takes two.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied; the inherited ListResourceBundle code turns the returned rows into
 * its key map and answers getObject and getStringArray from it. Every key must be a non-null
 * String and every value non-null, or that loading step fails with an exception. A key with no row
 * here is looked up in the parent bundle, which ResourceBundle.getBundle links to the less
 * specific bundle of the same base name when one exists.
 */
public class PrGrMsg_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this method itself when it loads the table, so callers normally go
     * through getObject or getStringArray rather than calling it directly. It returns the
     * key/value rows in the order they are declared.
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself rather than a copy. The String arrays placed in the
        // bundle's map are the same objects as in this table, so a change to one of those inner
        // arrays would alter what every later lookup of that key returns for the life of the
        // class.
        return contents;
    }

    /**
     * Each row pairs a key with a String array of exactly three parts: message, cause and action.
     * In messages that have placeholders, apostrophes are doubled because MessageFormat syntax
     * reads a single quote as the start of quoted text; '' prints one apostrophe. For example,
     * INVALID_IMAGE_STATE with the argument DRAFT formats to L'état indiqué ("DRAFT") n'est pas
     * valide. Longer cause and action texts break with a newline followed by nine spaces of
     * indentation. The final row is keyed by DUMMY.name() instead of an ID field and holds bare
     * Cause and Action words without the labels.
     */
    private static final Object[][] contents = {
    { PrGrMsgID.INVALID_IMAGE_STATE.ID,
      new String[]{ "L''état indiqué (\"{0}\") n''est pas valide.", 
             "*Cause : un état d'image incorrect a été indiqué.",
             "*Action : indiquez l'état TESTABLE, RESTRICTED ou PUBLISHED."
      } },
    { PrGrMsgID.INVALID_PRIVILEGE.ID,
      new String[]{ "Le privilège indiqué (\"{0}\") n''est pas valide.", 
             "*Cause : un nom de privilège incorrect a été indiqué.",
	     "*Action : indiquez l'état READ, WRITE ou DELETE."
      } },
    { PrGrMsgID.FAILED_CREATE_ENTITYMANAGER.ID,
      new String[]{ "Impossible d''établir un contexte de connexion à la base de données pour le référentiel de base de données \"{0}\".", 
             "*Cause : la base de données du référentiel n'est peut-être pas en cours d'exécution ou le processus d'écoute\n" +
             "         de base de données n'a peut-être pas été démarré.",
             "*Action : assurez-vous que la base de données de gestion et son processus d'écoute sont en\n" +
             "         fonctionnement."
      } },
    { PrGrMsgID.ENTITY_ALREADY_EXISTS.ID,
      new String[]{ "L''objet de référentiel existe déjà dans la base de données : \n{0}", 
             "*Cause : tentative de stockage d'un objet de référentiel dans la base de données\n" +
              "         alors qu'il y figurait déjà.",            
             "*Action : supprimez l'objet de référentiel actuellement stocké ou évitez de\n" +
             "         réécrire le même objet de référentiel dans la base de données."
      } },
    { PrGrMsgID.ENTITY_ILLEGAL_STATE.ID,
      new String[]{ "L'état du contexte de connexion à la base de données est incorrect et ne peut donc pas être écrit dans la base de données.",
             "*Cause : la connexion à la base de données a peut-être été fermée.",
             "*Action : assurez-vous que la base de données et le processus d'écoute sont en fonctionnement\n" +
             "         et réessayez."
      } },
    { PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT.ID,
      new String[]{ "L'objet à stocker dans la base de données n'est pas un objet de référentiel approprié.",
             "*Cause : l'objet transmis à la base de données n'est pas un objet valide.",
             "*Action : erreur interne. Contactez votre représentant Oracle."
      } },
    { PrGrMsgID.ENTITY_TRANSACTION_REQUIRED.ID,
      new String[]{ "Le stockage de l'objet de référentiel exige une transaction mais il n'en existe aucune.", 
             "*Cause : erreur interne.",
             "*Action : contactez le support technique Oracle."
      } },
    { PrGrMsgID.ENTITYMANAGER_CLOSE_FAILED.ID,
      new String[]{ "Echec de la fermeture du contexte de connexion à la base de données.", 
             "*Cause : échec de la tentative de fermeture du contexte de connexion à la base de données pour le référentiel.",
             "*Action : la base de données a peut-être été mise hors ligne. Redémarrez-la."
      } },
    { PrGrMsgID.FAIL_GET_CURRENT_USER.ID,
      new String[]{ "Echec de l'obtention de l'utilisateur OS en cours.",
             "*Cause : échec de la tentative d'obtention de l'utilisateur OS en cours.",
             "*Action : pour plus d'informations, consultez les messages associés."
      } },
    { PrGrMsgID.INVALID_VERSION.ID,
      new String[]{ "Version d''objet de référentiel \"{0}\" non valide. ", 
             "*Cause : l'objet de référentiel a été précédemment stocké avec une version non valide.",
             "*Action : supprimez l'objet de référentiel de la base de données et\n" +
             "         stockez-le avec la version correcte."
      } },
    { PrGrMsgID.NO_SUCH_ENTITY.ID,
      new String[]{ "L''objet de référentiel \"{0}\" de la classe \"{1}\" n''existe pas.", 
             "*Cause : l'objet de référentiel indiqué n'existe pas dans la base de données du référentiel.",
             "*Action : indiquez le nom d'objet de référentiel correct."
      } },
    { PrGrMsgID.INVALID_SITE_TYPE.ID,
      new String[]{ "Le type de site \"{0}\" indiqué n''est pas valide ; valeurs autorisées : \"{1}\". ",
	     "*Cause : un type de site non valide a été indiqué.",
	     "*Action : indiquez le type de site correct figurant dans la liste des valeurs indiquée dans le message d'erreur."
      } },
    { PrGrMsgID.FAIL_GET_CLUSTER_NAME.ID,
      new String[]{ "Echec de l'obtention du nom de cluster en cours.",
             "*Cause : échec de la tentative d'obtention du nom de cluster en cours.",
             "*Action : erreur interne. Contactez Oracle Support Services."
      } },
    { PrGrMsgID.INVALID_ACETYPE.ID,
      new String[]{ "Le type d'entrée de contrôle d'accès indiqué n'est pas valide.",
             "*Cause : le type d'entrée de contrôle d'accès peut être USER ou ROLE uniquement, mais un type non valide a été indiqué.",
             "*Action : erreur interne. Contactez Oracle Support Services."
      } },
    { PrGrMsgID.NO_SUCH_IMAGE.ID,
       new String[]{ "L''image \"{0}\" n''existe pas.",
              "*Cause : la tentative d'extraction de l'image indiquée à partir du référentiel a échoué car l'objet n'existe pas dans le référentiel.",
              "*Action : effectuez l'extraction d'une image qui existe déjà ou stockez l'image indiquée dans le référentiel pour pouvoir l'extraire."
       } },
    { PrGrMsgID.NO_SUCH_IMAGESERIES.ID,
        new String[]{ "La série d''images \"{0}\" n''existe pas.",
               "*Cause : la tentative d'extraction de la série d'images indiquée à partir du référentiel a échoué car l'objet n'existe pas dans le référentiel.",
               "*Action : effectuez l'extraction d'une série d'images qui existe déjà ou stockez la série d'images indiquée dans le référentiel pour pouvoir l'extraire."
        } },
    { PrGrMsgID.NO_SUCH_OSUSER.ID,
       new String[]{ "L''utilisateur \"{0}\" n''existe pas.",
              "*Cause : la tentative d'extraction de l'utilisateur indiqué à partir du référentiel a échoué car l'objet n'existe pas dans le référentiel.",
              "*Action : effectuez l'extraction d'un utilisateur qui existe déjà ou stockez l'utilisateur indiqué dans le référentiel pour pouvoir l'extraire."
       } },
    { PrGrMsgID.NO_SUCH_ROLE.ID,
       new String[]{ "Le rôle \"{0}\" n''existe pas.",
              "*Cause : la tentative d'extraction du rôle indiqué à partir du référentiel a échoué car l'objet n'existe pas dans le référentiel.",
              "*Action : effectuez l'extraction d'un rôle qui existe déjà ou stockez le rôle indiqué dans le référentiel pour pouvoir l'extraire."
       } },
    { PrGrMsgID.NO_SUCH_WORKINGCOPY.ID,
       new String[]{ "La copie de travail \"{0}\" n''existe pas.",
              "*Cause : la tentative d'extraction de la copie de travail indiquée à partir du référentiel a échoué car l'objet n'existe pas dans le référentiel.",
              "*Action : effectuez l'extraction d'une copie de travail qui existe déjà ou stockez la copie de travail indiquée dans le référentiel pour pouvoir l'extraire."
       } },
    { PrGrMsgID.NO_SUCH_SITE.ID,
       new String[]{ "Le site \"{0}\" n''existe pas.",
              "*Cause : la tentative d'extraction des données du site indiqué à partir du référentiel a échoué car l'objet n'existe pas dans le référentiel.",
              "*Action : effectuez l'extraction des données d'un site qui existe déjà ou stockez les données du site indiqué dans le référentiel pour pouvoir les extraire."
       } },
     { PrGrMsgID.FAILED_TO_GET_IMAGE_NAME.ID,
        new String[]{ "Echec de l'obtention d'un nom d'image.",
               "*Cause : une erreur interne s'est produite.", 
	       "*Action : contactez Oracle Support Services." 
        } },
     { PrGrMsgID.IMAGE_NOT_FOUND.ID,
        new String[]{ "L''image {0} est introuvable dans cette série. Assurez-vous que les noms de série et d''image sont corrects.",
               "*Cause : le nom d'image indiqué est introuvable dans la liste des images de la série.",
               "*Action : assurez-vous que les noms de série et d'image sont corrects."
        } },
     { PrGrMsgID.INVALID_IMAGE_TYPE.ID,
        new String[]{ "Le type d''image indiqué, \"{0}\", n''est pas valide.",
               "*Cause : un type d'image incorrect a été indiqué.",
               "*Action : indiquez ORACLEDBSOFTWARE ou SOFTWARE."
        } },
     { PrGrMsgID.IMAGE_ALREADY_EXISTS.ID,
        new String[]{ "L''image \"{0}\" existe déjà.",
                "*Cause : la tentative d'ajout de l'image indiquée au référentiel a échoué car l'objet existe déjà dans le référentiel.",
                "*Action : ajoutez une image qui n'existe pas ou supprimez l'image indiquée du référentiel avant d'essayer de l'ajouter."
        } },
     { PrGrMsgID.IMAGESERIES_ALREADY_EXISTS.ID,
        new String[]{ "La série d''images \"{0}\" existe déjà.",
                "*Cause : la tentative d'ajout de la série d'images indiquée au référentiel a échoué car l'objet existe déjà dans le référentiel.",
                "*Action : ajoutez une série d'images qui n'existe pas ou supprimez la série d'images indiquée du référentiel avant d'essayer de l'ajouter."
        } },
     { PrGrMsgID.OSUSER_ALREADY_EXISTS.ID,
        new String[]{ "L''utilisateur {0} existe déjà.",
                "*Cause : la tentative d'ajout de l'utilisateur indiqué au référentiel a échoué car l'objet existe déjà dans le référentiel.",
                "*Action : ajoutez un utilisateur qui n'existe pas ou supprimez l'utilisateur indiqué du référentiel avant d'essayer de l'ajouter."
        } },
     { PrGrMsgID.ROLE_ALREADY_EXISTS.ID,
        new String[]{ "Le rôle \"{0}\" existe déjà.",
                "*Cause : la tentative d'ajout du rôle indiqué au référentiel a échoué car l'objet existe déjà dans le référentiel.",
                "*Action : ajoutez un rôle qui n'existe pas ou supprimez le rôle indiqué du référentiel avant d'essayer de l'ajouter."
        } },
     { PrGrMsgID.WORKINGCOPY_ALREADY_EXISTS.ID,
        new String[]{ "La copie de travail \"{0}\" existe déjà.",
                "*Cause : la tentative d'ajout de la copie de travail indiquée au référentiel a échoué car l'objet existe déjà dans le référentiel.",
                "*Action : ajoutez une copie de travail qui n'existe pas ou supprimez la copie de travail indiquée du référentiel avant d'essayer de l'ajouter."
        } },
     { PrGrMsgID.SITE_ALREADY_EXISTS.ID,
        new String[]{ "Le site \"{0}\" existe déjà.",
                "*Cause : la tentative d'ajout du site indiqué au référentiel a échoué car l'objet existe déjà dans le référentiel.",
                "*Action : ajoutez un site qui n'existe pas ou supprimez le site indiqué du référentiel avant d'essayer de l'ajouter."
        } },
     { PrGrMsgID.INVALID_HOLDER_TYPE.ID,
        new String[]{ "Le type de détenteur indiqué (\"{0}\") n''est pas valide. Valeurs autorisées : \"{1}\" ",
                  "*Cause : erreur interne Oracle.", 
                  "*Action : contactez Oracle Support Services."
        } },
     { PrGrMsgID.INVALID_ACE_STRING.ID,
        new String[]{ "Chaîne ACE non valide : \"{0}\"",
                  "*Cause : une erreur interne s'est produite.", 
                  "*Action : contactez Oracle Support Services."
        } },
    { PrGrMsgID.DUMMY.name(),
      new String[]{ "Message dummy",
                   "Cause",
                   "Action"
      } }
  };
}
