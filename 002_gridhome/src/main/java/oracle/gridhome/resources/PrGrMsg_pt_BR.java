/*
 * Supplies the Brazilian Portuguese texts for the repository messages keyed by PrGrMsgID. They
 * cover images, image series, OS users, roles, working copies, sites, access control entries and
 * the database connection context. By the ResourceBundle naming rule the class is the pt_BR
 * variant of base name PrGrMsg, so ResourceBundle.getBundle picks it for that locale and sends any
 * key it lacks on to its parent bundle in the chain. The public getContents hands the static table
 * of key and value pairs to ListResourceBundle. The library turns that table into its lookup map
 * when a key is first requested.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means getObject, handleGetObject and getKeys all come from the
 * library and are driven solely by the pairs getContents returns, so a new message needs only a
 * new row in the table below.
 */
public class PrGrMsg_pt_BR extends ListResourceBundle {

/**
 * Returns the static array itself, not a copy, so a caller that changed it would alter the table
 * shared by every use of the class. ListResourceBundle walks it when building its lookup map,
 * where a null key or value raises NullPointerException and a key that is not a String raises
 * ClassCastException.
 */
public Object[][] getContents() { return contents; }

    /**
     * Each row pairs a String key with a three-element String array. Index 0 is the message, with
     * numbered placeholders such as {0} and {1}. Index 1 starts with "*Causa:" and index 2 with
     * "*Ação:". Long texts continue after an embedded newline and a nine-space indent. Keys come
     * from PrGrMsgID constants through their ID field, except the DUMMY row, which uses name().
     * Because lookup is by string, these must match the keys callers pass. For example, the
     * NO_SUCH_ENTITY row expects {0} for the object name and {1} for its class. If two rows shared
     * a key, the map built from them would keep only one value.
     */
    private static final Object[][] contents =
    {

        {
         PrGrMsgID.INVALID_IMAGE_STATE.ID,
                new String[]
                {
                  "O estado \"{0}\" especificado é inválido.",
                  "*Causa: Um estado de imagem incorreto foi especificado.",
                  "*Ação: Especifique um dos estados TESTABLE, RESTRICTED ou PUBLISHED."
                }
        },

        {
          PrGrMsgID.INVALID_PRIVILEGE.ID,
                new String[]
                {
                  "O privilégio \"{0}\" especificado é inválido.",
                  "*Causa: Um nome do privilégio incorreto foi especificado.",
                  "*Ação: Especifique um dos estados READ, WRITE ou DELETE."
                }
        },

        {
          PrGrMsgID.FAILED_CREATE_ENTITYMANAGER.ID,
                new String[]
                {
                  "Falha ao estabelecer o contexto de conexão com o banco de dados para o repositório do banco de dados \"{0}\".",
                  "*Causa: O banco de dados do repositório talvez não esteja em execução ou o listener do banco de dados\n" +
                   "         talvez não tenha sido iniciado.",
                  "*Ação: Certifique-se de que o banco de dados de gerenciamento e seu listener estejam ativos e\n" +
                   "         em execução."
                }
        },
        {
         PrGrMsgID.ENTITY_ALREADY_EXISTS.ID,
                new String[]
                {
                  "O objeto do repositório já existe no banco de dados: \n{0}",
                  "*Causa: Tentativa de armazenar um objeto do repositório para o banco de dados\n" +
                   "         quando ele já estava presente.",
                  "*Ação: Delete o objeto do repositório armazenado atualmente ou evite\n" +
                   "         regravar o mesmo objeto do repositório no banco de dados."
                }
        },

        {
          PrGrMsgID.ENTITY_ILLEGAL_STATE.ID,
                new String[]
                {
                  "O contexto de conexão do banco de dados está no estado incorreto e, por isso, não pode ser gravado no banco de dados.",
                  "*Causa: A conexão ao banco de dados pode ter sido fechada.",
                  "*Ação: Certifique-se de que o banco de dados e o listener sejam executados\n" +
                   "         e repita a operação."
                }
        },

        {
          PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT.ID,
                new String[]
                {
                  "O objeto a ser armazenado no banco de dados não é um objeto do repositório apropriado.",
                  "*Causa: O objeto informado ao banco de dados não é um objeto válido.",
                  "*Ação: Erro interno. Entre em contato com o representante Oracle."
                }
        },

        {
          PrGrMsgID.ENTITY_TRANSACTION_REQUIRED.ID,
                new String[]
                {
                  "Armazenar este objeto do repositório requer uma transação, mas não há transação.",
                  "*Causa: Erro interno.",
                  "*Ação: Entre em contato com os Serviços de Suporte Oracle."
                }
        },

        {
           PrGrMsgID.ENTITYMANAGER_CLOSE_FAILED.ID,
                new String[]
                {
                  "Falha ao fechar o contexto de conexão do banco de dados.",
                  "*Causa: Falha na tentativa de encerrar o contexto de conexão do banco de dados do repositório.",
                  "*Ação: Talvez o banco de dados tenha ficado off-line. Reinicie o banco de dados."
                }
        },

          {
          PrGrMsgID.FAIL_GET_CURRENT_USER.ID,
                new String[]
                {
                  "Falha ao obter o usuário do SO atual.",
                  "*Causa: Falha na tentativa de obter o usuário da SO atual.",
                  "*Ação: Consulte a mensagem anexa para obter mais detalhes."
                }
        },

          {
          PrGrMsgID.INVALID_VERSION.ID,
                new String[]
                {
                  "Versão \"{0}\" do objeto do repositório inválida. ",
                  "*Causa: O objeto do repositório foi armazenado anteriormente com uma versão inválida.",
                  "*Ação: Delete o objeto do repositório do banco de dados e\n" +
                   "         armazene-o com a versão correta."
                }
        },

          {
           PrGrMsgID.NO_SUCH_ENTITY.ID,
                new String[]
                {
                  "Objeto do repositório \"{0}\" de classe \"{1}\" não existe.",
                  "*Causa: O objeto do repositório especificado não existe no banco de dados do repositório.",
                  "*Ação: Especifique o nome do objeto do repositório correto."
                }
        },

         {
           PrGrMsgID.INVALID_SITE_TYPE.ID,
                new String[]
                {
                  "O tipo de site especificado \"{0}\" é inválido; os valores permitidos são \"{1}\". ",
                  "*Causa: Um tipo de site inválido foi especificado.",
                  "*Ação: Especifique o tipo de site correto da lista de valores indicada na mensagem de erro."
                }
        },

         {
          PrGrMsgID.FAIL_GET_CLUSTER_NAME.ID,
                new String[]
                {
                  "Falha ao obter o nome do cluster atual.",
                  "*Causa: Falha na tentativa de obter o nome do cluster atual.",
                  "*Ação: Erro interno. Entre em contato com os Serviços de Suporte da Oracle."
                }
         },

         {
         PrGrMsgID.INVALID_ACETYPE.ID,
                new String[]
                {
                  "Tipo de entrada do controle de acesso inválido especificado.",
                  "*Causa: O tipo de entrada do controle de acesso só pode ser USER ou ROLE, mas um tipo inválido foi especificado.",
                  "*Ação: Erro Interno. Entre em contato com os Serviços de Suporte da Oracle."
                }
         },

         {
         PrGrMsgID.NO_SUCH_IMAGE.ID,
                new String[]
                {
                  "A imagem \"{0}\" não existe.",
                  "*Causa: Falha na tentativa de extrair a imagem especificada do repositório porque o objeto não existe no repositório.",
                  "*Ação: Extrair uma imagem que já existe, ou armazene a imagem especificada no repositório antes de tentar extraí-la."
                }
         },

          {
           PrGrMsgID.NO_SUCH_IMAGESERIES.ID,
                new String[]
                {
                  "A série de imagens \"{0}\" não existe.",
                  "*Causa: Falha na tentativa de extrair a série de imagens especificada do repositório porque o objeto não existe no repositório.",
                  "*Ação: Extrair uma imagem que já existe, ou armazenar a série de imagens especificada no repositório antes de tentar extraí-la."
                }
          },

          {
            PrGrMsgID.NO_SUCH_OSUSER.ID,
                new String[]
                {
                  "O usuário \"{0}\" não existe.",
                  "*Causa: Falha na tentativa de extrair o usuário especificado do repositório porque o objeto não existe no repositório.",
                  "*Ação: Extrair um usuário que já existe ou armazenar o usuário especificado no repositório antes de tentar extraí-lo."
                }
          },
          {
          PrGrMsgID.NO_SUCH_ROLE.ID,
                new String[]
                {
                  "A atribuição \"{0}\" não existe.",
                  "*Causa: Falha na tentativa de extrair a atribuição especificada do repositório porque o objeto não existe no repositório.",
                  "*Ação: Extrair uma atribuição que já existe ou armazenar a atribuição especificada no repositório antes de tentar extraí-la."
                }
          },

          {
          PrGrMsgID.NO_SUCH_WORKINGCOPY.ID,
                new String[]
                {
                  "A cópia de trabalho \"{0}\" não existe.",
                  "*Causa: Falha na tentativa de extrair a cópia de trabalho especificada do repositório porque o objeto não existe no repositório.",
                  "*Ação: Extrair uma cópia de trabalho que já existe ou armazenar a cópia de trabalho especificada no repositório antes de tentar extraí-la."
                }
          },
          {
          PrGrMsgID.NO_SUCH_SITE.ID,
                new String[]
                {
                  "O site \"{0}\" não existe.",
                  "*Causa: Falha na tentativa de extrair os dados de site especificado do repositório porque o objeto não existe no repositório.",
                  "*Ação: Extrair dados de um site que já existe ou armazenar os dados do site especificados no repositório antes de tentar extraí-los."
                }
          },

          {
           PrGrMsgID.FAILED_TO_GET_IMAGE_NAME.ID,
                new String[]
                {
                  "Falha ao obter um nome de imagem.",
                  "*Causa: Ocorreu um erro interno.",
                  "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
                }
          },
          {
           PrGrMsgID.IMAGE_NOT_FOUND.ID,
                new String[]
                {
                  "A imagem {0} não foi encontradas nesta série. Certifique-se de que a série e o nome da imagem estão corretos.",
                  "*Causa: O nome de imagem especificado não foi encontrado na lista de imagem da série.",
                  "*Ação: Certifique-se de que a série e os nomes de imagem estão corretos."
                }
           },

          {
           PrGrMsgID.INVALID_IMAGE_TYPE.ID,
                new String[]
                {
                  "O tipo de imagem especificado \"{0}\" é inválido.",
                  "*Causa: Um tipo de imagem incorreto foi especificado.",
                  "*Ação: Especificar um ORACLEDBSOFTWARE ou SOFTWARE."
                }
           },

          {
            PrGrMsgID.IMAGE_ALREADY_EXISTS.ID,
                new String[]
                {
                  "A imagem \"{0}\" já existe.",
                  "*Causa: Uma tentativa de adicionar a imagem especificada ao repositório falhou porque o objeto já existe no repositório.",
                  "*Ação: Adicione uma imagem que não exista, ou delete a imagem especificada do repositório antes de tentar adicioná-la."
                }
           },

           {
            PrGrMsgID.IMAGESERIES_ALREADY_EXISTS.ID,
                new String[]
                {
                  "A série de imagem \"{0}\" já existe.",
                  "*Causa: Uma tentativa de adicionar a série de imagem especificada ao repositório falhou porque o objeto já existe no repositório.",
                  "*Ação: Adicione uma série de imagem que não exista, ou delete a série de imagem especificada do repositório antes de tentar adicioná-la."
                }
           },

           {
            PrGrMsgID.OSUSER_ALREADY_EXISTS.ID,
                new String[]
                {
                  "O usuário \"{0}\" já existe.",
                  "*Causa: Uma tentativa de adicionar o usuário especificado ao repositório falhou porque o objeto já existe no repositório.",
                  "*Ação: Adicione um usuário que não exista, ou delete o usuário especificado do repositório antes de tentar adicioná-lo."
                }
            },

           {
             PrGrMsgID.ROLE_ALREADY_EXISTS.ID,
                new String[]
                {
                  "A atribuição \"{0}\" já existe.",
                  "*Causa: Uma tentativa de adicionar a atribuição especificada ao repositório falhou porque o objeto já existe no repositório.",
                  "*Ação: Adicione uma atribuição que não exista, ou delete a atribuição especificada do repositório antes de tentar adicioná-la."
                }
           },
           {
            PrGrMsgID.WORKINGCOPY_ALREADY_EXISTS.ID,
                new String[]
                {
                  "A cópia de trabalho \"{0}\" já existe.",
                  "*Causa: Uma tentativa de adicionar a cópia de trabalho especificada ao repositório falhou porque o objeto já existe no repositório.",
                  "*Ação: Adicione uma cópia de trabalho que não exista, ou delete a cópia de trabalho especificada do repositório antes de tentar adicioná-la."
                }
            },
          {
            PrGrMsgID.SITE_ALREADY_EXISTS.ID,
                new String[]
                {
                  "O site \"{0}\" já existe.",
                  "*Causa: Uma tentativa de adicionar o site especificado ao repositório falhou porque o objeto já existe no repositório.",
                  "*Ação: Adicione um site que não exista, ou delete o site especificado do repositório antes de tentar adicioná-lo."
                }
          },
          {
           PrGrMsgID.INVALID_HOLDER_TYPE.ID,
                new String[]
                {
                  "Tipo de detentor inválido \"{0}\" especificado; os valores permitidos são \"{1}\" ",
                  "*Causa: Este é um erro interno da Oracle.",
                  "*Ação: Ligue para o Serviço de Suporte da Oracle."
                }
          },

          {
           PrGrMsgID.INVALID_ACE_STRING.ID,
                new String[]
                {
                  "String de ACE inválida: \"{0}\"",
                  "*Causa: Este é um erro interno.",
                  "*Ação: Ligue para os Serviços de Suporte da Oracle."
                }
           },
         {
          PrGrMsgID.DUMMY.name(),
                new String[]
                {
                    "Mensagem fictícia",
                    "Causa",
                    "Ação"
                }
        },

    };
}
