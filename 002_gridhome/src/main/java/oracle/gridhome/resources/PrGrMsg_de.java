/*
 * Supplies the German texts for the gridhome messages as a java.util.ListResourceBundle; the _de
 * suffix is what ResourceBundle.getBundle matches against a German locale. The single static table
 * maps each message key, taken from a PrGrMsgID constant, to a three-string array holding the
 * message text, a cause line starting with "*Ursache:" and an action line starting with
 * "*Maßnahme:". getContents hands that table to the ListResourceBundle machinery, which reads it
 * once, on the first lookup, into its own key map. Callers then fetch an entry with getObject(key)
 * and get back the String array, not a single String. A key missing here is looked up in the
 * parent bundle, and if no bundle in the chain has it, ResourceBundle throws
 * MissingResourceException.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * This class is a container for the German localized strings. Each message
 * in the container has an identifier as defined in <code>PrGrMsgID</code>.
 * The message text is followed by its cause and action lines.
 */
public class PrGrMsg_de extends ListResourceBundle {
    
  /**
   * ListResourceBundle calls this when the bundle first needs its keys or values and copies every
   * row into an internal map at that moment. The table is complete by then because it is a static
   * final initializer that runs when the class loads. A null key or null value in any row would
   * make that first load throw NullPointerException. If two rows share a key, the later row
   * replaces the earlier one, so a new message needs a key not already used in the table.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy. ListResourceBundle copies the rows only
    // once, so writing into the array before the first lookup changes what getObject later
    // returns, while writing into it afterwards has no effect on lookups.
    return contents;
  }
    
  private static final Object[][] contents = {
        
  {PrGrMsgID.INVALID_IMAGE_STATE.ID,
   new String[] {
     "Der angegebene Status \"{0}\" ist ung\u00fcltig.",
     "*Ursache: Es wurde ein falscher Imagestatus angegeben.",
     "*Ma\u00dfnahme: Geben Sie einen Status TESTABLE, RESTRICTED oder PUBLISHED an."}},
  {PrGrMsgID.INVALID_PRIVILEGE.ID,
   new String[] {
     "Die angegebene Berechtigung \"{0}\" ist ung\u00fcltig.",
     "*Ursache: Es wurde ein falscher Berechtigungsname angegeben.",
     "*Ma\u00dfnahme: Geben Sie READ, WRITE oder DELETE an."}},
  {PrGrMsgID.FAILED_CREATE_ENTITYMANAGER.ID,
   new String[] {
     "Datenbankverbindungskontext f\u00fcr Datenbank-Repository \"{0}\" konnte nicht hergestellt werden.",
     "*Ursache: Die Repository-Datenbank wird m\u00f6glicherweise nicht ausgef\u00fchrt, oder der Datenbank-\n" +
     "         Listener wurde nicht gestartet.",
     "*Ma\u00dfnahme: Stellen Sie sicher, dass die Managementdatenbank und ihr Listener hochgefahren und\n" +
     "         gestartet sind."}},
  {PrGrMsgID.ENTITY_ALREADY_EXISTS.ID,
   new String[] {
     "Das Repository-Objekt ist bereits in der Datenbank vorhanden: \n{0}",
     "*Ursache: Es wurde versucht, ein Repository-Objekt in der Datenbank zu speichern,\n" +
     "         w\u00e4hrend es bereits in der Datenbank vorhanden war.",
     "*Ma\u00dfnahme: L\u00f6schen Sie das aktuell gespeicherte Repository-Objekt, oder\n" +
     "         schreiben Sie dasselbe Repository-Objekt nicht in die Datenbank."}},
  {PrGrMsgID.ENTITY_ILLEGAL_STATE.ID,
   new String[] {
     "Der Datenbankverbindungskontext hat einen falschen Status und kann deshalb nicht in die Datenbank geschrieben werden.",
     "*Ursache: Die Verbindung zu der Datenbank wurde m\u00f6glicherweise beendet.",
     "*Ma\u00dfnahme: Stellen Sie sicher, dass die Datenbank und der Listener ausgef\u00fchrt werden,\n" +
     "         und wiederholen Sie den Vorgang."}},
  {PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT.ID,
   new String[] {
     "Das Objekt, das in der Datenbank gespeichert werden soll, ist kein zutreffendes Repository-Objekt.",
     "*Ursache: Das an die Datenbank \u00fcbergebene Objekt ist kein g\u00fcltiges Objekt.",
     "*Ma\u00dfnahme: Interner Fehler. Wenden Sie sich an Ihren Oracle-Ansprechpartner."}},
  {PrGrMsgID.ENTITY_TRANSACTION_REQUIRED.ID,
   new String[] {
     "Die Speicherung dieses Repository-Objekts erfordert eine Transaktion, es ist jedoch keine Transaktion vorhanden.",
     "*Ursache: Interner Fehler.",
     "*Ma\u00dfnahme: Wenden Sie sich an den Oracle Support."}},
  {PrGrMsgID.ENTITYMANAGER_CLOSE_FAILED.ID,
   new String[] {
     "Datenbankverbindungskontext konnte nicht beendet werden.",
     "*Ursache: Ein Versuch, den Datenbankverbindungskontext f\u00fcr das Repository zu beenden, war nicht erfolgreich.",
     "*Ma\u00dfnahme: Die Datenbank wurde m\u00f6glicherweise offline gesetzt. Starten Sie die Datenbank neu."}},
  {PrGrMsgID.FAIL_GET_CURRENT_USER.ID,
   new String[] {
     "Aktueller BS-Benutzer konnte nicht abgerufen werden.",
     "*Ursache: Ein Versuch, den aktuellen BS-Benutzer abzurufen, war nicht erfolgreich.",
     "*Ma\u00dfnahme: Weitere Informationen finden Sie in den zugeh\u00f6rigen Fehlermeldungen."}},
  {PrGrMsgID.INVALID_VERSION.ID,
   new String[] {
     "Ung\u00fcltige Repository-Objektversion \"{0}\". ",
     "*Ursache: Das Repository-Objekt wurde vorher mit einer ung\u00fcltigen Version gespeichert.",
     "*Ma\u00dfnahme: L\u00f6schen Sie das Repository-Objekt aus der Datenbank, und\n" +
     "         speichern Sie es mit der korrekten Version."}},
  {PrGrMsgID.NO_SUCH_ENTITY.ID,
   new String[] {
     "Das Repository-Objekt \"{0}\" der Klasse \"{1}\" ist nicht vorhanden.",
     "*Ursache: Das angegebene Repository-Objekt ist in der Repository-Datenbank nicht vorhanden.",
     "*Ma\u00dfnahme: Geben Sie den korrekten Repository-Objektnamen an."}},
  {PrGrMsgID.INVALID_SITE_TYPE.ID,
   new String[] {
     "Der angegebene Sitetyp \"{0}\" ist ung\u00fcltig; zul\u00e4ssige Werte sind \"{1}\". ",
     "*Ursache: Ein ung\u00fcltiger Sitetyp wurde angegeben.",
     "*Ma\u00dfnahme: Geben Sie den korrekten Sitetyp aus der Werteliste an, die in der Fehlermeldung angegeben wird."}},
  {PrGrMsgID.FAIL_GET_CLUSTER_NAME.ID,
   new String[] {
     "Aktueller Clustername konnte nicht abgerufen werden.",
     "*Ursache: Der Versuch, den aktuellen Clusternamen abzurufen, war nicht erfolgreich.",
     "*Ma\u00dfnahme: Interner Fehler. Wenden Sie sich an Oracle Support."}},
  {PrGrMsgID.INVALID_ACETYPE.ID,
   new String[] {
     "Ung\u00fcltiger Access Control-Eintragstyp angegeben.",
     "*Ursache: Der Access Control-Eintragstyp kann nur USER oder ROLE sein, es wurde jedoch ein ung\u00fcltiger Typ angegeben.",
     "*Ma\u00dfnahme: Interner Fehler. Wenden Sie sich an Oracle Support."}},
  {PrGrMsgID.NO_SUCH_IMAGE.ID,
   new String[] {
     "Das Image \"{0}\" ist nicht vorhanden.",
     "*Ursache: Ein Versuch, das angegebene Image aus dem Repository abzurufen, war nicht erfolgreich, weil das Objekt im Repository nicht vorhanden ist.",
     "*Ma\u00dfnahme: Rufen Sie ein bereits bestehendes Image ab, oder speichern Sie das gew\u00fcnschte Image im Repository, bevor Sie versuchen, es dort abzurufen."}},
  {PrGrMsgID.NO_SUCH_IMAGESERIES.ID,
   new String[] {
     "Die Imagereihe \"{0}\" ist nicht vorhanden.",
     "*Ursache: Ein Versuch, die angegebene Imagereihe aus dem Repository abzurufen, war nicht erfolgreich, weil das Objekt im Repository nicht vorhanden ist.",
     "*Ma\u00dfnahme: Rufen Sie eine bereits bestehende Imagereihe ab, oder speichern Sie die gew\u00fcnschte Imagereihe im Repository, bevor Sie versuchen, sie dort abzurufen."}},
  {PrGrMsgID.NO_SUCH_OSUSER.ID,
   new String[] {
     "Benutzer \"{0}\" ist nicht vorhanden.",
     "*Ursache: Ein Versuch, den angegebenen Benutzer aus dem Repository abzurufen, war nicht erfolgreich, weil das Objekt im Repository nicht vorhanden ist.",
     "*Ma\u00dfnahme: Rufen Sie einen bereits bestehenden Benutzer ab, oder speichern Sie den gew\u00fcnschten Benutzer im Repository, bevor Sie versuchen, ihn dort abzurufen."}},
  {PrGrMsgID.NO_SUCH_ROLE.ID,
   new String[] {
     "Die Rolle \"{0}\" ist nicht vorhanden.",
     "*Ursache: Ein Versuch, die angegebene Rolle aus dem Repository abzurufen, war nicht erfolgreich, weil das Objekt im Repository nicht vorhanden ist.",
     "*Ma\u00dfnahme: Rufen Sie eine bereits bestehende Rolle ab, oder speichern Sie die gew\u00fcnschte Rolle im Repository, bevor Sie versuchen, sie dort abzurufen."}},
  {PrGrMsgID.NO_SUCH_WORKINGCOPY.ID,
   new String[] {
     "Die Arbeitskopie \"{0}\" ist nicht vorhanden.",
     "*Ursache: Ein Versuch, die angegebene Arbeitskopie aus dem Repository abzurufen, war nicht erfolgreich, weil das Objekt im Repository nicht vorhanden ist.",
     "*Ma\u00dfnahme: Rufen Sie eine bereits bestehende Arbeitskopie ab, oder speichern Sie die gew\u00fcnschte Arbeitskopie im Repository, bevor Sie versuchen, sie dort abzurufen."}},
  {PrGrMsgID.NO_SUCH_SITE.ID,
   new String[] {
     "Der Standort \"{0}\" ist nicht vorhanden.",
     "*Ursache: Ein Versuch, die angegebenen Standortdaten aus dem Repository abzurufen, war nicht erfolgreich, weil das Objekt im Repository nicht vorhanden ist.",
     "*Ma\u00dfnahme: Rufen Sie die Daten f\u00fcr einen bereits bestehenden Standort ab, oder speichern Sie die gew\u00fcnschten Standortdaten im Repository, bevor Sie versuchen, sie dort abzurufen."}},
  {PrGrMsgID.FAILED_TO_GET_IMAGE_NAME.ID,
   new String[] {
     "Ein Imagename konnte nicht abgerufen werden.",
     "*Ursache: Ein interner Fehler ist aufgetreten.",
     "*Ma\u00dfnahme: Wenden Sie sich an Oracle Support."}},
  {PrGrMsgID.IMAGE_NOT_FOUND.ID,
   new String[] {
     "Das Image {0} wurde in dieser Reihe nicht gefunden. Pr\u00fcfen Sie, ob Reihen- und Imagename fehlerfrei sind.",
     "*Ursache: Das angegebenen Image wurde in der Imageliste der Reihe nicht gefunden.",
     "*Ma\u00dfnahme: Stellen Sie sicher, dass Reihen- und Imagename korrekt sind."}},
  {PrGrMsgID.INVALID_IMAGE_TYPE.ID,
   new String[] {
     "Der angegebene Imagetyp \"{0}\" ist ung\u00fcltig.",
     "*Ursache: Es wurde ein falscher Imagetyp angegeben.",
     "*Ma\u00dfnahme: Geben Sie entweder ORACLEDBSOFTWARE oder SOFTWARE an."}},
  {PrGrMsgID.IMAGE_ALREADY_EXISTS.ID,
   new String[] {
     "Image \"{0}\" ist bereits vorhanden.",
     "*Ursache: Ein Versuch, das angegebene Image zum Repository hinzuzuf\u00fcgen, war nicht erfolgreich, da das Objekt bereits im Repository vorhanden ist.",
     "*Ma\u00dfnahme: F\u00fcgen Sie ein Image hinzu, das nicht vorhanden ist, oder l\u00f6schen Sie das angegebene Image aus dem Repository, bevor Sie versuchen, es hinzuzuf\u00fcgen."}},
  {PrGrMsgID.IMAGESERIES_ALREADY_EXISTS.ID,
   new String[] {
     "Imagereihe \"{0}\" ist bereits vorhanden.",
     "*Ursache: Ein Versuch, die angegebene Imagereihe zum Repository hinzuzuf\u00fcgen, war nicht erfolgreich, da das Objekt bereits im Repository vorhanden ist.",
     "*Ma\u00dfnahme: F\u00fcgen Sie eine Imagereihe hinzu, die nicht vorhanden ist, oder l\u00f6schen Sie die angegebene Imagereihe aus dem Repository, bevor Sie versuchen, sie hinzuzuf\u00fcgen."}},
  {PrGrMsgID.OSUSER_ALREADY_EXISTS.ID,
   new String[] {
     "Benutzer \"{0}\" ist bereits vorhanden.",
     "*Ursache: Ein Versuch, den angegebenen Benutzer zum Repository hinzuzuf\u00fcgen, war nicht erfolgreich, da das Objekt bereits im Repository vorhanden ist.",
     "*Ma\u00dfnahme: F\u00fcgen Sie einen Benutzer hinzu, der nicht vorhanden ist, oder l\u00f6schen Sie den angegebenen Benutzer aus dem Repository, bevor Sie versuchen, ihn hinzuzuf\u00fcgen."}},
  {PrGrMsgID.ROLE_ALREADY_EXISTS.ID,
   new String[] {
     "Rolle \"{0}\" ist bereits vorhanden.",
     "*Ursache: Ein Versuch, die angegebene Rolle zum Repository hinzuzuf\u00fcgen, war nicht erfolgreich, da das Objekt bereits im Repository vorhanden ist.",
     "*Ma\u00dfnahme: F\u00fcgen Sie eine Rolle hinzu, die nicht vorhanden ist, oder l\u00f6schen Sie die angegebene Rolle aus dem Repository, bevor Sie versuchen, sie hinzuzuf\u00fcgen."}},
  {PrGrMsgID.WORKINGCOPY_ALREADY_EXISTS.ID,
   new String[] {
     "Arbeitskopie \"{0}\" ist bereits vorhanden.",
     "*Ursache: Ein Versuch, die angegebene Arbeitskopie zum Repository hinzuzuf\u00fcgen, war nicht erfolgreich, da das Objekt bereits im Repository vorhanden ist.",
     "*Ma\u00dfnahme: F\u00fcgen Sie eine Arbeitskopie hinzu, die nicht vorhanden ist, oder l\u00f6schen Sie die angegebene Arbeitskopie aus dem Repository, bevor Sie versuchen, sie hinzuzuf\u00fcgen."}},
  {PrGrMsgID.SITE_ALREADY_EXISTS.ID,
   new String[] {
     "Site \"{0}\" ist bereits vorhanden.",
     "*Ursache: Ein Versuch, die angegebene Site zum Repository hinzuzuf\u00fcgen, war nicht erfolgreich, da das Objekt bereits im Repository vorhanden ist.",
     "*Ma\u00dfnahme: F\u00fcgen Sie eine Site hinzu, die nicht vorhanden ist, oder l\u00f6schen Sie die angegebene Site aus dem Repository, bevor Sie versuchen, sie hinzuzuf\u00fcgen."}},
  {PrGrMsgID.INVALID_HOLDER_TYPE.ID,
   new String[] {
     "Der angegebene Holder-Typ \"{0}\" ist ung\u00fcltig; zul\u00e4ssige Werte sind \"{1}\" ",
     "*Ursache: Dies ist ein interner Oracle-Fehler.",
     "*Ma\u00dfnahme: Rufen Sie Oracle Support an."}},
  {PrGrMsgID.INVALID_ACE_STRING.ID,
   new String[] {
     "Ung\u00fcltige ACE-Zeichenfolge: \"{0}\"",
     "*Ursache: Dies ist ein interner Fehler.",
     "*Ma\u00dfnahme: Rufen Sie Oracle Support an."}},
  
  {PrGrMsgID.DUMMY.name(), new String[]{"Dummy-Meldung", "Ursache", "Ma\u00dfnahme"}},


  };
}
