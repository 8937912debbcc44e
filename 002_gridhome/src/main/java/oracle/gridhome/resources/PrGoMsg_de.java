package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Adds only getContents to what ListResourceBundle supplies; it also implements PrGoMsgID, whose
 * members are declared elsewhere.
 */
public class PrGoMsg_de extends ListResourceBundle implements PrGoMsgID

{
    /**
     * Hands ListResourceBundle the static table, which it reads into its own key map on the first
     * lookup. Each value is a String[], so a caller must use getObject or getStringArray:
     * getString casts the value to String and would throw ClassCastException. A key that is not in
     * this table goes on to the parent bundle, if one is set, and otherwise raises
     * MissingResourceException.
     */
    public Object[][] getContents() { return contents; }

    private static final Object[][] contents = {
    {"_000", new String[]   { "Fertig.",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler" }},
    {"_001", new String[]   { "Serverseitige Ma\u00dfnahme abgeschlossen.",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler" }},
    {"_002", new String[]   { "Clientseitige Ma\u00dfnahme abgeschlossen.",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler" }},
    {"_003", new String[]   { "Oracle Home durch Provisioning bereitgestellt.",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_004", new String[]   { "Dateisystem wird gemountet...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_005", new String[]   { "Oracle Home wird durch Provisioning bereitgestellt...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_006", new String[]   { "ACFS des vorherigen Image wird gesucht...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_007", new String[]   { "Neues Dateisystem wird erstellt...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_008", new String[]   { "Arbeitskopie-Metadaten werden im Repository gespeichert...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_009", new String[]   { "ACFS des Images wird gesucht...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_010", new String[]   { "Snapshot wird erstellt...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_011", new String[]   { "Exportdateisystem wird hinzugef\u00fcgt...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_012", new String[]   { "Exportdateisystem wird gestartet...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_013", new String[]   { "Serverseitige Ma\u00dfnahme f\u00fcr \"add workingcopy\" wird gestartet...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_014", new String[]   { "Verbindung zu GHC wird hergestellt...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_015", new String[]   { "Clientseitige Ma\u00dfnahme f\u00fcr \"add workingcopy\" wird gestartet...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_016", new String[]   { "Serverseitige Ma\u00dfnahme f\u00fcr \"export workingcopy\" wird gestartet...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"_017", new String[]   { "Clientdaten werden importiert...",
                              "*Ursache: Statusmeldung",
                              "*Ma\u00dfnahme: Kein Fehler"
    }},
    {"1000", new String[]   { "Ung\u00fcltige Rollennamen: {0}",
                                           "*Ursache: Mindestens einer der angegebenen Rollennamen war im Repository nicht vorhanden.",
                                           "*Ma\u00dfnahme: Geben Sie g\u00fcltige Rollennamen an, und wiederholen Sie den Vorgang." }},
    {"1001", new String[]   { "Rolle erfolgreich hinzugef\u00fcgt",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1002", new String[]   { "Rolle erfolgreich gel\u00f6scht",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1003",
                             new String[]   { "Ung\u00fcltige Option bei Erteilung einer Rolle an einen "
                                            + "Clientbenutzer oder eine andere Rolle",
                                           "*Ursache: Die Option \"-role\" wurde angegeben, es wurden jedoch "
                                            + "weder \"-user\" noch \"-grantee\" angegeben.",
                                           "*Ma\u00dfnahme: Geben Sie die Option \"-user\" oder \"-grantee\" "
                                            + "an, wenn Sie \"ghctl grant role\" mit der Option \"-role\" ausf\u00fchren." }},
    {"1004",
                             new String[]   { "Ung\u00fcltige Option beim Entziehen einer Rolle von einem Clientbenutzer "
                                            + "oder einer anderen Rolle",
                                           "*Ursache: Die Option \"-role\" wurde angegeben, es wurden jedoch "
                                            + "weder \"-user\" noch \"-grantee\" angegeben.",
                                           "*Ma\u00dfnahme: Geben Sie die Option \"-user\" oder \"-grantee\" "
                                            + "an, wenn Sie \"ghctl revoke role\" mit der Option \"-role\" ausf\u00fchren." }},
    {"1005",
                             new String[]   { "Ung\u00fcltiger Containertyp: {0}",
                                           "*Ursache: Interner Fehler.",
                                           "*Ma\u00dfnahme: Wenden Sie sich an Oracle Support." }},
    {"1006",
                             new String[]   { "Ein nicht unterst\u00fctzter 'ghctl'-Befehl wurde auf dem Grid "
                             + "Home-Client abgesetzt",
                                           "*Ursache: Ein 'ghctl'-Befehl wurde auf dem Grid Home-Client weitergeleitet",
                                           "*Ma\u00dfnahme: F\u00fchren Sie den 'ghctl'-Befehl auf dem Grid Home-Server "
                             + "aus." }},
    {"1007",
                             new String[]   { "Hostname des Grid Home-Servers kann nicht abgerufen werden",
                                           "*Ursache: Beim Zugriff auf GNS war ein Versuch, den Hostnamen "
                                            + "abzurufen, nicht erfolgreich.",
                                           "*Ma\u00dfnahme: Stellen Sie sicher, dass GNS und der Grid Homer-Server "
                                            + "beide ausgef\u00fchrt werden." }},
    {"1008", new String[]   { "Es wurde keine Rolle konfiguriert",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1009", new String[]   { "Rollenname: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1010", new String[]   { "Zugeh\u00f6rige Rollen: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1011", new String[]   { "Berechtigungen: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1012", new String[]   { "Imagename: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1013", new String[]   { "Site: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1014", new String[]   { "Rollen: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1015", new String[]   { "\u00dcbergeordnetes Image: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1016", new String[]   { "Oracle Home-Pfad: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1017", new String[]   { "Imagestatus: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1018", new String[]   { "Imagegr\u00f6\u00dfe: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1019",
                             new String[]   { "Ung\u00fcltige Option bei Hinzuf\u00fcgung der Sichtbarkeit zu einem "
                                            + "Image f\u00fcr Clientbenutzer oder Rolle",
                                           "*Ursache: Weder die Option '-identity' noch die Option '-role' wurde angegeben",
                                           "*Ma\u00dfnahme: Geben Sie die Option '-identity' oder '-role' bei der Ausf\u00fchrung von\n"
                                            + "         'ghctl allow image' an." }},
    {"1020",
                             new String[]   { "Ung\u00fcltige Option bei Entfernung der Sichtbarkeit von einem Image f\u00fcr "
                                            + "Clientbenutzer oder Rolle",
                                           "*Ursache: Weder die Option '-identity' noch die Option '-role' wurde angegeben",
                                           "*Ma\u00dfnahme: Geben Sie die Option '-identity' oder '-role' bei der Ausf\u00fchrung von\n"
                                            + "         'ghctl disallow image' an." }},
    {"1021",
                             new String[]   { "Ung\u00fcltige Option beim Abruf von Informationen f\u00fcr Imagereihe angegeben",
                                           "*Ursache: Eine ung\u00fcltige Kombination der Optionen '-series', '-image' und '-client'\n"
                                            + "         wurde angegeben.",
                                           "*Ma\u00dfnahme: Geben Sie die korrekte Kombination der Optionen '-series', '-image' und\n"
                                            + "         '-client' bei der Ausf\u00fchrung von 'ghctl config series' an. Nur die\n"
                                            + "         folgenden Kombinationen sind zul\u00e4ssig:\n"
                                            + "         1) keine Option\n"
                                            + "         2) Nur '-client'-Option\n"
                                            + "         3) Nur '-image'-Option\n"
                                            + "         4) Nur '-series'-Option\n"
                                            + "         5) Nur '-series'- und '-client'-Optionen" }},
    {"1022",
                             new String[]   { "Arbeitskopie {0} ist bereits vorhanden",
                                           "*Ursache: Eine vorhandene Arbeitskopie mit demselben Namen wurde "
                                            + "bei der Hinzuf\u00fcgung einer neuen Arbeitskopie gefunden.",
                                           "*Ma\u00dfnahme: Geben Sie einen anderen Arbeitskopienamen an, "
                                            + "oder l\u00f6schen Sie die Arbeitskopie, und wiederholen Sie den Vorgang." }},
    {"1023", new String[]   { "Software-Home-Name: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1024", new String[]   { "Software-Home-Gr\u00f6\u00dfe: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1025", new String[]   { "Es wurde kein Image konfiguriert",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1026",
                             new String[]   { "Es wurde kein Software-Home konfiguriert",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1027", new String[]   { "Sitetyp: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1028",
                             new String[]   { "Datentr\u00e4gergruppe {0} ist bereits vorhanden",
                                           "*Ursache: Eine vorhandene Datentr\u00e4gergruppe mit demselben Namen "
                                            + "wurde bei der Hinzuf\u00fcgung einer neuen Datentr\u00e4gergruppe gefunden.",
                                           "*Ma\u00dfnahme: Geben Sie einen anderen Datentr\u00e4gergruppennamen "
                                            + "an, und wiederholen Sie den Vorgang." }},
    {"1029",
                             new String[]   { "Datentr\u00e4gergruppe {0} ist nicht vorhanden",
                                           "*Ursache: Datentr\u00e4gergruppe konnte nicht entfernt werden, "
                                            + "weil die angegebene Datentr\u00e4gergruppe in der Liste der "
                                            + "Datentr\u00e4gergruppen nicht gefunden wurde, "
                                            + "die f\u00fcr Grid Home-Server konfiguriert sind.",
                                           "*Ma\u00dfnahme: Geben Sie den Namen einer Datentr\u00e4gergruppe an, "
                                            + "die f\u00fcr Grid Home Server konfiguriert ist." }},
    {"1030",
                             new String[]   { "Datentr\u00e4gergruppe {0} wird verwendet",
                                           "*Ursache: Datentr\u00e4gergruppe konnte nicht entfernt werden, "
                                            + "weil die angegebene Datentr\u00e4gergruppe zur Datenspeicherung "
                                            + "von Grid Home-Server verwendet wurde.",
                                           "*Ma\u00dfnahme: Geben Sie eine andere Datentr\u00e4gergruppe an, "
                                            + "und wiederholen Sie den Vorgang." }},
    {"1031",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang \"add role\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl add role\" ausf\u00fchrt, hatte nicht "
                                            + "die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1032",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang \"config role\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl config role\" ausf\u00fchrt, hatte nicht "
                                            + "die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1033",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang \"delete role\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl delete role\" ausf\u00fchrt, hatte nicht "
                                            + "die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1034",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang \"grant role\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl grant role\" ausf\u00fchrt, hatte nicht "
                                            + "die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1035",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang \"revoke role\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl revoke role\" ausf\u00fchrt, hatte nicht "
                                            + "die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1036",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang \"add image\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl add image\" ausf\u00fchrt, hatte nicht "
                                            + "die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1037",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang \"import image\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl add image\" ausf\u00fchrt, hatte nicht "
                                            + "die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1038",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang \"delete image\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl delete image\" ausf\u00fchrt, hatte nicht "
                                            + "die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1039",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang \"config image\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl config image\" ausf\u00fchrt, hatte nicht "
                                            + "die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1040",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, Anzeigezugriff f\u00fcr Image {1} zu erteilen",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl allow image\" ausf\u00fchrt, hatte nicht "
                                            + "die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1041",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, Anzeigezugriff f\u00fcr "
                             + "Image {1} zu untersagen",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl disallow image\" ausf\u00fchrt, hatte "
                             + "nicht die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1042",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, eine neue Reihe hinzuzuf\u00fcgen",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl add series\" ausf\u00fchrt, hatte nicht "
                                            + "die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1043",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, ein Image einer Reihe hinzuzuf\u00fcgen",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl insertimage series\" ausf\u00fchrt, "
                                            + "hatte nicht die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1044",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, eine Reihe zu l\u00f6schen",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl delete series\" ausf\u00fchrt, hatte nicht "
                                            + "die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1045",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, ein Image aus einer Reihe zu l\u00f6schen",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl deleteimage series\" ausf\u00fchrt, hatte nicht die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1046",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, eine Reihe anzuzeigen",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl config series\" ausf\u00fchrt, hatte "
                                            + "nicht die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1047",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang \"delete working "
                             + "copy\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl delete workingcopy\" ausf\u00fchrt, hatte "
                             + "nicht die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1048",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang \"config working "
                             + "copy\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl config workingcopy\" "
                             + "ausf\u00fchrt, hatte nicht die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem Administrator an, oder "
                                            + "f\u00fchren Sie den Vorgang mit einer Benutzer-ID aus, die die erforderliche "
                                            + "Autorisierung hat." }},
    {"1049", new String[]   { "Grid Home-Vorg\u00e4nge k\u00f6nnen nicht mit dem verwalteten Objektserver "
         + "registriert werden",
                                           "*Ursache: Vorg\u00e4nge f\u00fcr die Grid Home-Anwendung wurden nicht mit dem "
         + "verwalteten Objektserver registriert.",
                                           "*Ma\u00dfnahme: Stellen Sie sicher, dass die Managementdatenbank hochgefahren und gestartet "
                                            + "ist und die Grid Home-Server- oder Grid Home-Clientressource mit CRSD registriert ist." }},
    {"1050", new String[]   { "Imagereihe: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1051", new String[]   { "Grid Home-Server (GHS): {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1052", new String[]   { "Auxiliary: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1053", new String[]   { "ACFS vorhanden: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1054", new String[]   { "Verf\u00fcgt \u00fcber NFS-Server: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1055", new String[]   { "Speicherungsbasispfad: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1056", new String[]   { "Datentr\u00e4gergruppen: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1057", new String[]   { "Portnummer: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1058",
                             new String[]   { "Der angegebene Clientname {0} bezeichnet einen "
                             + "Grid Home-Server (GHS)",
                                           "*Ursache: Ein GHS-Name wurde empfangen, obwohl ein "
                             + "Grid Home Client-Name (GHC) erwartet wurde.",
                                           "*Ma\u00dfnahme: Geben Sie nur GHC-Namen f\u00fcr den Befehl an." }},
    {"1059",
                             new String[]   { "Image {0} ist bereits vorhanden",
                                           "*Ursache: Ein vorhandenes Image mit demselben Namen "
                                            + "wurde bei der Hinzuf\u00fcgung eines neuen Image gefunden.",
                                           "*Ma\u00dfnahme: Geben Sie einen anderen Namen f\u00fcr das Image "
                                            + "an, oder l\u00f6schen Sie das vorhandene Image, und wiederholen Sie den Vorgang." }},
    {"1060",
                             new String[]   { "Rolle {0} ist bereits vorhanden",
                                           "*Ursache: Eine vorhandene Rolle mit demselben Namen wurde "
                                            + "bei der Hinzuf\u00fcgung einer neuen Rolle gefunden.",
                                           "*Ma\u00dfnahme: Geben Sie einen anderen Namen f\u00fcr die Rolle "
                                            + "an, oder l\u00f6schen Sie die vorhandene Rolle, und wiederholen Sie den Vorgang." }},
    {"1061", new String[]   { "Es wurde kein Image f\u00fcr Custer {0} konfiguriert",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1062",
                             new String[]   { "Die Imagereihe {0} konnte nicht entfernt werden, da sie "
                             + "mindestens ein Image enth\u00e4lt und die Option zum Erzwingen nicht "
                             + "angegeben wurde.",
                                           "*Ursache: Der Versuch, eine Imagereihe zu entfernen wurde abgelehnt, "
                             + "weil die Imagereihe mindestens ein Image beinhaltete.",
                                           "*Ma\u00dfnahme: Setzen Sie das '-force' -Kennzeichen, oder l\u00f6schen "
                             + "Sie alle Images in der Imagereihe, bevor Sie die Imagereihe l\u00f6schen." }},
    {"1063", new String[]   { "Oracle Base: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1064", new String[]   { "Eindeutiger Datenbankname: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1065", new String[]   { "Mount-Pfad: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1066", new String[]   { "Imagetyp: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1067",
                             new String[]   { "Es wurde keine Dateitr\u00e4gergruppe f\u00fcr Grid Home-Server konfiguriert",
                                           "*Ursache: Ein Versuch, die Dateitr\u00e4gergruppenressourcen abzurufen, "
                             + "war nicht erfolgreich, weil keine Dateitr\u00e4gergruppe konfiguriert war.",
                                           "*Ma\u00dfnahme: Verwenden Sie den Befehl 'ghctl add diskgroup', um eine "
                             + "Datentr\u00e4gergruppe hinzuzuf\u00fcgen, und wiederholen Sie den Vorgang." }},
    {"1068",
                             new String[]   { "Verbindung mit dem Grid Home Server (GHS) konnte nicht hergestellt werden",
                                           "*Ursache: Ein Versuch, eine Verbindung mit dem Grid Home-Server (GHS) "
                             + "herzustellen, war nicht erfolgreich, da dieser u.U. nicht ausgef\u00fchrt wurde.",
                                           "*Ma\u00dfnahme: Starten Sie den Grid Home-Server (GHS) mit dem Befehl "
                             + "\"srvctl start gridhomeserver\", und wiederholen Sie den Befehl." }},
    {"1069",
                             new String[]   { "Interner Fehler [# {0} #].", "*Ursache: Ein interner Fehler ist aufgetreten.",
                                           "*Ma\u00dfnahme: Wenden Sie sich an Oracle Support." }},
    {"1070",
                             new String[]   { "Diese Arbeitskopie kann nicht aus dem Grid Home-Client {0} (GHC) "
                             + "gel\u00f6scht werden",
                                           "*Ursache: Diese Arbeitskopie wird nicht von diesem Grid Home-Client erstellt.",
                                           "*Ma\u00dfnahme: F\u00fchren Sie den Befehl in dem Cluster aus, das "
                             + "die Arbeitskopie erstellt hat." }},
    {"1071",
                             new String[]   { "Image {0} ist bereits in der Reihe {1} vorhanden",
                                           "*Ursache: Ein Versuch, ein Image zu einer Reihe hinzuzuf\u00fcgen, war nicht erfolgreich, "
                             + "da das Image bereits zur Reihe hinzugef\u00fcgt wurde.",
                                           "*Ma\u00dfnahme: Geben Sie einen anderen Namen f\u00fcr das Image an, oder "
                                            + "l\u00f6schen Sie das vorhandene Image, und wiederholen Sie den Vorgang." }},
    {"1072",
                             new String[]   { "Image {0} ist nicht in der Reihe {1} vorhanden",
                                           "*Ursache: Ein Versuch, ein Image aus einer Reihe zu l\u00f6schen, war nicht erfolgreich, "
                             + "da das Image nicht in der Reihe gefunden wurde.",
                                           "*Ma\u00dfnahme: Geben Sie einen vorhandenen Image-Namen an, und wiederholen Sie den Vorgang." }},
    {"1073",
                             new String[]   { "Grid Home-Server-Client {0} ist deaktiviert",
                                           "*Ursache: Der Client wurde deaktiviert und kann keine \"ghctl\"-Befehle ausf\u00fchren.",
                                           "*Ma\u00dfnahme: Wenden Sie sich an den Administrator der GHS-Site, um den Client zu aktivieren." }},
    {"1074",
                             new String[]   { "Die Pr\u00fcfung, ob der Cluster {0} f\u00fcr die Ausf\u00fchrung "
                             + "von \"ghctl\"-Befehlen aktiviert ist, war nicht erfolgreich",
                                           "*Ursache: Bei der Pr\u00fcfung, ob der Cluster aktiviert ist, "
                             + "ist ein Fehler aufgetreten.",
                                           "*Ma\u00dfnahme: Weitere Informationen finden Sie in den zugeh\u00f6rigen Fehlermeldungen." }},
    {"1075",
                             new String[]   { "Site {0} ist nicht vorhanden.",
                                           "*Ursache: Die angegebene Site war nicht vorhanden.",
                                           "*Ma\u00dfnahme: Verifizieren Sie den Site-Namen." }},
    {"1076",
                             new String[]   { "Falsche Syntax in der -maproles-Option: {0}",
                                           "*Ursache: Die Syntax der bereitgestellten -maproles-Option war falsch.",
                                           "*Ma\u00dfnahme: \u00c4ndern Sie das -maproles-Argument dahingehend, dass "
                             + "es die folgende Syntax verwendet, und wiederholen Sie den Befehl: "
                                            + "<role>=<username>[+<username>...][,<role>=<username>[+<username>...]...]." }},
    {"1077",
                             new String[]   { "Hostname und Portnummer des Grid Home-Clients k\u00f6nnen nicht abgerufen werden",
                                           "*Ursache: Beim Abrufen der Verbindungsdetails f\u00fcr den Grid Home-Client in GNS "
                             + "war ein Versuch, den Hostnamen und die Portnummer abzurufen, nicht erfolgreich.",
                                           "*Ma\u00dfnahme: Stellen Sie sicher, dass sowohl GNS als auch der Grid "
                             + "Home-Client ausgef\u00fchrt werden." }},
    {"1078",
                             new String[]   { "Hostname und Portnummer des Grid Home-Servers k\u00f6nnen nicht abgerufen werden",
                                           "*Ursache: Beim Abrufen der Verbindungsdetails f\u00fcr den Grid Home-Server in GNS "
                             + "war ein Versuch, den Hostnamen und die Portnummer abzurufen, nicht erfolgreich.",
                                           "*Ma\u00dfnahme: Stellen Sie sicher, dass GNS und der Grid Homer-Server "
                             + "beide ausgef\u00fchrt werden." }},
    {"1079",
                             new String[]   { "Image {0} kann nicht entfernt werden, da Arbeitskopien {1} "
                             + "f\u00fcr das Image konfiguriert wurden",
                                           "*Ursache: Ein Versuch, ein Image zu l\u00f6schen, war nicht erfolgreich, "
                             + "da Arbeitskopien f\u00fcr das Image konfiguriert waren.",
                                           "*Ma\u00dfnahme: Verwenden Sie den Befehl \"ghctl remove workingcopy\", "
                             + "um verkn\u00fcpfte Arbeitskopien zu entfernen, und wiederholen Sie den Vorgang." }},
    {"1080", new String[]   { "Imageversion: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1081",
                             new String[]   { "Benutzer {0} verf\u00fcgt nicht \u00fcber die Rolle {1}. "
                             + "Die Liste der Rollen des Benutzers ist wie folgt:\n{2}",
                                           "*Ursache: Ein Versuch, eine Rolle f\u00fcr einen Benutzer zu entfernen, "
                             + "war nicht erfolgreich, da der Benutzer nicht \u00fcber diese Rolle verf\u00fcgt.",
                                           "*Ma\u00dfnahme: Pr\u00fcfen Sie die bereitgestellten Argumente, "
                             + "und wiederholen Sie den Befehl." }},
    {"1082",
                             new String[]   { "Benutzer {0} f\u00fcr Cluster {1} verf\u00fcgt bereits \u00fcber "
                             + "die READ-Berechtigung f\u00fcr Image {2}",
                                           "*Ursache: Ein Versuch, dem Benutzer die READ-Berechtigung zu erteilen, "
                             + "wurde abgelehnt, da die READ-Berechtigung bereits erteilt wurde.",
                                           "*Ma\u00dfnahme: Stellen Sie sicher, dass der korrekte Benutzer angegeben wurde." }},
    {"1083",
                             new String[]   { "Rolle {0} verf\u00fcgt bereits \u00fcber die READ-Berechtigung f\u00fcr Image {1}",
                                           "*Ursache: Ein Versuch, die READ-Berechtigung f\u00fcr die Rolle zu erteilen, war nicht "
                             + "erfolgreich, da die READ-Berechtigung bereits erteilt wurde.",
                                           "*Ma\u00dfnahme: Verwenden Sie den Befehl \"ghctl allow image\", um "
                             + "die READ-Berechtigung f\u00fcr eine andere Rolle zu erteilen." }},
    {"1084",
                             new String[]   { "Der Access Control-Eintrag READ f\u00fcr den Benutzer {0} f\u00fcr Cluster {1} und Image {2} "
                             + "kann nicht gefunden werden",
                                           "*Ursache: Ein Versuch, die READ-Berechtigung f\u00fcr den Benutzer zu entfernen, "
                             + "war nicht erfolgreich, da der Benutzer nicht \u00fcber die READ-Berechtigung f\u00fcr das Image verf\u00fcgte.",
                                           "*Ma\u00dfnahme: Verwenden Sie den Befehl \"ghctl disallow image\", um "
                             + "die READ-Berechtigung eines anderen Benutzers zu entfernen." }},
    {"1085",
                             new String[]   { "Der Rolle {0} f\u00fcr das Image {1} wurde kein READ-Zugriff erteilt",
                                           "*Ursache: Ein Versuch, die READ-Berechtigung f\u00fcr die Rolle zu entfernen, war nicht "
                             + "erfolgreich, da die Rolle nicht \u00fcber die READ-Berechtigung f\u00fcr das Image verf\u00fcgte.",
                                           "*Ma\u00dfnahme: Verwenden Sie den Befehl \"ghctl disallow image\", um "
                             + "die READ-Berechtigung einer anderen Rolle zu entfernen." }},
    {"1086", new String[]   { "Zugriffskontrolle: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1087",
                             new String[]   { "READ-Berechtigung f\u00fcr Image {0} kann nicht erteilt "
                             + "werden, da der Imagestatus NEW lautet",
                                           "*Ursache: Ein Versuch, die READ-Berechtigung f\u00fcr das angegebene "
                             + "Image zu erteilen, war nicht erfolgreich, da der Imagestatus NEW lautet.\"",
                                           "*Ma\u00dfnahme: Verwenden Sie den Befehl \"ghctl promote image\", "
                             + "um das Image auf den Status TESTABLE, RESTRICTED oder PUBLISHED zu erh\u00f6hen, "
                             + "bevor Sie den Vorgang wiederholen." }},
    {"1088",
                             new String[]   { "READ-Berechtigung f\u00fcr Image {0} kann nicht entfernt "
                             + "werden, da der Imagestatus NEW lautet",
                                           "*Ursache: Ein Versuch, die READ-Berechtigung f\u00fcr das angegebene "
                             + "Image zu entfernen, war nicht erfolgreich, da der Imagestatus NEW lautet.\"",
                                           "*Ma\u00dfnahme: Verwenden Sie den Befehl \"ghctl promote image\", "
                             + "um das Image auf den Status TESTABLE, RESTRICTED oder PUBLISHED zu erh\u00f6hen, "
                             + "bevor Sie den Vorgang wiederholen." }},
    {"1089", new String[]   { "Eigent\u00fcmer: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1090",
                             new String[]   { "Eigent\u00fcmer des Images {0} konnte nicht abgerufen werden",
                                           "*Ursache: Ein Versuch, den Eigent\u00fcmer des Images abzurufen, war nicht erfolgreich.",
                                           "*Ma\u00dfnahme: Weitere Informationen finden Sie in den zugeh\u00f6rigen Fehlermeldungen." }},
    {"1091",
                             new String[]   { "Eigent\u00fcmer der Arbeitskopie {0} konnte nicht abgerufen werden",
                                           "*Ursache: Ein Versuch, den Eigent\u00fcmer der Arbeitskopie abzurufen, war nicht erfolgreich.",
                                           "*Ma\u00dfnahme: Weitere Informationen finden Sie in den zugeh\u00f6rigen Fehlermeldungen." }},
    {"1092",
                             new String[]   { "GNS-Informationen von Grid Home-Client konnten nicht aktualisiert werden",
                                           "*Ursache: Beim Aktualisieren der GNS-Informationen des Grid Home-Clients ist ein Fehler aufgetreten.",
                                           "*Ma\u00dfnahme: Weitere Informationen finden Sie in den zugeh\u00f6rigen Fehlermeldungen." }},
    {"1093", new String[]   { "Aktiviert: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1094", new String[]   { "GNS VIP: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1095", new String[]   { "GNS-Subdomain: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1096",
                             new String[]   { "Grid Home-Clientversion: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1097", new String[]   {
            "Erteilen der Rolle nicht erfolgreich, da dem Benutzer {1} die Rolle {0} bereits erteilt wurde",
                                           "*Ursache: Ein Versuch, einem bestimmten Benutzer eine Rolle zu erteilen, war nicht "
            + "erfolgreich, weil diesem Benutzer die Rolle bereits erteilt war.",
                                           "*Ma\u00dfnahme: Best\u00e4tigen Sie, dass die Rolle und der angegebene "
            + "Benutzer korrekt sind, und wiederholen Sie den Vorgang, wenn sie es nicht sind." }},
    {"1098", new String[]   {
            "Entziehen der Rolle nicht erfolgreich, da dem Benutzer {1} die Rolle {0} nicht erteilt wurde",
                                           "*Ursache: Ein Versuch, einem bestimmten Benutzer eine Rolle zu entziehen, war nicht "
            + "erfolgreich, weil diesem Benutzer die Rolle nicht erteilt war.",
                                           "*Ma\u00dfnahme: Best\u00e4tigen Sie, dass die Rolle und der angegebene "
            + "Benutzer korrekt sind, und wiederholen Sie den Vorgang, wenn sie es nicht sind." }},
    {"1099",
                             new String[]   {
            "Root-Benutzer ist nicht berechtigt, Arbeitskopie {0} hinzuzuf\u00fcgen",
                                           "*Ursache: Es wurde versucht, eine Arbeitskopie zu erstellen, die dem Root-Benutzer geh\u00f6rt.",
                                           "*Ma\u00dfnahme: Entweder f\u00fchren Sie den Befehl \"ghctl add workingcopy\" als "
                                            + "Nicht-Root-Benutzer aus, oder Sie geben die Option \"-user\" mit einem "
                                            + "Nicht-Root-Benutzer an." }},
    {"1100",
                             new String[]   { "Verbindung zur Verwaltungsdatenbank konnte nicht hergestellt werden, "
                                            + "da diese nicht hochgefahren ist",
                                           "*Ursache: Ein Versuch, eine Verbindung zur Verwaltungsdatenbank "
                                            + "herzustellen, war nicht erfolgreich, weil sie nicht hochgefahren war.",
                                           "*Ma\u00dfnahme: Verwenden Sie den Befehl \"srvctl start mgmtdb\", "
                                            + "um die Verwaltungsdatenbank zu starten." }},
    {"1101",
                             new String[]   { "Oracle Base fehlt f\u00fcr Arbeitskopie {0} f\u00fcr Image {1}, "
                                            + "da Image-Typ {2} ist",
                                           "*Ursache: Die Option \"-oraclebase\" wurde f\u00fcr einen Image-Typen ausgelassen, "
                                            + "f\u00fcr den sie erforderlich ist.",
                                           "*Ma\u00dfnahme: Geben Sie die Option \"-oraclebase\" mit dem Befehl "
                                            + "\"ghctl add workingcopy\" an." }},
    {"1102", new String[]   { "F\u00fcr Image {0} wurde kein Software-Home konfiguriert",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1103",
                             new String[]   { "Image {0} konnte nicht hinzugef\u00fcgt werden",
                                           "*Ursache: Es wurde versucht, ein Image mit demselben Image-Namen "
                                            + "hinzuzuf\u00fcgen, der bei der erneuten Ausf\u00fchrung eines nicht "
                                            + "erfolgreichen Image-Importvorgangs verwendet wurde.",
                                           "*Ma\u00dfnahme: F\u00fchren Sie den nicht erfolgreichen Befehl zum "
                                            + "Image-Import erneut aus, und schlie\u00dfen Sie die Image-Erstellung ab." }},
    {"1104",
                             new String[]   { "Image {0} konnte nicht importiert werden",
                                           "*Ursache: Es wurde versucht, ein Image mit demselben Image-Namen zu importieren, "
                                            + "der bei der erneuten Ausf\u00fchrung eines nicht erfolgreichen Image-Hinzuf\u00fcgevorgangs "
                                            + "verwendet wurde.",
                                           "*Ma\u00dfnahme: F\u00fchren Sie den nicht erfolgreichen Befehl zum "
                                            + "Image-Hinzuf\u00fcgen erneut aus, und schlie\u00dfen Sie die Image-Erstellung ab." }},
    {"1105",
                             new String[]   { "Der angegebene Wert \"{0}\" der Option \"-oraclebase\" ist ein schreibgesch\u00fctztes Verzeichnis "
                                            + "oder kann auf den Knoten {1} nicht erstellt werden",
                                           "*Ursache: Der angegebene Wert der Option \"-oraclebase\" war ein schreibgesch\u00fctzter Pfad zu "
                                            + "dem Grid-Benutzer oder kann vom Grid-Benutzer nicht erstellt werden.",
                                           "*Ma\u00dfnahme: Stellen Sie sicher, dass das Oracle Base-Pfadverzeichnis oder dessen "
                                            + "\u00fcbergeordnetes Verzeichnis vom Grid-Benutzer beschrieben oder der "
                                            + "Verzeichnispfad vom Grid-Benutzer erstellt werden kann." }},
    {"1106",
                             new String[]   { "Der angegebene Pfad \"{0}\" ist auf den Knoten {1} nicht vorhanden",
                                           "*Ursache: Der angegebene Mount-Pfad war nicht auf allen Clusterknoten vorhanden.",
                                           "*Ma\u00dfnahme: Stellen Sie sicher, dass der Pfad einem auf allen "
                                            + "Clusterknoten vorhandenen Verzeichnis entspricht." }},
    {"1107",
                             new String[]   { "Datenbank {0} ist bereits vorhanden",
                                           "*Ursache: Die angegebene Datenbankressource ist bereits in Oracle Clusterware registriert.",
                                           "*Ma\u00dfnahme: Geben Sie einen anderen Datenbanknamen an, und f\u00fchren Sie den Befehl erneut aus." }},
    {"1108",
                             new String[]   { "Die angegebene Datentr\u00e4gergruppe {0} ist nicht vorhanden",
                                           "*Ursache: Die Ressource f\u00fcr die angegebene Datentr\u00e4gergruppe wurde nicht gefunden. "
                                            + "Entweder ist die Schreibweise des Datentr\u00e4gergruppennamens falsch, oder die "
                                            + "Datentr\u00e4gergruppe wurde nicht gemountet.",
                                           "*Ma\u00dfnahme: Korrigieren Sie die Schreibweise der Datentr\u00e4gergruppe, "
                                            + "oder erstellen Sie die Datentr\u00e4gergruppe mit \"sqlplus\"." }},
    {"1109",
                             new String[]   { "Der angegebene Pfad {0} ist kein gemeinsam verwendeter Pfad",
                                           "*Ursache: Ein Versuch, eine Arbeitskopie hinzuzuf\u00fcgen, "
                                            + "war nicht erfolgreich, weil der angegebene Speicherpfad nicht von allen "
                                            + "Clusterknoten gemeinsam verwendet wurde.",
                                           "*Ma\u00dfnahme: Geben Sie einen Pfad an, der von allen "
                                            + "Clusterknoten gemeinsam verwendet wird." }},
    {"1110",
                             new String[]   { "Die angegebenen Knoten {0} sind auf dem Cluster nicht vorhanden",
                                           "*Ursache: Die angegebenen Knoten konnten auf dem Cluster nicht gefunden werden.",
                                           "*Ma\u00dfnahme: Geben Sie den Befehl erneut mit der richtigen Knotenliste aus." }},
    {"1111",
                             new String[]   { "Eine administratorverwaltete Datenbank kann auf den angegebenen "
                                            + "Blattknoten {0} nicht erstellt werden",
                                           "*Ursache: Ein Versuch, eine Arbeitskopie zu erstellen, war nicht erfolgreich, "
                                            + "weil einige oder alle der angegebenen Knoten Blattknoten sind.",
                                           "*Ma\u00dfnahme: Geben Sie f\u00fcr eine administratorverwaltete Datenbank nur Hub-Knoten "
                                            + "an, und f\u00fchren Sie den Befehl erneut aus." }},
    {"1112",
                             new String[]   { "Der angegebene Serverpool {0} ist nicht vorhanden",
                                           "*Ursache: Der angegebene Serverpool wurde nicht gefunden.",
                                           "*Ma\u00dfnahme: Geben Sie einen anderen Serverpoolnamen an, "
                                            + "oder erstellen Sie einen Serverpool mit dem genannten Namen, "
                                            + "und f\u00fchren Sie den Befehl erneut aus." }},
    {"1113",
                             new String[]   { "Kategorie \"Blatt\" f\u00fcr Serverpool {0} f\u00fcr "
                             + "Policy-verwaltete Datenbank nicht unterst\u00fctzt",
                                           "*Ursache: Ein Versuch, eine Arbeitskopie zu erstellen, wurde abgelehnt, weil der "
                             + "angegebene Serverpool eine Kategorie mit CSS_ACTIVE_ROLE=LEAF hat.",
                                           "*Ma\u00dfnahme: Geben Sie einen Serverpool an, der f\u00fcr eine "
                             + "Policy-verwaltete Datenbank nur Hub-Server enthalten darf." }},
    {"1114",
                             new String[]   { "Option \"-pqpool\" kann nicht angegeben werden, um Datenbank "
                             + "auf Grid Home-Server (GHS) durch Provisioning bereitzustellen",
                                           "*Ursache: Ein Versuch, eine Arbeitskopie zu erstellen, war nicht erfolgreich, "
                             + "weil GHS die Option \"-pqpool\" f\u00fcr Datenbank-Provisioning nicht unterst\u00fctzt.",
                                           "*Ma\u00dfnahme: Lassen Sie beim Bereitstellen von Datenbanken durch "
                             + "Provisioning auf GHS die Option \"-pqpool\" weg." }},
    {"1115",
                             new String[]   { "Die Optionen \"-newpqpool\" und \"-pqcardinality\" d\u00fcrfen beim "
                             + "Datenbank-Provisioning auf Grid Home-Server (GHS) nicht angegeben werden",
                                           "*Ursache: Ein Versuch, eine Arbeitskopie zu erstellen, war nicht erfolgreich, "
                             + "weil GHS die Optionen \"-newpqpool\" und \"-pqcardinality\" nicht unterst\u00fctzt.",
                                           "*Ma\u00dfnahme: Lassen Sie beim Datenbank-Provisioning auf GHS "
                             + "die Optionen \"-newpqpool\" und \"-pqcardinality\" weg." }},
    {"1116",
                             new String[]   { "Benutzer\u00e4quivalenz auf den Knoten {0} nicht vorhanden",
                                           "*Ursache: Auf den angegebenen Knoten war keine Benutzer\u00e4quivalenz vorhanden.",
                                           "*Ma\u00dfnahme: Stellen Sie sicher, dass Benutzer\u00e4quivalenz "
                                            + "auf allen Clusterknoten vorhanden ist." }},
    {"1117",
                             new String[]   { "Der angegebene Benutzername {0} ist im Betriebssystem nicht vorhanden",
                                           "*Ursache: Ein Versuch, eine Arbeitskopie zu erstellen, war nicht erfolgreich, "
                             + "weil der Benutzer nicht vorhanden war.",
                                           "*Ma\u00dfnahme: Stellen Sie sicher, dass der Benutzer "
                             + "vorhanden ist, und wiederholen Sie den Vorgang." }},
    {"1118",
                             new String[]   { "Der angegebene Speicherpfad {0} ist kein Verzeichnis",
                                           "*Ursache: Ein Versuch, eine Arbeitskopie zu erstellen, war nicht erfolgreich, "
                             + "weil der angegebene Speicherpfad kein Verzeichnis ist.",
                                           "*Ma\u00dfnahme: Stellen Sie sicher, dass der angegebene "
                             + "Speicheroptionswert ein absoluter Verzeichnispfad oder ein "
                                            + "Datentr\u00e4gergruppenname ist, und wiederholen Sie den Vorgang." }},
    {"1119",
                             new String[]   { "Der angegebene Speicherpfad {0} ist nicht vorhanden",
                                           "*Ursache: Ein Versuch, eine Arbeitskopie zu erstellen, war nicht erfolgreich, "
                             + "weil der angegebene Speicherpfad nicht vorhanden war.",
                                           "*Ma\u00dfnahme: Stellen Sie sicher, dass der angegebene "
                             + "Speicherpfad vorhanden ist, oder geben Sie einen vorhandenen "
                             + "Datentr\u00e4gergruppennamen ein, und wiederholen Sie den Vorgang." }},
    {"1120", new String[]   { "Auf Client {0} wurden keine Benutzer konfiguriert",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1121", new String[]   { "Benutzername: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1122", new String[]   { "Benutzer {0} wurden keine Rollen zugewiesen",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1123", new String[]   { "Keine Benutzer mit Rolle {0} konfiguriert",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1124", new String[]   { "Keine Rollen f\u00fcr Benutzer {0} auf Client {1} konfiguriert",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1125",
                             new String[]   { "L\u00f6schvorgang nicht erfolgreich, weil Rolle {0} die "
                             + "folgenden Rollen hat: {1}",
                                           "*Ursache: Ein Versuch, eine Rolle zu l\u00f6schen, war nicht erfolgreich, "
                             + "weil der Rolle eine oder mehrere Rollen erteilt wurden.",
                                           "*Ma\u00dfnahme: Entziehen oder l\u00f6schen Sie die dieser Rolle erteilten "
                             + "Rollen, und wiederholen Sie den Vorgang." }},
    {"1126",
                             new String[]   { "L\u00f6schvorgang nicht erfolgreich, weil Rolle {0} den "
                             + "folgenden Benutzern erteilt wurde: {1}",
                                           "*Ursache: Ein Versuch, eine Rolle zu l\u00f6schen, war nicht erfolgreich, "
                             + "weil die Rolle einem oder mehreren Benutzern erteilt wurde.",
                                           "*Ma\u00dfnahme: Entziehen Sie den Benutzern diese Rolle, "
                             + "und wiederholen Sie den Vorgang." }},
    {"1127",
                             new String[]   { "Benutzer mit dieser Rolle: {0}",
                                           "*Ursache:",
                                           "*Ma\u00dfnahme:" }},
    {"1128",
                             new String[]   { "Ein nicht unterst\u00fctzter \"ghctl\"-Befehl wurde auf "
                             + "dem Grid Home-Server ausgegeben",
                                           "*Ursache: An den Grid Home-Server wurde ein Grid Home-Clientbefehl "
                             + "\"ghctl\" \u00fcbergeben.",
                                           "*Ma\u00dfnahme: F\u00fchren Sie den \"ghctl\"-Befehl auf einem "
                             + "Grid Home-Client aus." }},
    {"1129",
                             new String[]   { "Verbindung mit dem Grid Home-Client (GHC) konnte nicht hergestellt werden",
                                           "*Ursache: Ein Versuch, eine Verbindung zum Grid Home-Client (GHC) herzustellen, war nicht "
                             + "erfolgreich. M\u00f6glicherweise wurde der Client auf dem Remote-Cluster nicht ausgef\u00fchrt.",
                                           "*Ma\u00dfnahme: Starten Sie den Grid Home-Client (GHC) mit "
                             + "dem Befehl \"srvctl start gridhomeclient\" auf dem Remote-Cluster, und f\u00fchren Sie den "
                                            + "Befehl erneut aus." }},
    {"1130",
                             new String[]   { "Datenbankname {0} enth\u00e4lt ung\u00fcltige Zeichen",
                                           "*Ursache: Der angegebene Datenbankname enthielt ung\u00fcltige Zeichen.",
                                           "*Ma\u00dfnahme: Geben Sie einen g\u00fcltigen "
                             + "Datenbanknamen an. Der g\u00fcltige Zeichensatz f\u00fcr Datenbanknamen "
                                            + "ist [a-zA-Z0-9$#_]." }},
    {"1131",
                             new String[]   { "L\u00f6schvorgang nicht erfolgreich. Client {0} hat "
                             + "die folgenden Arbeitskopien: {1}",
                                           "*Ursache: Client konnte nicht gel\u00f6scht werden, weil "
                             + "auf dem angegebenen Client eine oder mehrere Arbeitskopien vorhanden sind.",
                                           "*Ma\u00dfnahme: L\u00f6schen Sie die angegebenen "
                             + "Arbeitskopien, und wiederholen Sie den Vorgang." }},
    {"1132",
                             new String[]   { "Benutzer {0} von Grid Home-Server (GHS) ist im Repository nicht vorhanden",
                                           "*Ursache: Eine Repository-Abfrage war unerwarteterweise nicht erfolgreich. "
                             + "Dies ist ein interner Fehler.",
                                           "*Ma\u00dfnahme: Wenden Sie sich an Oracle Support." }},
    {"1133",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den "
                             + "Vorgang \"promote image\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl promote image\" "
                             + "ausf\u00fchrt, hatte nicht die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von "
                             + "Ihrem Administrator an, oder f\u00fchren Sie den Vorgang mit einer "
                                            + "Benutzer-ID aus, die die erforderliche Autorisierung hat." }},
    {"1134", new String[]   { "Integrierte Rolle {0} kann nicht gel\u00f6scht werden",
                                           "*Ursache: Es wurde eine Anforderung gestellt, eine integrierte Rolle zu l\u00f6schen.",
                                           "*Ma\u00dfnahme: N\u00e4here Informationen finden Sie in Kapitel 4 im "
                             + "Clusterware Administrator's Guide." }},
    {"1135",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang \"add client\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl add client\" "
                             + "ausf\u00fchrt, hatte nicht die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem "
                             + "Administrator an, oder f\u00fchren Sie den Vorgang mit einer "
                                            + "Benutzer-ID aus, die die erforderliche Autorisierung hat." }},
    {"1136",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang "
                             + "\"add workingcopy\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl add workingcopy\" "
                             + "ausf\u00fchrt, hatte nicht die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem "
                             + "Administrator an, oder f\u00fchren Sie den Vorgang mit einer "
                                            + "Benutzer-ID aus, die die erforderliche Autorisierung hat." }},
    {"1137",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang "
                             + "\"config client\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl config client\" "
                             + "ausf\u00fchrt, hatte nicht die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem "
                             + "Administrator an, oder f\u00fchren Sie den Vorgang mit einer "
                             + "Benutzer-ID aus, die die erforderliche "
                             + "Autorisierung hat." }},
    {"1138",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang "
                             + "\"delete client\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl delete client\" "
                             + "ausf\u00fchrt, hatte nicht die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem "
                             + "Administrator an, oder f\u00fchren Sie den Vorgang mit einer "
                             + "Benutzer-ID aus, die die erforderliche "
                             + "Autorisierung hat." }},
    {"1139",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang "
                             + "\"delete workingcopy\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl delete workingcopy\" "
                             + "ausf\u00fchrt, hatte nicht die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem "
                             + "Administrator an, oder f\u00fchren Sie den Vorgang mit einer "
                                            + "Benutzer-ID aus, die die erforderliche Autorisierung hat." }},
    {"1140",
                             new String[]   { "Benutzer {0} ist nicht autorisiert, den Vorgang "
                             + "\"modify client\" auszuf\u00fchren",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl modify client\" "
                             + "ausf\u00fchrt, hatte nicht die erforderliche Autorisierung.",
                                           "*Ma\u00dfnahme: Fordern Sie die Autorisierung von Ihrem "
                             + "Administrator an, oder f\u00fchren Sie den Vorgang mit einer "
                             + "Benutzer-ID aus, die die erforderliche "
                             + "Autorisierung hat." }},
    {"1141", new String[]   {
            "Oracle Grid Infrastructure-Benutzer {0} kann nicht von der integrierten GH_SA-Rolle entzogen werden",
                                           "*Ursache: Es wurde versucht, den Benutzer des Oracle Grid Infrastructure Home-Verzeichnisses "
                                            + "von der integrierten GH_SA-Rolle zu entziehen.",
                                           "*Ma\u00dfnahme: Geben Sie im Befehl \"ghctl revoke role\" einen anderen "
                                            + "Benutzer- oder Rollennamen an." }},
    {"1142", new String[]   {
            "Oracle Grid Infrastructure-Benutzer {0} von Cluster {1} kann von "
            + "der integrierten GH_CA-Rolle nicht entzogen werden",
                                           "*Ursache: Es wurde versucht, den Oracle Grid Infrastructure-Benutzer des Clientclusters "
                                            + "von der integrierten GH_SA-Rolle zu entziehen.",
                                           "*Ma\u00dfnahme: Geben Sie im Befehl \"ghctl revoke role\" einen anderen "
                                            + "Benutzer- oder Rollennamen an." }},
    {"1143", new String[]   {
            "Die integrierte GH_SA-Rolle kann nicht von Rolle {0} von Benutzer {1} in Cluster {2} entzogen werden",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl revoke role\" ausgef\u00fchrt hat, war "
                                            + "nicht berechtigt, der angegebenen Rolle die integrierte GH_SA-Rolle zu entziehen.",
                                           "*Ma\u00dfnahme: Erteilen Sie dem Benutzer, der den Befehl \"ghctl revoke role\" "
                                            + "ausgef\u00fchrt hat, die GH_SA-Rolle." }},
    {"1144", new String[]   {
            "Die integrierte GH_CA-Rolle kann nicht von Rolle {0} von Benutzer {1} in "
            + "Cluster {2} entzogen werden",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl revoke role\" ausgef\u00fchrt hat, war "
                                            + "nicht berechtigt, der angegebenen Rolle die integrierte GH_CA-Rolle zu entziehen.",
                                           "*Ma\u00dfnahme: Erteilen Sie dem Benutzer, der den Befehl \"ghctl revoke role\" "
                                            + "ausgef\u00fchrt hat, die GH_CA- oder GH_SA-Rolle." }},
    {"1145", new String[]   {
            "Benutzer {0} auf Cluster {1} kann einem anderen Benutzer nicht die integrierte GH_SA-Rolle erteilen",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl grant role\" ausgef\u00fchrt hat, war "
                                            + "nicht berechtigt, die integrierte GH_SA-Rolle einem anderen Benutzer zu erteilen.",
                                           "*Ma\u00dfnahme: Erteilen Sie dem Benutzer, der den Befehl \"ghctl grant role\" "
                                            + "ausgef\u00fchrt hat, die GH_SA-Rolle." }},
    {"1146", new String[]   {
            "Benutzer {0} auf Cluster {1} kann einem anderen Benutzer nicht die integrierte GH_CA-Rolle erteilen",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl grant role\" ausgef\u00fchrt hat, war "
                                            + "nicht berechtigt, die integrierte GH_CA-Rolle einem anderen Benutzer zu erteilen.",
                                           "*Ma\u00dfnahme: Erteilen Sie dem Benutzer, der den Befehl \"ghctl grant role\" "
                                            + "ausgef\u00fchrt hat, die GH_CA- oder GH_SA-Rolle." }},
    {"1147", new String[]   {
            "Benutzer {0} auf Cluster {1} kann einer anderen Rolle nicht die integrierte GH_SA-Rolle erteilen",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl grant role\" ausgef\u00fchrt hat, war "
                                            + "nicht berechtigt, die integrierte GH_SA-Rolle einer anderen Rolle zu erteilen.",
                                           "*Ma\u00dfnahme: Erteilen Sie dem Benutzer, der den Befehl \"ghctl grant role\" "
                                            + "ausgef\u00fchrt hat, die GH_SA-Rolle." }},
    {"1148", new String[]   {
            "Benutzer {0} auf Cluster {1} kann einer anderen Rolle nicht die integrierte GH_CA-Rolle erteilen",
                                           "*Ursache: Der Benutzer, der den Befehl \"ghctl grant role\" ausgef\u00fchrt hat, war "
                                            + "nicht berechtigt, die integrierte GH_CA-Rolle einer anderen Rolle zu erteilen.",
                                           "*Ma\u00dfnahme: Erteilen Sie dem Benutzer, der den Befehl \"ghctl grant role\" "
                                            + "ausgef\u00fchrt hat, die GH_CA- oder GH_SA-Rolle." }},

    {"99999", new String[]   { "Dummy-Meldung", "Ursache", "Ma\u00dfnahme" }}
    };

}
