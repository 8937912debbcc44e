/*
 * Supplies the German text for the node-fencing command's usage help, operation names, progress
 * lines and error reports as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this
 * class by its _de suffix for German locales and creates it through the public constructor. The
 * inherited lookup then calls getContents to fill its key table. Each value is a three-element
 * String array holding the message, a cause line and an action line. Callers must therefore read
 * it with getObject and cast it, because getString would throw ClassCastException. A key missing
 * here falls back to the parent bundle in the locale chain.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * This class provides the German strings for NodeKill
 */
public class NKMsg_de extends ListResourceBundle {

    /**
     * Kept public and argument-free because ResourceBundle.getBundle creates bundle classes
     * reflectively through such a constructor. It has nothing to set up, since the table is
     * static.
     */
    public NKMsg_de() {

    }

    /**
     * Each row is {key, String[]{text, cause, action}}. The usage, operation and progress rows
     * carry only the bare cause and action labels, while the error rows spell both out. The %s
     * markers are positional slots filled in order. For example, OP_FAILED formatted with
     * "BMC-Prüfung" and "n1" reads "BMC-Prüfung nicht erfolgreich für Knoten n1". In cause and
     * action texts, a \n followed by nine spaces starts an indented continuation line. The DUMMY
     * row is keyed by the enum constant's name() rather than its ID field, so only that name finds
     * it.
     */
    private static final Object[][] contents = {


        {

          NKMsgID.USAGE_HEAD.ID,
          new String[] { "ndfnceca - Legt Node-Fencing-Konfigurationswerte auf einer Gruppe von Knoten fest", "*Ursache:",             "*Ma\u00dfnahme:"}

        },

        {

          NKMsgID.USAGE_HELP.ID,
          new String[] { "Druckt diesen Hilfetext aus", "*Ursache:",                                   "*Ma\u00dfnahme:"}

        },

        {

          NKMsgID.USAGE_CREDENTIALS.ID,
          new String[] { "Legt den Benutzernamen und das Kennwort f\u00fcr den IPMI-Administrator fest", "*Ursache:",    "*Ma\u00dfnahme:"}

        },

        {

          NKMsgID.USAGE_CHECKBMC.ID,
          new String[] { "Pr\u00fcft die Verf\u00fcgbarkeit des IPMI BMC-Device", "*Ursache:",       "*Ma\u00dfnahme:"}

        },

        {

          NKMsgID.USAGE_NODELIST.ID,
          new String[] { "Liste der Knoten, auf denen der angeforderte Vorgang ausgef\u00fchrt wird", "*Ursache:",    "*Ma\u00dfnahme:"}

        },

        //
        // Operation Display strings
        //
        {
          NKMsgID.OP_SETCRED.ID,
          new String[] { "Einstellung f\u00fcr Zugangsdaten", "*Ursache:", "*Ma\u00dfnahme:"}
        },
        {
          NKMsgID.OP_CHECK.ID,
          new String[] { "BMC-Pr\u00fcfung", "*Ursache:", "*Ma\u00dfnahme:"}
        },

        //
        // Progress Information
        //
        {
          NKMsgID.PROG_CRED.ID,
          new String[] { "IPMI-Zugangsdaten %s:<Kennwort> auf Knoten %s werden festgelegt", "*Ursache:", "*Ma\u00dfnahme:"}
        },
        {
          NKMsgID.PROG_CHECK.ID,
          new String[] { "Auf IPMI-Device auf Knoten %s wird gepr\u00fcft", "*Ursache:", "*Ma\u00dfnahme:"}
        },


        {

          NKMsgID.PROG_SUCC.ID,
          new String[] { "Knoten %s beendet", "*Ursache:", "*Ma\u00dfnahme:"}

        },

        {

          NKMsgID.PROG_FAIL.ID,
          new String[] { "Nicht erfolgreich f\u00fcr Knoten %s", "*Ursache:", "*Ma\u00dfnahme:"}

        },


        //
        // Errors
        //

        {
           NKMsgID.MISSING_USER.ID,
           new String[] { "IPMI-Benutzer-ID fehlt", "*Ursache: Das erforderliche Benutzernameargument wurde nicht angegeben.", "*Ma\u00dfnahme: Setzen Sie den Befehl erneut mit korrekten Argumenten ab." }
        },
        {
           NKMsgID.MISSING_NODES.ID,
           new String[] { "Knotenliste fehlt", "*Ursache: Erforderliche Knotenliste wurde nicht angegeben.", "*Ma\u00dfnahme: Setzen Sie den Befehl erneut mit korrekten Argumenten ab." }
        },

        {
           NKMsgID.BAD_OP.ID,
           new String[] { "Nicht erkannte Befehlsoption: '%s'", "*Ursache: Vorgangstyp fehlt oder ist falsch geschrieben.", "*Ma\u00dfnahme: Setzen Sie den Befehl erneut mit korrekten Argumenten ab." }
        },

        {
           NKMsgID.NO_PASSWD.ID,
           new String[] { "Kein Kennwort gelesen. Geben Sie die Anforderung erneut aus", 
                          "*Ursache: Das erforderliche Administratorkennwort wurde nicht als Antwort auf\n         die Kennworteingabeaufforderung vor Zeilenende gelesen.",
                          "*Ma\u00dfnahme: Setzen Sie den Befehl erneut ab, und geben Sie das Kennwort unmittelbar im Anschluss an\n         die Eingabeaufforderung ein." }
        },

        {
           NKMsgID.IOEXCEPTION.ID,
           new String[] { "I/O-Exception abgefangen: %s",
                          "*Ursache: Unerwartete I/O-Exception bei dem Versuch aufgetreten,\n         das Kennwort zu lesen. In der Exception-Zeichenfolge sollte die genaue\n         Ursache angegeben werden.",
                          "*Ma\u00dfnahme: Setzen Sie den Befehl erneut ab, nachdem Sie die Fehlerursache behoben haben." }
        },

        {
           NKMsgID.OP_FAILED.ID,
           new String[] { "%s nicht erfolgreich f\u00fcr Knoten %s",
                          "*Ursache: Der angegebene Vorgang konnte f\u00fcr den angegebene Knoten nicht\n         abgeschlossen werden. Die angeh\u00e4ngten Fehlermeldungen der unteren Ebene sollten\n         Hinweis auf die Ursache geben.",
                          "*Ma\u00dfnahme: Setzen Sie den Befehl erneut ab, nachdem Sie die angegebene Fehlerbedingung behoben haben." }
        },

        {
           NKMsgID.DUMMY.name(),
           new String[] { "Dummy-Meldung", "Ursache", "Ma\u00dfnahme" }
        }



    };

    /**
     * Called by the inherited ListResourceBundle lookup, which copies the rows into its own hash
     * table on first use. Keys must be non-null Strings and values non-null, or that first lookup
     * throws. A repeated key leaves only the later row reachable.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // reads the same rows.
        return contents;
    }


}
