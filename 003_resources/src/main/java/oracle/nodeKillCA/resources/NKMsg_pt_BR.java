/*
 * Supplies the Brazilian Portuguese text for the node-fencing tool's messages as a
 * ListResourceBundle. ResourceBundle lookup reads the rows returned by getContents and maps each
 * key to a three-string array. The _pt_BR suffix on the class name lets ResourceBundle.getBundle
 * pick this class for the pt_BR locale. Any key not found here falls back to a less specific
 * parent bundle.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * The same keys, in the same order, with the same number of %s markers appear in the zh_CN and
 * zh_TW bundles, so the caller's arguments fit whichever locale is chosen.
 */
public class NKMsg_pt_BR extends ListResourceBundle
{
  /**
   * Each row pairs a key with a String[] holding the message, the cause and the action, in that
   * order. The usage and progress rows have only the bare labels as cause and action. The %s
   * markers are filled by position: PROG_CRED takes the user name first and the node list second,
   * and OP_FAILED takes the operation name and then the node. A translation must therefore keep
   * their order. Texts longer than one line are joined with \n and leading spaces so they print as
   * an indented block. The DUMMY row is keyed by the constant's name() rather than its ID field.
   */
  private static final Object[][] contents =
  {
    { NKMsgID.USAGE_HEAD.ID,   new String[]
    { "ndfnceca - estabelecer valores de configuração de node-fencing (isolamento de nós) em um conjunto de nós",
      "*Causa:",
      "*Ação:"
    }},
    { NKMsgID.USAGE_HELP.ID,   new String[]
    { "imprimir este texto de ajuda",
      "*Causa:",
      "*Ação:"
    }},
    { NKMsgID.USAGE_CREDENTIALS.ID,   new String[]
    { "definir nome de usuário e senha para administrador de IPMI",
      "*Causa:",
      "*Ação:"
    }},
    { NKMsgID.USAGE_CHECKBMC.ID,   new String[]
    { "verificar disponibilidade de dispositivo IPMI BMC",
      "*Causa:",
      "*Ação:"
    }},
    { NKMsgID.USAGE_NODELIST.ID,   new String[]
    { "lista de nós nos quais a operação solicitada será executada",
      "*Causa:",
      "*Ação:"
    }},
    { NKMsgID.OP_SETCRED.ID,   new String[]
    { "Definição de credenciais",
      "*Causa:",
      "*Ação:"
    }},
    { NKMsgID.OP_CHECK.ID,   new String[]
    { "Verificação de BMC",
      "*Causa:",
      "*Ação:"
    }},
    { NKMsgID.PROG_CRED.ID,   new String[]
    { "Definindo credenciais de IPMI %s:<password> nos nós %s",
      "*Causa:",
      "*Ação:"
    }},
    { NKMsgID.PROG_CHECK.ID,   new String[]
    { "Procurando dispositivo IPMI nos nós %s",
      "*Causa:",
      "*Ação:"
    }},
    { NKMsgID.PROG_SUCC.ID,   new String[]
    { "Concluído nó %s",
      "*Causa:",
      "*Ação:"
    }},
    { NKMsgID.PROG_FAIL.ID,   new String[]
    { "Falha no nó %s",
      "*Causa:",
      "*Ação:"
    }},
    { NKMsgID.MISSING_USER.ID,   new String[]
    { "userid de IPMI ausente",
      "*Causa:  Argumento de nome de usuário obrigatório não foi especificado.",
      "*Ação: Reemita o comando com argumentos corretos."
    }},
    { NKMsgID.MISSING_NODES.ID,   new String[]
    { "lista de nós não encontrada",
      "*Causa:  A lista de nós necessária não foi fornecida.",
      "*Ação: Reemita o comando com argumentos corretos."
    }},
    { NKMsgID.BAD_OP.ID,   new String[]
    { "opção de comando não reconhecida: '%s'",
      "*Causa:  Tipo de operação ausente ou com erro de ortografia.",
      "*Ação: Reemita o comando com argumentos corretos."
    }},
    { NKMsgID.NO_PASSWD.ID,   new String[]
    { "sem leitura de senha. Solicitação de reemissão",
      "*Causa:  A senha do administrador necessária não foi lida em resposta ao\n"
    + "         prompt de senha antes de encontrar o fim da linha.",
      "*Ação: Reemita o comando e não esqueça de digitar a senha imediatamente\n"
    + "         após o prompt."
    }},
    { NKMsgID.IOEXCEPTION.ID,   new String[]
    { "exceção de E/S detectada: %s",
      "*Causa:  Foi encontrada uma exceção de E/S ao tentar\n"
    + "         ler a senha.  A string de exceção deve indicar a causa\n"
    + "         precisa.",
      "*Ação: Reemita o comando após corrigir a causa raiz."
    }},
    { NKMsgID.OP_FAILED.ID,   new String[]
    { "%s falhou no nó %s",
      "*Causa:  Não foi possível concluir a operação indicada para o nó\n"
    + "         especificado.  As mensagens de erro de nível inferior anexadas devem indicar a\n"
    + "         causa raiz.",
      "*Ação: Reemita o comando após corrigir a condição indicada."
    }},
    { NKMsgID.DUMMY.name(),  new String[]
    { "Mensagem fictícia",
      "Causa",
      "Ação"
    }}
  };
  
  /**
   * ListResourceBundle calls this once, when the bundle is first searched, and builds its key map
   * from the rows. If a key were listed twice, only one of its values would survive.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every call and every instance see the same
    // rows.
    return contents;
  }
}
