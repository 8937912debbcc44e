/*
 * Provides the French wording for the node-fencing utility: usage lines, operation names, per-node
 * progress messages and error reports with their cause and action explanations. It does so as a
 * ListResourceBundle that ResourceBundle.getBundle loads by the _fr suffix, using the public
 * no-argument constructor. The inherited lookup reads getContents into a key table the first time
 * a message is requested. Values are three-string arrays rather than plain strings, so callers
 * must use getObject and cast, and getString would fail with ClassCastException. Any key missing
 * here is looked up in the parent bundle instead.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * This class provides the French strings for NodeKill
 */
public class NKMsg_fr extends ListResourceBundle {

    /**
     * Public and parameterless so the reflective creation done by ResourceBundle.getBundle
     * succeeds. The constructor does no work, because the table is a static field.
     */
    public NKMsg_fr() {

    }

    /**
     * Rows map a key to {message, cause, action}, with French typography putting a space before
     * each colon in the labels. Only the error rows fill in the cause and action. The other rows
     * keep the labels alone. %s slots are filled positionally. OP_FAILED with "Vérification BMC"
     * and "n1" yields "Echec de l'opération Vérification BMC pour le noeud n1". Continuation lines
     * inside the longer texts begin after \n with nine spaces. DUMMY is the one row keyed by the
     * enum name() instead of ID.
     */
    private static final Object[][] contents = {


        {

          NKMsgID.USAGE_HEAD.ID,
          new String[] { "ndfnceca - \u00e9tablir des valeurs de configuration node-fencing sur un ensemble de noeuds", "*Cause :",             "*Action :"}

        },

        {

          NKMsgID.USAGE_HELP.ID,
          new String[] { "imprimer ce texte d'aide", "*Cause :",                                   "*Action :"}

        },

        {

          NKMsgID.USAGE_CREDENTIALS.ID,
          new String[] { "d\u00e9finir le nom utilisateur et le mot de passe pour l'administrateur IPMI", "*Cause :",    "*Action :"}

        },

        {

          NKMsgID.USAGE_CHECKBMC.ID,
          new String[] { "v\u00e9rifier la disponibilit\u00e9 de l'unit\u00e9 BMC IPMI", "*Cause :",       "*Action :"}

        },

        {

          NKMsgID.USAGE_NODELIST.ID,
          new String[] { "liste des noeuds sur lesquels ex\u00e9cuter l'op\u00e9ration demand\u00e9e", "*Cause :",    "*Action :"}

        },

        //
        // Operation Display strings
        //
        {
          NKMsgID.OP_SETCRED.ID,
          new String[] { "D\u00e9finition des informations d'identification et de connexion", "*Cause :", "*Action :"}
        },
        {
          NKMsgID.OP_CHECK.ID,
          new String[] { "V\u00e9rification BMC", "*Cause :", "*Action :"}
        },

        //
        // Progress Information
        //
        {
          NKMsgID.PROG_CRED.ID,
          new String[] { "D\u00e9finition des informations d'identification et de connexion IPMI %s : <mot de passe> sur les noeuds %s", "*Cause :", "*Action :"}
        },
        {
          NKMsgID.PROG_CHECK.ID,
          new String[] { "V\u00e9rification de l'unit\u00e9 IPMI sur les noeuds %s", "*Cause :", "*Action :"}
        },


        {

          NKMsgID.PROG_SUCC.ID,
          new String[] { "Noeud %s termin\u00e9", "*Cause :", "*Action :"}

        },

        {

          NKMsgID.PROG_FAIL.ID,
          new String[] { "Echec pour le noeud %s", "*Cause :", "*Action :"}

        },


        //
        // Errors
        //

        {
           NKMsgID.MISSING_USER.ID,
           new String[] { "ID utilisateur IPMI manquant", "*Cause : l'argument de nom utilisateur obligatoire n'a pas \u00e9t\u00e9 indiqu\u00e9.", "*Action : r\u00e9ex\u00e9cutez la commande avec les arguments corrects." }
        },
        {
           NKMsgID.MISSING_NODES.ID,
           new String[] { "liste des noeuds manquante", "*Cause : la liste de noeuds obligatoire n'a pas \u00e9t\u00e9 fournie.", "*Action : r\u00e9ex\u00e9cutez la commande avec les arguments corrects." }
        },

        {
           NKMsgID.BAD_OP.ID,
           new String[] { "option de commande non reconnue : '%s'", "*Cause : type d'op\u00e9ration manquant ou mal orthographi\u00e9.", "*Action : r\u00e9ex\u00e9cutez la commande avec les arguments corrects." }
        },

        {
           NKMsgID.NO_PASSWD.ID,
           new String[] { "aucun mot de passe lu. Relancez la demande", 
                          "*Cause : le mot de passe administrateur obligatoire n'a pas \u00e9t\u00e9 lu suite \u00e0\n         l'invite de mot de passe avant de trouver une fin de ligne.",
                          "*Action : r\u00e9ex\u00e9cutez la commande, en veillant \u00e0 saisir le mot de passe imm\u00e9diatement\n         apr\u00e8s l'invite." }
        },

        {
           NKMsgID.IOEXCEPTION.ID,
           new String[] { "exception d'E/S d\u00e9tect\u00e9e : %s",
                          "*Cause :  une exception d'E/S inattendue a \u00e9t\u00e9 d\u00e9tect\u00e9e lors de la tentative\n         de lecture du mot de passe. La cha\u00eene d'exception doit indiquer la cause\n         pr\u00e9cise.",
                          "*Action : r\u00e9ex\u00e9cutez la commande apr\u00e8s avoir corrig\u00e9 la cause premi\u00e8re." }
        },

        {
           NKMsgID.OP_FAILED.ID,
           new String[] { "Echec de l'op\u00e9ration %s pour le noeud %s",
                          "*Cause : impossible d'ex\u00e9cuter l'op\u00e9ration indiqu\u00e9e pour le noeud sp\u00e9cifi\u00e9.\n         Les messages d'erreur de niveau inf\u00e9rieur attach\u00e9s doivent indiquer la\n         cause premi\u00e8re.",
                          "*Action : r\u00e9ex\u00e9cutez la commande apr\u00e8s avoir corrig\u00e9 la condition indiqu\u00e9e." }
        },

        {
           NKMsgID.DUMMY.name(),
           new String[] { "Message dummy", "Cause", "Action" }
        }

    };

    /**
     * The inherited ListResourceBundle code invokes this and stores the rows in a hash map on
     * first lookup. A repeated key is overwritten by the later row, and a null key or value raises
     * an exception at that point.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands out the static array itself rather than a copy, shared by every instance.
        return contents;
    }


}
