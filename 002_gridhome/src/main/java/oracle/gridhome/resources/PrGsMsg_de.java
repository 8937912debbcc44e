/*
 * Supplies the German texts for Grid Home storage errors as a java.util.ListResourceBundle, so
 * ResourceBundle.getBundle returns this class for a German locale through the _de name suffix.
 * Each entry pairs a key taken from PrGsMsgID with a three-string array: the message with a {0}
 * slot for the named volume, disk group, device, snapshot or type, then a line starting
 * "*Ursache:" and a line starting "*Maßnahme:". The keys match those of the Spanish and French
 * bundles. Callers get the array through getObject, because getString would fail with a
 * ClassCastException on a String[] value.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Grid Home product specific messages.
 */
public class PrGsMsg_de 
  extends ListResourceBundle
{

  /**
   * Returns all the messages defined by the resource bundle.
   *
   * @return Object[][] - the array of messages.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. ListResourceBundle reads it when
    // it builds its lookup map on the first key lookup, and throws NullPointerException if any key
    // or value is null. If a key appeared twice, the later row would replace the earlier one.
    // Sixteen rows are listed. Fifteen are keyed by the ID field of a PrGsMsgID constant, and the
    // last by DUMMY.name(), so that row's key is the constant's name. Where a cause or action
    // string holds "\n" followed by spaces, the text continues on an indented second line.
    return(contents);
  }

  /**
   * Array of messages.
   */
  private static final Object[][] contents =
  {
    {PrGsMsgID.VOL_CREATE_FAIL.ID, new String[] {"Volume {0} konnte nicht erstellt werden.",
      "*Ursache: Ein Versuch, ein Volume Device f\u00FCr den angegebenen Volume-Namen zu erstellen, war nicht erfolgreich",
      "*Ma\u00DFnahme: Weitere Einzelheiten finden Sie in den zugeh\u00F6rigen Fehlermeldungen"
    }},
    {PrGsMsgID.DG_NOT_ENOUGH_SPACE.ID, new String[] {"Nicht gen\u00FCgend Speicherplatz in Datentr\u00E4gergruppe {0}",
        "*Ursache: In der Datentr\u00E4gergruppe ist nicht gen\u00FCgend Speicherplatz f\u00FCr den angegebenen Vorgang vorhanden.",
        "*Ma\u00DFnahme: F\u00FCgen Sie weitere Datentr\u00E4ger der Datentr\u00E4gergruppe hinzu, und wiederholen Sie den Vorgang."
      }},
    {PrGsMsgID.VOL_ALREADY_INUSE.ID, new String[] {"Volume {0} wird bereits verwendet",
          "*Ursache: Der angegebene Volume-Name wird bereits von einem anderen Volume verwendet",
          "*Ma\u00DFnahme: Geben Sie einen anderen Volume-Namen an, und wiederholen Sie den Vorgang."
        }},
    {PrGsMsgID.DG_NOT_EXIST.ID, new String[] {"Datentr\u00E4gergruppe {0} ist nicht vorhanden", 
          "*Ursache: Die angegebene Datentr\u00E4gergruppe wurde nicht erstellt oder ist nicht vorhanden",
          "*Ma\u00DFnahme: Weitere Einzelheiten finden Sie in den zugeh\u00F6rigen Fehlermeldungen."
        }},
    {PrGsMsgID.VOL_NOT_EXIST.ID, new String[] {"Volume {0} ist nicht vorhanden",
          "*Ursache: Das angegebene Volume wurde noch nicht erstellt.",
          "*Ma\u00DFnahme: Erstellen Sie das angegebene Volumen, oder geben Sie ein vorhandenes Volume an"
        }},
    {PrGsMsgID.GET_VOLDEV_FAIL.ID, new String[] {"Volume Device f\u00FCr Volume {0} konnte nicht abgerufen werden", 
          "*Ursache: Der Volume Device-Pfad f\u00FCr das angegebene Volume konnte nicht abgerufen werden",
          "*Ma\u00DFnahme: Weitere Einzelheiten finden Sie in den zugeh\u00F6rigen Fehlermeldungen."
        }},
    {PrGsMsgID.VOL_DELETE_FAIL.ID, new String[] {"Volume {0} konnte nicht gel\u00F6scht werden.",
          "*Ursache: Das Volume Device f\u00FCr das angegebene Volume konnte nicht gel\u00F6scht werden",
          "*Ma\u00DFnahme: Weitere Einzelheiten finden Sie in den zugeh\u00F6rigen Fehlermeldungen"
        }},
    {PrGsMsgID.CREATE_ACFS_FAIL.ID, new String[] {"ACFS konnte auf Volume Device {0} nicht erstellt werden",
          "*Ursache: Das ASM-Clusterdateisystem (ACFS) konnte auf dem angegebenen Volume Device nicht erstellt werden",
          "*Ma\u00DFnahme: Weitere Einzelheiten finden Sie in den zugeh\u00F6rigen Fehlermeldungen"
        }},
    {PrGsMsgID.DELETE_ACFS_FAIL.ID, new String[] {"ACFS konnte auf Volume Device {0} nicht gel\u00F6scht werden",
          "*Ursache: Das ASM-Clusterdateisystem (ACFS) konnte auf dem angegebenen Volume Device nicht gel\u00F6scht werden",
          "*Ma\u00DFnahme: Weitere Einzelheiten finden Sie in den zugeh\u00F6rigen Fehlermeldungen"
        }},
    {PrGsMsgID.SNAP_CREATE_FAIL.ID, new String[] {"Snapshot {0} konnte nicht erstellt werden.",
        "*Ursache: Ein Snapshot konnte in dem ASM-Clusterdateisystem (ACFS) nicht erstellt werden",
        "*Ma\u00DFnahme: Weitere Einzelheiten finden Sie in den zugeh\u00F6rigen Fehlermeldungen"
      }},
      {PrGsMsgID.SNAP_DELETE_FAIL.ID, new String[] {"Snapshot {0} konnte nicht gel\u00F6scht werden.",
            "*Ursache: Ein Snapshot konnte in dem ASM-Clusterdateisystem (ACFS) nicht gel\u00F6scht werden",
            "*Ma\u00DFnahme: Weitere Einzelheiten finden Sie in den zugeh\u00F6rigen Fehlermeldungen"
          }},
      {PrGsMsgID.SNAP_LIMIT_REACHED.ID, new String[] {"Snapshot {0} kann nicht erstellt werden, weil der Grenzwert erreicht ist",
           "*Ursache: Die H\u00F6chstanzahl von Snapshots ist bereit in dem angegebenen ASM-Clusterdateisystem erreicht.",
           "*Ma\u00DFnahme: Reduzieren Sie die Anzahl von Snapshots, und wiederholen Sie den Vorgang."
        }},
      {PrGsMsgID.SNAP_ALREADY_EXIST.ID, new String[] {"Snapshot {0} ist bereits vorhanden",
              "*Ursache: Der angegebene Snapshot-Name wird bereits von einem anderen\n         Snapshot in dem angegebenen ASM-Clusterdateisystem verwendet.",
              "*Ma\u00DFnahme: Geben Sie einen anderen Snapshot-Namen an, und wiederholen Sie den Vorgang."
            }},
      {PrGsMsgID.SNAP_NOT_EXIST.ID, new String[] {"Snapshot {0} ist nicht vorhanden",
                "*Ursache: Snapshot mit dem angegebenen Namen war nicht vorhanden.",
                "*Ma\u00DFnahme: Erstellen Sie den Snapshot, oder geben Sie einen vorhandenen Snapshot an, und wiederholen Sie den Vorgang."
              }},
      {PrGsMsgID.INVALID_SNAPTYPE.ID, new String[] {"Snapshot-Typ {0} ist nicht g\u00FCltig",
                        "*Ursache: Ein ung\u00FCltiger Snapshot-Typ wurde zur Erstellung des Snapshots \u00FCbergeben.",
                        "*Ma\u00DFnahme: \u00DCbergeben Sie einen schreibgesch\u00FCtzten Snapshot-Typ oder einen Snapshot-Typ mit Schreibzugriff,\n         um den Snapshot zu erstellen."
                }},
      {PrGsMsgID.INVALID_MOUNTTYPE.ID, new String[] {"Mount-Typ {0} ist nicht g\u00FCltig",
                            "*Ursache: Es wurde ein ung\u00FCltiger Mount-Typ f\u00FCr den Mount-Vorgang angegeben.",
                            "*Ma\u00DFnahme: Interner Fehler. Wenden Sie sich an Oracle Support."
                    }},
      // Dummy message.
      {PrGsMsgID.DUMMY.name(), new String[] {"Dummy-Meldung", "Ursache", "Ma\u00DFnahme"}}
  };

}
