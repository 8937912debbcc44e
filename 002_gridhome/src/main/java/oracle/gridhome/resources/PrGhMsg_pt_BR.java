/*
 * Supplies Brazilian Portuguese text for the gridhome messages as a ListResourceBundle, using the
 * same keys as its Korean sibling so a given key carries the same meaning in either locale. A
 * static table maps each key to its message, cause and action strings, and getContents exposes
 * that table to ResourceBundle, which turns it into a lookup map on first use. For a pt_BR locale
 * the standard search tries this class first, then any pt bundle, then the base bundle, so a key
 * missing here is resolved further up that chain.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 *
 * Portugueses do Brasil traduções para as ferramentas gridhome mensagens
 */
public class PrGhMsg_pt_BR extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once, on first lookup, and caches the map it builds. Because
     * every value is a String[], callers must read entries with getStringArray or getObject;
     * getString on these keys throws ClassCastException.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the single static table shared by every instance; nothing is built per call,
        // so repeated calls cost nothing beyond the return.
        return contents;
    }

    /**
     * Rows follow the pattern {key, {message, cause, action}}, with index 0 holding the
     * user-facing text and indexes 1 and 2 the explanation lines, and they list the same keys in
     * the same order as the Korean table. All keys except the last come from PrGhMsgID ID values;
     * the last uses DUMMY.name(), and its text carries no *Causa or *Ação prefix. Numbered
     * placeholders stay tied to their arguments whatever the word order, e.g. CHANGING_OWNER_GROUP
     * fills {0} with the user and {1} with the group.
     */
    private static final Object[][] contents = {
        {PrGhMsgID.DONE.ID,
         new String[] {
             "Concluído.",
             "*Causa: Mensagem de status",
             "*Ação: Não é um erro"}},
        { PrGhMsgID.STARTING_DB_CREATION.ID,
          new String[]{
            "Iniciando a criação do banco de dados...",
            "*Causa: Mensagem de status",
            "*Ação: Não é um erro"}},
        { PrGhMsgID.STARTING_CLONE_OP.ID,
          new String[]{
            "Iniciando a operação de clonagem...",
            "*Causa: Mensagem de status",
            "*Ação: Não é um erro"}},
        { PrGhMsgID.STARTING_DB_DEL.ID,
          new String[]{
            "Iniciando a deleção do banco de dados...",
            "*Causa: Mensagem de status",
            "*Ação: Não é um erro"}},
        { PrGhMsgID.CHANGING_GROUP.ID,
          new String[]{
            "Alterando grupo...",
            "*Causa: Mensagem de status",
            "*Ação: Não é um erro"}},
        { PrGhMsgID.COPYING_HOME.ID,
          new String[]{
            "Copiando o conteúdo do home...",
            "*Causa: Mensagem de status",
            "*Ação: Não é um erro"}},
        { PrGhMsgID.CHANGING_OWNER.ID,
            new String[]{
              "Alterando a propriedade do home para o usuário {0}...",
              "*Causa: Mensagem de status",
              "*Ação: Não é um erro"}},
        { PrGhMsgID.CHANGING_OWNER_GROUP.ID,
            new String[]{
              "Alterando a propriedade do home para o usuário {0} e o grupo {1}...",
              "*Causa: Mensagem de status",
              "*Ação: Não é um erro"}},
        { PrGhMsgID.INVALID_HOME_TYPE.ID,
          new String[]{
            "Tipo de Oracle home inválido {0}",
            "*Causa: Um tipo de Oracle home desconhecido foi especificado.",
            "*Ação: Certifique-se de que um tipo de Oracle home válido foi informado. Os tipos de home suportados são ORACLEDB e SOFTWARE."}},
        { PrGhMsgID.GET_LOCAL_NODE_FAILED.ID,
          new String[]{
            "Falha ao obter o nome do nó local",
            "*Causa: Falha na tentativa de recuperar o nome do host local.",
            "*Ação: Examine as mensagens de erro anexas."}},
        { PrGhMsgID.FILE_TRANSFER_FAILED.ID,
          new String[]{
            "Falha ao copiar os arquivos de {0} para {1}",
            "*Causa: Falha na tentativa de copiar os arquivos.",
            "*Ação: Examine as mensagens de erro anexas."}},
        { PrGhMsgID.PROVISION_HOME_FAILED.ID,
          new String[]{
            "Falha no provisionamento do Oracle home na localização {0}",
            "*Causa: Falha em uma ou mais etapas no provisionamento do Oracle home.",
            "*Ação: Examine as mensagens de erro anexas."}},
        { PrGhMsgID.INST_RELINK_FILES_FAILED.ID,
          new String[]{
            "Falha na clonagem da operação do Oracle home na localização {0}",
            "*Causa: Falha na tentativa de clonar um diretório do home do Oracle Database criado de uma imagem do home do grid.",
            "*Ação: Examine as mensagens de erro anexas."}},
        { PrGhMsgID.CREATE_DB_FAILED.ID,
          new String[]{
            "Falha na criação do banco de dados {0} na localização do Oracle home {1}",
            "*Causa: Falha na tentativa de criação do banco de dados.",
            "*Ação: Examine as mensagens de erro anexas."}},
        { PrGhMsgID.CHANGE_OWNER_FAILED.ID,
          new String[]{
            "Falha na alteração da propriedade do home do software na localização {0}",
            "*Causa: Falha na tentativa de alterar a propriedade do home do software.",
            "*Ação: Verifique as mensagens de erro anexas."}},
        { PrGhMsgID.CHANGE_GROUP_FAILED.ID,
          new String[]{
              "Falha na alteração da propriedade do grupo do home de software na localização {0}",
              "*Causa: Falha na tentativa de alterar o grupo de home do software.",
              "*Ação: Examine as mensagens de erro anexas."}},
        { PrGhMsgID.DELETE_DB_FAILED.ID,
          new String[]{
              "Falha ao deletar o banco de dados {0} no local do Oracle home {1}",
              "*Causa: Falha ao tentar deletar o banco de dados.",
              "*Ação: Corrija o problema indicado pelas mensagens anexas e tente novamente o comando que falhou"}},
        { PrGhMsgID.DETACH_HOME_FAILED.ID,
          new String[]{
              "Falha ao deletar do inventário o local do Oracle home {0}",
              "*Causa: Falha ao tentar desanexar o Oracle home",
              "*Ação: Corrija o problema indicado pelas mensagens anexas e tente novamente o comando que falhou"}},
        { PrGhMsgID.REMOVE_HOME_FAILED.ID,
          new String[]{
              "A remoção do Oracle home {0} falhou",
              "*Causa: Falha ao tentar remover o Oracle home",
              "*Ação: Corrija o problema indicado pelas mensagens anexas e tente novamente o comando que falhou."}},
        { PrGhMsgID.DUMMY.name(),
          new String[]{
            "Mensagem fictícia",
            "Causa",
            "Ação"}}};
}
