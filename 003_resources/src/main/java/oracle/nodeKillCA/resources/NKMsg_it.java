/*
 * Carries the Italian strings for the node-fencing command, covering usage help, operation display
 * names, progress messages and errors, as a ListResourceBundle. ResourceBundle.getBundle finds it
 * through the _it suffix, builds it with the public constructor, and then uses the inherited
 * lookup, which loads getContents once. Every value is a String array of text, cause and action,
 * so readers fetch it with getObject and a cast. Anything not defined here is resolved through the
 * parent bundle.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * This class provides the Italian strings for NodeKill
 */
public class NKMsg_it extends ListResourceBundle {

    /**
     * Left public with no arguments so that ResourceBundle.getBundle can create the bundle
     * reflectively. Nothing is set up per instance.
     */
    public NKMsg_it() {

    }

    /**
     * Each row links a key to {text, cause, action}. Non-error rows keep only the bare cause and
     * action labels, and error rows supply full explanations. Placeholders are filled in order.
     * PROG_CRED with "admin" and "n1" becomes "Impostazione delle credenziali IPMI admin:
     * <password> sui nodi n1". Inside longer texts, \n plus nine spaces starts an indented line.
     * DUMMY alone is keyed by name() rather than ID.
     */
    private static final Object[][] contents = {


        {

          NKMsgID.USAGE_HEAD.ID,
          new String[] { "ndfnceca - stabilisce i valori di configurazione per l'isolamento nodi su un set di nodi", "*Causa:",             "*Azione:"}

        },

        {

          NKMsgID.USAGE_HELP.ID,
          new String[] { "visualizza questo testo della Guida", "*Causa:",                                   "*Azione:"}

        },

        {

          NKMsgID.USAGE_CREDENTIALS.ID,
          new String[] { "imposta il nome utente e la password per l'amministratore IPMI", "*Causa:",    "*Azione:"}

        },

        {

          NKMsgID.USAGE_CHECKBMC.ID,
          new String[] { "controlla la disponibilit\u00e0 del dispositivo BMC IPMI", "*Causa:",       "*Azione:"}

        },

        {

          NKMsgID.USAGE_NODELIST.ID,
          new String[] { "lista di nodi su cui eseguire l'operazione richiesta", "*Causa:",    "*Azione:"}

        },

        //
        // Operation Display strings
        //
        {
          NKMsgID.OP_SETCRED.ID,
          new String[] { "Impostazione delle credenziali", "*Causa:", "*Azione:"}
        },
        {
          NKMsgID.OP_CHECK.ID,
          new String[] { "Controllo BMC", "*Causa:", "*Azione:"}
        },

        //
        // Progress Information
        //
        {
          NKMsgID.PROG_CRED.ID,
          new String[] { "Impostazione delle credenziali IPMI %s: <password> sui nodi %s", "*Causa:", "*Azione:"}
        },
        {
          NKMsgID.PROG_CHECK.ID,
          new String[] { "Controllo del dispositivo IPMI sui nodi %s", "*Causa:", "*Azione:"}
        },


        {

          NKMsgID.PROG_SUCC.ID,
          new String[] { "Terminato per il nodo %s", "*Causa:", "*Azione:"}

        },

        {

          NKMsgID.PROG_FAIL.ID,
          new String[] { "Non riuscito per il nodo %s", "*Causa:", "*Azione:"}

        },


        //
        // Errors
        //

        {
           NKMsgID.MISSING_USER.ID,
           new String[] { "ID utente IPMI mancante", "*Causa: l'argomento nome utente richiesto non \u00e8 stato specificato.", "*Azione: rieseguire il comando con gli argomenti corretti." }
        },
        {
           NKMsgID.MISSING_NODES.ID,
           new String[] { "lista di nodi mancante", "*Cause: la lista di nodi richiesta non \u00e8 stata fornita.", "*Azione: rieseguire il comando con gli argomenti corretti." }
        },

        {
           NKMsgID.BAD_OP.ID,
           new String[] { "opzione di comando non riconosciuta: '%s'", "*Causa: tipo di operazione mancante o con ortografia errata.", "*Azione: rieseguire il comando con gli argomenti corretti." }
        },

        {
           NKMsgID.NO_PASSWD.ID,
           new String[] { "Nessuna password letta. Rieseguire la richiesta.", 
                          "*Causa: la password amministratore necessaria non \u00e8 stata letta in risposta\n         alla richiesta di password prima della fine della riga.",
                          "*Azione: rieseguire il comando e accertarsi di digitare la password immediatamente\n         dopo il prompt." }
        },

        {
           NKMsgID.IOEXCEPTION.ID,
           new String[] { "rilevata eccezione di I/O: %s",
                          "*Causa: si \u00e8 verificata un'eccezione di I/O imprevista durante il tentativo di\n         leggere la password. La stringa dell'eccezione dovrebbe\n         indicare la causa esatta.",
                          "*Azione: rieseguire il comando dopo aver corretto la causa principale." }
        },

        {
           NKMsgID.OP_FAILED.ID,
           new String[] { "%s non riuscita per il nodo %s",
                          "*Causa: non \u00e8 stato possibile completare l'operazione indicata per il nodo\n         specificato. I messaggi di errore di livello inferiore associati dovrebbero\n         indicare la causa principale.",
                          "*Azione: rieseguire il comando dopo aver corretto la condizione indicata." }
        },

        {
           NKMsgID.DUMMY.name(),
           new String[] { "Messaggio fittizio", "Causa", "Azione" }
        }

    };

    /**
     * The superclass reads these rows once into its lookup table. Keys must be unique, non-null
     * Strings, because a later duplicate replaces an earlier one and a null key or value throws on
     * that load.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array directly; no copy is made.
        return contents;
    }


}
