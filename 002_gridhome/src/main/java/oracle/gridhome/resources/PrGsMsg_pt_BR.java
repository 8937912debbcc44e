/*
 * Holds the Brazilian Portuguese text for the same gridhome error messages, and
 * ResourceBundle.getBundle chooses it for the pt_BR locale through the class-name suffix. Each
 * entry maps a key to a String array of three parts. Most keys come from the ID field of a
 * PrGsMsgID constant; the last entry uses the DUMMY constant's name() instead. The first part is a
 * pattern whose {0} is filled with a volume, disk group, device, snapshot or type name. The second
 * part starts with "*Causa:" and the third with "*Ação:". A few parts carry an embedded \n
 * followed by spaces, so a long cause or action prints as an indented second line.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * A key is found by exact string equality, so these keys must match the ones in the Korean table
 * for the same message to resolve in each language. Entries may appear in any order, because
 * ListResourceBundle indexes them by key, not by position. With a duplicated key, only one of its
 * values would be kept.
 */
public class PrGsMsg_pt_BR  extends ListResourceBundle
{
  /** Override ListResourceBundle contents array */
  @Override
  public Object[][] getContents()
  {
   // ListResourceBundle reads this array to build its key-to-value table. Each value must
   // therefore stay a three-element String array, since that array is exactly what getObject or
   // getStringArray hands back for its key. The static array is returned as is, so every instance
   // shares one table, and it must not be altered after loading.
   return(contents);
  }

  /** Brazilian Portuguese Gridhome messages */
  private static final Object[][] contents =
  {
    {
      PrGsMsgID.VOL_CREATE_FAIL.ID,
      new String[]
      {
        "Falha ao criar o volume {0}",
        "*Causa: Uma tentativa de criar um dispositivo de volume para o nome do volume especificado",
        "*Ação: Verifique as mensagens de erro anexas que fornecem os detalhes"
      }
    },
    {
      PrGsMsgID.DG_NOT_ENOUGH_SPACE.ID,
      new String[]
      {
        "Espaço insuficiente no grupo de discos {0}",
        "*Causa: O grupo de discos não tem espaço suficiente para a operação especificada.",
        "*Ação: Adicione mais discos ao grupo de discos e repita a operação."
      }
    },
    {
      PrGsMsgID.VOL_ALREADY_INUSE.ID,
      new String[]
      {
        "O volume {0} já está em uso",
        "*Causa: O nome do volume especificado já está sendo usado por outro volume",
        "*Ação: Especifique um nome de volume diferente e tente novamente."
      }
    },
    {
      PrGsMsgID.DG_NOT_EXIST.ID,
      new String[]
      {
        "O Grupo de Discos {0} não existe",
        "*Causa: O grupo de discos especificado não foi criado ou talvez não",
        "*Ação: Verifique as mensagens de erro anexas que fornecem os detalhes."
      }
    },

    {
      PrGsMsgID.VOL_NOT_EXIST.ID,
      new String[]
      {
        "o volume {0} não existe",
        "*Causa: O volume especificado não foi criado ainda.",
        "*Ação: Crie o volume especificado ou especifique um volume que existe e"
      }
    },
    {
      PrGsMsgID.GET_VOLDEV_FAIL.ID,
      new String[]
      {
        "Falha ao obter o dispositivo de volume do volume {0} ",
        "*Causa: Tentativa de obter o caminho do dispositivo de volume do volume especificado",
        "*Ação: Verifique as mensagens de erro anexas que fornecem os detalhes."
      }
    },
    {
      PrGsMsgID.VOL_DELETE_FAIL.ID,
      new String[]
      {
        "Falha ao deletar o Volume {0}",
        "*Causa: Tentativa de deletar o dispositivo de volume do volume especificado",
        "*Ação: Verifique as mensagens de erro anexas que fornecem os detalhes"
      }
    },
    {
      PrGsMsgID.CREATE_ACFS_FAIL.ID,
      new String[]
      {
        "Falha ao criar o ACFS no dispositivo de volume {0}",
        "*Causa: A operação para criar o Sistema de Arquivos de Cluster de ASM no",
        "*Ação: Verifique as mensagens de erro anexas que fornecem os detalhes"
      }
    },
    {
      PrGsMsgID.DELETE_ACFS_FAIL.ID,
      new String[]
      {
        "Falha ao deletar o ACFS no dispositivo de volume {0}",
        "*Causa: A operação para deletar o Sistema de Arquivos de Cluster de ASM no",
        "*Ação: Verifique as mensagens de erro anexas que fornecem os detalhes"
      }
    },
    {
      PrGsMsgID.SNAP_CREATE_FAIL.ID,
      new String[]
      {
        "Falha ao criar o snapshot {0}",
        "*Causa: Tentativa de criar um snapshot no Sistema de Arquivos de Cluster de ASM",
        "*Ação: Verifique as mensagens de erro anexas que fornecem os detalhes"
      }
    },
    {
      PrGsMsgID.SNAP_DELETE_FAIL.ID,
      new String[]
      {
        "Falha ao deletar o snapshot {0}",
        "*Causa: Tentativa de deletar um snapshot no Sistema de Arquivos de Cluster de ASM",
        "*Ação: Verifique as mensagens de erro anexas que fornecem os detalhes"
      }
    },
    {
      PrGsMsgID.SNAP_LIMIT_REACHED.ID,
      new String[]
      {
        "Não é possível criar o snapshot {0}, pois o limite foi atingido",
        "*Causa: O número máximo de snapshots já foi atingido no Sistema de Arquivos de Cluster de ASM especificado.",
        "*Ação: Reduza o número de snapshots e repita a operação."
      }
    },
    {
      PrGsMsgID.SNAP_ALREADY_EXIST.ID,
      new String[]
      {
         "o snapshot {0} já existe",
         "*Causa: O nome do snapshot especificado está sendo usado por outro\n         snapshot no Sistema de Arquivos de Cluster de ASM especificado.",
         "*Ação: Especifique um nome do snapshot diferente e tente novamente."
      }
    },
    {
      PrGsMsgID.SNAP_NOT_EXIST.ID,
      new String[]
      {
         "o snapshot {0} não existe",
         "*Causa: Não existia snapshot com o nome especificado.",
         "*Ação: Crie o snapshot ou especifique um snapshot que existe e repita a operação."
      }
    },
    {
      PrGsMsgID.INVALID_SNAPTYPE.ID,
      new String[]
      {
         "o tipo de snapshot {0} não é válido",
         "*Causa: Um tipo de snapshot inválido foi informado para criação do snapshot.",
         "*Ação: Informe somente leitura ou leitura/gravação como o tipo de snapshot para criar\n         o snapshot."
      }
    },
    {
      PrGsMsgID.INVALID_MOUNTTYPE.ID,
      new String[]
      {
         "o tipo de montagem {0} não é válido",
         "*Causa: Um tipo de montagem inválido foi especificado para a operação de montagem.",
         "*Ação: Erro interno. Entre em contato com os Serviços de Suporte da Oracle."
      }
    },
    {
      PrGsMsgID.DUMMY.name(),
      new String[]
      {
        "Mensagem fictícia",
        "Causa",
        "Ação"
      }
    }

  };
}
