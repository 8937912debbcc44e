/*
 * Supplies the Spanish text for the grid home product's error messages as a standard Java resource
 * bundle. Because the class name ends in "_es", a locale lookup for base name
 * oracle.gridhome.resources.PrGrMsg with a Spanish locale can resolve to it. ListResourceBundle
 * calls getContents and builds its key-to-value table from the static contents array. Each key is
 * taken from a PrGrMsgID constant, and each value is a three-string array: the message text, a
 * cause line and an action line.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means this class only has to supply the key/value pairs. Lookup,
 * caching and fallback to a parent bundle come from the ResourceBundle machinery. Entries here are
 * plain String arrays, so a caller reads them as objects or string arrays, not as single strings.
 */
public class PrGrMsg_es extends ListResourceBundle
{
    /**
     * Returns the static contents table itself, the same array object on every call, not a copy.
     * ListResourceBundle reads each row as index 0 for the key and index 1 for the value. A null
     * key or value in any row makes that load fail with a NullPointerException.
     */
    public Object [][] getContents() {
       return contents;
    }

    private static final Object [][] contents = {

    { PrGrMsgID.INVALID_IMAGE_STATE.ID,
        new String[] {
                       "El estado especificado \"{0}\" no es v\u00E1lido.",
                       "*Causa: se ha especificado un estado de imagen incorrecto.",
                       "*Acci\u00F3n: especifique TESTABLE, RESTRICTED o PUBLISHED."}},
    { PrGrMsgID.INVALID_PRIVILEGE.ID,
        new String[] {
                       "El privilegio especificado \"{0}\" no es v\u00E1lido.",
                       "*Causa: se ha especificado un nombre de privilegio incorrecto.",
                       "*Acci\u00F3n: especifique READ, WRITE o DELETE."}},
    { PrGrMsgID.FAILED_CREATE_ENTITYMANAGER.ID,
        new String[] {
                       "Fallo al establecer el contexto de la conexi\u00F3n de la base de datos para el repositorio de base de datos \"{0}\".",
                       "*Causa: puede que la base de datos del repositorio no se est\u00E9 ejecutando o que el listener\n         de la base de datos no se haya iniciado.",
                       "*Acci\u00F3n: aseg\u00FArese de que la base de datos de gesti\u00F3n y su listener est\u00E1n activos y\n         en ejecuci\u00F3n."}},
    { PrGrMsgID.ENTITY_ALREADY_EXISTS.ID,
        new String[] {
                       "El objeto de repositorio ya existe en la base de datos: \n{0}",
                       "*Causa: se ha intentado almacenar un objeto de repositorio en la base de datos\n         cuando ya estaba presente en ella.",
                       "*Acci\u00F3n: suprima el objeto de repositorio almacenado actualmente, o evite\n         reescribir el mismo objeto de repositorio en la base de datos."}},
    { PrGrMsgID.ENTITY_ILLEGAL_STATE.ID,
        new String[] {
                       "El contexto de la conexi\u00F3n de la base de datos est\u00E1 en un estado incorrecto y por este motivo no se puede escribir en la base de datos.",
                       "*Causa: puede que se haya cerrado la conexi\u00F3n con la base de datos.",
                       "*Acci\u00F3n: aseg\u00FArese de que la base de datos y el listener est\u00E1n en ejecuci\u00F3n\n         y vuelva a intentarlo."}},
    { PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT.ID,
        new String[] {
                       "El objeto que se va a almacenar en la base de datos no es un objeto de repositorio adecuado.",
                       "*Causa: el objeto transferido a la base de datos no es un objeto v\u00E1lido.",
                       "*Acci\u00F3n: error interno. P\u00F3ngase en contacto con su representante de Oracle."}},
    { PrGrMsgID.ENTITY_TRANSACTION_REQUIRED.ID,
        new String[] {
                       "El almacenamiento de este objeto de repositorio requiere una transacci\u00F3n pero no existe.",
                       "*Causa: Error interno.",
                       "*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."}},
    { PrGrMsgID.ENTITYMANAGER_CLOSE_FAILED.ID,
        new String[] {
                       "Fallo al cerrar el contexto de la conexi\u00F3n de la base de datos.",
                       "*Causa: fallo al intentar cerrar el contexto de la conexi\u00F3n de la base de datos para el repositorio.",
                       "*Acci\u00F3n: es posible que la base de datos est\u00E9 fuera de l\u00EDnea. Reinicie la base de datos."}},
    { PrGrMsgID.FAIL_GET_CURRENT_USER.ID,
        new String[] {
                       "Fallo al obtener el usuario del sistema operativo actual.",
                       "*Causa: fallo al intentar obtener el usuario del sistema operativo actual.",
                       "*Acci\u00F3n: consulte el mensaje adjunto para obtener m\u00E1s informaci\u00F3n."}},
    { PrGrMsgID.INVALID_VERSION.ID,
        new String[] {
                       "Versi\u00F3n del objeto de repositorio no v\u00E1lida \"{0}\". ",
                       "*Causa: el objeto de repositorio se ha almacenado anteriormente con una versi\u00F3n no v\u00E1lida.",
                       "*Acci\u00F3n: suprima el objeto del repositorio de la base de datos y\n         almac\u00E9nelo con la versi\u00F3n correcta."}},
    { PrGrMsgID.NO_SUCH_ENTITY.ID,
        new String[] {
                       "El objeto de repositorio \"{0}\" de la clase \"{1}\" no existe.",
                       "*Causa: el objeto de repositorio especificado no existe en la base de datos del repositorio.",
                       "*Acci\u00F3n: especifique el nombre del objeto de repositorio correcto."}},
    { PrGrMsgID.INVALID_SITE_TYPE.ID,
        new String[] {
                       "El tipo de sitio especificado \"{0}\" no es v\u00E1lido; los valores permitidos son \"{1}\". ",
                       "*Causa: se ha especificado un tipo de sitio no v\u00E1lido.",
                       "*Acci\u00F3n: especifique el tipo de sitio correcto en la lista de valores indicados en el mensaje de error."}},
    { PrGrMsgID.FAIL_GET_CLUSTER_NAME.ID,
        new String[] {
                       "Fallo al obtener el nombre de cluster actual.",
                       "*Causa: fallo al intentar obtener el nombre de cluster actual.",
                       "*Acci\u00F3n: error interno. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."}},
    { PrGrMsgID.INVALID_ACETYPE.ID,
        new String[] {
                       "Se ha especificado un tipo de entrada de control de acceso no v\u00E1lido.",
                       "*Causa: el tipo de entrada de control de acceso s\u00F3lo puede ser USER o ROLE, pero se ha especificado un tipo no v\u00E1lido.",
                       "*Acci\u00F3n: error interno. P\u00F3ngase en contacto con los Servicios de Soporte Oracle."}},
    { PrGrMsgID.NO_SUCH_IMAGE.ID,
        new String[] {
                       "No existe la imagen \"{0}\".",
                       "*Causa: fallo al intentar recuperar la imagen del repositorio especificada porque el objeto no existe en el repositorio.",
                       "*Acci\u00F3n: recupere una imagen que ya existe o almacene la imagen especificada en el repositorio antes de intentar recuperarla."}},
    { PrGrMsgID.NO_SUCH_IMAGESERIES.ID,
        new String[] {
                       "No existe la serie de im\u00E1genes \"{0}\".",
                       "*Causa: fallo al intentar recuperar la serie im\u00E1genes del repositorio especificada porque el objeto no existe en el repositorio.",
                       "*Acci\u00F3n: recupere la serie de im\u00E1genes que ya existe o almacene la serie de im\u00E1genes especificada en el repositorio antes de intentar recuperarla."}},
    { PrGrMsgID.NO_SUCH_OSUSER.ID,
        new String[] {
                       "El usuario \"{0}\" no existe.",
                       "*Causa: fallo al intentar recuperar el usuario especificado del repositorio porque el objeto no existe en el repositorio.",
                       "*Acci\u00F3n: recupere un usuario que ya existe o almacene la imagen especificada en el repositorio antes de intentar recuperarla."}},
    { PrGrMsgID.NO_SUCH_ROLE.ID,
        new String[] {
                       "No existe el rol \"{0}\".",
                       "*Causa: fallo al intentar recuperar el rol especificado del repositorio porque el objeto no existe en el repositorio.",
                       "*Acci\u00F3n: recupere un rol que ya existe o almacene el rol especificado en el repositorio antes de intentar recuperarlo."}},
    { PrGrMsgID.NO_SUCH_WORKINGCOPY.ID,
        new String[] {
                       "La copia de trabajo {0} no existe.",
                       "*Causa: fallo al intentar recuperar la copia de trabajo especificada del repositorio porque el objeto no existe en el repositorio.",
                       "*Acci\u00F3n: recupere una copia de trabajo que ya existe o almacene la copia de trabajo especificada en el repositorio antes de intentar recuperarla."}},
    { PrGrMsgID.NO_SUCH_SITE.ID,
        new String[] {
                       "No existe el sitio \"{0}\".",
                       "*Causa: fallo al intentar recuperar los datos de sitio del repositorio especificados porque el objeto no existe en el repositorio.",
                       "*Acci\u00F3n: recupere los datos de un sitio que ya existe o almacene los datos de sitio especificados en el repositorio antes de intentar recuperarlos."}},
    { PrGrMsgID.FAILED_TO_GET_IMAGE_NAME.ID,
        new String[] {
                       "Fallo al obtener el nombre de la imagen.",
                       "*Causa: Se ha producido un error interno.",
                       "*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."}},
    { PrGrMsgID.IMAGE_NOT_FOUND.ID,
        new String[] {
                       "No se ha encontrado la imagen {0} en la serie. Aseg\u00FArese de que los nombres de la serie y la imagen son correctos.",
                       "*Causa: no se ha encontrado el nombre de la imagen especificado en la lista de im\u00E1genes de la serie.",
                       "*Acci\u00F3n: aseg\u00FArese de que los nombres de la serie y la imagen son correctos."}},
    { PrGrMsgID.INVALID_IMAGE_TYPE.ID,
        new String[] {
                       "El tipo de imagen especificado \"{0}\" no es v\u00E1lido.",
                       "*Causa: se ha especificado un tipo de imagen incorrecto.",
                       "*Acci\u00F3n: especifique ORACLEDBSOFTWARE o SOFTWARE."}},
    { PrGrMsgID.IMAGE_ALREADY_EXISTS.ID,
        new String[] {
                       "Ya existe la imagen \"{0}\".",
                       "*Causa: fallo al intentar agregar la imagen especificada al repositorio porque el objeto ya existe en el repositorio.",
                       "*Acci\u00F3n: agregue una imagen que no exista o suprima la imagen especificada del repositorio antes de intentar agregarla."}},
    { PrGrMsgID.IMAGESERIES_ALREADY_EXISTS.ID,
        new String[] {
                       "Ya existe la serie de im\u00E1genes \"{0}\".",
                       "*Causa: fallo al intentar agregar la serie de im\u00E1genes especificada al repositorio porque el objeto ya existe en el repositorio.",
                       "*Acci\u00F3n: agregue una serie de im\u00E1genes que no exista o suprima la serie de im\u00E1genes especificada del repositorio antes de intentar agregarla."}},
    { PrGrMsgID.OSUSER_ALREADY_EXISTS.ID,
        new String[] {
                       "Ya existe el usuario \"{0}\".",
                       "*Causa: fallo al intentar agregar el usuario especificado al repositorio porque el objeto ya existe en el repositorio.",
                       "*Acci\u00F3n: agregue un usuario que no exista o suprima el usuario especificado del repositorio antes de intentar agregarlo."}},
    { PrGrMsgID.ROLE_ALREADY_EXISTS.ID,
        new String[] {
                       "Ya existe el rol \"{0}\".",
                       "*Causa: fallo al intentar agregar el rol especificado al repositorio porque el objeto ya existe en el repositorio.",
                       "*Acci\u00F3n: agregue un rol que no exista o suprima el rol especificado del repositorio antes de intentar agregarlo."}},
    { PrGrMsgID.WORKINGCOPY_ALREADY_EXISTS.ID,
        new String[] {
                       "Ya existe la copia de trabajo \"{0}\".",
                       "*Causa: fallo al intentar agregar la copia de trabajo especificada al repositorio porque el objeto ya existe en el repositorio.",
                       "*Acci\u00F3n: agregue una copia de trabajo que no exista o suprima la copia de trabajo especificada del repositorio antes de intentar agregarla."}},
    { PrGrMsgID.SITE_ALREADY_EXISTS.ID,
        new String[] {
                       "La ubicaci\u00F3n \"{0}\" ya existe.",
                       "*Causa: fallo al intentar agregar el sitio especificado al repositorio porque el objeto ya existe en el repositorio.",
                       "*Acci\u00F3n: agregue un sitio que no exista o suprima el sitio especificado del repositorio antes de intentar agregarlo."}},
    { PrGrMsgID.INVALID_HOLDER_TYPE.ID,
        new String[] {
                       "Se ha especificado un tipo de marcador \"{0}\" no v\u00E1lido, los valores permitidos son \"{1}\" ",
                       "*Causa: \u00E9ste es un error interno de Oracle.",
                       "*Acci\u00F3n: llame a los Servicios de Soporte Oracle."}},
    { PrGrMsgID.INVALID_ACE_STRING.ID,
        new String[] {
                       "Cadena de ACE no v\u00E1lida: \"{0}\"",
                       "*Causa: \u00E9ste es un error interno.",
                       "*Acci\u00F3n: llame a los Servicios de Soporte Oracle."}},
    { PrGrMsgID.DUMMY.name(),
        new String[] {
                       "Mensaje ficticio",
                       "Causa",
                       "Acci\u00F3n"}},

    };

}
