/*
 * Supplies the Italian texts of a message resource bundle, one entry per message key. Each entry
 * pairs a key taken from PrGrMsgID with an array of three strings: the message itself, a "*Causa:"
 * line and an "*Azione:" line. ListResourceBundle gets the pairs through getContents and answers
 * lookups by key, so a caller reads an entry as a String[] rather than as a single String. Every
 * entry uses the ID field of its PrGrMsgID constant except the last, which uses that constant's
 * name().
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Italian localized messages
 */
public class PrGrMsg_it extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to fill its lookup table. It does so lazily on the first lookup
   * and then keeps the table, so the array is read once per bundle instance rather than on each
   * getObject call. While that table is built, a null key or null value throws
   * NullPointerException, and a key that is not a String fails with ClassCastException.
   */
  public Object[][] getContents()
  {
    // Returns the static field itself, not a copy, so every instance and every call share one
    // array object and see any change made to it.
    return (contents);
  }

  private static final Object[][] contents =
    {
      {
        PrGrMsgID.INVALID_IMAGE_STATE.ID,
        new String[]
          {                          
            "Lo stato \"{0}\" specificato non \u00e8 valido.",
            "*Causa: \u00e8 stato specificato uno stato immagine errato.",
            "*Azione: specificare uno tra TESTABLE, RESTRICTED e PUBLISHED."
          }
      },
      {
        PrGrMsgID.INVALID_PRIVILEGE.ID,
        new String[]
          {                          
            "Il privilegio \"{0}\" specificato non \u00e8 valido.",
            "*Causa: \u00e8 stato specificato un nome privilegio errato.",
            "*Azione: specificare uno tra READ, WRITE e DELETE."
          }
      },
      {
        PrGrMsgID.FAILED_CREATE_ENTITYMANAGER.ID, 
        new String[]
          {
            "Tentativo di stabilire il contesto di connessione al database non riuscito per il repository del database \"{0}\".",
            "*Causa: \u00e8 possibile che il database repository non sia in esecuzione oppure che il listener\n         del database non sia stato avviato.",
            "*Azione: assicurarsi che il database di gestione e il relativo listener siano\n         attivi e in esecuzione."
          }
      },
      {
        PrGrMsgID.ENTITY_ALREADY_EXISTS.ID,
        new String[]
          {
            "L''oggetto repository esiste gi\u00e0 nel database: \n{0}",
            "*Causa: \u00e8 stato effettuato un tentativo per memorizzare un oggetto repository\n         gi\u00e0 presente nel database.",
            "*Azione: eliminare l'oggetto repository gi\u00e0 memorizzato oppure\n         non riscrivere lo stesso oggetto nel database."
          }
      },
      {
        PrGrMsgID.ENTITY_ILLEGAL_STATE.ID,
        new String[]
          {
            "Lo stato del contesto di connessione al database non \u00e8 corretto, pertanto non pu\u00f2 essere scritto nel database.",
            "*Causa: \u00e8 possibile che la connessione al database sia stata chiusa.",
            "*Azione: assicurarsi che il database e il listener siano in esecuzione\n         e riprovare."
          }
      },
      {
        PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT.ID,
        new String[]
          {
            "L'oggetto da memorizzare nel database non \u00e8 un oggetto repository appropriato.",
            "*Causa: l'oggetto passato al database non \u00e8 valido.",
            "*Azione: errore interno. Contattare il rappresentante Oracle."
          }
      },
      {
        PrGrMsgID.ENTITY_TRANSACTION_REQUIRED.ID,
        new String[]
          {
            "La memorizzazione di questo oggetto repository richiede una transazione, ma al momento non esistono transazioni.",
            "*Causa: errore interno.",
            "*Azione: contattare il Supporto Oracle."
          }
      },
      {
        PrGrMsgID.ENTITYMANAGER_CLOSE_FAILED.ID, 
        new String[]
          {
           "Chiusura del contesto di connessione al database non riuscita.",
           "*Causa: il tentativo di chiusura del contesto di connessione al database per il repository non \u00e8 riuscito.",
           "*Azione: \u00e8 possibile che il database sia stato messo fuori linea. Riavviare il database."
          }
      },
      {
        PrGrMsgID.FAIL_GET_CURRENT_USER.ID, 
        new String[]
          {
           "Recupero dell'utente del sistema operativo corrente non riuscito.",
           "*Causa: il tentativo di recupero dell'utente del sistema operativo corrente non \u00e8 riuscito.",
           "*Azione: vedere il messaggio visualizzato per ulteriori dettagli."
          }
      },
      {
        PrGrMsgID.INVALID_VERSION.ID,
        new String[]
          {
           "Versione dell''oggetto repository \"{0}\" non valida. ",
           "*Causa: l'oggetto repository \u00e8 stato memorizzato in precedenza con una versione non valida.",
           "*Azione: eliminare l'oggetto repository dal database e\n         memorizzarlo con la versione corretta.",
          }
      },
      {
      PrGrMsgID.NO_SUCH_ENTITY.ID, 
        new String[]
          {
            "L''oggetto repository \"{0}\" di classe \"{1}\" non esiste.",
            "*Causa: l'oggetto repository specificato non esiste nel database repository.",
            "*Azione: specificare il nome corretto dell'oggetto repository."
          }
      },
      {
      PrGrMsgID.INVALID_SITE_TYPE.ID,
         new String[]
         {
             "Il tipo di sito \"{0}\" specificato non \u00e8 valido; i valori consentiti sono \"{1}\". ", 
             "*Causa: \u00e8 stato specificato un tipo di sito non valido.", 
             "*Azione: specificare il tipo di sito corretto selezionandolo dalla lista di valori indicata nel messaggio di errore."
             }
      },
      {
        PrGrMsgID.FAIL_GET_CLUSTER_NAME.ID, 
        new String[]
          {
           "Recupero del nome cluster corrente non riuscito.",
           "*Causa: il tentativo di ottenere il nome cluster corrente non \u00e8 riuscito.",
           "*Azione: errore interno. Contattare il Supporto Oracle."
          }
      },
      {
        PrGrMsgID.INVALID_ACETYPE.ID, 
        new String[]
          {
           "Specificato tipo di voce di controllo dell'accesso non valida.",
           "*Causa: il tipo di voce di controllo dell'accesso pu\u00f2 essere solo USER o ROLE, ma \u00e8 stato specificato un tipo non valido.",
           "*Azione: errore interno. Contattare il Supporto Oracle."
          }
      },
      {
        PrGrMsgID.NO_SUCH_IMAGE.ID,
        new String[]
          {
           "L''immagine \"{0}\" non esiste.",
           "*Causa: il tentativo di recupero dell'immagine specificata dal repository non \u00e8 riuscito poich\u00e9 l'oggetto non esiste nel repository.",
           "*Azione: recuperare un'immagine gi\u00e0 esistente o memorizzare l'immagine specificata nel repository prima di provare a recuperarla."
          }
      },
      {
        PrGrMsgID.NO_SUCH_IMAGESERIES.ID,
        new String[]
          {
           "La serie di immagini \"{0}\" non esiste.",
           "*Causa: il tentativo di recupero della serie di immagini specificata dal repository non \u00e8 riuscito poich\u00e9 l'oggetto non esiste nel repository.",
           "*Azione: recuperare una serie di immagini gi\u00e0 esistente o memorizzare la serie di immagini specificata nel repository prima di provare a recuperarla."
          }
      },
      {
        PrGrMsgID.NO_SUCH_OSUSER.ID,
        new String[]
          {
           "Utente \"{0}\" inesistente.",
           "*Causa: il tentativo di recupero dell'utente specificato dal repository non \u00e8 riuscito poich\u00e9 l'oggetto non esiste nel repository.",
           "*Azione: recuperare un utente gi\u00e0 esistente o memorizzare l'utente specificato nel repository prima di provare a recuperarlo."
          }
      },
      {
        PrGrMsgID.NO_SUCH_ROLE.ID,
        new String[]
          {
           "Il ruolo \"{0}\" non esiste.",
           "*Causa: il tentativo di recupero del ruolo specificato dal repository non \u00e8 riuscito poich\u00e9 l'oggetto non esiste nel repository.",
           "*Azione: recuperare un ruolo gi\u00e0 esistente o memorizzare il ruolo specificato nel repository prima di provare a recuperarlo."
          }
      },
      {
        PrGrMsgID.NO_SUCH_WORKINGCOPY.ID,
        new String[]
          {
           "La copia di lavoro \"{0}\" non esiste.",
           "*Causa: il tentativo di recupero della copia di lavoro specificata dal repository non \u00e8 riuscito poich\u00e9 l'oggetto non esiste nel repository.",
           "*Azione: recuperare una copia di lavoro gi\u00e0 esistente o memorizzare la copia di lavoro nel repository prima di provare a recuperarla."
          }
      },
       {
        PrGrMsgID.NO_SUCH_SITE.ID,
        new String[]
          {
           "Il sito \"{0}\" non esiste.",
           "*Causa: il tentativo di recupero dei dati sito specificati dal repository non \u00e8 riuscito poich\u00e9 l'oggetto non esiste nel repository.",
           "*Azione: recuperare i dati per un sito gi\u00e0 esistente o memorizzare i dati del sito specificati nel repository prima di provare a recuperarli."
          }
      },     
      {
        PrGrMsgID.FAILED_TO_GET_IMAGE_NAME.ID,
        new String[]
          {
              "Recupero di un nome immagine non riuscito.",
              "*Causa: si \u00e8 verificato un errore interno.",
              "*Azione: contattare il Supporto Oracle."
          }
      },  
      {
        PrGrMsgID.IMAGE_NOT_FOUND.ID,
        new String[]
          {
              "Immagine {0} non trovata in questa serie. Assicurarsi che la serie e i nomi immagine siano corretti.",
              "*Causa: il nome immagine specificato non \u00e8 stato trovato nella lista di immagini della serie.",
              "*Azione: assicurarsi che la serie e i nomi immagine siano corretti."
          }
      },    
      {
        PrGrMsgID.INVALID_IMAGE_TYPE.ID,
        new String[]
          {
              "Il tipo di immagine specificato \"{0}\" non \u00e8 valido.",
              "*Causa: \u00e8 stato specificato un tipo di immagine errato.",
              "*Azione: specificare ORACLEDBSOFTWARE o SOFTWARE."
          }
      },
      {
        PrGrMsgID.IMAGE_ALREADY_EXISTS.ID,
        new String[]
          {
              "L''immagine \"{0}\" esiste gi\u00e0.",
              "*Causa: il tentativo di aggiunta dell'immagine specificata al repository non \u00e8 riuscito poich\u00e9 l'oggetto esiste gi\u00e0 nel repository.",
              "*Azione: aggiungere un'immagine che non esiste oppure eliminare l'immagine specificata dal repository prima di tentare di aggiungerla."
          }
      },
      {
        PrGrMsgID.IMAGESERIES_ALREADY_EXISTS.ID,
        new String[]
          {
              "La serie di immagini \"{0}\" esiste gi\u00e0.",
              "*Causa: il tentativo di aggiunta della serie di immagini specificata al repository non \u00e8 riuscito poich\u00e9 l'oggetto esiste gi\u00e0 nel repository.",
              "*Azione: aggiungere una serie di immagini che non esiste oppure eliminare la serie di immagini specificata dal repository prima di tentare di aggiungerla."
          }
      },
      {
        PrGrMsgID.OSUSER_ALREADY_EXISTS.ID,
        new String[]
          {
              "Utente \"{0}\" gi\u00e0 esistente.",
              "*Causa: il tentativo di aggiunta dell'utente specificato al repository non \u00e8 riuscito poich\u00e9 l'oggetto esiste gi\u00e0 nel repository.",
              "*Azione: aggiungere un utente che non esiste oppure eliminare l'utente specificato dal repository prima di tentare di aggiungerlo."
          }
      },
      {
        PrGrMsgID.ROLE_ALREADY_EXISTS.ID,
        new String[]
          {
              "Il ruolo \"{0}\" esiste gi\u00e0.",
              "*Causa: il tentativo di aggiunta del ruolo specificato al repository non \u00e8 riuscito poich\u00e9 l'oggetto esiste gi\u00e0 nel repository.",
              "*Azione: aggiungere un ruolo che non esiste oppure eliminare il ruolo specificato dal repository prima di tentare di aggiungerlo."
          }
      },
      {
        PrGrMsgID.WORKINGCOPY_ALREADY_EXISTS.ID,
        new String[]
          {
              "La copia di lavoro \"{0}\" esiste gi\u00e0",
              "*Causa: il tentativo di aggiunta della copia di lavoro specificata al repository non \u00e8 riuscito poich\u00e9 l'oggetto esiste gi\u00e0 nel repository.",
              "*Azione: aggiungere una copia di lavoro che non esiste oppure eliminare la copia di lavoro specificata dal repository prima di tentare di aggiungerla."
          }
      }, 
      {
        PrGrMsgID.SITE_ALREADY_EXISTS.ID,
        new String[]
          {
              "Il sito \"{0}\" esiste gi\u00e0.",
              "*Causa: il tentativo di aggiunta del sito specificato al repository non \u00e8 riuscito poich\u00e9 l'oggetto esiste gi\u00e0 nel repository.",
              "*Azione: aggiungere un sito che non esiste oppure eliminare il sito specificato dal repository prima di tentare di aggiungerlo."
          }
      },
      {
        PrGrMsgID.INVALID_HOLDER_TYPE.ID,
        new String[]
          {
              "Tipo di contenitore non valido \"{0}\" specificato, i valori consentiti sono: \"{1}\" ",
              "*Causa: si tratta di un errore interno Oracle.",
              "*Azione: contattare il supporto Oracle."
          }
      },
      {
        PrGrMsgID.INVALID_ACE_STRING.ID,
        new String[]
        {
            "Stringa ACE non valida: \"{0}\"",
            "*Causa: errore interno.",
            "*Azione: contattare il supporto Oracle."
        }
      },
      {
       PrGrMsgID.DUMMY.name(), new String[]
         {
          "Messaggio fittizio",
          "Causa",
          "Azione"
        }
      }
    };
}
