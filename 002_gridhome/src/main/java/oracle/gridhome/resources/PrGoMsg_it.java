/*
 * Supplies the Italian text for the grid home messages as a java.util.ListResourceBundle, which
 * ResourceBundle.getBundle selects for an Italian locale by the "_it" suffix on the class name.
 * Each message is stored under a string key such as "_003" or "1097", and its value is a
 * three-element String array: the message itself, a "*Causa:" line and a "*Azione:" line. The
 * bundle reaches this data only through getContents, which hands back one static table built when
 * the class loads. Keys beginning with an underscore are progress and status notices, keys from
 * "1000" upward are results, display labels and errors, and "99999" closes the table.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * The public no-argument constructor that Java supplies here is what ResourceBundle.getBundle
 * relies on to create the bundle by reflection. Lookups go through the inherited getObject or
 * getStringArray, because every value is a String[] and not a String. Calling getString on any key
 * would therefore fail with a ClassCastException. The key must match exactly as written: "1000"
 * and "_000" are distinct strings, and the leading underscore and zero padding belong to the key.
 */
public class PrGoMsg_it extends ListResourceBundle implements PrGoMsgID
{
   /**
    * ListResourceBundle calls this when it builds its internal key-to-value lookup, and it does so
    * once, on the first lookup. After that, searches go to the cached lookup and not to this
    * method. Because of that, the order of the rows does not affect which message is found. If the
    * table held the same key twice, the row that comes later would replace the earlier one in the
    * lookup. A null key or a null value in any row would make the lookup fail while it is being
    * built.
    */
   public Object[][] getContents()
   {
	 // Returns the shared static array itself, not a copy, so every instance of this bundle and
	 // every caller of this method see the same nested arrays.
	 return contents;
   }

   /**
    * Each row is a pair {key, String[]{message, cause, action}}. In messages that take arguments,
    * {0}, {1} and {2} are java.text.MessageFormat placeholders, and a doubled '' becomes one
    * apostrophe once formatted. For example, row "1097" formatted with the arguments "R1" and "u1"
    * reads "...il ruolo R1 è già stato concesso all'utente u1". The cause and action lines carry
    * no placeholders and use plain single apostrophes. Rows whose cause and action are only
    * "*Causa:" and "*Azione:" are display labels such as "Nome ruolo: {0}". An embedded "\n"
    * followed by spaces continues that line of text indented on the next line, as in the five
    * option combinations listed in row "1021".
    */
   private static final Object[][] contents = 
   {
      {"_000", new String[]
   {"Operazione completata.",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_001", new String[]
   {"Azione lato server completata.",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_002", new String[]
   {"Azione lato client completata.",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_003", new String[]
   {"Provisioning della Oracle home eseguito.",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_004", new String[]
   {"Esecuzione del MOUNT del file system in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_005", new String[]
   {"Provisioning della Oracle home in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_006", new String[]
   {"Ricerca dell'ACFS dell'immagine precedente in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_007", new String[]
   {"Creazione del nuovo file system in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_008", new String[]
   {"Memorizzazione dei metadati della copia di lavoro nel repository in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_009", new String[]
   {"Ricerca dell'ACFS dell'immagine in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_010", new String[]
   {"Creazione dello snapshot in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_011", new String[]
   {"Aggiunta del file system di esportazione in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_012", new String[]
   {"Avvio del file system di esportazione in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_013", new String[]
   {"Avvio dell'azione lato server per 'add workingcopy' in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_014", new String[]
   {"Connessione a GHC in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_015", new String[]
   {"Avvio dell'azione lato client per 'add workingcopy' in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_016", new String[]
   {"Avvio dell'azione lato server per 'export workingcopy' in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"_017", new String[]
   {"Importazione dei dati client in corso...",
   "*Causa: messaggio di stato",
   "*Azione: non è un errore"}},
      {"1000", new String[]
   {"Nomi ruolo non validi: {0}",
   "*Causa: uno o più nomi ruolo forniti non esistono nel repository.",
   "*Azione: fornire nomi ruolo validi e riprovare."}},
      {"1001", new String[]
   {"Aggiunta del ruolo riuscita",
   "*Causa:",
   "*Azione:"}},
      {"1002", new String[]
   {"Eliminazione del ruolo riuscita.",
   "*Causa:",
   "*Azione:"}},
      {"1003", new String[]
   {"Specificata un'opzione non valida durante la concessione di un ruolo a un utente client o a un altro ruolo",
   "*Causa: è stata specificata l'opzione '-role' senza specificare '-user' o '-grantee'.",
   "*Azione: fornire l'opzione '-user' o l'opzione '-grantee' quando si esegue 'ghctl grant role' con l'opzione '-role'."}},
      {"1004", new String[]
   {"Specificata un'opzione non valida durante la revoca di un ruolo a un utente client o a un altro ruolo",
   "*Causa: è stata specificata l'opzione '-role' senza specificare '-user' o '-grantee'.",
   "*Azione: fornire l'opzione '-user' o l'opzione '-grantee' quando si esegue 'ghctl revoke role' con l'opzione '-role'."}},
      {"1005", new String[]
   {"Tipo di contenitore {0} non valido",
   "*Causa: errore interno.",
   "*Azione: contattare il Supporto Oracle."}},
      {"1006", new String[]
   {"È stato eseguito un comando 'ghctl' non supportato nel client della home Grid",
   "*Causa: è stato sottomesso un comando 'ghctl' nel client della home Grid.",
   "*Azione: eseguire il comando 'ghctl' nel server della home Grid."}},
      {"1007", new String[]
   {"Impossibile recuperare il nome host del server della home Grid",
   "*Causa: il tentativo di recupero del nome host durante l'accesso a GNS non è riuscito.",
   "*Azione: assicurarsi che GNS e il server della home Grid siano in esecuzione."}},
      {"1008", new String[]
   {"Nessun ruolo configurato",
   "*Causa:",
   "*Azione:"}},
      {"1009", new String[]
   {"Nome ruolo: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1010", new String[]
   {"Ruoli associati: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1011", new String[]
   {"Privilegi: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1012", new String[]
   {"Nome immagine: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1013", new String[]
   {"Sito: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1014", new String[]
   {"Ruoli: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1015", new String[]
   {"Immagine padre: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1016", new String[]
   {"Percorso Oracle home: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1017", new String[]
   {"Stato immagine: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1018", new String[]
   {"Dimensioni immagine: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1019", new String[]
   {"Specificata opzione non valida durante l'aggiunta della visibilità a un'immagine per un utente o ruolo client",
   "*Causa: non è stata specificata né l'opzione '-identity' né l'opzione '-role'",
   "*Azione: fornire l'opzione '-identity' o l'opzione '-role' quando si esegue\n         'ghctl allow image'."}},
      {"1020", new String[]
   {"Specificata opzione non valida durante la rimozione della visibilità da un'immagine per un utente o ruolo client",
   "*Causa: non è stata specificata né l'opzione '-identity' né l'opzione '-role'",
   "*Azione: fornire l'opzione '-identity' o l'opzione '-role' quando si esegue\n         'ghctl disallow image'."}},
      {"1021", new String[]
   {"Specificata opzione non valida durante il recupero delle informazioni per la serie di immagini",
   "*Causa: è stata specificata una combinazione non valida di opzioni\n         '-series', '-image' e '-client'.",
   "*Azione: fornire la combinazione di opzioni '-series', '-image' e '-client'\n         corretta quando si esegue 'ghctl config series'. Sono consentite\n         solo le combinazioni seguenti:\n         1) nessuna opzione\n         2) solo l'opzione -client\n         3) solo l'opzione -image\n         4) solo l'opzione -series\n         5) solo le opzioni -series e -client"}},
      {"1022", new String[]
   {"La copia di lavoro {0} esiste già",
   "*Causa: durante l'aggiunta di una nuova copia di lavoro è stata trovata una copia di lavoro esistente con lo stesso nome.",
   "*Azione: fornire un nome di copia di lavoro diverso oppure eliminare la copia di lavoro esistente e riprovare."}},
      {"1023", new String[]
   {"Nome home software: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1024", new String[]
   {"Dimensione home software: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1025", new String[]
   {"Non è stata configurata alcuna immagine",
   "*Causa:",
   "*Azione:"}},
      {"1026", new String[]
   {"Non è stata configurata alcuna home software",
   "*Causa:",
   "*Azione:"}},
      {"1027", new String[]
   {"Tipo sito: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1028", new String[]
   {"Il gruppo di dischi {0} esiste già",
   "*Causa: durante l'aggiunta di un nuovo gruppo di dischi è stato trovato un gruppo di dischi esistente con lo stesso nome.",
   "*Azione: fornire il nome di un altro gruppo di dischi e tentare di nuovo l'operazione."}},
      {"1029", new String[]
   {"Il gruppo di dischi {0} non esiste",
   "*Causa: la rimozione del gruppo di dischi non è riuscita poiché il gruppo di dischi specificato non è stato trovato nella lista dei gruppi di dischi configurati per il server della home Grid.",
   "*Azione: fornire il nome di un gruppo di dischi che sia configurato per il server della home Grid."}},
      {"1030", new String[]
   {"Il gruppo di dischi {0} è in uso",
   "*Causa: la rimozione del gruppo di dischi non è riuscita poiché il gruppo di dischi specificato viene usato dal server della home Grid per la memorizzazione dei dati.",
   "*Azione: fornire un altro gruppo di dischi e tentare di nuovo l'operazione."}},
      {"1031", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''add role''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl add role' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1032", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''config role''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl config role' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1033", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''delete role''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl delete role' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1034", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''grant role''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl grant role' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1035", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''revoke role''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl revoke role' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1036", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''add image''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl add image' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1037", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''import image''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl add image' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1038", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''delete image''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl delete image' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1039", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''config image''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl config image' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1040", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per concedere l''accesso di visualizzazione all''immagine {1}",
   "*Causa: l'utente che ha eseguito il comando 'ghctl allow image' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1041", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per non consentire l''accesso di visualizzazione all''immagine {1}",
   "*Causa: l'utente che ha eseguito il comando 'ghctl disallow image' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1042", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per aggiungere una nuova serie",
   "*Causa: l'utente che ha eseguito il comando 'ghctl add series' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1043", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per aggiungere un''immagine a una serie",
   "*Causa: l'utente che ha eseguito il comando 'ghctl insertimage series' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1044", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eliminare una serie",
   "*Causa: l'utente che ha eseguito il comando 'ghctl delete series' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1045", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eliminare un''immagine da una serie",
   "*Causa: l'utente che ha eseguito il comando 'ghctl deleteimage series' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1046", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per visualizzare una serie",
   "*Causa: l'utente che ha eseguito il comando 'ghctl config series' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1047", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''delete working copy''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl delete workingcopy' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1048", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''config working copy''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl config workingcopy' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1049", new String[]
   {"Impossibile registrare le operazioni della home Grid con il server degli oggetti gestiti",
   "*Causa: le operazioni per l'applicazione della home Grid non sono state registrate con il server degli oggetti gestiti.",
   "*Azione: assicurarsi che il database di gestione sia attivo e in esecuzione e che la risorsa server della home Grid o client della home Grid sia registrata con CRSD."}},
      {"1050", new String[]
   {"Serie immagini: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1051", new String[]
   {"Server della home Grid: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1052", new String[]
   {"Ausiliario: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1053", new String[]
   {"ACFS presente: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1054", new String[]
   {"Con server NFS: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1055", new String[]
   {"Percorso base memorizzazione: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1056", new String[]
   {"Gruppi di dischi: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1057", new String[]
   {"Numero porta: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1058", new String[]
   {"Il nome client specificato {0} è un server della home Grid",
   "*Causa: è stato ricevuto un nome GHS mentre era previsto un nome client della home Grid (GHC, Grid Home Client).",
   "*Azione: specificare solo nomi GHC nel comando."}},
      {"1059", new String[]
   {"L''immagine {0} esiste già",
   "*Causa: durante l'aggiunta di una nuova immagine è stato trovato un'immagine esistente con lo stesso nome.",
   "*Azione: fornire un altro nome immagine o eliminare l'immagine esistente e riprovare."}},
      {"1060", new String[]
   {"Il ruolo {0} esiste già.",
   "*Causa: durante l'aggiunta di un nuovo ruolo è stato trovato un ruolo esistente con lo stesso nome.",
   "*Azione: fornire un altro nome ruolo o eliminare il ruolo esistente e riprovare."}},
      {"1061", new String[]
   {"Nessuna immagine configurata per il cluster {0}",
   "*Causa:",
   "*Azione:"}},
      {"1062", new String[]
   {"Impossibile rimuovere la serie di immagini {0} poiché contiene immagini e l''opzione force non è stata specificata.",
   "*Causa: il tentativo di eliminazione di una serie di immagini è stato rifiutato poiché la serie contiene immagini.",
   "*Azione: specificare il flag '-force' o eliminare tutte le immagini nella serie prima di provare a eliminare la serie di immagini."}},
      {"1063", new String[]
   {"Oracle Base: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1064", new String[]
   {"Nome univoco del database: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1065", new String[]
   {"Percorso di accesso: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1066", new String[]
   {"Tipo di immagine: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1067", new String[]
   {"Nessun gruppo di dischi configurato per il server della home Grid",
   "*Causa: il tentativo di recupero delle risorse del gruppo di dischi non è riuscito poiché non è configurato alcun gruppo di dischi.",
   "*Azione: utilizzare il comando 'ghctl add diskgroup' per aggiungere un gruppo di dischi e riprovare."}},
      {"1068", new String[]
   {"Connessione al server della home Grid (GHS, Grid Home Server) non riuscita",
   "*Causa: il tentativo di connessione al server della home Grid (GHS) non è riuscito, probabilmente perché non era in esecuzione.",
   "*Azione: avviare il server della home Grid (GHS) utilizzando il comando 'srvctl start gridhomeserver' e rieseguire il comando."}},
      {"1069", new String[]
   {"Errore interno [# {0} #].",
   "*Causa: si è verificato un errore interno.",
   "*Azione: contattare il Supporto Oracle."}},
      {"1070", new String[]
   {"Impossibile eliminare questa copia di lavoro dal client della home Grid (GHC) {0}",
   "*Causa: questa copia di lavoro non è stata creata da questo client della home Grid.",
   "*Azione: eseguire il comando dal cluster che ha creato questa copia di lavoro."}},
      {"1071", new String[]
   {"L''immagine {0} esiste già nella serie {1}",
   "*Causa: il tentativo di aggiunta di un'immagine ad una serie non è riuscito perché l'immagine è già stata aggiunta alla serie.",
   "*Azione: fornire un altro nome immagine o eliminare l'immagine esistente e riprovare."}},
      {"1072", new String[]
   {"L''immagine {0} non esiste nella serie {1}",
   "*Causa: il tentativo di eliminazione di un'immagine da una serie non è riuscito perché l'immagine non è stata trovata nella serie.",
   "*Azione: specificare un nome immagine esistente e ripetere l'operazione."}},
      {"1073", new String[]
   {"Il client del server della home Grid {0} è disabilitato",
   "*Causa: il client è stato disabilitato e non può eseguire i comandi ghctl.",
   "*Azione: per abilitare il client, contattare l'amministratore del sito GHS."}},
      {"1074", new String[]
   {"Si è verificato un errore durante il controllo per determinare se il cluster {0} è abilitato per l''esecuzione dei comandi ghctl",
   "*Causa: si è verificato un errore durante il controllo per determinare se il cluster è abilitato.",
   "*Azione: per ulteriori informazioni, esaminare i messaggi di errore associati."}},
      {"1075", new String[]
   {"Il sito {0} non esiste.",
   "*Causa: il sito specificato non esiste.",
   "Azione: verificare il nome del sito."}},
      {"1076", new String[]
   {"Sintassi non corretta nell''opzione -maproles: {0}",
   "*Causa: la sintassi dell'opzione -maproles fornita non è corretta.",
   "*Azione: modificare l'argomento -maproles per usare la seguente sintassi e rieseguire il comando: <ruolo>=<nomeutente>[+<nomeutente>...][,<ruolo>=<nomeutente>[+<nomeutente>...]...]."}},
      {"1077", new String[]
   {"Impossibile recuperare il nome host e il numero di porta del client della home Grid",
   "*Causa: durante la ricerca dei dettagli di connessione del client della home Grid, il tentativo di recuperare il nome host e il numero di porta non è riuscito.",
   "*Azione: assicurarsi che GNS e il client della home Grid siano in esecuzione."}},
      {"1078", new String[]
   {"Impossibile recuperare il nome host e il numero di porta del server della home Grid",
   "*Causa: durante la ricerca dei dettagli di connessione del server della home Grid, il tentativo di recuperare il nome host e il numero di porta non è riuscito.",
   "*Azione: assicurarsi che GNS e il server della home Grid siano in esecuzione."}},
      {"1079", new String[]
   {"Impossibile rimuovere l''immagine {0} perché le copie di lavoro {1} sono state configurate per questa immagine",
   "*Causa: il tentativo di eliminazione di un'immagine non è riuscito perché per l'immagine in questione erano configurate delle copie di lavoro.",
   "*Azione: usare il comando 'ghctl remove workingcopy' per rimuovere le copie di lavoro associate e ripetere l'operazione."}},
      {"1080", new String[]
   {"Versione immagine: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1081", new String[]
   {"L''utente {0} non ha il ruolo {1}. Elenco di ruoli dell''utente:\n{2}",
   "*Causa: il tentativo di rimozione di un ruolo da un utente non è riuscito perché l'utente non ha tale ruolo.",
   "*Azione: controllare gli argomenti forniti e rieseguire il comando."}},
      {"1082", new String[]
   {"L''utente {0} del cluster {1} dispone già del privilegio READ per l''immagine {2}",
   "*Causa: il tentativo di concessione del privilegio READ all'utente è stato rifiutato perché il privilegio READ è già stato concesso.",
   "*Azione: verificare che sia stato specificato l'utente corretto."}},
      {"1083", new String[]
   {"Il ruolo {0} già dispone del privilegio READ per l''immagine {1}",
   "*Causa: il tentativo di concessione del privilegio READ al ruolo è stato rifiutato perché il privilegio READ è già stato concesso.",
   "*Azione: usare il comando 'ghctl allow image' per concedere il privilegio READ a un altro ruolo."}},
      {"1084", new String[]
   {"Impossibile trovare la voce di controllo dell''accesso READ per l''utente {0} per il cluster {1} per l''immagine {2}",
   "*Causa: il tentativo di rimozione del privilegio READ dall'utente non è riuscito perché l'utente non dispone del privilegio READ per l'immagine.",
   "*Azione: usare il comando 'ghctl disallow image' per rimuovere il privilegio READ da un altro utente."}},
      {"1085", new String[]
   {"Accesso READ non concesso al ruolo {0} per l''immagine {1}",
   "*Causa: il tentativo di rimozione del privilegio READ dal ruolo non è riuscito perché il ruolo non dispone del privilegio READ per l'immagine.",
   "*Azione: usare il comando 'ghctl disallow image' per rimuovere il privilegio READ da un altro ruolo."}},
      {"1086", new String[]
   {"Controllo accesso: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1087", new String[]
   {"Impossibile concedere il privilegio READ per l''immagine {0} perché lo stato dell''immagine è NEW",
   "*Causa: il tentativo di concedere il privilegio READ per l'immagine specificata non è riuscito perché lo stato dell'immagine è NEW.\"",
   "*Azione: usare il comando 'ghctl promote image' per avanzare l'immagine allo stato TESTABLE, RESTRICTED o PUBLISHED prima di ripetere l'operazione."}},
      {"1088", new String[]
   {"Impossibile rimuovere il privilegio READ per l''immagine {0} perché lo stato dell''immagine è NEW",
   "*Causa: il tentativo di rimuovere il privilegio READ per l'immagine specificata non è riuscito perché lo stato dell'immagine è NEW.\"",
   "*Azione: usare il comando 'ghctl promote image' per avanzare l'immagine allo stato TESTABLE, RESTRICTED o PUBLISHED prima di ripetere l'operazione."}},
      {"1089", new String[]
   {"Proprietario: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1090", new String[]
   {"Recupero del proprietario dell''immagine {0} non riuscito",
   "*Causa: il tentativo di recuperare il proprietario dell'immagine non è riuscito.",
   "*Azione: per ulteriori informazioni, esaminare i messaggi di errore associati."}},
      {"1091", new String[]
   {"Recupero del proprietario della copia di lavoro {0} non riuscito",
   "*Causa: il tentativo di recuperare il proprietario della copia di lavoro non è riuscito.",
   "*Azione: per ulteriori informazioni, esaminare i messaggi di errore associati."}},
      {"1092", new String[]
   {"Aggiornamento delle informazioni GNS del client della home Grid non riuscito",
   "*Causa: si è verificato un errore durante l'aggiornamento delle informazioni GNS del client della home Grid.",
   "*Azione: per ulteriori informazioni, esaminare i messaggi di errore associati."}},
      {"1093", new String[]
   {"Abilitato: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1094", new String[]
   {"GNS VIP: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1095", new String[]
   {"Sottodominio GNS: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1096", new String[]
   {"Versione client home Grid: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1097", new String[]
   {"Operazione di concessione non riuscita poiché il ruolo {0} è già stato concesso all''utente {1}",
   "*Causa: il tentativo di concessione di un ruolo a un utente specificato non è riuscito poiché il ruolo era già stato concesso a tale utente.",
   "*Azione: confermare che il ruolo e l'utente forniti siano corretti e riprovare nel caso in cui uno di questi elementi non sia corretto."}},
      {"1098", new String[]
   {"Operazione di revoca non riuscita poiché il ruolo {0} non è stato concesso all''utente {1}",
   "*Causa: il tentativo di revoca di un ruolo da un utente specificato non è riuscito poiché il ruolo non è stato concesso a tale utente.",
   "*Azione: confermare che il ruolo e l'utente forniti siano corretti e riprovare nel caso in cui uno di questi elementi non sia corretto."}},
      {"1099", new String[]
   {"All''utente root non è consentito aggiungere la copia di lavoro {0}",
   "*Causa: si è tentato di creare una copia di lavoro di proprietà dell'utente root.",
   "*Azione: eseguire il comando 'ghctl add workingcopy' come utente non root oppure specificare l'opzione -user con un utente non root."}},
      {"1100", new String[]
   {"Connessione al database di gestione non riuscita poiché il database non è in esecuzione",
   "*Causa: il tentativo di connessione al database di gestione non è riuscito poiché il database non è in esecuzione.",
   "*Azione: usare il comando 'srvctl start mgmtdb' per avviare il database di gestione."}},
      {"1101", new String[]
   {"Oracle Base mancante per la copia di lavoro {0} per l''immagine {1} poiché il tipo di immagine è {2}",
   "*Causa: è stata omessa l'opzione '-oraclebase' per un tipo di immagine che la richiede.",
   "*Azione: fornire l'opzione '-oraclebase' con il comando 'ghctl add workingcopy'."}},
      {"1102", new String[]
   {"Non è stata configurata alcuna home software per l''immagine {0}",
   "*Causa:",
   "*Azione:"}},
      {"1103", new String[]
   {"Aggiunta dell''immagine {0} non riuscita",
   "*Causa: si è tentato di eseguire un'operazione 'add image' con lo stesso nome di immagine durante la riesecuzione dell'operazione 'import image' non riuscita.",
   "*Azione: rieseguire il comando 'import image' non riuscito per completare la creazione dell'immagine."}},
      {"1104", new String[]
   {"Importazione dell''immagine {0} non riuscita",
   "*Causa: si è tentato di eseguire un'operazione 'import image' con lo stesso nome di immagine durante la riesecuzione dell'operazione 'add image' non riuscita.",
   "*Azione: rieseguire il comando 'add image' non riuscito per completare la creazione dell'immagine."}},
      {"1105", new String[]
   {"Il valore dell''opzione ''-oraclebase'' specificato \"{0}\" è una directory non scrivibile o non può essere creato sui nodi {1}",
   "*Causa: il valore dell'opzione '-oraclebase' specificato è un percorso non scrivibile dell'utente Grid o non può essere creato da tale utente.",
   "*Azione: assicurarsi che la directory di percorso oraclebase o la relativa directory padre sia scrivibile da parte dell'utente Grid o che possa essere creata da tale utente."}},
      {"1106", new String[]
   {"Il percorso specificato \"{0}\" non esiste sui nodi {1}",
   "*Causa: il percorso di accesso specificato non esiste su tutti i nodi del cluster.",
   "*Azione: assicurarsi che il percorso corrisponda a una directory esistente su tutti i nodi del cluster."}},
      {"1107", new String[]
   {"Il database {0} esiste già",
   "*Causa: la risorsa di database specificata è già stata registrata in Oracle Clusterware.",
   "*Azione: specificare un altro nome di database e riprovare il comando."}},
      {"1108", new String[]
   {"Il gruppo di dischi specificato {0} non esiste",
   "*Causa: impossibile trovare la risorsa per il gruppo di dischi specificato. Il nome del gruppo di dischi contiene errori ortografici o non è stato eseguito il MOUNT del gruppo di dischi.",
   "*Azione: correggere l'ortografia del nome del gruppo di dischi o utilizzare sqlplus per creare il gruppo di dischi."}},
      {"1109", new String[]
   {"Il percorso specificato {0} non è un percorso condiviso",
   "*Causa: il tentativo di aggiunta della copia di lavoro non è riuscito poiché il percorso di memorizzazione specificato non è condiviso dai nodi del cluster.",
   "*Azione: specificare un percorso condiviso da tutti i nodi del cluster."}},
      {"1110", new String[]
   {"I nodi specificati {0} non esistono sul cluster",
   "*Causa: impossibile trovare i nodi specificati sul cluster.",
   "*Azione: rieseguire il comando con la lista di nodi corretta."}},
      {"1111", new String[]
   {"Impossibile creare un database gestito da un amministratore sui nodi foglia specificati {0}",
   "*Causa: il tentativo di creazione di una copia di lavoro non è riuscito poiché alcuni o tutti i nodi specificati sono nodi foglia.",
   "*Azione: specificare solo i nodi hub per un database gestito da un amministratore e riprovare il comando."}},
      {"1112", new String[]
   {"Il pool di server specificato {0} non esiste",
   "*Causa: il pool di server specificato non è stato trovato.",
   "*Azione: specificare un altro nome per il pool di server o creare un pool di server con il nome specificato e riprovare il comando."}},
      {"1113", new String[]
   {"Categoria ''foglia'' del pool di server pool {0} non supportata per il database gestito da criteri",
   "*Causa: il tentativo di creazione di una copia di lavoro è stato rifiutato perché nel pool di server specificato è presente una categoria con CSS_ACTIVE_ROLE=LEAF.",
   "*Azione: specificare un pool di server che possa contenere solo server hub per un database gestito da criteri."}},
      {"1114", new String[]
   {"Impossibile specificare l'opzione -pqpool per il provisioning del database sul server della home Grid (GHS)",
   "*Causa: il tentativo di creazione di una copia di lavoro non è riuscito poiché GHS non supporta l'opzione '-pqpool' per il provisioning del database.",
   "*Azione: omettere l'opzione '-pqpool' quando si esegue il provisioning dei database su GHS."}},
      {"1115", new String[]
   {"Impossibile specificare le opzioni -newpqpool e -pqcardinality per il provisioning del database sul server della home Grid (GHS)",
   "*Causa: il tentativo di creazione di una copia di lavoro non è riuscito poiché GHS non supporta le opzioni '-newpqpool' e '-pqcardinality'.",
   "*Azione: omettere le opzioni '-newpqpool' e '-pqcardinality' quando si esegue il provisioning dei database su GHS."}},
      {"1116", new String[]
   {"L''equivalenza utente non esiste sui nodi {0}",
   "*Causa: l'equivalenza utente non esiste tra i nodi indicati.",
   "*Azione: assicurarsi che l'equivalenza utente esista su tutti i nodi del cluster."}},
      {"1117", new String[]
   {"Il nome utente specificato {0} non esiste nel sistema operativo",
   "*Causa: il tentativo di creazione di una copia di lavoro non è riuscito poiché l'utente non esiste.",
   "*Azione: assicurarsi che l'utente esista e riprovare."}},
      {"1118", new String[]
   {"Il percorso di memorizzazione specificato {0} non è una directory",
   "*Causa: il tentativo di creazione della copia di lavoro non è riuscito poiché il percorso di memorizzazione specificato non è una directory.",
   "*Azione: assicurarsi che il valore dell'opzione di memorizzazione specificato sia un percorso di directory assoluto o un nome di gruppo di dischi e riprovare."}},
      {"1119", new String[]
   {"Il percorso di memorizzazione specificato {0} non esiste",
   "*Causa: il tentativo di creazione della copia di lavoro non è riuscito poiché il percorso di memorizzazione specificato non esiste.",
   "*Azione: assicurarsi che il percorso di memorizzazione specificato esista o specificare un nome di gruppo di dischi esistente e riprovare."}},
      {"1120", new String[]
   {"Non è stato configurato alcun utente sul client {0}",
   "*Causa:",
   "*Azione:"}},
      {"1121", new String[]
   {"Nome utente: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1122", new String[]
   {"Nessun ruolo assegnato all''utente {0}",
   "*Causa:",
   "*Azione:"}},
      {"1123", new String[]
   {"Nessun utente configurato con il ruolo {0}",
   "*Causa:",
   "*Azione:"}},
      {"1124", new String[]
   {"Nessun ruolo configurato per l''utente {0} sul client {1}",
   "*Causa:",
   "*Azione:"}},
      {"1125", new String[]
   {"Operazione di eliminazione non riuscita poiché il ruolo {0} dispone dei seguenti ruoli: {1}",
   "*Causa: il tentativo di eliminazione di un ruolo non è riuscito poiché al ruolo sono stati concessi uno o più ruoli.",
   "*Azione: revocare o eliminare i ruoli concessi a questo ruolo e riprovare."}},
      {"1126", new String[]
   {"Operazione di eliminazione non riuscita poiché il ruolo {0} è stato concesso ai seguenti utenti: {1}",
   "*Causa: il tentativo di eliminazione di un ruolo non è riuscito poiché il ruolo è stato concesso a uno o più utenti.",
   "*Azione: revocare questo ruolo dagli utenti e riprovare."}},
      {"1127", new String[]
   {"Utenti con questo ruolo: {0}",
   "*Causa:",
   "*Azione:"}},
      {"1128", new String[]
   {"È stato eseguito un comando 'ghctl' non supportato sul server della home Grid",
   "*Causa: un comando 'ghctl' del client della home Grid è stato sottomesso sul server della home Grid.",
   "*Azione: eseguire il comando 'ghctl' su un client della home Grid."}},
      {"1129", new String[]
   {"Connessione al client della home Grid (GHC) non riuscita",
   "*Causa: il tentativo di connessione al client della home Grid (GHC) non è riuscito probabilmente perché non era in esecuzione sul cluster remoto.",
   "*Azione: avviare il client della home Grid (GHC) usando il comando 'srvctl start gridhomeclient' sul cluster remoto e rieseguire il comando."}},
      {"1130", new String[]
   {"Il nome del database {0} contiene caratteri non validi",
   "*Causa: il nome del database fornito contiene caratteri non validi.",
   "*Azione: fornire un nome di database valido. Il set di caratteri valido per i nomi di database è [a-zA-Z0-9$#_]."}},
      {"1131", new String[]
   {"Operazione di eliminazione non riuscita poiché il client {0} dispone delle seguenti copie di lavoro: {1}",
   "*Causa: un'operazione di eliminazione del client non è riuscita perché esistono una o più copie di lavoro sul client specificato.",
   "*Azione: eliminare le copie di lavoro specificate e riprovare l'operazione."}},
      {"1132", new String[]
   {"L''utente {0} del server della home Grid (GHS) non esiste nel repository",
   "*Causa: una query repository non è riuscita in modo imprevisto. Errore interno.",
   "*Azione: contattare il Supporto Oracle."}},
      {"1133", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''promote image''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl promote image' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1134", new String[]
   {"Impossibile eliminare il ruolo incorporato {0}",
   "*Causa: è stata richiesta l'eliminazione di un ruolo incorporato.",
   "*Azione: vedere il capitolo 4 del manuale Clusterware Administrator's Guide."}},
      {"1135", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''add client''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl add client' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1136", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''add workingcopy''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl add workingcopy' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1137", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''config client''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl config client' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1138", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''delete client''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl delete client' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1139", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''delete workingcopy''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl delete workingcopy' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1140", new String[]
   {"L''utente {0} non dispone dell''autorizzazione per eseguire l''operazione ''modify client''",
   "*Causa: l'utente che ha eseguito il comando 'ghctl modify client' non dispone dell'autorizzazione necessaria.",
   "*Azione: chiedere l'autorizzazione all'amministratore oppure eseguire l'operazione con un ID utente che disponga dell'autorizzazione necessaria."}},
      {"1141", new String[]
   {"Impossibile revocare il ruolo GH_SA incorporato all''utente di Oracle Grid Infrastructure {0}",
   "*Causa: si è tentato di revocare il ruolo GH_SA incorporato all''utente della home di Oracle Grid Infrastructure.",
   "*Azione: specificare un nome utente o un nome ruolo diverso nel comando 'ghctl revoke role'."}},
      {"1142", new String[]
   {"Impossibile revocare il ruolo GH_CA incorporato all''utente di Oracle Grid Infrastructure {0} del cluster {1}",
   "*Causa: si è tentato di revocare il ruolo GH_SA incorporato all''utente di Oracle Grid Infrastructure del cluster client.",
   "*Azione: specificare un nome utente o un nome ruolo diverso nel comando 'ghctl revoke role'."}},
      {"1143", new String[]
   {"L''utente {1} sul cluster {2} non può revocare il ruolo GH_SA incorporato al ruolo {0}",
   "*Causa: l'utente che ha eseguito il comando 'ghctl revoke role' non dispone del privilegio per revocare il ruolo GH_SA incorporato al ruolo specificato.",
   "*Azione: concedere il ruolo GH_SA all'utente che esegue il comando 'ghctl revoke role'."}},
      {"1144", new String[]
   {"L''utente {1} sul cluster {2} non può revocare il ruolo GH_CA incorporato al ruolo {0}",
   "*Causa: l'utente che ha eseguito il comando 'ghctl revoke role' non dispone del privilegio per revocare il ruolo GH_CA incorporato al ruolo specificato.",
   "*Azione: concedere il ruolo GH_CA o GH_SA all'utente che esegue il comando 'ghctl revoke role'."}},
      {"1145", new String[]
   {"L''utente {0} sul cluster {1} non può concedere il ruolo GH_SA incorporato a un altro utente",
   "*Causa: l'utente che ha eseguito il comando 'ghctl grant role' non dispone del privilegio per concedere il ruolo GH_SA incorporato a un altro utente.",
   "*Azione: concedere il ruolo GH_SA all'utente che esegue il comando 'ghctl grant role'."}},
      {"1146", new String[]
   {"L''utente {0} sul cluster {1} non può concedere il ruolo GH_CA incorporato a un altro utente",
   "*Causa: l'utente che ha eseguito il comando 'ghctl grant role' non dispone del privilegio per concedere il ruolo GH_CA incorporato a un altro utente.",
   "*Azione: concedere il ruolo GH_CA o GH_SA all'utente che esegue il comando 'ghctl grant role'."}},
      {"1147", new String[]
   {"L''utente {0} sul cluster {1} non può concedere il ruolo GH_SA incorporato a un altro ruolo",
   "*Causa: l'utente che ha eseguito il comando 'ghctl grant role' non dispone del privilegio per concedere il ruolo GH_SA incorporato a un altro ruolo.",
   "*Azione: concedere il ruolo GH_SA all'utente che esegue il comando 'ghctl grant role'."}},
      {"1148", new String[]
   {"L''utente {0} sul cluster {1} non può concedere il ruolo GH_CA incorporato a un altro ruolo",
   "*Causa: l'utente che ha eseguito il comando 'ghctl grant role' non dispone del privilegio per concedere il ruolo GH_CA incorporato a un altro ruolo.",
   "*Azione: concedere il ruolo GH_CA o GH_SA all'utente che esegue il comando 'ghctl grant role'."}},
      {"99999", new String[]
   {"Messaggio fittizio",
   "Causa",
   "Azione"}}
   
   };
}
