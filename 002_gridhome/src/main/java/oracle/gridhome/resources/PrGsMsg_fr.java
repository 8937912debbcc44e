/*
 * Supplies the French texts for Grid Home storage errors as a java.util.ListResourceBundle, found
 * by ResourceBundle.getBundle for a French locale through the _fr name suffix. Keys come from
 * PrGsMsgID and mirror the German and Spanish bundles. Each value is a String[] of message,
 * "*Cause :" line and "*Action :" line. In the message strings, apostrophes next to the {0} slot
 * are doubled, as in n''existe and l''unité. java.text.MessageFormat reads a doubled quote as one
 * literal apostrophe, so such text would show as n'existe. The cause and action strings have no
 * argument slot and use single apostrophes.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Grid Home product specific messages.
 */
public class PrGsMsg_fr 
  extends ListResourceBundle
{

  /**
   * Returns all the messages defined by the resource bundle.
   *
   * @return Object[][] - the array of messages.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call. ListResourceBundle copies its rows into a
    // lookup map on first use, so the array is read when the bundle is first queried rather than
    // on each lookup. A null key or value in any row would raise NullPointerException at that
    // point. The final DUMMY row uses name() as its key. Its short placeholder texts still form a
    // three-element array, so code that reads index 0, 1 and 2 works for it too.
    return(contents);
  }

  /**
   * Array of messages.
   */
  private static final Object[][] contents =
  {
    {PrGsMsgID.VOL_CREATE_FAIL.ID, new String[] {"Echec de la cr\u00E9ation du volume {0}", 
           "*Cause : tentative de cr\u00E9ation d'une unit\u00E9 de volume pour le nom de volume indiqu\u00E9",
           "*Action : consultez les messages d'erreur associ\u00E9s qui fournissent des d\u00E9tails"
    }},
    {PrGsMsgID.DG_NOT_ENOUGH_SPACE.ID, new String[] {"Espace insuffisant dans le groupe de disques {0}",
      "*Cause : le groupe de disques ne dispose pas d'un espace suffisant pour l'op\u00E9ration indiqu\u00E9e.",
      "*Action : ajoutez plus de disques au groupe de disques et r\u00E9essayez."
    }},
    {PrGsMsgID.VOL_ALREADY_INUSE.ID, new String[] {"Le volume {0} est d\u00E9j\u00E0 utilis\u00E9",
      "*Cause : le nom de volume indiqu\u00E9 est d\u00E9j\u00E0 utilis\u00E9 par un autre volume",
      "*Action : indiquez un autre nom de volume et r\u00E9essayez."
    }},
    {PrGsMsgID.DG_NOT_EXIST.ID, new String[] {"Le groupe de disques {0} n''existe pas", 
      "*Cause : le groupe de disques indiqu\u00E9 n'a pas \u00E9t\u00E9 cr\u00E9\u00E9 ou n'est peut-\u00EAtre pas",
      "*Action : consultez les messages d'erreur associ\u00E9s qui fournissent des d\u00E9tails"
    }},
    {PrGsMsgID.VOL_NOT_EXIST.ID, new String[] {"le volume {0} n''existe pas",
      "*Cause : le volume indiqu\u00E9 n'a pas encore \u00E9t\u00E9 cr\u00E9\u00E9.",
      "*Action : cr\u00E9ez le volume sp\u00E9cifi\u00E9 ou indiquez un volume existant et"
    }},
    {PrGsMsgID.GET_VOLDEV_FAIL.ID, new String[] {"Echec de l''obtention de l''unit\u00E9 de volume pour le volume {0} ",
      "*Cause : tentative d'obtention du chemin d'unit\u00E9 de volume du volume indiqu\u00E9",
      "*Action : consultez les messages d'erreur associ\u00E9s qui fournissent des d\u00E9tails"
    }},
    {PrGsMsgID.VOL_DELETE_FAIL.ID, new String[] {"Echec de la suppression du volume {0}",
      "*Cause : tentative de suppression de l'unit\u00E9 de volume du volume indiqu\u00E9",
      "*Action : consultez les messages d'erreur associ\u00E9s qui fournissent des d\u00E9tails"
    }},
    {PrGsMsgID.CREATE_ACFS_FAIL.ID, new String[] {"Echec de la cr\u00E9ation d''ACFS sur l''unit\u00E9 de volume {0}",
      "*Cause : op\u00E9ration de cr\u00E9ation du syst\u00E8me de fichiers de cluster ASM sur",
      "*Action : consultez les messages d'erreur associ\u00E9s qui fournissent des d\u00E9tails"
    }},
    {PrGsMsgID.DELETE_ACFS_FAIL.ID, new String[] {"Echec de la suppression d''ACFS sur l''unit\u00E9 de volume {0}",
      "*Cause : op\u00E9ration de suppression du syst\u00E8me de fichiers de cluster ASM sur",
      "*Action : consultez les messages d'erreur associ\u00E9s qui fournissent des d\u00E9tails"
    }},
    {PrGsMsgID.SNAP_CREATE_FAIL.ID, new String[] {"Echec de la cr\u00E9ation du clich\u00E9 {0}",
      "*Cause : tentative de cr\u00E9ation d'un clich\u00E9 sur le syst\u00E8me de fichiers de cluster ASM",
      "*Action : consultez les messages d'erreur associ\u00E9s qui fournissent des d\u00E9tails"
    }},
    {PrGsMsgID.SNAP_DELETE_FAIL.ID, new String[] {"Echec de la suppression du clich\u00E9 {0}",
      "*Cause : tentative de suppression d'un clich\u00E9 du syst\u00E8me de fichiers de cluster ASM",
      "*Action : consultez les messages d'erreur associ\u00E9s qui fournissent des d\u00E9tails"
    }},
    {PrGsMsgID.SNAP_LIMIT_REACHED.ID, new String[] {"Impossible de cr\u00E9er le clich\u00E9 {0} car la limite est atteinte",
      "*Cause : le nombre maximal de clich\u00E9s est d\u00E9j\u00E0 atteint sur le syst\u00E8me de fichiers de cluster ASM indiqu\u00E9.",
      "*Action : r\u00E9duisez le nombre de clich\u00E9s et r\u00E9essayez."
    }},
    {PrGsMsgID.SNAP_ALREADY_EXIST.ID, new String[] {"le clich\u00E9 {0} existe d\u00E9j\u00E0",
      "*Cause : le nom de clich\u00E9 indiqu\u00E9 est d\u00E9j\u00E0 utilis\u00E9 par un autre\n         clich\u00E9 dans le syst\u00E8me de fichiers de cluster ASM sp\u00E9cifi\u00E9.",
      "*Action : indiquez un autre nom de clich\u00E9 et r\u00E9essayez."
    }},
    {PrGsMsgID.SNAP_NOT_EXIST.ID, new String[] {"le clich\u00E9 {0} n''existe pas",
            "*Cause : le clich\u00E9 portant le nom indiqu\u00E9 n'existe pas.",
            "*Action : cr\u00E9ez le clich\u00E9 ou indiquez un clich\u00E9 existant et r\u00E9essayez."
          }},
    {PrGsMsgID.INVALID_SNAPTYPE.ID, new String[] {"le type de clich\u00E9 {0} n''est pas valide",
                    "*Cause : un type de clich\u00E9 non valide a \u00E9t\u00E9 transmis pour la cr\u00E9ation de clich\u00E9.",
                    "*Action : transmettez le type de clich\u00E9 en lecture seule ou en lecture/\u00E9criture pour cr\u00E9er\n         le clich\u00E9."
            }},
    {PrGsMsgID.INVALID_MOUNTTYPE.ID, new String[] {"le type de montage {0} n''est pas valide",
                "*Cause : un type de montage non valide a \u00E9t\u00E9 indiqu\u00E9 pour l'op\u00E9ration de montage.",
                "*Action : erreur interne. Contactez Oracle Support Services."
              }},
      // Dummy message.
      {PrGsMsgID.DUMMY.name(), new String[] {"Message dummy", "Cause", "Action"}}
  };

}
