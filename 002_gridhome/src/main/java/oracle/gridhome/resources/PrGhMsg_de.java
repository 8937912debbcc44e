/*
 * Supplies German text for the PrGh messages as a ListResourceBundle whose rows mirror the base
 * PrGhMsg table: a PrGhMsgID name as the key and a String array of message, "*Ursache:" line and
 * "*Maßnahme:" line. It has rows for the eight status keys, for the eleven error keys
 * INVALID_HOME_TYPE through REMOVE_HOME_FAILED, and for DUMMY. MOVE_DB_FAILED, EXEC_SQL_FAILED,
 * EXEC_SQL_NOTSUPPORTED and NO_ACTIVE_NODES have no row here. When the bundle comes from
 * ResourceBundle.getBundle under the base name PrGhMsg, those four keys resolve through the parent
 * bundle to the English text.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the PrGhMsg base name is what getBundle matches against a German locale;
 * nothing else in the class ties it to the language.
 */
public class PrGhMsg_de extends ListResourceBundle
{
    /**
     * Returns the static table as is. The superclass loads it into its own map on first lookup and
     * throws NullPointerException at that point if any key or value is null.
     */
    public Object[][] getContents()
    {
        // The static final array is built once when the class initializes, so every instance
        // returns the same rows.
        return contents;
    }

    /**
     * Non-ASCII letters are written as Unicode escapes (a backslash, a u and four hex digits),
     * which the compiler resolves, so the source file stays ASCII. Each translated text keeps the
     * placeholder indices of its English entry. For example, CHANGING_OWNER_GROUP still takes the
     * user at {0} and the group at {1}, and DELETE_DB_FAILED takes the database at {0} and the
     * home at {1}, so one argument array fits either locale. The closing DUMMY row is keyed by
     * name() and has unprefixed cause and action words, unlike the rows above it.
     */
    static final private Object[][] contents =
    {

        { PrGhMsgID.DONE.ID,
          new String[] { "Fertig.",
          "*Ursache: Statusmeldung",
          "*Ma\u00dfnahme: Kein Fehler" }
        },

        { PrGhMsgID.STARTING_DB_CREATION.ID,
          new String[] { "Datenbankerstellung wird gestartet...",
          "*Ursache: Statusmeldung",
          "*Ma\u00dfnahme: Kein Fehler" }
        },

        { PrGhMsgID.STARTING_CLONE_OP.ID,
          new String[] { "Klonvorgang wird gestartet...",
          "*Ursache: Statusmeldung",
          "*Ma\u00dfnahme: Kein Fehler" }
        },

        { PrGhMsgID.STARTING_DB_DEL.ID,
          new String[] { "Datenbankl\u00f6schung wird gestartet...",
          "*Ursache: Statusmeldung",
          "*Ma\u00dfnahme: Kein Fehler" }
        },

        { PrGhMsgID.CHANGING_GROUP.ID,
          new String[] { "Gruppe wird ge\u00e4ndert...",
          "*Ursache: Statusmeldung",
          "*Ma\u00dfnahme: Kein Fehler" }
        },

        { PrGhMsgID.COPYING_HOME.ID,
          new String[] { "Home-Content wird kopiert...",
          "*Ursache: Statusmeldung",
          "*Ma\u00dfnahme: Kein Fehler" }
        },

        { PrGhMsgID.CHANGING_OWNER.ID,
          new String[] { "Home-Eigent\u00fcmerrechte werden auf Benutzer {0} \u00fcbertragen...",
          "*Ursache: Statusmeldung",
          "*Ma\u00dfnahme: Kein Fehler" }
        },

        { PrGhMsgID.CHANGING_OWNER_GROUP.ID,
          new String[] { "Home-Eigent\u00fcmerrechte werden auf Benutzer {0} und Gruppe {1} \u00fcbertragen...",
          "*Ursache: Statusmeldung",
          "*Ma\u00dfnahme: Kein Fehler" }
        },

        { PrGhMsgID.INVALID_HOME_TYPE.ID,
          new String[] { "Ung\u00fcltiger Oracle Home-Typ {0}",
           "*Ursache: Ein nicht erkannter Oracle Home-Typ wurde angegeben.",
           "*Ma\u00dfnahme: Stellen Sie sicher, dass ein g\u00fcltiger Oracle Home-Typ eingegeben " +
           "wird. Unterst\u00fctzte Home-Typen sind ORACLEDB und SOFTWARE." }
        },

        { PrGhMsgID.GET_LOCAL_NODE_FAILED.ID,
          new String[] { "Der Name des lokalen Knotens konnte nicht abgerufen werden",
           "*Ursache: Der Versuch, den lokalen Hostnamen abzurufen, war nicht erfolgreich.",
           "*Ma\u00dfnahme: Weitere Einzelheiten finden Sie in den zugeh\u00f6rigen Fehlermeldungen." }
        },

        { PrGhMsgID.FILE_TRANSFER_FAILED.ID,
          new String[] { "Dateien konnten nicht von {0} nach {1} kopiert werden",
           "*Ursache: Ein Versuch, die Dateien zu kopieren, war nicht erfolgreich.",
           "*Ma\u00dfnahme: Weitere Einzelheiten finden Sie in den zugeh\u00f6rigen Fehlermeldungen." }
        },

        { PrGhMsgID.PROVISION_HOME_FAILED.ID,
          new String[] { "Provisioning des Oracle Homes in Verzeichnis {0} war nicht erfolgreich",
           "*Ursache: Mindestens ein Schritt beim Provisioning des Oracle Homes war nicht erfolgreich.",
           "*Ma\u00dfnahme: Weitere Einzelheiten finden Sie in den zugeh\u00f6rigen Fehlermeldungen." }
        },

        { PrGhMsgID.INST_RELINK_FILES_FAILED.ID,
          new String[] { "Cloning-Vorgang f\u00fcr das Oracle Home in Verzeichnis {0} war nicht erfolgreich",
           "*Ursache: Der Versuch, ein Oracle Database Home-Verzeichnis zu clonen, das aus einem Grid Home-Image " +
           "erstellt wurde, war nicht erfolgreich.",
           "*Ma\u00dfnahme: Weitere Einzelheiten finden Sie in den zugeh\u00f6rigen Fehlermeldungen." }
        },

        { PrGhMsgID.CREATE_DB_FAILED.ID,
          new String[] { "Datenbank {0} konnte nicht in Oracle Home-Verzeichnis {1} erstellt werden",
           "*Ursache: Datenbank konnte nicht erstellt werden.",
           "*Ma\u00dfnahme: Weitere Einzelheiten finden Sie in den zugeh\u00f6rigen Fehlermeldungen." }
        },

        { PrGhMsgID.CHANGE_OWNER_FAILED.ID,
          new String[] { "Zugeh\u00f6rigkeit des Software-Homes in Verzeichnis {0} konnte nicht ge\u00e4ndert werden",
           "*Ursache: Ein Versuch, die Zugeh\u00f6rigkeit des Software-Homes zu \u00e4ndern, war nicht erfolgreich.",
           "*Ma\u00dfnahme: Weitere Einzelheiten finden Sie in den zugeh\u00f6rigen Fehlermeldungen." }
        },

        { PrGhMsgID.CHANGE_GROUP_FAILED.ID,
          new String[] { "Gruppenzugeh\u00f6rigkeit des Software-Homes in Verzeichnis {0} konnte nicht ge\u00e4ndert werden",
           "*Ursache: Ein Versuch, die Gruppe des Software-Homes zu \u00e4ndern, war nicht erfolgreich.",
           "*Ma\u00dfnahme: Weitere Einzelheiten finden Sie in den zugeh\u00f6rigen Fehlermeldungen." }
        },

        { PrGhMsgID.DELETE_DB_FAILED.ID,
          new String[] { "Datenbank {0} konnte nicht aus dem Oracle Home-Verzeichnis {1} gel\u00f6scht werden",
           "*Ursache: Ein Versuch, die Datenbank zu l\u00f6schen, war nicht erfolgreich.",
           "*Ma\u00dfnahme: Beheben Sie das Problem, auf das durch die zugeh\u00f6rigen Fehlermeldungen hingewiesen wird," +
           " und wiederholen Sie dann den nicht erfolgreichen Befehl" }
        },

        { PrGhMsgID.DETACH_HOME_FAILED.ID,
          new String[] { "Oracle Home-Verzeichnis {0} konnte nicht aus Bestand gel\u00f6scht werden",
           "*Ursache: Ein Versuch, die Zuordnung des Oracle Home aufzuheben, war nicht erfolgreich.",
           "*Ma\u00dfnahme: Beheben Sie das Problem, auf das durch die zugeh\u00f6rigen Fehlermeldungen hingewiesen wird," +
           " und wiederholen Sie dann den nicht erfolgreichen Befehl" }
        },

        { PrGhMsgID.REMOVE_HOME_FAILED.ID,
          new String[] { "Oracle Home {0} konnte nicht entfernt werden",
           "*Ursache: Ein Versuch, das Oracle Home zu entfernen, war nicht erfolgreich.",
           "*Ma\u00dfnahme: Beheben Sie das Problem, auf das durch die zugeh\u00f6rigen Fehlermeldungen hingewiesen wird," +
           " und wiederholen Sie dann den nicht erfolgreichen Befehl." }
        },

        // Always keep this at the end
        { PrGhMsgID.DUMMY.name(),
          new String[] { "Dummy-Meldung",
           "Ursache",
           "Ma\u00dfnahme" }
        }
    };

}
