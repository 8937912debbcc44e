/*
 * Supplies the Italian texts for storage error messages about volumes, disk groups, ASM cluster
 * file systems and snapshots, for lookup through java.util.ResourceBundle. Each entry pairs a key
 * from PrGsMsgID with a three-string array: the message, which may carry a {0} argument, then a
 * line beginning *Causa, then one beginning *Azione. ListResourceBundle reads the table through
 * getContents when the bundle is first queried and answers later lookups from the map it builds
 * from it.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for an Italian locale by its _it suffix, and keys
 * missing here are looked up in the parent bundle of the chain. Every value is a String array, so
 * callers must fetch with getObject or getStringArray; getString would throw ClassCastException.
 */
public class PrGsMsg_it extends ListResourceBundle   
{
    /**
     * Returns the shared static table itself rather than a copy, so writing into the returned
     * arrays would change the texts seen by every later lookup of this bundle.
     */
    public Object[][] getContents()      
    {      
        return contents;      
    }      
    
    /**
     * Each row is {key, String[]{message, cause, action}}. ListResourceBundle loads the rows into
     * a hash map, so no key or value may be null (a null raises NullPointerException) and a
     * repeated key keeps only its last row. In the message texts the apostrophe is doubled, as in
     * dell''ACFS, which java.text.MessageFormat prints as a single apostrophe when it fills in
     * {0}; the cause and action lines keep single apostrophes. An embedded \n followed by spaces
     * continues a cause or action on an indented second line. The last row is keyed by
     * DUMMY.name() rather than an ID field and holds only placeholder words.
     */
    private static final Object[][] contents =
    {
        {   PrGsMsgID.VOL_CREATE_FAIL.ID,
            new String[]{
                "Creazione del volume {0} non riuscita",
                "*Causa: il tentativo di creazione di un dispositivo di volume per il nome volume specificato",
                "*Azione: controllare i messaggi di errore visualizzati che forniscono i dettagli."
            }
        },
        {   PrGsMsgID.DG_NOT_ENOUGH_SPACE.ID,
            new String[]{
                "Spazio insufficiente nel gruppo di dischi {0}",
                "*Causa: il gruppo di dischi non dispone di spazio sufficiente per l'operazione specificata.",
                "*Azione: aggiungere altri dischi al gruppo e tentare di nuovo l'operazione."
            }
        },
        {   PrGsMsgID.VOL_ALREADY_INUSE.ID,
            new String[]{
                "Volume {0} già in uso",
                "*Causa: il nome volume specificato è già usato da un altro volume",
                "*Azione: specificare un nome volume diverso e riprovare."
            }
        },
        {   PrGsMsgID.DG_NOT_EXIST.ID,
            new String[]{
                "Il gruppo di dischi {0} non esiste",
                "*Causa: è possibile che il gruppo di dischi specificato non sia stato creato oppure non sia",
                "*Azione: controllare i messaggi di errore visualizzati che forniscono i dettagli"
            }
        },
        {   PrGsMsgID.VOL_NOT_EXIST.ID,
            new String[]{
                "Il volume {0} non esiste",
                "*Causa: il volume specificato non è stato ancora creato.",
                "*Azione: creare il volume specificato o specificare un volume esistente"
            }
        },
        {   PrGsMsgID.GET_VOLDEV_FAIL.ID,
            new String[]{
                "Recupero del dispositivo per il volume {0} non riuscito ",
                "*Causa: il tentativo di recupero del percorso del dispositivo di volume per il volume specificato",
                "*Azione: controllare i messaggi di errore visualizzati che forniscono i dettagli."
            }
        },
        {   PrGsMsgID.VOL_DELETE_FAIL.ID,
            new String[]{
                "Eliminazione del volume {0} non riuscita",
                "*Causa: il tentativo di eliminazione del dispositivo di volume per il volume specificato",
                "*Azione: controllare i messaggi di errore visualizzati che forniscono i dettagli."
            }
        },
        {   PrGsMsgID.CREATE_ACFS_FAIL.ID,
            new String[]{
                "Creazione dell''ACFS sul dispositivo di volume {0} non riuscita",
                "*Causa: l'operazione di creazione del file system cluster ASM sul dispositivo specificato",
                "*Azione: controllare i messaggi di errore visualizzati che forniscono i dettagli."
            }
        },
        {   PrGsMsgID.DELETE_ACFS_FAIL.ID,
            new String[]{
                "Eliminazione dell''ACFS sul dispositivo di volume {0} non riuscita",
                "*Causa: l'operazione di eliminazione del file system cluster ASM sul dispositivo specificato",
                "*Azione: controllare i messaggi di errore visualizzati che forniscono i dettagli."
            }
        },
        {   PrGsMsgID.SNAP_CREATE_FAIL.ID,
            new String[]{
                "Creazione dello snapshot {0} non riuscita",
                "*Causa: il tentativo di creazione di un snapshot nel file system cluster ASM",
                "*Azione: controllare i messaggi di errore visualizzati che forniscono i dettagli."
            }
        },
        {   PrGsMsgID.SNAP_DELETE_FAIL.ID,
            new String[]{
                "Eliminazione dello snapshot {0} non riuscita",
                "*Causa: il tentativo di eliminazione di un snapshot nel file system cluster ASM",
                "*Azione: controllare i messaggi di errore visualizzati che forniscono i dettagli."
            }
        },
        {   PrGsMsgID.SNAP_LIMIT_REACHED.ID,
            new String[]{
                "Impossibile creare lo snapshot {0}: limite raggiunto",
                "*Causa: è stato raggiunto il numero massimo di snapshot nel file system cluster ASM specificato.",
                "*Azione: ridurre il numero di snapshot e riprovare."
            }
        },
        {   PrGsMsgID.SNAP_ALREADY_EXIST.ID,
            new String[]{
                "Lo snapshot {0} esiste già",
                "*Causa: il nome snapshot specificato è già utilizzato da un altro\n         snapshot nel file system cluster ASM specificato.",
                "*Azione: specificare un nome snapshot diverso e riprovare."
            }
        },
        {   PrGsMsgID.SNAP_NOT_EXIST.ID,
            new String[]{
                "Lo snapshot {0} non esiste",
                "*Causa: lo snapshot con il nome specificato non esiste.",
                "*Azione: creare lo snapshot oppure specificare uno snapshot esistente e tentare di nuovo l'operazione."
            }
        },
        {   PrGsMsgID.INVALID_SNAPTYPE.ID,
            new String[]{
                "Il tipo di snapshot {0} non è valido",
                "*Causa: è stato passato un tipo di snapshot non valido per la creazione di uno snapshot.",
                "*Azione: specificare di sola lettura o di sola scrittura come tipo di snapshot\n         per creare lo snapshot."
            }
        },
        {   PrGsMsgID.INVALID_MOUNTTYPE.ID,
            new String[]{
                "Il tipo di installazione {0} non è valido",
                "*Causa: è stato specificato un tipo non valido per l'operazione di installazione.",
                "*Azione: errore interno. Contattare il Supporto Oracle."
            }
        },
        {   PrGsMsgID.DUMMY.name(),
            new String[]{
                "Messaggio fittizio", "Causa", "Azione"
            }
        }
    };
}
