/*
 * Supplies Brazilian Portuguese text for the grid home messages as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _pt_BR name suffix, reads the table through
 * getContents on the first lookup, and answers later key queries from the map it builds. Every
 * value is a three-string array of message, cause line and action line, not a single string. Keys
 * that start with an underscore hold progress messages whose cause and action say they are not
 * errors. Four-digit keys hold errors, confirmations and labelled output fields. The class adds no
 * state of its own beyond the static table.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what lets ResourceBundle.getBundle choose this class for the Brazilian
 * Portuguese locale, so renaming the class breaks that selection. A key missing from this table is
 * looked up in whatever parent bundle getBundle has chained, if there is one. Because the values
 * are arrays, getString on any key throws ClassCastException. Read entries with getStringArray or
 * getObject instead.
 */
public class PrGoMsg_pt_BR extends ListResourceBundle
   implements PrGoMsgID {    
   
   /**
    * Returns the shared static array itself, not a copy. ListResourceBundle calls this on the
    * first lookup, copies each key and value pair into its own map, and throws
    * NullPointerException if any key or value is null. Edits to the array after that point are not
    * seen by that bundle instance.
    */
   public Object[][] getContents() {return contents;}
   
   private static final Object[][] contents = 
   {
      {"_000",                              /* 000 */
       new String[] {
       "Concluído.",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      },
      {"_001",                /* 001 */
       new String[] {
       "Ação do servidor concluída.",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      },
      {"_002",                /* 002 */
       new String[] {
       "Ação do cliente concluída.",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      },
      {"_003",            /* 003 */
       new String[] {
       "Oracle home provisionado.",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      },
      {"_004",                      /* 004 */
       new String[] {
       "Montando o sistema...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      },
      {"_005",                /* 005 */
       new String[] {
       "Provisionando o Oracle home...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      },
      {"_006",                 /* 006 */
       new String[] {
       "Localizando o ACFS da imagem anterior...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      },
      {"_007",                /* 007 */
       new String[] {
       "Criando um novo sistema de arquivos...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      },
      {"_008",         /* 008 */
       new String[] {
       "Armazenando metadados da cópia de trabalho no repositório...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      },
      {"_009",               /* 009 */
       new String[] {
       "Localizando o ACFS da imagem...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      }, 
      {"_010",                      /* 010 */
       new String[] {
       "Criando snapshot...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      }, 
      {"_011",                 /* 011 */
       new String[] {
       "Adicionando o sistema de arquivos de exportação...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      }, 
      {"_012",                      /* 012 */
       new String[] {
       "Iniciando o sistema de arquivos de exportação...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      }, 
      {"_013",   /* 013 */
        new String[] {
       "Iniciando a ação do servidor para 'add workingcopy'...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
        }
      }, 
      {"_014",                    /* 014 */
       new String[] {
       "Conectando ao GHC...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      }, 
      {"_015",   /* 015 */
        new String[] {
       "Iniciando a ação do cliente para 'add workingcopy'...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
        }
      }, 
      {"_016",   /* 016 */
        new String[] {
       "Iniciando a ação do servidor para 'export workingcopy'...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
        }
      }, 
      {"_017",                    /* 017 */
       new String[] {
       "Importando dados do cliente...",
       "*Causa: Mensagem de status",
       "*Ação: Não é um erro"
       }
      }, 
      
      {"1000",                    /* 1000 */
       new String[] {
       "Nomes: {0} de atribuição inválidos",
       "*Causa: Um ou mais nomes da atribuição fornecida não existem no repositório.",
       "*Ação: Forneça os nomes de atribuição válidos e tente novamente."
       }
      },   
      {"1001",                                  /* 1001 */
       new String[] {
       "Atribuição adicionada com sucesso",
       "*Causa:",
       "*Ação:"
       }
      },
      {"1002",                                  /* 1002 */
       new String[] {
       "Atribuição deletada com sucesso",
       "*Causa:",
       "*Ação:"
       }
      },
      {"1003",                                  /* 1003 */
       new String[] {
       "Opção inválida especificada ao conceder uma atribuição a um usuário do cliente ou a outra atribuição",
       "*Causa: A opção '-role' foi especificada, mas as opções '-user' e '-grantee' não foram especificadas.",
       "*Ação: Especifique a opção '-user' ou '-grantee' ao executar 'ghctl grant role' com a opção '-role'."
       }
      },       
      {"1004",                                  /* 1004 */
       new String[] {
       "Opção inválida especificada ao revogar uma atribuição do usuário do cliente ou de outra atribuição",
       "*Causa: A opção '-role' foi especificada, mas as opções '-user' e '-grantee' não foram especificadas.",
       "*Ação: Especifique a opção '-user' ou '-grantee' ao executar 'ghctl revoke role' com a opção '-role'."
       }
      },       
      {"1005",  /* 1005 */
       new String[] {
       "Tipo de container {0} inválido",
       "*Causa: Erro interno.",
       "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
       }
      },      
      
      {"1006", /* 1006 */
       new String[] {
       "Um comando 'ghctl' não suportado foi emitido no cliente de Home do Grid",
       "*Causa: Um comando 'ghctl' foi submetido no cliente do Home do Grid.",
       "*Ação: Execute o comando 'ghctl' no servidor de Home do Grid."              
       }
      },   
      {"1007", /* 1007 */
       new String[] {
       "Não é possível recuperar o nome do host do servidor do Home do Grid",
       "*Causa: Ao acessar o GNS, houve falha na tentativa de recuperar o nome do host.",
       "*Ação: Certifique-se de que o GNS e o Servidor de Home do Grid estejam em execução."              
       }
      },             
      {"1008",                                  /* 1008 */
       new String[] {
       "Nenhuma atribuição foi configurada",
       "*Causa:",
       "*Ação:"
       }
      },           
      {"1009",                                  /* 1009 */
       new String[] {
       "Nome: {0} da atribuição",
       "*Causa:",
       "*Ação:"
       }
      },         
      {"1010",                                  /* 1010 */
       new String[] {
       "Atribuições: {0} associadas",
       "*Causa:",
       "*Ação:"
       }
      }, 
      {"1011",                                  /* 1011 */
       new String[] {
       "Privilégios: {0}",
       "*Causa:",
       "*Ação:"
       }
      },            
     {"1012",                                  /* 1012 */
       new String[] {
       "Nome da imagem: {0}",
       "*Causa:",
       "*Ação:"
       }
      },   
     {"1013",                                  /* 1013 */
       new String[] {
       "Site: {0}",
       "*Causa:",
       "*Ação:"
       }
      },   
     {"1014",                                  /* 1014 */
       new String[] {
       "Atribuições: {0}",
       "*Causa:",
       "*Ação:"
       }
      },            
     {"1015",                                  /* 1015 */
       new String[] {
       "Imagem Mãe: {0}",
       "*Causa:",
       "*Ação:"
       }
      },                 
     {"1016",                                  /* 1016 */
       new String[] {
       "Caminho do Oracle home: {0}",
       "*Causa:",
       "*Ação:"
       }
      },                 
     {"1017",                                  /* 1017 */
       new String[] {
       "Estado da imagem: {0}",
       "*Causa:",
       "*Ação:"
       }
      },                 
     {"1018",                                  /* 1018 */
       new String[] {
       "Tamanho da imagem: {0}",
       "*Causa:",
       "*Ação:"
       }
      },                
      {"1019",                                  /* 1019 */
       new String[] {
       "Opção inválida especificada ao adicionar visibilidade a uma imagem para usuário do cliente ou atribuição",
       "*Causa: A opção '-identity' ou a opção '-role' não foi especificada",
       "*Ação: Forneça a opção '-identity' ou a opção '-role' ao executar \n         'ghctl allow image'."
       }
      },             
      {"1020",                                  /* 1020 */
       new String[] {
       "Opção inválida especificada ao remover a visibilidade de uma imagem para o usuário do cliente ou da atribuição",
       "*Causa: A opção '-identity' ou a opção '-role' não foi especificada",
       "*Ação: Forneça a opção '-identity' ou a opção '-role' ao executar \n         'ghctl disallow image'."
       }
      }, 
      {"1021",                                  /* 1021 */
       new String[] {
       "Opção inválida especificada ao recuperar informações de série da imagem",
       "*Causa: Uma combinação inválida das opções '-series', '-image' e '-client'\n         foi especificada.",
       "*Ação: Forneça a combinação correta de opções '-series', '-image' e\n         '-client' ao executar 'ghctl config series'. Só as\n         seguintes combinações são permitidas:\n         1) nenhuma opção\n         2) só a opção -client\n         3) só a opção -image\n         4) só a opção -series\n         5) só as opções -series e -client"
       }
      }, 
      {"1022",                                  /* 1022 */
       new String[] {
       "A cópia de trabalho {0} já existe",
       "*Causa: Uma cópia de trabalho existente com o mesmo nome foi detectada ao adicionar uma nova cópia de trabalho.",
       "*Ação: Forneça outro nome de cópia de trabalho ou delete a cópia de trabalho e tente novamente."
       }
      },               
      {"1023",                                  /* 1023 */
       new String[] {
       "Nome: {0} do home do software",
       "*Causa:",
       "*Ação:"
       }
      },                        
      {"1024",                                  /* 1024 */
       new String[] {
       "Tamanho: {0} do home do software",
       "*Causa:",
       "*Ação:"
       }
      },                
      {"1025",                                  /* 1025 */
       new String[] {
       "Nenhuma imagem foi configurada",
       "*Causa:",
       "*Ação:"
       }
      },            
      {"1026",                                  /* 1026 */
       new String[] {
       "Nenhum home do software foi configurado",
       "*Causa:",
       "*Ação:"
       }
      },              
      {"1027",                                  /* 1027 */
       new String[] {
       "Tipo: {0} de site",
       "*Causa:",
       "*Ação:"
       }
      },                  
      {"1028",                                  /* 1028 */
       new String[] {
       "Já existe um grupo de discos {0}",
       "*Causa: Foi detectado um grupo de discos existente com o mesmo nome ao adicionar um novo grupo de discos.",
       "*Ação: Forneça outro nome do grupo de discos e repita a operação."
       }
      },       
      {"1029",                                  /* 1029 */
       new String[] {
       "O grupo de discos {0} não existe",
       "*Causa: Falha na remoção do grupo de discos porque o grupo de discos especificado não foi encontrado na lista de grupos de discos configurados para o Servidor de Home do Grid.",
       "*Ação: Forneça o nome de um grupo de discos que seja configurado para o Servidor Home do Grid"
       }
      },  
      {"1030",                                  /* 1030 */
       new String[] {
       "O grupo de discos {0} está em uso",
       "*Causa: Falha na remoção do grupo de discos porque o grupo de discos especificado estava sendo usado para armazenamento de dados por Servidor de Home do Grid.",
       "*Ação: Forneça outro nome do grupo de discos e repita a operação."
       }
      },    
      {"1031",                                  /* 1031 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''add role''",
       "*Causa: O usuário que está executando o comando 'ghctl add role' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },      
      {"1032",                                  /* 1032 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''config role''",
       "*Causa: O usuário que está executando o comando 'ghctl config role' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },     
      {"1033",                                  /* 1033 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''delete role''",
       "*Causa: O usuário que está executando o comando 'ghctl delete role' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      }, 
      {"1034",                                  /* 1034 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''grant role''",
       "*Causa: O usuário que está executando o comando 'ghctl grant role' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },     
      {"1035",                                  /* 1035 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''revoke role''",
       "*Causa: O usuário que está executando o comando 'ghctl revoke role' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      }, 
      {"1036",                                  /* 1036 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''add image''",
       "*Causa: O usuário que estava executando o comando 'ghctl add image' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },      
      {"1037",                                  /* 1037 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''import image''",
       "*Causa: O usuário que estava executando o comando 'ghctl add image' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },      
      {"1038",                                  /* 1038 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''delete image''",
       "*Causa: O usuário que estava executando o comando 'ghctl delete image' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },       
      {"1039",                                  /* 1039 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''config image''",
       "*Causa: O usuário que estava executando o comando 'ghctl config image' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },       
      {"1040",                                  /* 1040 */
       new String[] {
       "O usuário {0} não tem autoridade para conceder o acesso de visualização à imagem {1}",
       "*Causa: O usuário que estava executando o comando 'ghctl allow image' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },        
      {"1041",                                  /* 1041 */
       new String[] {
       "O usuário {0} não tem autoridade para cancelar a permissão de acesso de visualização à imagem {1}",
       "*Causa: O usuário que estava executando o comando 'ghctl disallow image' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },  
      {"1042",                                  /* 1042 */
       new String[] {
       "O usuário {0} não tem autoridade para adicionar uma nova série",
       "*Causa: O usuário que está executando o comando 'ghctl add series' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },       
      {"1043",                                  /* 1043 */
       new String[] {
       "O usuário {0} não tem autoridade para adicionar uma imagem a uma série",
       "*Causa: O usuário que está executando o comando 'ghctl insertimage series' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },        
      {"1044",                                  /* 1044 */
       new String[] {
       "O usuário {0} não tem autoridade para deletar uma série",
       "*Causa: O usuário que estava executando o comando 'ghctl delete series' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },      
      {"1045",                                  /* 1045 */
       new String[] {
       "O usuário {0} não tem autoridade para deletar uma imagem de uma série",
       "*Causa: O usuário que estava executando o comando 'ghctl deleteimage series' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },  
      {"1046",                                  /* 1046 */
       new String[] {
       "O usuário {0} não tem autoridade para exibir uma série",
       "*Causa: O usuário que estava executando o comando 'ghctl config series' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },                                                                                        
      {"1047",                                  /* 1047 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''delete working copy''",
       "*Causa: O usuário que estava executando o comando 'ghctl delete workingcopy' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },    
      {"1048",                                  /* 1048 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''config working copy''",
       "*Causa: O usuário que estava executando o comando 'ghctl config workingcopy' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },     
      {"1049",                                  /* 1049 */
       new String[] {
       "As operações Home do Grid não podem ser registradas com o servidor de objetos gerenciado",
       "*Causa: As operações da aplicação de Grid do Home não foram registradas com os servidor de objetos gerenciado.",
       "*Ação: Certifique-se de que o banco de dados de gerenciamento esteja ativo e em execução e se o recurso do Grid Home Server ou do Grid Home Client esteja registrado com o CRSD."
       }
      },     
      {"1050",                                  /* 1050 */
       new String[] {
       "Série de imagem: {0}",
       "*Causa:",
       "*Ação:"
       }
      },                     
      {"1051",                                  /* 1051 */
       new String[] {
       "Servidor de Grid do Home (GHS): {0}",
       "*Causa:",
       "*Ação:"
       }
      }, 
      {"1052",                                  /* 1052 */
       new String[] {
       "Auxiliar: {0}",
       "*Causa:",
       "*Ação:"
       }
      },            
      {"1053",                                  /* 1053 */
       new String[] {
       "ACFS presente: {0}",
       "*Causa:",
       "*Ação:"
       }
      },        
      {"1054",                                  /* 1054 */
       new String[] {
       "Tem servidor NFS: {0}",
       "*Causa:",
       "*Ação:"
       }
      },             
      {"1055",                                  /* 1055 */
       new String[] {
       "Caminho base do armazenamento: {0}",
       "*Causa:",
       "*Ação:"
       }
      },        
      {"1056",                                  /* 1056 */
       new String[] {
       "Grupos de Discos: {0}",
       "*Causa:",
       "*Ação:"
       }
      },                                    
      {"1057",                                  /* 1057 */
       new String[] {
       "Número da porta: {0}",
       "*Causa:",
       "*Ação:"
       }
      },      
      {"1058",                                  /* 1058 */
       new String[] {
       "O nome do cliente {0} fornecido é um Servidor do Home de Grid (GHS)",
       "*Causa: Um nome GHS foi recebido quando se esperava um nome de Cliente de Home do Grid (GHC).",
       "*Ação: Forneça apenas nomes GHC ao comando."
       }
      },
      {"1059",                                  /* 1059 */
       new String[] {
       "A imagem {0} já existe",
       "*Causa: Uma imagem existente de mesmo nome foi encontrada ao adicionar uma nova imagem.",
       "*Ação: Forneça outro nome de imagem ou delete a imagem existente e tente novamente."
       }
      },      
      {"1060",                                  /* 1060 */
       new String[] {
       "A atribuição {0} já existe.",
       "*Causa: Uma atribuição existente de mesmo nome foi encontrada ao adicionar uma nova atribuição.",
       "*Ação: Forneça outro nome de atribuição ou delete a atribuição existente e tente novamente."
       }
      },    
      {"1061",                                  /* 1061 */
       new String[] {
       "Nenhuma imagem foi configurada para o cluster {0}",
       "*Causa:",
       "*Ação:"
       }
      },               
      {"1062",  /* 1062 */
       new String[] {
       "Não foi possível remover a série de imagens {0} porque ela contém imagens e a opção de imposição não foi especificada.",
       "*Causa: Uma tentativa de deletar uma série de imagens foi rejeitada porque a série de imagens contém imagens.",
       "*Ação: Especificar o flag '-force' ou deletar todas as imagens na série de imagens antes de tentar deletar a série de imagens."
       }
      },    
      {"1063",                                  /* 1063 */
       new String[] {
       "Base da Oracle: {0}",
       "*Causa:",
       "*Ação:"
       }
      },              
      {"1064",                                  /* 1064 */
       new String[] {
       "Nome exclusivo do banco de dados: {0}",
       "*Causa:",
       "*Ação:"
       }
      },  
      {"1065",                                  /* 1065 */
       new String[] {
       "Caminho de montagem: {0}",
       "*Causa:",
       "*Ação:"
       }
      },    
      {"1066",                                  /* 1066 */
       new String[] {
       "Tipo de Imagem: {0}",
       "*Causa:",
       "*Ação:"
       }
      },    
      {"1067",                                  /* 1067 */
       new String[] {
       "Nenhum grupo de disco foi configurada para o Servidor de Home do Grid",
       "*Causa: Falha na tentativa de recuperar os recursos do grupo de discos porque nenhum grupo de discos foi configurado.",
       "*Ação: Use o comando 'ghctl add diskgroup' para adicionar um grupo de discos e tente novamente."
       }
      },           
      {"1068",                                  /* 1068 */
       new String[] {
       "Falha ao estabelecer conexão com o Servidor de Home do Grid (GHS)",
       "*Causa: Uma tentativa de conectar-se ao Servidor de Home do Grid (GHS) falhou, possivelmente porque ele não estava em execução.",
       "*Ação: Inicie o Servidor de Home do Grid (GHS) usando 'srvctl start gridhomeserver' e repita o comando."
       }
      },  
      {"1069",                                  /* 1069 */
       new String[] {
       "Erro interno [# {0} #].",
       "*Causa: Ocorreu um erro interno.",
       "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
       }
      },    
      {"1070",                                  /* 1070 */
       new String[] {
       "Esta cópia de trabalho não pode ser deletada do Cliente de Home do Grid {0} (GHC)",
       "*Causa: Esta cópia de trabalho não foi criada por este Cliente de Home do Grid.",
       "*Ação: Execute o comando no Cluster que criou esta cópia de trabalho."
       }
      },       
      {"1071",                                  /* 1071 */
       new String[] {
       "A imagem {0} já existe na série {1}",
       "*Causa: Uma tentativa de adicionar uma imagem a uma série falhou porque a imagem já foi adicionada à série.",
       "*Ação: Forneça outro nome de imagem ou delete a imagem existente e tente novamente."
       }
      },    
      {"1072",                                  /* 1072 */
       new String[] {
       "A imagem {0} não existe na série {1}",
       "*Causa: Uma tentativa de deletar uma imagem de uma série falhou porque a imagem não foi encontrada na série.",
       "*Ação: Especifique um nome de imagem existente e tente novamente."
       }
      },     
      {"1073",                                  /* 1073 */
       new String[] {
       "O cliente {0} do Servidor de Home do Grid foi desativado",
       "*Causa: O cliente foi desativado e não pode executar comandos ghctl.",
       "*Ação: Entre em contato com o administrador do site GHS para ativar o cliente."
       }
      },   
      {"1074",                                  /* 1074 */
       new String[] {
       "Falha ao verificar se o cluster {0} está ativado para executar comandos ghctl",
       "*Causa: Ocorreu um erro ao verificar se o cluster está ativado.",
       "*Ação: Examine os erros anexos para obter mais informações."
       }
      },    
      {"1075",                                  /* 1075 */
       new String[] {
       "O site {0} não existe",
       "*Causa: O site especificado não existia.",
       "*Ação: Verifique o nome do site."
       }
      },        
      {"1076",                                  /* 1076 */
       new String[] {
       "Sintaxe incorreta na opção -maproles: {0}",
       "*Causa: A sintaxe da opção -maproles especificada estava incorreta.",
       "*Ação: Modifique o argumento -maproles para usar a seguinte sintaxe e repita o comando: <role>=<username>[+<username>...][,<role>=<username>[+<username>...]...]."
       }
      },      
      {"1077",                                  /* 1077 */
       new String[] {
       "Não é possível recuperar o nome do host e o número da porta do cliente de Home do Grid",
       "*Causa: Ao pesquisar detalhes de conexão do Cliente de Home do Grid no GNS, uma tentativa de recuperar o nome do host e o número da porta falhou.",
       "*Ação: Certifique-se de que o GNS e o cliente de Home do Grid estejam em execução."
       }
      },              
      {"1078",                                  /* 1078 */
       new String[] {
       "Não é possível recuperar o nome do host e o número da porta do servidor de Home do Grid",
       "*Causa: Ao pesquisar detalhes de conexão do Servidor de Home do Grid no GNS, uma tentativa de recuperar o nome do host e o número da porta falhou.",
       "*Ação: Certifique-se de que o GNS e o Servidor de Home do Grid estejam em execução."
       }
      },            
      {"1079",     /* 1079 */
       new String[] {
       "Não é possível remover a imagem {0} porque cópias de trabalho {1} foram configuradas para esta imagem",
       "*Causa: Uma tentativa de deletar uma imagem falhou porque havia cópias de trabalho configuradas para a imagem.",
       "*Ação: Use o comando 'ghctl remove workingcopy' para remover as cópias de trabalho associadas e tente novamente."
       }
      }, 
      {"1080",                                  /* 1080 */
       new String[] {
       "Versão da Imagem: {0}",
       "*Causa:",
       "*Ação:"
       }
      },      
      {"1081",                                  /* 1081 */
       new String[] {
       "O usuário {0} não tem a atribuição {1}. A lista de atribuições que o usuário tem é:\n{2}",
       "*Causa: Uma tentativa de remover uma atribuição de um usuário falhou porque o usuário não tem essa atribuição.",
       "*Ação: Verifique os argumentos especificados e repita o comando."
       }
      }, 
      {"1082",                                   /* 1082 */
       new String[] {
       "O usuário {0} do cluster {1} já tem o privilégio READ para a imagem {2}",
       "*Causa: Uma tentativa de conceder o privilégio READ ao usuário foi rejeitada porque esse privilégio já foi concedido.",
       "*Ação: Verifique se o usuário correto foi especificado."
       }
      },    
      {"1083",                                   /* 1083 */
       new String[] {
       "A atribuição {0} já tem o privilégio READ para a imagem {1}",
       "*Causa: Uma tentativa de conceder o privilégio READ à atribuição falhou porque esse privilégio já foi concedido.",
       "*Ação: Use o comando 'ghctl allow image' para conceder o privilégio READ a outra atribuição."
       }
      }, 
      {"1084",                                   /* 1084 */
       new String[] {
       "A entrada de controle de acesso READ não pode ser encontrada para o usuário {0} do cluster {1} para a imagem {2}",
       "*Causa: Uma tentativa de remover o privilégio READ do usuário falhou porque o usuário não tinha o privilégio READ concedido para a imagem.",
       "*Ação: Use o comando 'ghctl disallow image' para remover o privilégio READ de outro usuário."
       }
      },  
      {"1085",                                   /* 1085 */
       new String[] {
       "Nenhum acesso READ foi concedido à atribuição {0} para a imagem {1}",
       "*Causa: Uma tentativa de remover o privilégio READ da atribuição falhou porque a atribuição não tinha o privilégio READ concedido para a imagem.",
       "*Ação: Use o comando 'ghctl disallow image' para remover o privilégio READ de outra atribuição."
       }
      },       
      {"1086",                                  /* 1086 */
       new String[] {
       "Controle de acesso: {0}",
       "*Causa:",
       "*Ação:"
       }
      },       
      {"1087",                                   /* 1087 */
       new String[] {
       "O privilégio READ não pode ser concedido para a imagem {0} porque o estado da imagem é NEW",
       "*Causa: Uma tentativa de conceder o privilégio READ para a imagem especificada falhou porque o estado da imagem é NEW.\"",
       "*Ação: Use o comando 'ghctl promote image' para promover a imagem para o estado TESTABLE, RESTRICTED ou PUBLISHED antes de tentar novamente."
       }
      },       
      {"1088",                                   /* 1088 */
       new String[] {
       "O privilégio READ não pode ser removido da imagem {0} porque o estado da imagem é NEW",
       "*Causa: Uma tentativa de remover o privilégio READ da imagem especificada falhou porque o estado da imagem é NEW.\"",
       "*Ação: Use o comando 'ghctl promote image' para promover a imagem para o estado TESTABLE, RESTRICTED ou PUBLISHED antes de tentar novamente."
       }
      },      
      {"1089",                                  /* 1089 */
       new String[] {
       "Proprietário: {0}",
       "*Causa:",
       "*Ação:"
       }
      },             
      {"1090",                                  /* 1090 */
       new String[] {
       "Falha ao recuperar o proprietário da imagem {0}",
       "*Causa: Uma tentativa de recuperar o proprietário da imagem falhou.",
       "*Ação: Examine as mensagens de erro anexas para obter mais informações."
       }
      },  
      {"1091",                                  /* 1091 */
       new String[] {
       "Falha ao recuperar o proprietário da cópia de trabalho {0}",
       "*Causa: Uma tentativa de recuperar o proprietário da cópia de trabalho falhou.",
       "*Ação: Examine as mensagens de erro anexas para obter mais informações."
       }
      },         
      {"1092",                                  /* 1092 */
       new String[] {
       "Falha ao atualizar as informações de GNS do Cliente do Home do Grid",
       "*Causa: Ocorreu um erro ao atualizar as informações de GNS do Cliente do Home do Grid.",
       "*Ação: Examine as mensagens de erro anexas para obter mais informações."
       }
      },       
      {"1093",                                  /* 1093 */
       new String[] {
       "Ativado: {0}",
       "*Causa:",
       "*Ação:"
       }
      },               
      {"1094",                                  /* 1094 */
       new String[] {
       "GNS VIP: {0}",
       "*Causa:",
       "*Ação:"
       }
      },    
      {"1095",                                  /* 1095 */
       new String[] {
       "Subdomínio do GNS: {0}",
       "*Causa:",
       "*Ação:"
       }
      },  
      {"1096",                                  /* 1096 */
       new String[] {
       "Versão do Cliente do Home do Grid: {0}",
       "*Causa:",
       "*Ação:"
       }
      },             
      {"1097",                                  /* 1097 */
       new String[] {
       "Falha na operação de concessão, pois a atribuição {0} já foi concedida ao usuário {1}",
       "*Causa: Falha na tentativa de concessão de uma atribuição a um determinado usuário, pois a atribuição já havia sido concedida àquele usuário.",
       "*Ação: Confirme se a atribuição e o usuário fornecidos estão corretos e tente novamente, caso não estejam."
       }
      },      
      {"1098",                                  /* 1098 */
       new String[] {
       "Falha na operação de revogação, pois a atribuição {0} não foi concedida ao usuário {1}",
       "*Causa: Falha na tentativa de revogar uma atribuição de um determinado usuário, pois a atribuição não foi concedida ao mesmo.",
       "*Ação: Confirme se a atribuição e o usuário fornecidos estão corretos e tente novamente, caso não estejam."
       }
      },     
      {"1099",                                  /* 1099 */
       new String[] {
       "O usuário raiz não tem permissão para adicionar uma cópia de trabalho {0}",
       "*Causa: Houve uma tentativa de criar uma cópia de trabalho de propriedade do usuário raiz.",
       "*Ação: Execute o comando 'ghctl add workingcopy' como um usuário não raiz ou especifique a opção -user com um usuário não raiz."
       }
      },    
      {"1100",                                  /* 1100 */
       new String[] {
       "Falha na conexão com o banco de dados de gerenciamento, pois ele não está em execução",
       "*Causa: Ocorreu uma falha na tentativa de conexão com o banco de dados de gerenciamento, pois ele não está em execução.",
       "*Ação: Use o comando 'srvctl start mgmtdb' para iniciar o banco de dados de gerenciamento."
       }
      },    
      {"1101",                                  /* 1101 */
       new String[] {
       "O Oracle Base não foi encontrado para a cópia de trabalho {0} da imagem {1}, pois o tipo de imagem é {2}",
       "*Causa: A opção '-oraclebase' foi omitida para um tipo de imagem que requer a mesma.",
       "*Ação: Especifique a opção '-oraclebase' com o comando 'ghctl add workingcopy'."
       }
      },   
      {"1102",                                  /* 1102 */
       new String[] {
       "Nenhum home do software foi configurado para a imagem {0}",
       "*Causa:",
       "*Ação:"
       }
      },        
      {"1103",                                  /* 1103 */
       new String[] {
       "Falha ao adicionar a imagem {0}",
       "*Causa: Houve uma tentativa de executar uma operação de adição de imagem com o mesmo nome durante a reexecução da operação de importação de imagem com falha.",
       "*Ação: Execute novamente o comando de importação de imagem com falha para concluir a criação da imagem."
       }
      },      
      {"1104",                                  /* 1104 */
       new String[] {
       "Falha ao importar a imagem {0}",
       "*Causa: Houve uma tentativa de executar uma operação de importação de imagem com o mesmo nome durante a reexecução da operação de adição de imagem.",
       "*Ação: Execute novamente o comando de adição de imagem com falha para concluir a criação da imagem."
       }
      },      
      
      {"1105",                                  /* 1105 */
       new String[] {
       "O valor \"{0}\" da opção ''-oraclebase'' especificada é um diretório não gravável ou não pode ser criado nos nós {1}",
       "*Causa: O valor da opção '-oraclebase' especificada era um caminho não gravável para o usuário do grid ou não pode ser criado pelo usuário do grid.",
       "*Ação: Verifique se o diretório do caminho do oraclebase ou o seu diretório pai é gravável pelo usuário do grid ou se o caminho do diretório pode ser criado pelo usuário do grid."
       }
      },      
      {"1106",                                  /* 1106 */
       new String[] {
       "O arquivo especificado \"{0}\" não existe nos nós {1}",
       "*Causa: O caminho de montagem especificado não existia em todos os nós de cluster.",
       "*Ação: Certifique-se de que o caminho corresponde a um diretório existente em todos os nós de cluster."
       }
      },    
      {"1107",                                  /* 1107 */
       new String[] {
       "O banco de dados {0} já existe",
       "*Causa: O recurso do banco de dados especificado já foi registrado no Oracle Clusterware.",
       "*Ação: Especifique outro nome de banco de dados e execute o comando novamente."
       }
      },            
      {"1108",                                  /* 1108 */
       new String[] {
       "O grupo de discos {0} especificado não existe",
       "*Causa: Não foi possível encontrar o recurso do grupo de discos especificado. Ou o nome do grupo de discos estava escrito incorretamente ou então ele não foi montado.",
       "*Ação: Corrija a grafia do grupo de discos ou use a sqlplus para criar o grupo de discos."
       }
      },    
      {"1109",                                  /* 1109 */
       new String[] {
       "O caminho {0} especificado não é um caminho compartilhado",
       "*Causa: Falha na tentativa de adicionar uma cópia de trabalho, pois o caminho do armazenamento especificado não foi compartilhado entre os nós de cluster.",
       "*Ação: Especifique um caminho que seja compartilhado por todos os nós de cluster."
       }
      },            
      {"1110",                                  /* 1110 */
       new String[] {
       "Os nós {0} especificados não existem no cluster",
       "*Causa: Não foi possível encontrar os nós especificados no cluster.",
       "*Ação: Execute novamente o comando com a lista de nós correta."
       }
      },       
      {"1111",                                  /* 1111 */
       new String[] {
       "Um banco de dados gerenciado pelo administrador não pode ser criado nos nós Folha {0} especificados",
       "*Causa: Falha na tentativa de criar uma cópia de trabalho, pois alguns ou todos os nós especificados são nós Folha.",
       "*Ação: Especifique somente nós de Hub para um banco de dados gerenciado pelo administrador e tente executar o comando novamente."
       }
      },           
      {"1112",                                  /* 1112 */
       new String[] {
       "O pool de servidores {0} especificado não existe",
       "*Causa: O pool de servidores especificado não foi encontrado.",
       "*Ação: Especifique outro nome de pool de servidores ou crie um pool de servidores com o nome especificado e execute o comando novamente."
       }
      },       
      {"1113",       /* 1113 */
       new String[] {
       "A categoria ''folha'' do pool de servidores {0} não é suportada para o banco de dados gerenciado pela política",
       "*Causa: Uma tentativa de criar uma cópia de trabalho foi rejeitada, pois o pool de servidores especificado possui uma categoria com CSS_ACTIVE_ROLE=LEAF.",
       "*Ação: Especifique um pool de servidores que possa conter somente servidores de Hub para um banco de dados gerenciado pela política."
       }
      },       
      {"1114",                                  /* 1114 */
       new String[] {
       "A opção -pqpool não pode ser especificada para provisionar o banco de dados no Grid Home Server (GHS)",
       "*Causa: Falha na tentativa de criar uma cópia de trabalho, pois o GHS não suporta a opção '-pqpool' para provisionamento do banco de dados.",
       "*Ação: Omita a opção '-pqpool' ao provisionar bancos de dados no GHS."
       }
      },        
      {"1115",      /* 1115 */
       new String[] {
       "As opções -newpqpool e -pqcardinality não podem ser especificadas para provisionar o banco de dados no Grid Home Server (GHS)",
       "*Causa: Falha na tentativa de criar uma cópia de trabalho, pois o GHS não suporta as opções '-newpqpool' e '-pqcardinality'.",
       "*Ação: Omita as opções '-newpqpool' e '-pqcardinality' ao provisionar os bancos dedados no GHS."
       }
      },     
      {"1116",                                  /* 1116 */
       new String[] {
       "A equivalência dos usuários não existe nos nós {0}",
       "*Causa: A equivalência do usuário não existe entre os nós indicados.",
       "*Ação: Certifique-se de que a equivalência do usuário exista em todos os nós."
       }
      }, 
      {"1117",                                  /* 1117 */
       new String[] {
       "O nome de usuário especificado {0} não existe no sistema operacional",
       "*Causa: Falha ao criar uma cópia de trabalho, pois o usuário não existe.",
       "*Ação: Verifique se o usuário existe e tente novamente."
       }
      },       
      {"1118",                                  /* 1118 */
       new String[] {
       "O caminho de armazenamento {0} não corresponde a um diretório",
       "*Causa: Falha na tentativa de criar uma cópia de trabalho, pois o caminho de armazenamento especificado não corresponde a um diretório.",
       "*Ação: Verifique se o valor da opção de armazenamento especificada corresponde a um caminho de diretório absoluto ou a um nome de grupo de discos e tente novamente."
       }
      }, 
      {"1119",                                  /* 1119 */
       new String[] {
       "O caminho de armazenamento {0} especificado não existe",
       "*Causa: Falha na tentativa de criar uma cópia de trabalho, pois o caminho de armazenamento especificado não existe.",
       "*Ação: Verifique se o caminho de armazenamento especificado existe ou especifique um nome de grupo de discos existente e tente novamente."
       }
      },       
      {"1120",                                  /* 1120 */
       new String[] {
       "Nenhum usuário foi configurado no cliente {0}",
       "*Causa:",
       "*Ação:"
       }
      },         
      {"1121",                                  /* 1121 */
       new String[] {
       "Nome do usuário: {0}",
       "*Causa:",
       "*Ação:"
       }
      },             
      {"1122",                                  /* 1122 */
       new String[] {
       "Não há atribuições designadas ao usuário {0}",
       "*Causa:",
       "*Ação:"
       }
      }, 
      {"1123",                                  /* 1123 */
       new String[] {
       "Não há usuários configurados com a atribuição {0}",
       "*Causa:",
       "*Ação:"
       }
      },      
      {"1124",                                  /* 1124 */
       new String[] {
       "Não há atribuições configuradas para o usuário {0} no cliente {1}",
       "*Causa:",
       "*Ação:"
       }
      },       
      {"1125",                                  /* 1125 */
       new String[] {
       "Falha na operação de deleção, pois a atribuição {0} possui as seguintes atribuições: {1}",
       "*Causa: Falha na tentativa de deletar uma atribuição, pois a mesma já foi concedida a uma ou mais atribuições.",
       "*Ação: Revogue ou delete as atribuições concedidas a esta atribuição  tente novamente."
       }
      },
      {"1126",                                  /* 1126 */
       new String[] {
       "Falha na operação de deleção, pois a atribuição {0} foi concedida aos seguintes usuários: {1}",
       "*Causa: Falha na tentativa de deletar uma atribuição, pois a mesma já foi concedida a um ou mas usuário.",
       "*Ação: revogue esta atribuição dos usuários e tente novamente."
       }
      },       
      {"1127",                                  /* 1127 */
       new String[] {
       "Usuários com a atribuição: {0}",
       "*Causa:",
       "*Ação:"
       }
      },            
      {"1128", /* 1128 */
       new String[] {
       "Um comando 'ghctl' não suportado foi emitido no servidor do Home do Grid",
       "*Causa: O comando 'ghctl' do cliente do Home do Grid foi submetido no servidor do Home do Grid.",
       "*Ação: Execute o comando 'ghctl' em um cliente do Home do Grid."              
       }
      },    
      {"1129", /* 1129 */
       new String[] {
       "Falha ao conectar-se ao Cliente do Home do Grid (GHC)",
       "*Causa: Falha ao tentar conectar-se ao Cliente do Home do Grid (GHC), possivelmente porque este não estava em execução no cluster remoto.",
       "*Ação: Inicie o Cliente do Home do Grid (GHC) usando 'srvctl start gridhomeclient' no cluster remoto e execute o comando novamente."              
       }
      },        
      {"1130", /* 1130 */
       new String[] {
       "O nome do banco de dados {0} contém caracteres inválidos",
       "*Causa: O nome do banco de dados fornecido continha caracteres inválidos.",
       "*Ação: Especifique um nome de banco de dados válido. O conjunto de caracteres válido para os nomes de banco de dados é [a-zA-Z0-9$#_]."
       }
      },       
      {"1131",                                  /* 1131 */
       new String[] {
       "Falha na operação de deleção, o cliente {0} possui as seguintes cópias de trabalho: {1}",
       "*Causa: Falha na operação de deleção de um cliente, pois existe(m) uma ou mais cópias de trabalho no cliente especificado.",
       "*Ação: Delete as cópias de trabalho especificadas e execute a operação novamente."
       }
      },          
      {"1132", /* 1132 */
       new String[] {
       "O usuário {0} do Servidor do Home do Grid (GHS) não existe no repositório",
       "*Causa: Ocorreu uma falha inesperada na consulta do repositório. Este é um erro interno.",
       "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
       }
      },            
       {"1133",                                  /* 1133 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''promote image''",
       "*Causa: O usuário que estava executando o comando 'ghctl promote image' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },    
      {"1134",                                  /* 1134 */
       new String[] {
       "Não é possível deletar a atribuição integrada {0}",
       "*Causa: Foi feita uma solicitação para deletar uma atribuição integrada.",
       "*Ação: Consulte o Capítulo 4 do Clusterware Administrator's Guide."
       }
      },   
      {"1135",                                  /* 1135 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''add client''",
       "*Causa: O usuário que está executando o comando 'ghctl add client' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },     
      {"1136",                                  /* 1136 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''add workingcopy''",
       "*Causa: O usuário que estava executando o comando 'ghctl add workingcopy' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },    
      {"1137",                                  /* 1137 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''config client''",
       "*Causa: O usuário que estava executando o comando 'ghctl config client' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },      
      {"1138",                                  /* 1138 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''delete client''",
       "*Causa: O usuário que estava executando o comando 'ghctl delete client' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },    
      {"1139",                                  /* 1139 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''delete workingcopy''",
       "*Causa: O usuário que estava executando o comando 'ghctl delete workingcopy' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },           
      {"1140",                                  /* 1140 */
       new String[] {
       "O usuário {0} não tem autoridade para executar a operação ''modify client''",
       "*Causa: O usuário que estava executando o comando 'ghctl modify client' não tinha a autorização necessária.",
       "*Ação: Solicite a autorização para seu administrador ou execute a operação com um ID de usuário que possua a autorização necessária."
       }
      },         
      {"1141",                                  /* 1141 */
       new String[] {
       "Não é possível revogar a atribuição integrada GH_SA do usuário {0} do Oracle Grid Infrastructure",
       "*Causa: Houve uma tentativa de revogar a atribuição integrada GH_SA do usuário do home do Oracle Grid Infrastructure.",
       "*Ação: Especifique outro nome de usuário ou nome de atribuição no comando 'ghctl revoke role'."
       }
      },              
      {"1142",                                  /* 1142 */
       new String[] {
       "Não é possível revogar a atribuição GH_CA integrada do usuário {0} de cluster {1} do Oracle Grid Infrastructure",
       "*Causa: Houve uma tentativa de revogar a atribuição integrada GH_SA do usuário do cluster cliente do Oracle Grid Infrastructure.",
       "*Ação: Especifique outro nome de usuário ou nome de atribuição no comando 'ghctl revoke role'."
       }
      },       
      {"1143",                                  /* 1143 */
       new String[] {
       "Não é possível revogar a atribuição integrada GH_SA da atribuição {0} pelo usuário {1} no cluster {2}",
       "*Causa: O usuário que está executando o comando 'ghctl revoke role' não tinha privilégio para revogar a atribuição integrada GH_SA da atribuição especificada.",
       "*Ação: Conceda a atribuição GH_SA ao usuário que está executando o comando 'ghctl revoke role'."
       }
      },             
      {"1144",                                  /* 1144 */
       new String[] {
       "Não é possível revogar a atribuição integrada GH_CA da atribuição {0} pelo usuário {1} no cluster {2}",
       "*Causa: O usuário que está executando o comando 'ghctl revoke role' não tinha privilégio para revogar a atribuição integrada GH_CA da atribuição especificada.",
       "*Ação: Conceda a atribuição GH_CA ou GH_SA ao usuário que está executando o comando 'ghctl revoke role'."
       }
      },    
      {"1145",                                  /* 1145 */
       new String[] {
       "O usuário {0} do cluster {1} não pode conceder a atribuição integrada GH_SA a outro usuário",
       "*Causa: O usuário que está executando o comando 'ghctl grant role' não tinha privilégio para conceder a atribuição integrada GH_SA a outro usuário.",
       "*Ação: Conceda a atribuição GH_SA ao usuário que está executando o comando 'ghctl grant role'."
       }
      },            
      {"1146",                                  /* 1146 */
       new String[] {
       "O usuário {0} do cluster {1} não pode conceder a atribuição integrada GH_CA a outro usuário",
       "*Causa: O usuário que está executando o comando 'ghctl grant role' não tinha privilégio para conceder a atribuição integrada GH_CA a outro usuário.",
       "*Ação: Conceda a atribuição GH_CA ou GH_SA ao usuário que está executando o comando 'ghctl grant role'."
       }
      },        
      {"1147",                                  /* 1147 */
       new String[] {
       "O usuário {0} do cluster {1} não pode conceder a atribuição integrada GH_SA a outra atribuição",
       "*Causa: O usuário que está executando o comando 'ghctl grant role' não tinha privilégio para conceder a atribuição integrada GH_SA a outra atribuição.",
       "*Ação: Conceda a atribuição GH_SA ao usuário que está executando o comando 'ghctl grant role'."
       }
      }, 
      {"1148",                                  /* 1148 */
       new String[] {
       "O usuário {0} do cluster {1} não pode conceder a atribuição integrada GH_CA a outra atribuição",
       "*Causa: O usuário que está executando o comando 'ghctl grant role' não tinha privilégio para conceder a atribuição integrada GH_CA a outra atribuição.",
       "*Ação: Conceda a atribuição GH_CA ou GH_SA ao usuário que está executando o comando 'ghctl grant role'."
       }
      },                                    
      {"99999",
       new String[] {
        "Mensagem fictícia",
        "Causa",
        "Ação"
        }
      }
   }; 
}
