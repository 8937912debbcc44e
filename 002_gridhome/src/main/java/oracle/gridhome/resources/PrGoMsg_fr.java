/*
 * Supplies French text for status and error messages as a java.util.ListResourceBundle, so the
 * standard ResourceBundle lookup can choose it when the requested locale is French. The bundle
 * machinery calls getContents once to build its key table, and later lookups by key read from that
 * table. Each entry maps a string key to a String array holding the message line, a cause line and
 * an action line. Keys starting with an underscore hold progress and status lines, and the
 * numbered keys hold errors and labelled output values. Messages that take arguments use
 * MessageFormat placeholders such as {0}, where a doubled apostrophe stands for one apostrophe.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * File       : PrGoMsg_fr.java
 * Description: French language messages for GHS/GHC
 **/

public class PrGoMsg_fr
  extends ListResourceBundle
  implements PrGoMsgID
{
  /**
   * Called by the ListResourceBundle base class when a key is first looked up, to build its
   * internal key table. It returns the static contents array itself rather than a copy, so every
   * call yields the same array. Each value is a String[] and not a String, so callers must read
   * entries with getObject or getStringArray. getString would fail with ClassCastException. A key
   * missing from this table and from any parent bundle makes the lookup throw
   * MissingResourceException. Adding a message needs only a new row in contents, because this
   * method has no per-key logic.
   */
  public Object[][] getContents()
  { return contents; }

  /**
   * Holds key and value rows in which index 0 of each array is the message, index 1 the cause and
   * index 2 the action. Row order has no effect on lookup, but each key must be unique, because
   * the base class stores the rows in a map and a repeated key keeps only the later row. For
   * example, if key "1029" is formatted with the argument "DATA", the result is "Le groupe de
   * disques DATA n'existe pas". Here {0} becomes DATA and the doubled apostrophe becomes one. Some
   * action lines embed "\n" followed by spaces to wrap and indent long text.
   */
  private static final Object[][] contents =
  {
    {"_000", new String[]{
       "Termin\u00e9.",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_001", new String[]{
       "Action c\u00F4t\u00e9 serveur termin\u00e9e.",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_002", new String[]{
       "Action c\u00F4t\u00e9 client termin\u00e9e.",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_003", new String[]{
       "Infos de param\u00e9trage du r\u00e9pertoire d'origine Oracle Home " +
       "fournies.",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_004", new String[]{
       "Montage du syst\u00e8me de fichiers...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_005", new String[]{
       "Fourniture des infos de param\u00e9trage du r\u00e9pertoire " +
       "d'origine Oracle Home...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_006", new String[]{
       "Recherche du syst\u00e8me de fichiers de cluster ASM de l'image " +
       "pr\u00e9c\u00e9dente...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_007", new String[]{
       "Cr\u00e9ation d'un syst\u00e8me de fichiers...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_008", new String[]{
       "Stockage des m\u00e9tadonn\u00e9es de copie de travail dans le " +
       "r\u00e9f\u00e9rentiel...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_009", new String[]{
       "Recherche du syst\u00e8me de fichiers de cluster ASM de l'image...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_010", new String[]{
       "Cr\u00e9ation d'un clich\u00e9...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_011", new String[]{
       "Ajout d'un syst\u00e8me de fichiers d'export...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_012", new String[]{
       "D\u00e9marrage du syst\u00e8me de fichiers d'export...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_013", new String[]{
       "D\u00e9marrage de l'action c\u00f4t\u00e9 serveur pour " +
       "'add workingcopy'...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur" }},

    {"_014", new String[]{
       "Connexion au client de r\u00e9pertoire d'origine Grid...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_015", new String[]{
       "D\u00e9marrage de l'action c\u00F4t\u00e9 client pour " +
       "'add workingcopy'...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_016", new String[]{
       "D\u00e9marrage de l'action c\u00f4t\u00e9 serveur pour " +
       "'export workingcopy'...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"_017", new String[]{
       "Import des donn\u00e9es client...",
       "*Cause : message de statut",
       "*Action : il ne s'agit pas d'une erreur"}},

    {"1000", new String[]{
       "Noms de r\u00f4le non valides : {0}",
       "*Cause : des noms de r\u00f4le indiqu\u00e9s n'existent pas "
       +"dans le r\u00e9f\u00e9rentiel.",
       "*Action : indiquez des noms de r\u00f4le valides et r\u00e9essayez."}},

    {"1001", new String[]{
      "Le r\u00f4le a \u00e9t\u00e9 ajout\u00e9",
      "*Cause :",
      "*Action :"}},

    {"1002", new String[]{
      "Le r\u00f4le a \u00e9t\u00e9 supprim\u00e9",
      "*Cause :",
      "*Action :"}},

    {"1003", new String[]{
      "Option non valide indiqu\u00e9e lors de l'octroi d'un r\u00f4le \u00e0 un"
      + " utilisateur client ou \u00e0 un autre r\u00f4le",
      "*Cause : l'option '-role' a \u00e9t\u00e9 indiqu\u00e9e mais pas "
      + "'-user' ni '-grantee'.",
      "*Action : indiquez l'option '-user' ou '-grantee' lors de l'ex\u00e9cution"
      + " de 'ghctl grant role' avec l'option '-role'."}},

    {"1004", new String[]{
      "Option non valide indiqu\u00e9e lors de la r\u00e9vocation d'un "
      + "r\u00f4le pour l'utilisateur client ou un autre r\u00f4le",
      "*Cause : l'option '-role' a \u00e9t\u00e9 indiqu\u00e9e mais pas "
      + "'-user' ni '-grantee'.",
      "*Action : indiquez l'option '-user' ou '-grantee' lors de "
      + "l'ex\u00e9cution de 'ghctl revoke role' avec l'option '-role'."}},

    {"1005", new String[]{
      "Type de conteneur {0} non valide",
      "*Cause : erreur interne.",
      "*Action : contactez Oracle Support Services."}},

    {"1006", new String[]{
      "Une commande 'ghctl' non prise en charge a \u00e9t\u00e9"
      +" \u00e9mise sur le client de r\u00e9pertoire d'origine Grid",
      "*Cause : une commande 'ghctl' a \u00e9t\u00e9"
      +" soumise sur le client de r\u00e9pertoire d'origine Grid.",
      "*Action : ex\u00e9cutez la commande 'ghctl' sur le serveur"
      +" de r\u00e9pertoire d'origine Grid."}},

    {"1007", new String[]{
      "Impossible d'extraire le nom d'h\u00f4te de serveur de r\u00e9pertoire"
      +" d'origine Grid",
      "*Cause : \u00e9chec de la tentative d'extraction du nom d'h\u00f4te "
       +"lors de l'acc\u00e8s \u00e0 GNS.",
      "*Action : assurez-vous que GNS et le serveur de r\u00e9pertoire d'origine"
      +" Grid sont en cours d'ex\u00e9cution."}},

    {"1008", new String[]{
      "Aucun r\u00f4le n'a \u00e9t\u00e9 configur\u00e9",
      "*Cause :",
      "*Action :"}},

    {"1009", new String[]{
      "Nom du r\u00f4le : {0}",
      "*Cause :",
      "*Action :"}},

    {"1010", new String[]{
      "R\u00f4les associ\u00e9s : {0}",
      "*Cause :",
      "*Action :"}},

    {"1011", new String[]{
      "Privil\u00e8ges : {0}",
      "*Cause :",
      "*Action :"}},

    {"1012", new String[]{
      "Nom d''image : {0}",
      "*Cause :",
      "*Action :"}},

    {"1013", new String[]{
      "Site : {0}",
      "*Cause :",
      "*Action :"}},

    {"1014", new String[]{
      "R\u00f4les : {0}",
      "*Cause :",
      "*Action :"}},

    {"1015", new String[]{
      "Image parent : {0}",
      "*Cause :",
      "*Action :"}},

    {"1016", new String[]{
      "Chemin du r\u00e9pertoire d''origine Oracle Home : {0}",
      "*Cause :",
      "*Action :"}},

    {"1017", new String[]{
      "Etat de l''image : {0}",
      "*Cause :",
      "*Action :"}},

    {"1018", new String[]{
      "Taille de l''image : {0}",
      "*Cause :",
      "*Action :"}},

    {"1019", new String[]{
      "Option non valide indiqu\u00e9e lors de l'ajout de visibilit\u00e9 "
      + "\u00e0 une image pour l'utilisateur client ou le r\u00f4le",
      "*Cause : les options '-identity' et '-role' n'ont pas \u00e9t\u00e9"
      + " indiqu\u00e9es",
      "*Action : indiquez l'option '-identity' ou '-role' lors de "
       +"l'ex\u00e9cution de\n         'ghctl allow image'."}},

    {"1020", new String[]{
      "Option non valide indiqu\u00e9e lors de la suppression de "
      + "la visibilit\u00e9 d'une image pour l'utilisateur client ou le r\u00f4le",
      "*Cause : les options '-identity' et '-role' n'ont pas \u00e9t\u00e9"
      + " indiqu\u00e9es",
      "*Action : indiquez l'option '-identity' ou '-role' lors de "
       +"l'ex\u00e9cution de\n         'ghctl disallow image'."}},

    {"1021", new String[]{
      "Option non valide indiqu\u00e9e lors de l'extraction d'informations sur la "
      + "s\u00e9rie d'images",
      "*Cause : une combinaison non valide des options '-series', '-image' et '-client'\n"
       +"         a \u00e9t\u00e9 indiqu\u00e9e.",
      "*Action : indiquez la combinaison correcte des options '-series', '-image' et\n"
      +"         '-client' lors de l'ex\u00e9cution de 'ghctl config series'. Seules les\n"
      +"         combinaisons suivantes sont autoris\u00e9es :\n"
      +"         1) aucune option\n"
      +"         2) option -client uniquement\n"
      +"         3) option -image uniquement\n"
      +"         4) option -series uniquement\n"
      +"         5) options -series et -client uniquement"}},

    {"1022", new String[]{
      "La copie de travail {0} existe d\u00e9j\u00e0",
      "*Cause : une copie de travail existante du m\u00eame nom a \u00e9t\u00e9"
      +" d\u00e9tect\u00e9e lors de l'ajout d'une nouvelle copie de travail.",
      "*Action : indiquez un autre nom de copie de travail "
      +"ou supprimez la copie de travail et r\u00e9essayez."}},

    {"1023", new String[]{
      "Nom du r\u00e9pertoire d''origine logiciel : {0}",
      "*Cause :",
      "*Action :"}},

    {"1024", new String[]{
      "Taille du r\u00e9pertoire d''origine logiciel : {0}",
      "*Cause :",
      "*Action :"}},

    {"1025", new String[]{
      "Aucune image n'a \u00e9t\u00e9 configur\u00e9e",
      "*Cause :",
      "*Action :"}},

    {"1026", new String[]{
      "Aucun r\u00e9pertoire d'origine logiciel n'a \u00e9t\u00e9 configur\u00e9",
      "*Cause :",
      "*Action :"}},

    {"1027", new String[]{
      "Type de site : {0}",
      "*Cause :",
      "*Action :"}},

    {"1028", new String[]{
      "Le groupe de disques {0} existe d\u00e9j\u00e0",
      "*Cause : un groupe de disques existant du m\u00eame nom a \u00e9t\u00e9"
      +" d\u00e9tect\u00e9 lors de l'ajout d'un nouveau groupe de disques.",
       "*Action : indiquez un autre nom de groupe de disques et r\u00e9essayez."}},

    {"1029", new String[]{
      "Le groupe de disques {0} n''existe pas",
      "*Cause : \u00e9chec de la suppression du groupe de disques car "
      +"le groupe de disques indiqu\u00e9 est introuvable dans la liste "
      +"des groupes de disques configur\u00e9s pour le serveur de "
      +"r\u00e9pertoire d'origine Grid.",
      "*Action : indiquez le nom d'un groupe de disques "
      +"configur\u00e9 pour le serveur de r\u00e9pertoire d'origine Grid."}},

    {"1030", new String[]{
      "Le groupe de disques {0} est en cours d''utilisation",
      "*Cause : \u00e9chec de la suppression du groupe de disques car"
      +" le groupe de disques indiqu\u00e9 est utilis\u00e9 par le "
      +"serveur de r\u00e9pertoire d'origine Grid pour le stockage des "
      +"donn\u00e9es.",
      "*Action : indiquez un autre groupe de disques et r\u00e9essayez."}},

    {"1031", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer l''op\u00e9ration ''add role''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"add role' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1032", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer l''op\u00e9ration ''config role''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"config role' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1033", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer l''op\u00e9ration ''delete role''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"delete role' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1034", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer l''op\u00e9ration ''grant role''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"grant role' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1035", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer l''op\u00e9ration ''revoke role''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"revoke role' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1036", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer l''op\u00e9ration ''add image''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"add image' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1037", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer l''op\u00e9ration ''import image''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"add image' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1038", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer l''op\u00e9ration ''delete image''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"delete image' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1039", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer l''op\u00e9ration ''config image''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"config image' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1040", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''octroyer un acc\u00e8s en visualisation \u00e0 l''image {1}",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"allow image' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1041", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''interdire l''acc\u00e8s en visualisation \u00e0 l''image {1}",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"disallow image' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1042", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''ajouter une s\u00e9rie",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"add series' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1043", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''ajouter une image \u00e0 une s\u00e9rie",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"insertimage series' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1044", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant de supprimer une s\u00e9rie",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"delete series' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1045", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant de supprimer une image d''une s\u00e9rie",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"deleteimage series' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1046", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant de visualiser une s\u00e9rie",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"config series' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1047", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer l''op\u00e9ration ''delete working copy''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"delete workingcopy' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1048", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer l''op\u00e9ration ''config working copy''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"config workingcopy' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1049", new String[]{
      "Impossible d'inscrire les op\u00e9rations de r\u00e9pertoire"
      +" d'origine Grid aupr\u00e8s du serveur d'objet g\u00e9r\u00e9",
      "*Cause : les op\u00e9rations de l'application de r\u00e9pertoire"
      +" d'origine Grid n'ont pas \u00e9t\u00e9 inscrites aupr\u00e8s"
      +" du serveur d'objet g\u00e9r\u00e9.",
      "*Action : assurez-vous que la base de donn\u00e9es de gestion est"
      +" en fonctionnement et que la ressource de serveur ou de client de"
      +" r\u00e9pertoire d'origine Grid est inscrite aupr\u00e8s du "
       +"d\u00e9mon CRS."}},

    {"1050", new String[]{
      "S\u00e9rie d''images : {0}",
      "*Cause :",
      "*Action :"}},

    {"1051", new String[]{
     "Grid Home Server (GHS) : {0}",
      "*Cause :",
      "*Action :"}},

    {"1052", new String[]{
      "Auxiliaire : {0}",
      "*Cause :",
      "*Action :"}},

    {"1053", new String[]{
      "ACFS pr\u00e9sent : {0}",
      "*Cause :",
      "*Action :"}},

    {"1054", new String[]{
      "Contient le serveur NFS : {0}",
      "*Cause :",
      "*Action :"}},

    {"1055", new String[]{
      "Chemin de base de stockage : {0}",
      "*Cause :",
      "*Action :"}},

    {"1056", new String[]{
      "Groupes de disques : {0}",
      "*Cause :",
      "*Action :"}},

    {"1057", new String[]{
      "Num\u00e9ro de port : {0}",
      "*Cause :",
      "*Action :"}},

    {"1058", new String[]{
      "Le nom de client {0} indiqu\u00e9 est un serveur de r\u00e9pertoire"
      +" d''origine Grid (GHS)",
      "*Cause : un nom GHS a \u00e9t\u00e9 re\u00e7u alors qu'un"
      +" nom de client de r\u00e9pertoire d'origine Grid (GHC) \u00e9tait"
      +" attendu.",
      "*Action : indiquez uniquement des noms GHC \u00e0 la commande."}},

    {"1059", new String[]{
      "L''image {0} existe d\u00e9j\u00e0",
      "*Cause : une image existante du m\u00eame nom a \u00e9t\u00e9 d\u00e9tect\u00e9e"
      +" lors de l'ajout d'une nouvelle image.",
      "*Action : indiquez un nom d'image diff\u00e9rent ou supprimez l'image "
      +"existante, puis r\u00e9essayez."}},

    {"1060", new String[]{
      "Le r\u00f4le {0} existe d\u00e9j\u00e0",
      "*Cause : un r\u00f4le existant du m\u00eame nom a \u00e9t\u00e9"
      +" d\u00e9tect\u00e9 lors de l'ajout d'un nouveau r\u00f4le.",
      "*Action : indiquez un nom de r\u00f4le diff\u00e9rent ou supprimez "
      +"le r\u00f4le existant, puis r\u00e9essayez."}},

    {"1061", new String[]{
      "Aucune image n''a \u00e9t\u00e9 configur\u00e9e pour le cluster {0}",
      "*Cause :",
      "*Action :"}},

    {"1062", new String[]{
      "Impossible d''enlever la s\u00e9rie d''images {0} car elle contient des "
      +"images et l''option Forcer n''a pas \u00e9t\u00e9 indiqu\u00e9e.",
      "*Cause : la tentative de suppression d'une s\u00e9rie d'images a"
       +" \u00e9t\u00e9 rejet\u00e9e car celle-ci contient des images.",
      "*Action : pour pouvoir supprimer la s\u00e9rie d'images, sp\u00e9cifiez "
      +"l'indicateur '-force' ou supprimez toutes les images qu'elle contient."}},

    {"1063", new String[]{
      "R\u00e9pertoire de base Oracle Base : {0}",
      "*Cause :",
      "*Action :"}},

    {"1064", new String[]{
      "Nom de base de donn\u00e9es unique : {0}",
      "*Cause :",
      "*Action :"}},

    {"1065", new String[]{
      "Chemin de montage : {0}",
      "*Cause :",
      "*Action :"}},

    {"1066", new String[]{
      "Type d''image : {0}",
      "*Cause :",
      "*Action :"}},

    {"1067", new String[]{
      "Aucun groupe de disques n'a \u00e9t\u00e9 configur\u00e9 pour le"
      +" serveur de r\u00e9pertoire d'origine Grid",
      "*Cause : la tentative d'extraction des ressources de groupe "
      +"de disques a \u00e9chou\u00e9 car aucun groupe de disques n'a "
      +"\u00e9t\u00e9 configur\u00e9.",
      "*Action : utilisez la commande 'ghctl add diskgroup' pour "
      +"ajouter un groupe de disques, puis r\u00e9essayez."}},

    {"1068", new String[]{
      "Echec de la connexion au serveur de r\u00e9pertoire d'origine Grid (GHS)",
      "*Cause : \u00e9chec de la tentative de connexion au serveur de"
      +" r\u00e9pertoire d'origine Grid (GHS), probablement parce que celui-ci "
      +"n'\u00e9tait pas en cours d'ex\u00e9cution.",
      "*Action : d\u00e9marrez le serveur de r\u00e9pertoire d'origine Grid (GHS)"
      +" \u00e0 l'aide de 'srvctl start gridhomeserver', puis r\u00e9"
      +"ex\u00e9cutez la commande."}},

    {"1069", new String[]{
      "Erreur interne [# {0} #].",
      "*Cause : une erreur interne s'est produite.",
      "*Action : contactez Oracle Support Services."}},

    {"1070", new String[]{
      "Impossible de supprimer cette copie de travail du client de"
      +" r\u00e9pertoire d''origine Grid {0} (GHC)",
      "*Cause : cette copie de travail n'a pas \u00e9t\u00e9 cr\u00e9\u00e9e"
      +" par ce client de r\u00e9pertoire d'origine Grid.",
      "*Action : ex\u00e9cutez la commande \u00e0 partir du cluster "
      +"qui a cr\u00e9\u00e9 cette copie de travail."}},

    {"1071", new String[]{
      "L''image {0} existe d\u00e9j\u00e0 dans la s\u00e9rie {1}",
      "*Cause : \u00e9chec de la tentative d'ajout d'une image \u00e0 une"
      +" s\u00e9rie car l'image a d\u00e9j\u00e0 \u00e9t\u00e9 ajout\u00e9e"
      +" \u00e0 la s\u00e9rie.",
      "*Action : indiquez un nom d'image diff\u00e9rent ou supprimez l'image "
      +"existante, puis r\u00e9essayez."}},

    {"1072", new String[]{
      "L''image {0} n''existe pas dans la s\u00e9rie {1}",
      "*Cause : \u00e9chec de la tentative de suppression d'une image d'une"
      +" s\u00e9rie car l'image est introuvable dans la s\u00e9rie.",
      "*Action : indiquez un nom d'image existant et r\u00e9essayez."}},

    {"1073", new String[]{
      "Le client de serveur de r\u00e9pertoire d''origine Grid {0} est d\u00e9sactiv\u00e9",
      "*Cause : le client a \u00e9t\u00e9 d\u00e9sactiv\u00e9 et ne peut pas ex\u00e9cuter les commandes ghctl.",
      "*Action : contactez l'administrateur du site GHS pour activer le client."}},

    {"1074", new String[]{
      "Echec lors de la tentative visant \u00e0 v\u00e9rifier que le cluster {0} est activ\u00e9 pour ex\u00e9cuter les commandes ghctl",
      "*Cause : une erreur s'est produite lors de la v\u00e9rification de l'activation du cluster.",
      "*Action : pour plus d'informations, examinez les messages d'erreur associ\u00e9s."}},

    {"1075", new String[]{
      "Le site {0} n''existe pas",
      "*Cause : le site indiqu\u00e9 n'existait pas.",
      "*Action : v\u00e9rifiez le nom du site."}},

    {"1076", new String[]{
      "Syntaxe incorrecte dans l''option -maproles : {0}",
      "*Cause : la syntaxe de l'option -maproles indiqu\u00e9e \u00e9tait incorrecte.",
      "*Action : modifiez l'argument -maproles de fa\u00e7on \u00e0 utiliser la syntaxe suivante et r\u00e9ex\u00e9cutez la commande : <role>=<username>[+<username>...][,<role>=<username>[+<username>...]...]."}},

    {"1077", new String[]{
      "Impossible d'extraire le nom d'h\u00f4te et le num\u00e9ro de port "
      +"du client de r\u00e9pertoire d'origine Grid",
      "*Cause : lors de la recherche des d\u00e9tails de connexion "
      +"du client de r\u00e9pertoire d'origine Grid dans GNS, une "
      +"tentative d'extraction du nom d'h\u00f4te et du num\u00e9ro "
      +"de port a \u00e9chou\u00e9.",
      "*Action : assurez-vous que GNS et le client de r\u00e9pertoire d'origine Grid sont en cours d'ex\u00e9cution." }},

    {"1078", new String[]{
      "Impossible d'extraire le nom d'h\u00f4te et le num\u00e9ro de "
      +"port du serveur de r\u00e9pertoire d'origine Grid",
      "*Cause : lors de la recherche des d\u00e9tails de connexion du "
      +"serveur de r\u00e9pertoire d'origine Grid dans GNS, une "
      +"tentative d'extraction du nom d'h\u00f4te et du num\u00e9ro de"
      +" port a \u00e9chou\u00e9.",
      "*Action : assurez-vous que GNS et le serveur de r\u00e9pertoire"
      +" d'origine Grid sont en cours d'ex\u00e9cution."}},

    {"1079", new String[]{
      "Impossible d''enlever l''image {0} car des copies de travail {1} ont \u00e9t\u00e9 configur\u00e9es pour cette image",
      "*Cause : \u00e9chec de la tentative de suppression d'une image "
      +"car des copies de travail ont \u00e9t\u00e9 configur\u00e9es pour cette image.",
      "*Action : utilisez la commande 'ghctl remove workingcopy' pour enlever les copies de travail associ\u00e9es et r\u00e9essayez."}},

    {"1080", new String[]{
      "Version de l''image : {0}",
      "*Cause :",
      "*Action :"}},

    {"1081", new String[]{
      "L''utilisateur {0} n''a pas le r\u00f4le {1}. La liste des r\u00f4les "
      +"dont dispose l''utilisateur est la suivante :\n{2}",
      "*Cause : \u00e9chec de la tentative de suppression du r\u00f4le d'un"
      +" utilisateur car ce dernier ne dispose pas de ce r\u00f4le.",
      "*Action : v\u00e9rifiez les arguments indiqu\u00e9s et r\u00e9ex\u00e9cutez la commande."}},

    {"1082", new String[]{
      "L''utilisateur {0} du cluster {1} poss\u00e8de d\u00e9j\u00e0 le"
      +" privil\u00e8ge READ pour l''image {2}",
      "*Cause : une tentative d'octroi du privil\u00e8ge READ \u00e0 l'utilisateur"
      +" a \u00e9t\u00e9 rejet\u00e9e car ce privil\u00e8ge a d\u00e9j\u00e0"
      +" \u00e9t\u00e9 accord\u00e9.",
      "*Action : v\u00e9rifiez que l'utilisateur correct a \u00e9t\u00e9 indiqu\u00e9."}},

    {"1083", new String[]{
      "Le r\u00f4le {0} dispose d\u00e9j\u00e0 du privil\u00e8ge READ pour l''image {1}",
      "*Cause : \u00e9chec de la tentative d'octroi du privil\u00e8ge READ"
      +" au r\u00f4le car ce privil\u00e8ge a d\u00e9j\u00e0 \u00e9t\u00e9 accord\u00e9.",
      "*Action : utilisez la commande 'ghctl allow image' pour accorder le"
      +" privil\u00e8ge READ \u00e0 un autre r\u00f4le."}},

    {"1084", new String[]{
      "L''entr\u00e9e de contr\u00f4le d''acc\u00e8s READ est introuvable pour l''utilisateur {0} du cluster {1} pour l''image {2}",
      "*Cause : \u00e9chec de la tentative de suppression du privil\u00e8ge "
      +"READ \u00e0 l'utilisateur car celui-ci ne disposait pas de privil\u00e8ge "
      +"READ sur l'image.",
      "*Action : utilisez la commande 'ghctl disallow image' pour enlever le "
      +"privil\u00e8ge READ d'un autre utilisateur."}},

    {"1085", new String[]{
      "Aucun acc\u00e8s READ n''a \u00e9t\u00e9 accord\u00e9 au r\u00f4le {0} pour l''image {1}",
      "*Cause : \u00e9chec de la tentative de suppression du privil\u00e8ge"
      +" READ au r\u00f4le car celui-ci ne disposait pas de privil\u00e8ge"
      +" READ sur l'image.",
      "*Action : utilisez la commande 'ghctl disallow image' pour enlever le "
      +"privil\u00e8ge READ d'un autre r\u00f4le."}},

    {"1086", new String[]{
      "Contr\u00f4le d''acc\u00e8s : {0}",
      "*Cause :",
      "*Action :"}},

    {"1087", new String[]{
      "Impossible d''accorder le privil\u00e8ge READ pour l''image {0} car l''\u00e9tat de l''image est NEW",
      "*Cause : \u00e9chec de la tentative d'octroi du privil\u00e8ge READ "
      +"pour l'image indiqu\u00e9e car l'\u00e9tat de l'image est NEW.\"",
      "*Action : utilisez la commande 'ghctl promote image' pour que l'image"
      +" prenne l'\u00e9tat TESTABLE, RESTRICTED ou PUBLISHED avant de r\u00e9essayer."}},

    {"1088", new String[]{
      "Impossible d''enlever le privil\u00e8ge READ pour l''image {0} car l''\u00e9tat de l''image est NEW",
      "*Cause : \u00e9chec de la tentative de suppression du privil\u00e8ge READ "
      +"pour l'image indiqu\u00e9e car l'\u00e9tat de l'image est NEW.\"",
      "*Action : utilisez la commande 'ghctl promote image' pour que l'image"
      +" prenne l'\u00e9tat TESTABLE, RESTRICTED ou PUBLISHED avant de r\u00e9essayer."}},

    {"1089", new String[]{
      "Propri\u00e9taire : {0}",
      "*Cause :",
      "*Action :"}},

    {"1090", new String[]{
      "Echec de l''extraction du propri\u00e9taire de l''image {0}",
      "*Cause : \u00e9chec de la tentative d'extraction du propri\u00e9taire"
      +" de l'image.",
      "*Action : pour plus d'informations, consultez les messages d'erreur associ\u00e9s."}},

    {"1091", new String[]{
      "Echec de l''extraction du propri\u00e9taire de la copie de travail {0}",
      "*Cause : \u00e9chec de la tentative d'extraction du propri\u00e9taire"
      +" de la copie de travail.",
      "*Action : pour plus d'informations, consultez les messages d'erreur associ\u00e9s."}},

    {"1092", new String[]{
      "Echec de la mise \u00e0 jour des informations GNS du client de r\u00e9pertoire d'origine Grid",
      "*Cause : une erreur s'est produite lors de la mise \u00e0 jour des informations "
      +"GNS du client de r\u00e9pertoire d'origine Grid.",
      "*Action : pour plus d'informations, consultez les messages d'erreur associ\u00e9s."}},

    {"1093", new String[]{
      "Activ\u00e9 : {0}",
      "*Cause :",
      "*Action :"}},

    {"1094", new String[]{
      "GNS VIP: {0}",
      "*Cause :",
      "*Action :"}},

    {"1095", new String[]{
      "Sous-domaine GNS : {0}",
      "*Cause :",
      "*Action :"}},

    {"1096", new String[]{
      "Version de client de r\u00e9pertoire d''origine Grid : {0}",
      "*Cause :",
      "*Action :"}},

    {"1097", new String[]{
      "Echec de l''op\u00e9ration d''octroi car le r\u00f4le {0} est d\u00e9j\u00e0 "
      +"octroy\u00e9 \u00e0 l''utilisateur {1}",
      "*Cause : \u00e9chec de la tentative d'octroi d'un r\u00f4le \u00e0"
      +" un utilisateur donn\u00e9 car le r\u00f4le est d\u00e9j\u00e0 octroy\u00e9"
      +" \u00e0 cet utilisateur.",
      "*Action : v\u00e9rifiez que le r\u00f4le et l'utilisateur indiqu\u00e9s"
      +" sont corrects, et r\u00e9essayez si l'un ou l'autre ne l'est pas."}},

    {"1098", new String[]{
      "Echec de l''op\u00e9ration de r\u00e9vocation car le r\u00f4le {0} n''est"
      +" pas octroy\u00e9 \u00e0 l''utilisateur {1}",
      "*Cause : \u00e9chec de la tentative de r\u00e9vocation d'un r\u00f4le pour"
       +" un utilisateur donn\u00e9 car le r\u00f4le n'est pas octroy\u00e9 \u00e0 "
       +"cet utilisateur.",
      "*Action : v\u00e9rifiez que le r\u00f4le et l'utilisateur indiqu\u00e9s"
      +" sont corrects, et r\u00e9essayez si l'un ou l'autre ne l'est pas."}},

    {"1099", new String[]{
      "L''utilisateur root n''est pas autoris\u00e9 \u00e0 ajouter la copie de travail {0}",
      "*Cause : tentative de cr\u00e9ation d'une copie de travail appartenant "
      +"\u00e0 l'utilisateur root.",
      "*Action : ex\u00e9cutez la commande 'ghctl add workingcopy' en tant "
      +"qu'utilisateur non-root ou sp\u00e9cifiez l'option -user avec un "
      +"utilisateur non-root."}},

    {"1100", new String[]{
      "Echec de la connexion \u00e0 la base de donn\u00e9es de gestion car"
      +" elle n'est pas en cours d'ex\u00e9cution",
      "*Cause : \u00e9chec de la tentative de connexion \u00e0 la base de"
       +" donn\u00e9es de gestion car elle n'est pas en cours d'ex\u00e9cution.",
      "*Action : utilisez la commande 'srvctl start mgmtdb' pour d\u00e9marrer"
      +" la base de donn\u00e9es de gestion." }},

    {"1101", new String[]{
      "R\u00e9pertoire de base Oracle Base manquant pour la copie de "
      +"travail {0} de l''image {1} car le type d''image est {2}",
      "*Cause : l'option '-oraclebase' a \u00e9t\u00e9 omise pour un type "
      +"d'image pour lequel elle est obligatoire.",
      "*Action : indiquez l'option '-oraclebase' avec la commande"
      +" 'ghctl add workingcopy'."}},

    {"1102", new String[]{
      "Aucun r\u00e9pertoire d''origine logiciel n''a \u00e9t\u00e9 configur\u00e9 pour l''image {0}",
      "*Cause :",
      "*Action :"}},

    {"1103", new String[]{
      "Echec de l''ajout de l''image {0}",
      "*Cause : une tentative d'op\u00e9ration d'ajout d'image a \u00e9t\u00e9 effectu\u00e9e avec le m\u00eame nom d'image lors de la r\u00e9ex\u00e9cution de l'op\u00e9ration d'import d'image ayant \u00e9chou\u00e9.",
      "*Action : r\u00e9ex\u00e9cutez la commande d'import d'image ayant \u00e9chou\u00e9 pour terminer la cr\u00e9ation d'image."}},

    {"1104", new String[]{
      "Echec de l''import de l''image {0}",
      "*Cause : une tentative d'op\u00e9ration d'import d'image a \u00e9"
      +"t\u00e9 effectu\u00e9e avec le m\u00eame nom d'image lors de la "
      +"r\u00e9ex\u00e9cution de l'op\u00e9ration d'ajout d'image ayant"
      +" \u00e9chou\u00e9.",
      "*Action : r\u00e9ex\u00e9cutez la commande d'ajout d'image ayant "
      +"\u00e9chou\u00e9 pour terminer la cr\u00e9ation d'image."}},

    {"1105", new String[]{
      "La valeur d''option ''-oraclebase'' sp\u00e9cifi\u00e9e (\"{0}\") "
      +"est un r\u00e9pertoire non accessible en \u00e9criture ou ne peut "
      +"pas \u00eatre cr\u00e9\u00e9e sur les noeuds {1}",
      "*Cause : la valeur d'option '-oraclebase' sp\u00e9cifi\u00e9e"
      +" est un chemin non accessible en \u00e9criture pour l'utilisateur"
      +" Grid ou ne peut pas \u00eatre cr\u00e9\u00e9e par l'utilisateur Grid.",
      "*Action : assurez-vous que le r\u00e9pertoire de base Oracle Base "
      +"ou son r\u00e9pertoire parent est accessible en \u00e9criture par "
      +"l'utilisateur Grid ou que le chemin du r\u00e9pertoire peut \u00eatre"
      +" cr\u00e9\u00e9 par l'utilisateur Grid."}},

    {"1106", new String[]{
      "Le chemin sp\u00e9cifi\u00e9 (\"{0}\") n''existe pas sur les noeuds {1}",
      "*Cause : le chemin de montage sp\u00e9cifi\u00e9 n'existe pas sur "
      +"tous les noeuds de cluster.",
      "*Action : assurez-vous que le chemin correspond \u00e0 un r\u00e9pertoire existant sur tous les noeuds de cluster."}},

    {"1107", new String[]{
      "La base de donn\u00e9es {0} existe d\u00e9j\u00e0",
      "*Cause : la ressource de base de donn\u00e9es indiqu\u00e9e "
      +"\u00e9tait d\u00e9j\u00e0 inscrite aupr\u00e8s d'Oracle "
      +"Clusterware.",
      "*Action : sp\u00e9cifiez un autre nom de base de donn\u00e9es et r\u00e9ex\u00e9cutez la commande."}},

    {"1108", new String[]{
      "Le groupe de disques sp\u00e9cifi\u00e9 {0} n''existe pas",
      "*Cause : la ressource du groupe de disques indiqu\u00e9 est introuvable. Le nom du groupe est mal orthographi\u00e9 ou celui-ci n'a pas \u00e9t\u00e9 mont\u00e9.",
      "*Action : corrigez le nom du groupe de disques ou utilisez sqlplus pour cr\u00e9er ce groupe."}},

    {"1109", new String[]{
      "Le chemin sp\u00e9cifi\u00e9 {0} n''est pas un chemin partag\u00e9",
      "*Cause : \u00e9chec de la tentative d'ajout d'une copie de travail car"
      +" le chemin de stockage sp\u00e9cifi\u00e9 n'est pas partag\u00e9 par les"
      +" noeuds de cluster.",
      "*Action : sp\u00e9cifiez un chemin partag\u00e9 par tous les noeuds de cluster."}},

    {"1110", new String[]{
      "Les noeuds sp\u00e9cifi\u00e9s {0} n''existent pas sur le cluster",
      "*Cause : les noeuds sp\u00e9cifi\u00e9s sont introuvables sur le cluster.",
      "*Action : r\u00e9ex\u00e9cutez la commande avec la liste de noeuds correcte."}},

    {"1111", new String[]{
      "Une base de donn\u00e9es g\u00e9r\u00e9e par un administrateur ne peut pas \u00eatre cr\u00e9\u00e9e sur les noeuds feuille sp\u00e9cifi\u00e9s {0}",
      "*Cause : \u00e9chec de la tentative de cr\u00e9ation d'une copie de "
      +"travail car tout ou partie des noeuds sp\u00e9cifi\u00e9s sont des "
      +"noeuds feuille.",
      "*Action : sp\u00e9cifiez uniquement des noeuds hub pour une base de "
      +"donn\u00e9es g\u00e9r\u00e9e par un administrateur et r\u00e9ex\u00e9cutez la commande."}},

    {"1112", new String[]{
      "Le pool de serveurs sp\u00e9cifi\u00e9 {0} n''existe pas",
      "*Cause : le pool de serveurs indiqu\u00e9 est introuvable.",
      "*Action : sp\u00e9cifiez un autre nom de pool de serveurs ou cr\u00e9ez un pool de serveurs portant le nom donn\u00e9 et r\u00e9ex\u00e9cutez la commande."}},

    {"1113", new String[]{
      "La cat\u00e9gorie de pool de serveurs {0} ''leaf'' n''est pas prise en charge pour une base de donn\u00e9es g\u00e9r\u00e9e par des strat\u00e9gies",
      "*Cause : la tentative de cr\u00e9ation d'une copie de travail a \u00e9t\u00e9 rejet\u00e9e car le pool de serveurs sp\u00e9cifi\u00e9 comporte une cat\u00e9gorie ayant CSS_ACTIVE_ROLE=LEAF.",
      "*Action : sp\u00e9cifiez un pool de serveurs ne pouvant contenir que des serveurs hub pour une base de donn\u00e9es g\u00e9r\u00e9e par des strat\u00e9gies."}},

    {"1114", new String[]{
      "L'option -pqpool ne peut pas \u00eatre sp\u00e9cifi\u00e9e pour la "
      +"fourniture d'infos de param\u00e9trage de la base de donn\u00e9es "
      +"sur le serveur de r\u00e9pertoire d'origine Grid",
      "*Cause : \u00e9chec de la tentative de cr\u00e9ation d'une copie de "
      +"travail car le serveur de r\u00e9pertoire d'origine Grid ne prend"
      +" pas en charge l'option '-pqpool' pour la fourniture d'infos de"
      +" param\u00e9trage de base de donn\u00e9es.",
      "*Action : omettez l'option '-pqpool' lors de la fourniture d'infos"
      +" de param\u00e9trage des bases de donn\u00e9es sur le serveur de "
      + "r\u00e9pertoire d'origine Grid."}},

    {"1115", new String[]{
      "Les options -newpqpool et -pqcardinality ne peuvent pas \u00eatre sp\u00e9cifi\u00e9es pour la fourniture d'infos de param\u00e9trage de base de donn\u00e9es sur le serveur de r\u00e9pertoire d'origine Grid",
      "*Cause : \u00e9chec de la tentative de cr\u00e9ation d'une copie "
      +"de travail car le serveur de r\u00e9pertoire d'origine Grid ne prend"
      +" pas en charge les options '-newpqpool' et '-pqcardinality'.",
      "*Action : omettez les options '-newpqpool' et '-pqcardinality' lors"
      +" de la fourniture d'infos de param\u00e9trage des bases de donn\u00e9es "
      +"sur le serveur de r\u00e9pertoire d'origine Grid."}},

    {"1116", new String[]{
      "L''\u00e9quivalence utilisateur n''existe pas sur les noeuds {0}",
      "*Cause : l'\u00e9quivalence utilisateur n'existe pas parmi les noeuds indiqu\u00e9s.",
      "*Action : v\u00e9rifiez que l'\u00e9quivalence utilisateur existe sur tous les noeuds de cluster."}},

    {"1117", new String[]{
      "Le nom utilisateur sp\u00e9cifi\u00e9 {0} n''existe pas dans le "
      +"syst\u00e8me d''exploitation",
      "*Cause : \u00e9chec de la tentative de cr\u00e9ation d'une copie "
      +"de travail car l'utilisateur n'existe pas.",
      "*Action : assurez-vous que l'utilisateur existe et r\u00e9essayez."}},

    {"1118", new String[]{
      "Le chemin de stockage sp\u00e9cifi\u00e9 {0} n''est pas un r\u00e9pertoire",
      "*Cause : \u00e9chec de la tentative de cr\u00e9ation d'une copie de "
      +"travail car le chemin de stockage sp\u00e9cifi\u00e9 n'est pas un r\u00e9pertoire.",
      "*Action : assurez-vous que la valeur d'option de stockage sp\u00e9cifi\u00e9e est un "
      +"chemin de r\u00e9pertoire absolu ou un nom de groupe de disques et r\u00e9essayez."}},

    {"1119", new String[]{
      "Le chemin de stockage indiqu\u00e9 {0} n''existe pas",
      "*Cause : \u00e9chec de la tentative de cr\u00e9ation d'une copie de "
      +"travail car le chemin de stockage sp\u00e9cifi\u00e9 n'existe pas.",
      "*Action : assurez-vous que le chemin de stockage sp\u00e9cifi\u00e9 existe "
      +"ou sp\u00e9cifiez un nom de groupe de disques existant et r\u00e9essayez."}},

    {"1120", new String[]{
      "Aucun utilisateur n''a \u00e9t\u00e9 configur\u00e9 sur le client {0}",
      "*Cause :",
      "*Action :"}},

    {"1121", new String[]{
      "Nom utilisateur : {0}",
      "*Cause :",
      "*Action :"}},

    {"1122", new String[]{
      "Aucun r\u00f4le n''est affect\u00e9 \u00e0 l''utilisateur {0}",
      "*Cause :",
      "*Action :"}},

    {"1123", new String[]{
      "Aucun utilisateur configur\u00e9 avec le r\u00f4le {0}",
      "*Cause :",
      "*Action :"}},

    {"1124", new String[]{
      "Aucun r\u00f4le configur\u00e9 pour l''utilisateur {0} sur le client {1}",
      "*Cause :",
      "*Action :"}},

    {"1125", new String[]{
      "Echec de l''op\u00e9ration de suppression car le r\u00f4le {0} a les "
      +"r\u00f4les suivants : {1}",
      "*Cause : \u00e9chec de la tentative de suppression d'un r\u00f4"
      +"le car plusieurs r\u00f4les ont \u00e9t\u00e9 octroy\u00e9s \u00e0"
      +" ce r\u00f4le.",
      "*Action : r\u00e9voquez ou supprimez les r\u00f4les octroy\u00e9s "
      +"\u00e0 ce r\u00f4le et r\u00e9essayez."}},

    {"1126", new String[]{
      "Echec de l''op\u00e9ration de suppression car le r\u00f4le {0} a "
      +"\u00e9t\u00e9 octroy\u00e9 aux utilisateurs suivants : {1}",
      "*Cause : \u00e9chec de la tentative de suppression d'un r\u00f4le"
      +" car il a \u00e9t\u00e9 octroy\u00e9 \u00e0 des utilisateurs.",
      "*Action : r\u00e9voquez ce r\u00f4le des utilisateurs et r\u00e9essayez."}},

    {"1127", new String[]{
      "Utilisateurs ayant ce r\u00f4le : {0}",
      "*Cause :",
      "*Action :"}},

    {"1128", new String[]{
      "Une commande 'ghctl' non prise en charge a \u00e9t\u00e9"
      +" \u00e9mise sur le serveur de r\u00e9pertoire d'origine Grid",
      "*Cause : une commande 'ghctl' de client de r\u00e9pertoire"
      +" d'origine Grid a \u00e9t\u00e9 soumise sur le serveur de "
      +"r\u00e9pertoire d'origine Grid.",
      "*Action : ex\u00e9cutez la commande 'ghctl' sur un client de"
      +" r\u00e9pertoire d'origine Grid."}},

    {"1129", new String[]{
      "Echec de la connexion au client de r\u00e9pertoire d'origine Grid",
      "*Cause : \u00e9chec de la tentative de connexion au client de "
      +"r\u00e9pertoire d'origine Grid, probablement parce que celui-ci "
      +"n'\u00e9tait pas en cours d'ex\u00e9cution sur le cluster distant.",
      "*Action : d\u00e9marrez le client de r\u00e9pertoire d'origine"
      +" Grid \u00e0 l'aide de 'srvctl start gridhomeclient' sur le "
      +"cluster distant et r\u00e9ex\u00e9cutez la commande."}},

    {"1130", new String[]{
      "Le nom de base de donn\u00e9es {0} contient des caract\u00e8res non valides",
      "*Cause : le nom de base de donn\u00e9es indiqu\u00e9 contient des "
      +"caract\u00e8res non valides.",
      "*Action : indiquez un nom de base de donn\u00e9es valide. Le jeu de caract\u00e8res "
      +"valide pour ces noms est [a-zA-Z0-9$#_]."}},

    {"1131", new String[]{
      "Echec de l''op\u00e9ration de suppression, le client {0} a les copies de travail suivantes : {1}",
      "*Cause : \u00e9chec de l'op\u00e9ration de suppression de client car des copies de travail existent sur le client sp\u00e9cifi\u00e9.",
      "*Action : supprimez les copies de travail sp\u00e9cifi\u00e9es et r\u00e9essayez."}},

    {"1132", new String[]{
      "L''utilisateur de serveur de r\u00e9pertoire d''origine Grid {0} n''existe pas dans le r\u00e9f\u00e9rentiel",
      "*Cause : \u00e9chec inattendu d'une requ\u00eate de r\u00e9f\u00e9rentiel. Il s'agit d'une erreur interne.",
      "*Action : contactez Oracle Support Services."}},

    {"1133", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer"
      +" l''op\u00e9ration ''promote image''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"promote image' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1134", new String[]{
      "Le r\u00f4le int\u00e9gr\u00e9 {0} ne peut pas \u00eatre supprim\u00e9",
      "*Cause : une demande de suppression d'un r\u00f4le int\u00e9gr\u00e9"
      +" a \u00e9t\u00e9 effectu\u00e9e.",
      "*Action : reportez-vous au chapitre 4 du manuel Clusterware "
      +"Administrator's Guide."}},

    {"1135", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer"
      +" l''op\u00e9ration ''add client''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"add client' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1136", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer"
      +" l''op\u00e9ration ''add workingcopy''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"add workingcopy' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1137", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer"
      +" l''op\u00e9ration ''config client''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"config client' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1138", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer"
      +" l''op\u00e9ration ''delete client''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"delete client' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1139", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer"
      +" l''op\u00e9ration ''delete workingcopy''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"delete workingcopy' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1140", new String[]{
      "L''utilisateur {0} ne dispose pas de droits permettant d''effectuer"
      +" l''op\u00e9ration ''modify client''",
      "*Cause : l'utilisateur qui ex\u00e9cute la commande 'ghctl "
      +"modify client' ne dispose pas de l'autorisation obligatoire.",
      "*Action : demandez l'autorisation \u00e0 l'administrateur ou "
      +"ex\u00e9cutez l'op\u00e9ration \u00e0 partir d'un ID utilisateur"
      +" disposant de l'autorisation obligatoire."}},

    {"1141", new String[]{
      "L''utilisateur Oracle Grid Infrastructure {0} ne peut pas \u00eatre "
      +"r\u00e9voqu\u00e9 du r\u00f4le GH_SA int\u00e9gr\u00e9",
      "*Cause : tentative de r\u00e9vocation de l'utilisateur du r\u00e9pertoire "
      +"d'origine Oracle Home Grid Infrastructure du r\u00f4le GH_SA int\u00e9gr\u00e9.",
      "*Action : sp\u00e9cifiez un autre nom utilisateur ou nom de r\u00f4le dans"
      +" la commande 'ghctl revoke role'."}},

    {"1142", new String[]{
      "L''utilisateur Oracle Grid Infrastructure {0} du cluster {1} ne peut pas "
      +"\u00eatre r\u00e9voqu\u00e9 du r\u00f4le GH_CA int\u00e9gr\u00e9",
      "*Cause : tentative de r\u00e9vocation de l'utilisateur Oracle Grid "
      +"Infrastructure du cluster client du r\u00f4le GH_SA int\u00e9gr\u00e9.",
      "*Action : sp\u00e9cifiez un autre nom utilisateur ou nom de r\u00f4le dans"
      +" la commande 'ghctl revoke role'."}},

    {"1143", new String[]{
      "Le r\u00f4le GH_SA int\u00e9gr\u00e9 ne peut pas \u00eatre r\u00e9voqu\u00e9 "
      +"du r\u00f4le {0} par l''utilisateur {1} au niveau du cluster {2}",
      "*Cause : l'utilisateur ex\u00e9cutant la commande 'ghctl revoke role' ne "
      +"dispose pas du privil\u00e8ge permettant de r\u00e9voquer le r\u00f4le GH_SA "
      +"int\u00e9gr\u00e9 du r\u00f4le sp\u00e9cifi\u00e9.",
      "*Action : octroyez le r\u00f4le GH_SA \u00e0 l'utilisateur ex\u00e9cutant"
      +" la commande 'ghctl revoke role'."}},

    {"1144", new String[]{
      "Le r\u00f4le GH_CA int\u00e9gr\u00e9 ne peut pas \u00eatre r\u00e9voqu\u00e9"
      +" du r\u00f4le {0} par l''utilisateur {1} au niveau du cluster {2}",
      "*Cause : l'utilisateur ex\u00e9cutant la commande 'ghctl revoke role' ne "
      +"dispose pas du privil\u00e8ge permettant de r\u00e9voquer le r\u00f4le GH_CA "
      +"int\u00e9gr\u00e9 du r\u00f4le sp\u00e9cifi\u00e9.",
      "*Action : octroyez le r\u00f4le GH_CA ou le r\u00f4le GH_SA \u00e0 "
      +"l'utilisateur ex\u00e9cutant la commande 'ghctl revoke role'."}},

    {"1145", new String[]{
      "L''utilisateur {0} sur le cluster {1} ne peut pas octroyer le r\u00f4le "
      +"GH_SA int\u00e9gr\u00e9 \u00e0 un autre utilisateur",
      "*Cause : l'utilisateur ex\u00e9cutant la commande 'ghctl grant role' ne "
      +"dispose pas du privil\u00e8ge permettant d'octroyer le r\u00f4le GH_SA "
      +"int\u00e9gr\u00e9 \u00e0 un autre utilisateur.",
      "*Action : octroyez le r\u00f4le GH_SA \u00e0 l'utilisateur ex\u00e9cutant"
      +" la commande 'ghctl grant role'."}},

    {"1146", new String[]{
      "L''utilisateur {0} sur le cluster {1} ne peut pas octroyer le r\u00f4le "
      +"GH_CA int\u00e9gr\u00e9 \u00e0 un autre utilisateur",
      "*Cause : l'utilisateur ex\u00e9cutant la commande 'ghctl grant role' ne "
      +"dispose pas du privil\u00e8ge permettant d'octroyer le r\u00f4le GH_CA "
      +"int\u00e9gr\u00e9 \u00e0 un autre utilisateur.",
      "*Action : octroyez le r\u00f4le GH_CA ou le r\u00f4le GH_SA \u00e0 "
      +"l'utilisateur ex\u00e9cutant la commande 'ghctl grant role'."}},

    {"1147", new String[]{
      "L''utilisateur {0} sur le cluster {1} ne peut pas octroyer le r\u00f4le "
      +"GH_SA int\u00e9gr\u00e9 \u00e0 un autre r\u00f4le",
      "*Cause : l'utilisateur ex\u00e9cutant la commande 'ghctl grant role' ne "
      +"dispose pas du privil\u00e8ge permettant d'octroyer le r\u00f4le GH_SA "
      +"int\u00e9gr\u00e9 \u00e0 un autre r\u00f4le.",
      "*Action : octroyez le r\u00f4le GH_SA \u00e0 l'utilisateur ex\u00e9cutant"
      +" la commande 'ghctl grant role'."}},

    {"1148", new String[]{
      "L''utilisateur {0} sur le cluster {1} ne peut pas octroyer le r\u00f4le "
      +"GH_CA int\u00e9gr\u00e9 \u00e0 un autre r\u00f4le",
      "*Cause : l'utilisateur ex\u00e9cutant la commande 'ghctl grant role' ne "
      +"dispose pas du privil\u00e8ge permettant d'octroyer le r\u00f4le GH_CA "
      +"int\u00e9gr\u00e9 \u00e0 un autre r\u00f4le.",
      "*Action : octroyez le r\u00f4le GH_CA ou le r\u00f4le GH_SA \u00e0 "
      +"l'utilisateur ex\u00e9cutant la commande 'ghctl grant role'."}},

    {"99999", new String[]{
    "Message dummy",
    "Cause",
    "Action"}},

  };
}
