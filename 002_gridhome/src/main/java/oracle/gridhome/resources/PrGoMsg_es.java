/*
 * Supplies Spanish text for a set of numbered messages through the standard ResourceBundle lookup.
 * The lookup finds it by key, and each key maps to a three-part string array: the message line, a
 * cause line and an action line. The single static table holds every entry. getContents hands that
 * table to the ListResourceBundle machinery, which turns it into a key-to-value lookup the first
 * time any key is requested. Callers never read the table directly. They ask the bundle for a key
 * such as "1022" and get back the String[] stored for it.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * The "_es" suffix lets ResourceBundle.getBundle pick this class when the requested locale is
 * Spanish, by the standard naming convention. A key missing from this table falls through to
 * whatever parent bundle getBundle chained in. The class keeps no per-instance state, so every
 * instance serves the same static entries.
 */
public class PrGoMsg_es extends ListResourceBundle implements PrGoMsgID
{
    /**
     * ListResourceBundle calls this lazily, on the first lookup rather than at construction, and
     * builds its internal map from the pairs. The standard loader rejects a null key or a null
     * value with a NullPointerException at that moment, so a bad row only fails when the bundle is
     * first used. Each row must be a two-element array whose first element is a String key.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, with no copy made per call, so every caller and
        // every instance sees the same rows in the same order.
        return contents;
    }

    /**
     * Each row is {key, String[3]}, where index 0 is the message, index 1 starts with "*Causa:"
     * and index 2 with "*Acción:". Keys are matched as exact strings, so "1000" and "01000" would
     * be different keys, and the leading underscore in "_000" to "_017" keeps those progress
     * messages apart from the four-digit numbered ones. Placeholders {0}, {1}, {2} take arguments
     * by position. For example, "1040" expects the user name as argument 0 and the image name as
     * argument 1. Texts that contain placeholders write a literal quote as '' so that
     * MessageFormat-style formatting prints a single '. Some texts embed \n plus spaces to wrap
     * long cause or action lines, as in "1021". Many display rows such as "1009" leave cause and
     * action as bare prefixes with no detail.
     */
    private static final Object[][] contents =
    {

            { "_000", new String[] { "Listo.", "*Causa: Mensaje de estado", "*Acción: No es un error" } },
            { "_001", new String[] { "Acción del servidor terminada.", "*Causa: Mensaje de estado",
                    "*Acción: No es un error" } },
            { "_002", new String[] { "Acción del cliente terminada.", "*Causa: Mensaje de estado",
                    "*Acción: No es un error" } },
            { "_003", new String[] { "Directorio raíz de Oracle provisionado.", "*Causa: Mensaje de estado",
                    "*Acción: No es un error" } },

            { "_004", new String[] { "Montando sistema de archivos...", "*Causa: Mensaje de estado",
                    "*Acción: No es un error" } },
            { "_005", new String[] { "Provisionando directorio raíz de Oracle...", "*Causa: Mensaje de estado",
                    "*Acción: No es un error" } },
            { "_006", new String[] { "Buscando ACFS de imagen anterior...", "*Causa: Mensaje de estado",
                    "*Acción: No es un error" } },
            { "_007", new String[] { "Creando nuevo sistema de archivos...", "*Causa: Mensaje de estado",
                    "*Acción: No es un error" } },
            { "_008", new String[] { "Almacenando metadatos de copia de trabajo en repositorio...",
                    "*Causa: Mensaje de estado", "*Acción: No es un error" } },
            { "_009", new String[] { "Buscando ACFS de imagen...", "*Causa: Mensaje de estado",
                    "*Acción: No es un error" } },
            { "_010", new String[] { "Creando instantánea...", "*Causa: Mensaje de estado",
                    "*Acción: No es un error" } },
            { "_011", new String[] { "Agregando sistema de archivos de exportación...", "*Causa: Mensaje de estado",
                    "*Acción: No es un error" } },
            { "_012", new String[] { "Iniciando sistema de archivos de exportación...", "*Causa: Mensaje de estado",
                    "*Acción: No es un error" } },
            { "_013",
                    new String[] { "Iniciando acción del servidor para 'add workingcopy'...",
                            "*Causa: Mensaje de estado", "*Acción: No es un error" } },
            { "_014", new String[] { "Conectando a GHC...", "*Causa: Mensaje de estado", "*Acción: No es un error" } },
            { "_015",
                    new String[] { "Iniciando acción del cliente para 'add workingcopy'...", "*Causa: Mensaje de estado",
                            "*Acción: No es un error" } },
            { "_016",
                    new String[] { "Iniciando acción del servidor para 'export workingcopy'...",
                            "*Causa: Mensaje de estado", "*Acción: No es un error" } },
            { "_017",
                    new String[] { "Importando datos del cliente...", "*Causa: Mensaje de estado",
                            "*Acción: No es un error" } },

            {
                    "1000",
                    new String[] {
                            "Nombres de rol no válidos: {0}",
                            "*Causa: uno o más de los nombres de rol proporcionados no existen en el repositorio.",
                            "*Acción: proporcione nombres de rol válidos y vuelva a intentarlo." } },
            { "1001", new String[] { "El rol se ha agregado correctamente", "*Causa:", "*Acción:" } },
            { "1002", new String[] { "El rol se ha suprimido correctamente", "*Causa:", "*Acción:" } },
            {
                    "1003",
                    new String[] {
                            "Se ha especificado una opción no válida al otorgar un rol a un usuario cliente o a otro rol",
                            "*Causa: se ha especificado la opción '-role' pero no se ha especificado '-user' ni '-grantee'.",
                            "*Acción: proporcione la opción '-user' o la opción '-grantee' al ejecutar 'ghctl grant role' con la opción '-role'." } },
            {
                    "1004",
                    new String[] {
                            "Se ha especificado una opción no válida al revocar un rol del usuario cliente o de otro rol",
                            "*Causa: se ha especificado la opción '-role' pero no se ha especificado '-user' ni '-grantee'.",
                            "*Acción: proporcione la opción '-user' o la opción '-grantee' al ejecutar 'ghctl revoke role' con la opción '-role'." } },
            { "1005", new String[] { "Tipo de contenedor {0} no válido", "*Causa: Error interno.",
                    "*Acción: Póngase en contacto con los Servicios de Soporte Oracle." } },
            {
                    "1006",
                    new String[] {
                            "Se ha emitido un comando 'ghctl' no soportado en el cliente de directorio raíz de Grid",
                            "*Causa: se ha ejecutado un comando 'ghctl' en un cliente de directorio raíz de Grid.",
                            "*Acción: ejecute el comando 'ghctl' en el servidor de directorio raíz de Grid." } },
            {
                    "1007",
                    new String[] {
                            "No se ha podido recuperar el nombre de host del servidor de directorio raíz de grid",
                            "*Causa: al acceder a GNS, fallo al intentar recuperar el nombre de host.",
                            "*Acción: asegúrese de que GNS y el servidor del directorio raíz de Grid estén en ejecución." } },
            { "1008", new String[] { "No se ha configurado ningún rol", "*Causa:", "*Acción:" } },
            { "1009", new String[] { "Nombre de Rol: {0}", "*Causa:", "*Acción:" } },
            { "1010", new String[] { "Roles Asociados: {0}", "*Causa:", "*Acción:" } },
            { "1011", new String[] { "Privilegios: {0}", "*Causa:", "*Acción:" } },
            { "1012", new String[] { "Nombre de Imagen: {0}", "*Causa:", "*Acción:" } },
            { "1013", new String[] { "Sitio: {0}", "*Causa:", "*Acción:" } },
            { "1014", new String[] { "Roles: {0}", "*Causa:", "*Acción:" } },
            { "1015", new String[] { "Imagen principal: {0}", "*Causa:", "*Acción:" } },
            { "1016", new String[] { "Ruta de Acceso del Directorio Raíz de Oracle: {0}", "*Causa:", "*Acción:" } },
            { "1017", new String[] { "Estado de Imagen: {0}", "*Causa:", "*Acción:" } },
            { "1018", new String[] { "Tamaño de Imagen: {0}", "*Causa:", "*Acción:" } },
            {
                    "1019",
                    new String[] {
                            "Se ha especificado una opción no válida al agregar visibilidad a una imagen para un usuario cliente o rol",
                            "*Causa: no se ha especificado ni la opción '-identity' ni la opción '-role'",
                            "*Acción: proporcione la opción '-identity' o la opción '-role' al ejecutar\n         'ghctl allow image'." } },
            {
                    "1020",
                    new String[] {
                            "Se ha especificado una opción no válida al eliminar visibilidad de una imagen para un usuario cliente o rol",
                            "*Causa: no se ha especificado ni la opción '-identity' ni la opción '-role'",
                            "*Acción: proporcione la opción '-identity' o la opción '-role' al ejecutar\n         'ghctl disallow image'." } },
            {
                    "1021",
                    new String[] {
                            "Se ha especificado una opción no válida al recuperar información para series de imágenes",
                            "*Causa: se ha especificado una combinación no válida de las opciones '-series', '-image' y\n         '-client'.",
                            "*Acción: proporcione la combinación correcta de las opciones '-series', '-image' y\n         '-client' al ejecutar 'ghctl config series'. Las únicas\n         combinaciones permitidas son las siguientes:\n         1) ninguna opción\n         2) sólo la opción -client\n         3) sólo la opción -image\n         4) sólo la opción -series\n         5) sólo las opciones -series y -client" } },
            {
                    "1022",
                    new String[] {
                            "Ya existe la copia de trabajo {0}",
                            "*Causa: se ha encontrado una copia de trabajo existente con el mismo nombre al agregar una copia de trabajo nueva.",
                            "*Acción: proporcione otro nombre de copia de trabajo o suprima la copia de trabajo y vuelva a intentarlo." } },
            { "1023", new String[] { "Nombre de Directorio Raíz de Software: {0}", "*Causa:", "*Acción:" } },
            { "1024", new String[] { "Tamaño de Directorio Raíz de Software: {0}", "*Causa:", "*Acción:" } },
            { "1025", new String[] { "No se ha configurado ninguna imagen", "*Causa:", "*Acción:" } },
            { "1026", new String[] { "No se ha configurado ningún directorio raíz de software", "*Causa:", "*Acción:" } },
            { "1027", new String[] { "Tipo de Sitio: {0}", "*Causa:", "*Acción:" } },
            {
                    "1028",
                    new String[] {
                            "El grupo de discos {0} ya existe",
                            "*Causa: se ha encontrado una copia de trabajo existente con el mismo nombre al agregar un grupo de discos nuevo.",
                            "*Acción: proporcione otro nombre de grupo de discos y vuelva a intentar la operación." } },
            {
                    "1029",
                    new String[] {
                            "El grupo de discos {0} no existe",
                            "*Causa: fallo al eliminar el grupo de discos porque no se ha encontrado el grupo de discos especificado en la lista de grupos de discos configurados para el servidor de directorio raíz de Grid.",
                            "*Acción: proporcione el nombre de un grupo de discos que se haya configurado para el servidor de directorio raíz de Grid." } },
            {
                    "1030",
                    new String[] {
                            "El grupo de discos {0} está en uso",
                            "*Causa: fallo al eliminar un grupo de discos porque el grupo de discos especificado lo estaba utilizando para almacenamiento de datos el servidor de directorio raíz de Grid.",
                            "*Acción: proporcione otro grupo de discos y vuelva a intentar la operación." } },
            {
                    "1031",
                    new String[] {
                            "El usuario {0} carece de autoridad para realizar la operación ''add role''",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl add role' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1032",
                    new String[] {
                            "El usuario {0} carece de autoridad para realizar la operación ''config role''",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl config role' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1033",
                    new String[] {
                            "El usuario {0} carece de autoridad para realizar la operación ''delete role''",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl delete role' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1034",
                    new String[] {
                            "El usuario {0} carece de autoridad para realizar la operación ''grant role''",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl grant role' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1035",
                    new String[] {
                            "El usuario {0} carece de autoridad para realizar la operación ''revoke role''",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl revoke role' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1036",
                    new String[] {
                            "El usuario {0} carece de autoridad para realizar la operación ''add image''",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl add image' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1037",
                    new String[] {
                            "El usuario {0} carece de autoridad para realizar la operación ''import image''",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl import image' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1038",
                    new String[] {
                            "El usuario {0} carece de autoridad para realizar la operación ''delete image''",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl delete image' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1039",
                    new String[] {
                            "El usuario {0} carece de autoridad para realizar la operación ''config image''",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl config image' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1040",
                    new String[] {
                            "El usuario {0} carece de autoridad para otorgar acceso de visualización a la imagen {1}",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl allow image' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1041",
                    new String[] {
                            "El usuario {0} carece de autoridad para no permitir el acceso de visualización a la imagen {1}",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl disallow image' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1042",
                    new String[] {
                            "El usuario {0} carece de autoridad para agregar una serie nueva",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl add series' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1043",
                    new String[] {
                            "El usuario {0} carece de autoridad para agregar una imagen a una serie",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl insertimage series' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1044",
                    new String[] {
                            "El usuario {0} carece de autoridad para suprimir una serie",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl delete series' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1045",
                    new String[] {
                            "El usuario {0} carece de autoridad para suprimir una imagen de una serie",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl deleteimage series' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1046",
                    new String[] {
                            "El usuario {0} carece de autoridad para ver series",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl config series' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1047",
                    new String[] {
                            "El usuario {0} carece de autoridad para realizar la operación ''delete working copy''",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl delete workingcopy' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1048",
                    new String[] {
                            "El usuario {0} carece de autoridad para realizar la operación ''config working copy''",
                            "*Causa: el usuario que ha ejecutado el comando 'ghctl config workingcopy' no tenía la autorización necesaria.",
                            "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
            {
                    "1049",
                    new String[] {
                            "No se pueden registrar las operaciones de directorio raíz de Grid con el servidor de objetos gestionados",
                            "*Causa: no se han registrado las operaciones para la aplicación de directorio raíz de Grid con el servidor de objetos gestionados.",
                            "*Acción: asegúrese de que la base de datos de gestión está activa y en ejecución y de que el servidor de directorio raíz de Grid o el recurso de cliente de directorio raíz de Grid están registrados con CRSD." } },
            { "1050", new String[] { "Series de Imágenes: {0}", "*Causa:", "*Acción:" } },
            { "1051", new String[] { "Servidor de directorio raíz de Grid (GHS): {0}", "*Causa:", "*Acción:" } },
            { "1052", new String[] { "Auxiliar: {0}", "*Causa:", "*Acción:" } },
            { "1053", new String[] { "ACFS presente: {0}", "*Causa:", "*Acción:" } },
            { "1054", new String[] { "Tiene servidor NFS: {0}", "*Causa:", "*Acción:" } },
            { "1055", new String[] { "Ruta de acceso base de almacenamiento: {0}", "*Causa:", "*Acción:" } },
            { "1056", new String[] { "Grupos de discos: {0}", "*Causa:", "*Acción:" } },
            { "1057", new String[] { "Número de puerto: {0}", "*Causa:", "*Acción:" } },
            {
                    "1058",
                    new String[] {
                            "El nombre de cliente {0} indicado es un servidor de directorio raíz de Grid (GHS)",
                            "*Causa: se ha recibido un nombre de GHS cuando se esperaba un nombre de cliente de directorio raíz de Grid (GHC).",
                            "*Acción: proporciona solo nombres de GHC en el comando." } },
            {
                    "1059",
                    new String[] {
                            "Ya existe la imagen {0}",
                            "*Causa: se ha encontrado una imagen con el mismo nombre al agregar una nueva imagen.",
                            "*Acción: proporcione otro nombre de imagen o suprima la imagen existente y vuelva a intentarlo." } },
            {
                    "1060",
                    new String[] {
                            "Ya existe el rol {0}.",
                            "*Causa: se ha encontrado un rol con el mismo nombre al agregar un nuevo rol.",
                            "*Acción: proporcione otro nombre de rol o suprima el rol existente y vuelva a intentarlo." } },
                    { "1061", new String[] { "No se ha configurado ninguna imagen para el cluster {0}", "*Causa:", "*Acción:" } },
                    {
                    "1062",
                    new String[] {
                            "No se ha podido eliminar la serie de imágenes {0} porque contiene imágenes y no se ha especificado la opción de forzado.",
                            "*Causa: se ha rechazado el intento de suprimir una serie de imágenes porque ésta contenía imágenes.",
                            "*Acción: especifique el indicador '-force' o suprima todas las imágenes de las series de imágenes antes de intentar suprimir dichas series." } },
            { "1063", new String[] { "Base de Oracle: {0}", "*Causa:", "*Acción:" } },
            { "1064", new String[] { "Nombre único de la base de datos: {0}", "*Causa:", "*Acción:" } },
            { "1065", new String[] { "Ruta de Acceso de Montaje: {0}", "*Causa:", "*Acción:" } },
            { "1066", new String[] { "Tipo de Imagen: {0}", "*Causa:", "*Acción:" } },
            {
                    "1067",
                    new String[] {
                            "No se ha configurado ningún grupo de discos para el servidor de directorio raíz de Grid",
                            "*Causa: fallo al intentar recuperar los recursos del grupo de discos porque no había ningún grupo de discos configurado.",
                            "*Acción: utilice el comando 'ghctl add diskgroup' para agregar un grupo de discos y vuelva a intentarlo." } },
            {
                    "1068",
                    new String[] {
                            "Fallo al conectar con el servidor de directorio raíz de Grid (GHS)",
                            "*Causa: fallo al intentar conectar con el servidor de directorio raíz de Grid (GHS), posiblemente porque no estaba en ejecución.",
                            "*Acción: inicie el servidor de directorio raíz de Grid (GHS) mediante 'srvctl start gridhomeserver' y vuelva a intentar el comando." } },
            { "1069",
                    new String[] { "Error interno [# {0} #].", "*Causa: Se ha producido un error interno.",
                            "*Acción: Póngase en contacto con los Servicios de Soporte Oracle." } },
            {
                    "1070",
                    new String[] {
                            "Esta copia de trabajo no se puede suprimir del cliente de directorio raíz de Grid {0} (GHC)",
                            "*Causa: el cliente de directorio raíz de Grid no ha creado esta copia de trabajo.",
                            "*Acción: ejecute el comando desde el cluster que creó esta copia de trabajo." } },
            {
                    "1071",
                    new String[] {
                            "La imagen {0} ya existe en la serie {1}",
                            "*Causa: fallo al intentar agregar una imagen a una serie porque la imagen ya se había agregado a la serie.",
                            "*Acción: proporcione otro nombre de imagen o suprima la imagen existente y vuelva a intentarlo." } },
            {
                    "1072",
                    new String[] {
                            "La imagen {0} no existe en la serie {1}",
                            "*Causa: fallo al intentar suprimir una imagen de una serie porque no se ha encontrado la imagen en la serie.",
                            "*Acción: proporcione un nombre de imagen existente y vuelva a intentarlo." } },
            {
                    "1073",
                    new String[] { "El cliente de servidor de directorio raíz de Grid {0} está desactivado",
                            "*Causa: el cliente se ha desactivado y no puede ejecutar comandos ghctl.",
                            "*Acción: póngase en contacto con el administrador del sitio de GHS para activar el cliente." } },
            {
                    "1074",
                    new String[] { "Fallo al comprobar si el cluster {0} está activado para ejecutar comandos ghctl",
                            "*Causa: se ha producido un error al comprobar si el cluster está activado.",
                            "*Acción: examine los errores adjuntos para obtener más información." } },
            { "1075", new String[] { "No existe el sitio {0}", "*Causa: el sitio especificado no existe.",
                    "*Acción: verifique el nombre del sitio." } },
            {
                    "1076",
                    new String[] {
                            "Sintaxis incorrecta en la opción -maproles: {0}",
                            "*Causa: la sintaxis de la opción -maproles proporcionada es incorrecta.",
                            "*Acción: modifique el argumento -maproles para utilizar la siguiente sintaxis y vuelva a intentar el comando: <rol>=<nombre_usuario>[+<nombre_usuario>...][,<rol>=<nombre_usuario>[+<nombre_usuario>...]...]." } },
            {
                    "1077",
                    new String[] {
                            "No se ha podido recuperar el nombre de host y número del puerto del cliente de directorio raíz de Grid",
                            "*Causa: al consultar los detalles de conexión del cliente de directorio raíz de Grid en GNS, se ha producido un fallo al intentar recuperar el nombre de host y el número de puerto.",
                            "*Acción: asegúrese de que GNS y el cliente de directorio raíz de Grid estén en ejecución." } },
            {
                    "1078",
                    new String[] {
                            "No se ha podido recuperar el nombre de host y número del puerto del servidor de directorio raíz de Grid",
                            "*Causa: al consultar los detalles de conexión del servidor de directorio raíz de Grid en GNS, se ha producido un fallo al intentar recuperar el nombre de host y el número de puerto.",
                            "*Acción: asegúrese de que GNS y el servidor de directorio raíz de Grid estén en ejecución." } },
            {
                    "1079",
                    new String[] {
                            "No se ha podido eliminar la imagen {0} porque se han configurado copias de trabajo {1} para esta imagen",
                            "*Causa: fallo al intentar suprimir una imagen porque había copias de trabajo configuradas para la imagen.",
                            "*Acción: utilice el comando 'ghctl remove workingcopy' para eliminar copias de trabajo asociadas y vuelva a intentarlo." } },
            { "1080", new String[] { "Versión de la Imagen: {0}", "*Causa:", "*Acción:" } },
            {
                    "1081",
                    new String[] {
                            "El usuario {0} no tiene el rol {1}. La lista de roles que tiene el usuario es:\n{2}",
                            "*Causa: fallo al intentar eliminar un rol de un usuario porque el usuario no tiene dicho rol.",
                            "*Acción: compruebe los argumentos proporcionados y vuelva a intentar el comando." } },
            {
                    "1082",
                    new String[] {
                            "El usuario {0} del cluster {1} ya tiene el privilegio READ para la imagen {2}",
                            "*Causa: se ha rechazado un intento de otorgar el privilegio READ al usuario porque dicho privilegio ya se ha otorgado.",
                            "*Acción: asegúrese de que se ha especificado el usuario correcto." } },
            {
                    "1083",
                    new String[] {
                            "El rol {0} ya tiene el privilegio READ para la imagen {1}",
                            "*Causa: fallo al intentar otorgar el privilegio READ al rol porque dicho privilegio ya se ha otorgado.",
                            "*Acción: utilice el comando 'ghctl allow image' para otorgar el privilegio READ a otro rol." } },
            {
                    "1084",
                    new String[] {
                            "No se ha encontrado la entrada de control de acceso READ para el usuario {0} para el cluster {1} para la imagen {2}",
                            "*Causa: fallo al intentar eliminar el privilegio READ del usuario porque éste no tenía dicho privilegio otorgado para la imagen.",
                            "*Acción: utilice el comando 'ghctl disallow image' para eliminar el privilegio READ de otro usuario." } },
            {
                    "1085",
                    new String[] {
                            "No se ha otorgado ningún acceso READ al rol {0} para la imagen {1}",
                            "*Causa: fallo al intentar eliminar el privilegio READ del rol porque éste no tenía dicho privilegio otorgado para la imagen.",
                            "*Acción: utilice el comando 'ghctl disallow image' para eliminar el privilegio READ de otro rol." } },
            { "1086", new String[] { "Control de acceso: {0}", "*Causa:", "*Acción:" } },
            {
                    "1087",
                    new String[] {
                            "El privilegio READ no se puede otorgar para la imagen {0} porque el estado de la imagen es NEW",
                            "*Causa: fallo al intentar otorgar el privilegio READ para la imagen especificada porque el estado de la imagen es NEW.\"",
                            "*Acción: utilice el comando 'ghctl promote image' para ascender la imagen al estado TESTABLE, RESTRICTED o PUBLISHED antes de volver a intentarlo." } },
            {
                    "1088",
                    new String[] {
                            "El privilegio READ no se puede eliminar para la imagen {0} porque el estado de la imagen es NEW",
                            "*Causa: fallo al intentar eliminar el privilegio READ para la imagen especificada porque el estado de la imagen es NEW.\"",
                            "*Acción: utilice el comando 'ghctl promote image' para ascender la imagen al estado TESTABLE, RESTRICTED o PUBLISHED antes de volver a intentarlo." } },
            { "1089", new String[] { "Propietario: {0}", "*Causa:", "*Acción:" } },
            {
                    "1090",
                    new String[] {
                            "Fallo al recuperar el propietario de la imagen {0}",
                            "*Causa: fallo al intentar recuperar el propietario de la imagen.",
                            "*Acción: examine los mensajes de error adjuntos para obtener más información." } },
            {
                    "1091",
                    new String[] {
                            "Fallo al recuperar el propietario de la copia de trabajo {0}",
                            "*Causa: fallo al intentar recuperar el propietario de la copia de trabajo.",
                            "*Acción: examine los mensajes de error adjuntos para obtener más información." } },
            {
                    "1092",
                    new String[] {
                            "Fallo al actualizar la información de GNS del cliente de directorio raíz de Grid",
                            "*Causa: se ha producido un error al actualizar la información de GNS del cliente de directorio raíz de Grid.",
                            "*Acción: examine los mensajes de error adjuntos para obtener más información." } },
            { "1093", new String[] { "Activado: {0}", "*Causa:", "*Acción:" } },
            { "1094", new String[] { "GNS VIP: {0}", "*Causa:", "*Acción:" } },
            { "1095", new String[] { "Subdominio de GNS: {0}", "*Causa:", "*Acción:" } },
            { "1096", new String[] { "Versión del cliente de directorio raíz de Grid: {0}", "*Causa:", "*Acción:" } },
            {
                    "1097",
                    new String[] {
                            "Fallo de la operación de otorgamiento porque el rol {0} ya se ha otorgado al usuario {1}",
                            "*Causa: fallo al intentar otorgar un rol a un usuario determinado porque el rol ya se había otorgado a ese usuario.",
                            "*Acción: confirme que el rol y el usuario especificados son correctos y vuelva a intentarlo en caso contrario." } },
            {
                    "1098",
                    new String[] {
                            "Fallo de la operación de revocación porque el rol {0} no se ha otorgado al usuario {1}",
                            "*Causa: fallo al intentar revocar un rol a un usuario determinado porque el rol no se había otorgado a ese usuario.",
                            "*Acción: confirme que el rol y el usuario especificados son correctos y vuelva a intentarlo en caso contrario." } },
            {
                    "1099",
                    new String[] {
                            "El usuario raíz no puede agregar una copia de trabajo {0}",
                            "*Causa: se ha intentado crear una copia de trabajo propiedad del usuario raíz.",
                            "*Acción: ejecute el comando 'ghctl add workingcopy' como usuario no raíz o especifique la opción -user con un usuario no raíz." } },
            {
                    "1100",
                    new String[] {
                            "Fallo al conectar a la base de datos de gestión porque no está en ejecución",
                            "*Causa: fallo al intentar conectar a la base de datos de gestión porque no estaba en ejecución.",
                            "*Acción: utilice el comando 'srvctl start mgmtdb' para iniciar la base de datos de gestión." } },
            {
                    "1101",
                    new String[] {
                            "Falta el directorio base de Oracle para la copia de trabajo {0} de la imagen {1} porque el tipo de imagen es {2}",
                            "*Causa: se ha omitido la opción '-oraclebase' para un tipo de imagen que la necesita.",
                            "*Acción: proporcione la opción '-oraclebase' con el comando 'ghctl add workingcopy'." } },
                    { "1102", new String[] { "No se ha configurado ningún directorio raíz de software para la imagen {0}", "*Causa:", "*Acción:" } },
            {
                    "1103",
                    new String[] {
                            "Fallo al agregar la imagen {0}",
                            "*Causa: se ha intentado realizar una operación de adición de imagen con el mismo nombre de imagen durante una nueva ejecución de una operación de importación de imagen con fallos.",
                            "*Acción: vuelva a ejecutar el comando importar imagen con fallos para completar la creación de la imagen." } },
            {
                    "1104",
                    new String[] {
                            "Fallo al importar la imagen {0}",
                            "*Causa: se ha intentado realizar una operación de importación de imagen con el mismo nombre de imagen durante la nueva ejecución de una operación de adición de imagen con fallos.",
                            "*Acción: vuelva a ejecutar el comando agregar imagen con fallos para completar la creación de la imagen." } },
            {
                    "1105",
                    new String[] {
                            "El valor de la opción ''-oraclebase'' especificado \"{0}\" es un directorio que no permite escritura o que no se puede crear en nodos {1}",
                            "*Causa: el valor de la opción ''-oraclebase'' especificado era una ruta de acceso que no permite escritura al usuario de Grid o que el usuario de Grid no puede crear.",
                            "*Acción: asegúrese de que la ruta de acceso al directorio base de Oracle o su directorio principal permiten escritura al usuario de Grid o que el usuario de Grid puede crear la ruta de acceso al directorio." } },
            {
                    "1106",
                    new String[] {
                            "La ruta de acceso especificada \"{0}\" no existe en los nodos {1}",
                            "*Causa: la ruta de acceso de montaje especificada no existía en todos los nodos del cluster.",
                            "*Acción: asegúrese de que la ruta de acceso corresponde a un directorio existente en todos los nodos del cluster." } },
            {
                    "1107",
                    new String[] {
                            "La base de datos {0} ya existe",
                            "*Causa: El recurso de la base de datos especificado ya está registrado en Oracle Clusterware.",
                            "*Acción: especifique otro nombre de base de datos y vuelva a intentar el comando." } },
            {
                    "1108",
                    new String[] {
                            "El grupo de discos especificado {0} no existe",
                            "*Causa: No se ha encontrado el recurso para el grupo de discos especificado. Puede que el nombre del grupo de discos se haya escrito de forma incorrecta o que dicho grupo no se haya montado.",
                            "*Acción: Corrija el nombre del grupo de discos o utilice sqlplus para crear el grupo de discos." } },
            {
                    "1109",
                    new String[] {
                            "La ruta de acceso especificada {0} no es una ruta de acceso compartida",
                            "*Causa: fallo al intentar agregar una copia de trabajo porque la ruta de acceso de almacenamiento especificada no estaba compartida entre los nodos del cluster.",
                            "*Acción: especifique una ruta de acceso que compartan todos los nodos del cluster." } },
            {
                    "1110",
                    new String[] {
                            "Los nodos especificados {0} no existen en el cluster",
                            "*Causa: no se han podido encontrar los nodos especificados en el cluster.",
                            "*Acción: vuelva a emitir el comando con la lista de nodos correcta." } },
            {
                    "1111",
                    new String[] {
                            "No se puede crear una base de datos gestionada por el administrador en los nodos de hoja especificados {0}",
                            "*Causa: fallo al intentar crear una copia de trabajo porque algunos o todos los nodos especificados son nodos de hoja.",
                            "*Acción: especifique nodos de hub para una base de datos gestionada por el administrador y vuelva a intentar el comando." } },
            {
                    "1112",
                    new String[] {
                            "El pool de servidores especificado {0} no existe",
                            "*Causa: no se ha encontrado el pool de servidores especificado.",
                            "*Acción: especifique otro nombre de pool de servidores o cree un pool de servidores con el nombre proporcionado y vuelva a intentar el comando." } },
            {
                    "1113",
                    new String[] {
                            "La categoría del pool de servidores {0} de ''hoja'' no está soportada para una base de datos gestionada por políticas",
                            "*Causa: se ha rechazado un intento de crear una copia de trabajo porque el pool de servidores especificado tiene una categoría con CSS_ACTIVE_ROLE=LEAF.",
                            "*Acción: especifique un pool de servidores que sólo pueda contener servidores de hub para una base de datos gestionada por políticas." } },
            {
                    "1114",
                    new String[] {
                            "No se puede especificar la opción -pqpool para provisionar una base de datos en el servidor de directorio raíz de Grid (GHS)",
                            "*Causa: fallo al intentar crear una copia de trabajo porque GHS no soporta la opción '-pqpool' para el provisionamiento de bases de datos.",
                            "*Acción: omita la opción '-pqpool' al provisionar bases de datos en GHS." } },
            {
                    "1115",
                    new String[] {
                            "No se pueden especificar las opciones -newpqpool y -pqcardinality para provisionar una base de datos en el servidor de directorio raíz de Grid (GHS)",
                            "*Causa: fallo al intentar crear una copia de trabajo porque GHS no soporta las opciones '-newpqpool' y '-pqcardinality'.",
                            "*Acción: omita las opciones '-newpqpool' y '-pqcardinality' al provisionar bases de datos en GHS." } },
                            {
                            "1116",
                            new String[] {
                                    "No existe equivalencia de usuarios en los nodos {0}",
                                    "*Causa: no existía equivalencia de usuarios entre los nodos indicados.",
                                    "*Acción: asegúrese de que existe la equivalencia de usuarios en todos los nodos del cluster." } },
                            {
                            "1117",
                            new String[] {
                                    "El nombre de usuario especificado {0} no existe en el sistema operativo",
                                    "*Causa: fallo al intentar crear una copia de trabajo porque no existía el usuario.",
                                    "*Acción: asegúrese de que existe el usuario y vuelva a intentarlo." } },
                                    {
                            "1118",
                            new String[] {
                                    "La ruta de acceso de almacenamiento especificada {0} no es un directorio",
                                    "*Causa: fallo al intentar crear una copia de trabajo porque la ruta de acceso de almacenamiento especificada no es un directorio.",
                                    "*Acción: asegúrese de que el valor especificado para la opción de almacenamiento es una ruta de acceso a un directorio absoluta o un nombre de grupo de discos y vuelva a intentarlo." } },
                        {
                            "1119",
                            new String[] {
                                    "La ruta de acceso de almacenamiento {0} especificada no existe",
                                    "*Causa: fallo al intentar crear una copia de trabajo porque la ruta de acceso de almacenamiento especificada no existía.",
                                    "*Acción: asegúrese de que la ruta de acceso de almacenamiento especificada existe o especifique un nombre de grupo de discos existente y vuelva a intentarlo." } },
                                    { "1120", new String[] { "No se ha configurado ningún usuario en el cliente {0}", "*Causa:", "*Acción:" } },
                                    { "1121", new String[] { "Nombre de Usuario: {0}", "*Causa:", "*Acción:" } },
                                    { "1122", new String[] { "No hay ningún rol asignado al usuario {0}", "*Causa:", "*Acción:" } },
                                    { "1123", new String[] { "No hay configurado ningún usuario con el rol {0}", "*Causa:", "*Acción:" } },
                                    { "1124", new String[] { "No hay ningún rol configurado para el usuario {0} en el cliente {1}", "*Causa:", "*Acción:" } },
                                    {
                                        "1125",
                                        new String[] {
                                                "Fallo de la operación de supresión porque el rol {0} tiene los roles siguientes: {1}",
                                                "*Causa: fallo al intentar suprimir un rol porque al rol se le han otorgado uno o más roles.",
                                                "*Acción: revoque o suprima los roles otorgados a este rol y vuelva a intentarlo." } },
                                        {
                                            "1126",
                                            new String[] {
                                                    "Fallo de la operación de supresión porque el rol {0} se ha otorgado a los usuarios siguientes: {1}",
                                                    "*Causa: fallo al intentar suprimir un rol porque el rol se ha otorgado a uno o más usuarios.",
                                                    "*Acción: revoque este rol para los usuarios y vuelva a intentarlo." } },
                                        { "1127", new String[] { "Usuarios con este rol: {0}", "*Causa:", "*Acción:" } },
                                        {
                                            "1128",
                                            new String[] {
                                                    "Se ha emitido un comando 'ghctl' no soportado en el servidor de directorio raíz de Grid",
                                                    "*Causa: se ha emitido un comando 'ghctl' de cliente de directorio raíz de Grid en el servidor de directorio raíz de Grid.",
                                                    "*Acción: ejecute el comando 'ghctl' en un cliente de directorio raíz de Grid." } },
                                        {
                                            "1129",
                                            new String[] {
                                                    "Fallo al conectar con el cliente de directorio raíz de Grid (GHC)",
                                                    "*Causa: fallo al intentar conectar con el cliente de directorio raíz de Grid (GHC), posiblemente porque no estaba en ejecución en el cluster remoto.",
                                                    "*Acción: inicie el cliente de directorio raíz de Grid (GHC) mediante 'srvctl start gridhomeclient' en el cluster remoto y vuelva a intentar el comando." } },
                                        {
                                            "1130",
                                            new String[] {
                                                    "El nombre de la base de datos {0} contiene caracteres no válidos",
                                                    "*Causa: el nombre de base de datos proporcionado contenía caracteres no válidos.",
                                                    "*Acción: proporcione un nombre de base de datos único. El juego de caracteres válido para nombres de bases de datos es [a-zA-Z0-9$#_]." } },
                                        {
                                            "1131",
                                            new String[] {
                                                    "Fallo de la operación de supresión; el cliente {0} tiene las copias de trabajo siguientes: {1}",
                                                    "*Causa: fallo de la operación de supresión porque existen una o más copias de trabajo en el cliente especificado.",
                                                    "*Acción: suprima las copias de trabajo especificadas y vuelva a intentar la operación." } },
                                        {
                                            "1132",
                                            new String[] {
                                                    "El usuario {0} del servidor de directorio raíz de Grid (GHS) no existe en el repositorio",
                                                    "*Causa: fallo inesperado al consultar el repositorio. Éste es un error interno.",
                                                    "*Acción: Póngase en contacto con los Servicios de Soporte Oracle." } },
                                        {
                                            "1133",
                                            new String[] {
                                                    "El usuario {0} carece de autoridad para realizar la operación ''promote image''",
                                                    "*Causa: el usuario que ha ejecutado el comando 'ghctl promote image' no tenía la autorización necesaria.",
                                                    "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
                                        {
                                            "1134",
                                            new String[] {
                                                    "No se puede suprimir el rol incorporado {0}",
                                                    "*Causa: se ha solicitado suprimir un rol incorporado.",
                                                    "*Acción: consulte el capítulo 4 de la Clusterware Administrator's Guide." } },
                                        {
                                            "1135",
                                            new String[] {
                                                    "El usuario {0} carece de autoridad para realizar la operación ''add client''",
                                                    "*Causa: el usuario que ha ejecutado el comando 'ghctl add client' no tenía la autorización necesaria.",
                                                    "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
                                        {
                                            "1136",
                                            new String[] {
                                                    "El usuario {0} carece de autoridad para realizar la operación ''add workingcopy''",
                                                    "*Causa: el usuario que ha ejecutado el comando 'ghctl add workingcopy' no tenía la autorización necesaria.",
                                                    "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
                                        {
                                            "1137",
                                            new String[] {
                                                    "El usuario {0} carece de autoridad para realizar la operación ''config client''",
                                                    "*Causa: el usuario que ha ejecutado el comando 'ghctl config client' no tenía la autorización necesaria.",
                                                    "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
                                        {
                                            "1138",
                                            new String[] {
                                                    "El usuario {0} carece de autoridad para realizar la operación ''delete client''",
                                                    "*Causa: el usuario que ha ejecutado el comando 'ghctl delete client' no tenía la autorización necesaria.",
                                                    "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
                                        {
                                            "1139",
                                            new String[] {
                                                    "El usuario {0} carece de autoridad para realizar la operación ''delete workingcopy''",
                                                    "*Causa: el usuario que ha ejecutado el comando 'ghctl delete workingcopy' no tenía la autorización necesaria.",
                                                    "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
                                        {
                                            "1140",
                                            new String[] {
                                                    "El usuario {0} carece de autoridad para realizar la operación ''modify client''",
                                                    "*Causa: el usuario que ha ejecutado el comando 'ghctl modify client' no tenía la autorización necesaria.",
                                                    "*Acción: solicite la autorización al administrador o realice la operación desde un ID de usuario que tenga la autorización necesaria." } },
                                        {
                                            "1141",
                                            new String[] {
                                                    "No se puede revocar al usuario de infraestructura de grid de Oracle {0} del rol GH_SA incorporado",
                                                    "*Causa: se ha intentado revocar al usuario del directorio raíz de infraestructura de grid de Oracle del rol GH_SA incorporado.",
                                                    "*Acción: especifique otro nombre de usuario o nombre de rol en el comando 'ghctl revoke role'." } },
                                        {
                                            "1142",
                                            new String[] {
                                                    "No se puede revocar al usuario de infraestructura de grid de Oracle {0} del cluster {1} del rol GH_CA incorporado",
                                                    "*Causa: se ha intentado revocar al usuario de infraestructura de grid de Oracle del cluster de cliente del rol GH_CA incorporado.",
                                                    "*Acción: especifique otro nombre de usuario o nombre de rol en el comando 'ghctl revoke role'." } },
                                        {
                                            "1143",
                                            new String[] {
                                                    "El rol GH_SA incorporado no se puede revocar del rol {0} por el usuario {1} en el cluster {2}",
                                                    "*Causa: el usuario que ha ejecutado el comando 'ghctl revoke role' no tenía el privilegio para revocar el rol GH_SA incorporado del rol especificado.",
                                                    "*Acción: otorgue el rol GH_SA al usuario que ejecuta el comando 'ghctl revoke role'." } },
                                        {
                                            "1144",
                                            new String[] {
                                                    "El rol GH_CA incorporado no se puede revocar del rol {0} por el usuario {1} en el cluster {2}",
                                                    "*Causa: el usuario que ha ejecutado el comando 'ghctl revoke role' no tenía el privilegio para revocar el rol GH_CA incorporado del rol especificado.",
                                                    "*Acción: otorgue el rol GH_CA o el rol GH_SA al usuario que ejecuta el comando 'ghctl revoke role'." } },
                                        {
                                            "1145",
                                            new String[] {
                                                    "El usuario {0} en el cluster {1} no puede otorgar el rol GH_SA incorporado a otro usuario",
                                                    "*Causa: el usuario que ha ejecutado el comando 'ghctl grant role' no tenía el privilegio para otorgar el rol GH_SA incorporado a otro usuario.",
                                                    "*Acción: otorgue el rol GH_SA al usuario que ejecuta el comando 'ghctl grant role'." } },
                                        {
                                            "1146",
                                            new String[] {
                                                    "El usuario {0} en el cluster {1} no puede otorgar el rol GH_CA incorporado a otro usuario",
                                                    "*Causa: el usuario que ha ejecutado el comando 'ghctl grant role' no tenía el privilegio para otorgar el rol GH_CA incorporado a otro usuario.",
                                                    "*Acción: otorgue el rol GH_CA o el rol GH_SA al usuario que ejecuta el comando 'ghctl grant role'." } },
                                        {
                                            "1147",
                                            new String[] {
                                                    "El usuario {0} en el cluster {1} no puede otorgar el rol GH_SA incorporado a otro rol",
                                                    "*Causa: el usuario que ha ejecutado el comando 'ghctl grant role' no tenía el privilegio para otorgar el rol GH_SA incorporado a otro rol.",
                                                    "*Acción: otorgue el rol GH_SA al usuario que ejecuta el comando 'ghctl grant role'." } },
                                        {
                                            "1148",
                                            new String[] {
                                                    "El usuario {0} en el cluster {1} no puede otorgar el rol GH_CA incorporado a otro rol",
                                                    "*Causa: el usuario que ha ejecutado el comando 'ghctl grant role' no tenía el privilegio para otorgar el rol GH_CA incorporado a otro rol.",
                                                    "*Acción: otorgue el rol GH_CA o el rol GH_SA al usuario que ejecuta el comando 'ghctl grant role'." } },

            { "99999", new String[] { "Mensaje ficticio", "Causa", "Acción" } }
                                    };

}
