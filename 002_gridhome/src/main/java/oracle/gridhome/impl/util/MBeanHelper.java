/*
 * Builds JMX Model MBean metadata by reflecting over a managed object's class, builds the gridhome
 * ObjectNames from fixed key properties, and registers, looks up and unregisters MBeans on an
 * MBeanServer. createModelMBeanInfo gathers operations from public declared methods and selected
 * inherited methods, adds public constructors, and can add attributes from createAttributeInfos.
 * createAttributeInfos takes each field's attribute from a caller-supplied descriptor, from the
 * field being public, or from is/get/set accessor methods, in that order.
 * createAndRegisterModelMBean wraps a resource in a RequiredModelMBean built from such metadata,
 * and the find methods rebuild names with the create*Name methods, so lookups match only MBeans
 * registered under names built the same way. Checked JMX exceptions are rethrown as GHException.
 */
package oracle.gridhome.impl.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.management.Descriptor;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.MBeanException;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.InvalidTargetObjectTypeException;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.ModelMBeanOperationInfo;
import javax.management.modelmbean.RequiredModelMBean;

import oracle.gridhome.container.GHException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

public class MBeanHelper {
    /**
     * Key names and values used in ObjectName key properties and in descriptor fields; value()
     * returns the literal string the JMX calls see.
     */
    public static enum MBeanConstants {

        GHMBEANSDOMAINNAME("Oracle_GHMBeans"), GHTYPEKEY("type"), JMXNAMEKEY("name"), JMXDISPLAYNAME("displayName"), JMXDESCRIPTORTYPE("descriptorType"), JMXMBEANDESCRIPTORTYPEVALUE("mbean"), JMXMBEANOPDESCRIPTORTYPEVALUE("operation"), JMXCONSTRUCTORROLEVALUE("constructor"), JMXROLEKEY("role"), JMXGETMETHOD("getMethod"), JMXSETMETHOD("setMethod"), JMXIS("is"), JMXATTRIBUTE("attribute"), GHMBEANTYPE("GHOperation"), GHTESTMBEANTYPE("GHTestService"), FACTORYMBEANTYPE("factory"), SERVERMBEANTYPE("server"), CLIENTMBEANTYPE("client"), GHDOMAIN("gridhome"), GHRELEASEVERSIONKEY("version"), GHINSTANCEKEY("system");

        private final String m_value;

        private MBeanConstants(String value) {
            this.m_value = value;
        }

        public final String value() {
            return m_value;
        }

    }

    // public helper methods
    public static ModelMBeanInfo createModelMBeanInfo(String mbeanDisplayName, Object objectInstance) throws GHException {
        // Shortcut with no operation filter, no inherited operations and no attributes, so the
        // resulting info has a null attribute array.
        return createModelMBeanInfo(mbeanDisplayName, objectInstance, null, null, false, null, null);
    }

    public static ModelMBeanInfo createModelMBeanInfo(String mbeanDisplayName, Object objectInstance, Set<String> filterOperationNames, Set<String> inheritedOperationNames) throws GHException {
        return createModelMBeanInfo(mbeanDisplayName, objectInstance, filterOperationNames, inheritedOperationNames, false, null, null);
    }

    /**
     * Operations come from public methods declared directly on the runtime class, minus
     * filterOperationNames, plus methods named in inheritedOperationNames that the class does not
     * itself declare publicly. Attributes are added only when includeAttributes is true, and then
     * follow the rules of createAttributeInfos.
     */
    public static ModelMBeanInfo createModelMBeanInfo(String mbeanDisplayName, Object objectInstance, Set<String> filterOperationNames, Set<String> inheritedOperationNames, boolean includeAttributes, Set<String> filterAttribNames, Map<String, Descriptor> attribDescriptors)
        throws GHException {

        Class objectClassDef = objectInstance.getClass();

        Method[] allDeclaredMethods = objectClassDef.getDeclaredMethods();
        Trace.out("number of declared methods = " + allDeclaredMethods.length);
        ArrayList<ModelMBeanOperationInfo> operationInfoList = new ArrayList<ModelMBeanOperationInfo>();
        // Records every public declared method name, including filtered ones, because this list is
        // consulted again when inherited methods are added.
        ArrayList<String> publicDeclaredMethodsList = new ArrayList<String>(allDeclaredMethods.length);

        for (Method method : allDeclaredMethods) {
            Trace.out("declared method = " + method.toString());
            if (Modifier.isPublic(method.getModifiers())) {
                Trace.out("declared method " + method.getName() + " is public");
                // The name is recorded before the filter test, so a filtered declared name cannot
                // come back through the inherited-operation list.
                publicDeclaredMethodsList.add(method.getName());
                // Filtering is by name only, so every overload of a filtered name is left out.
                if (!(filterOperationNames != null && filterOperationNames.contains(method.getName()))) {
                    ModelMBeanOperationInfo operationInfo = createOperationInfo(method);
                    if (operationInfo != null) {
                        Trace.out("declared operationInfo = " + operationInfo.toString());
                        operationInfoList.add(operationInfo);
                    }
                }
            }
        }

        // Now process inherited operations that are in the inherited operations list
        if (inheritedOperationNames != null) {
            // getMethods returns all public methods, including inherited ones, so both declared
            // and inherited candidates appear here and the name test below picks which to use.
            Method[] publicMethods = objectClassDef.getMethods();
            for (Method method : publicMethods) {
                Trace.out("public method = " + method.toString());

                // A name must be requested and must not be a public declared name. For example,
                // inheritedOperationNames {"toString"} on a class that does not declare toString
                // adds the inherited toString operation, and each overload of a matching name is
                // added separately.
                if (inheritedOperationNames.contains(method.getName()) && !publicDeclaredMethodsList.contains(method.getName())) {
                    Trace.out("public method name = " + method.getName());
                    ModelMBeanOperationInfo operationInfo = createOperationInfo(method);
                    if (operationInfo != null) {
                        Trace.out("public operationInfo = " + operationInfo.toString());
                        operationInfoList.add(operationInfo);
                    }
                }
            }
        }
        // Now process constructors
        Constructor[] publicConstructors = objectClassDef.getConstructors();

        ArrayList<ModelMBeanConstructorInfo> constructorInfoList = new ArrayList<ModelMBeanConstructorInfo>();
        for (Constructor constructor : publicConstructors) {
            Trace.out("constructor = " + constructor.getName());
            ModelMBeanConstructorInfo constructorInfo = createConstructorInfo(constructor);
            if (constructor != null) {
                Trace.out("constructor operationInfo = " + constructorInfo.toString());
                constructorInfoList.add(constructorInfo);
            }
        }

        // Stays null when attributes are not requested, and the null is passed straight into
        // ModelMBeanInfoSupport.
        ModelMBeanAttributeInfo[] attributes = null;
        if (includeAttributes) {
            attributes = createAttributeInfos(objectClassDef, filterAttribNames, attribDescriptors);
        }

        ModelMBeanConstructorInfo[] conArray = new ModelMBeanConstructorInfo[constructorInfoList.size()];
        ModelMBeanOperationInfo[] opArray = new ModelMBeanOperationInfo[operationInfoList.size()];

        // The class name is the runtime class of objectInstance, and the null MBean descriptor
        // makes ModelMBeanInfoSupport build its default descriptor.
        return new ModelMBeanInfoSupport(objectClassDef.getName(), mbeanDisplayName, attributes, constructorInfoList.toArray(conArray), operationInfoList.toArray(opArray), null);

    }

    /**
     * Readability and writability come only from whether the descriptor has getMethod and
     * setMethod fields, not from the field's modifiers. For example, a descriptor from
     * createAttributeDescriptor("count", "getCount", "setCount", null) gives a readable, writable
     * attribute "count" shown as "count".
     */
    private static ModelMBeanAttributeInfo createAttribInfo(Field field, Descriptor descriptor) throws IntrospectionException {

        // isIs is true for a readable boolean or Boolean field whose name starts with "is". The
        // display name is read from the descriptor's displayName field.
        boolean readable = descriptor.getFieldValue(MBeanConstants.JMXGETMETHOD.value()) != null;
        boolean isIs = readable && field.getName().startsWith(MBeanConstants.JMXIS.value()) && (field.getType().equals(boolean.class) || field.getType().equals(Boolean.class));
        return new ModelMBeanAttributeInfo(field.getName(), field.getType().getName(), (String) descriptor.getFieldValue(MBeanConstants.JMXDISPLAYNAME.value()), readable, descriptor.getFieldValue(MBeanConstants.JMXSETMETHOD.value()) != null, isIs, descriptor);

    }

    /**
     * Each declared field, static or not, is checked in this order: skipped if its name is
     * filtered, else built from a supplied descriptor, else built as a public field, else built
     * from accessor methods. A non-public field with no matching accessor gets no attribute.
     */
    public static ModelMBeanAttributeInfo[] createAttributeInfos(Class mbeanClassDef, Set<String> filterAttribNames, Map<String, Descriptor> attribDescriptors) throws GHException {
        try {
            Field[] fields = mbeanClassDef.getDeclaredFields();

            Map<String, ModelMBeanAttributeInfo> allAttribs = new HashMap<String, ModelMBeanAttributeInfo>(fields.length);

            for (Field field : fields) {
                Trace.out("Field + " + field.toString());

                Descriptor descriptor = null;
                boolean readable = false, writable = false, boolAttrib = false;
                // An empty signature makes the getter lookup match only a no-argument method.
                Class[] getterSig = new Class[0];
                // Filled with the field's type before the setter lookup, so only a one-argument
                // setter of exactly that type matches.
                Class[] setterSig = new Class[1];
                Method getter = null, setter = null;

                int modifiers = field.getModifiers();

                String attribName = field.getName();
                Trace.out("attribName = " + attribName);

                // The filter is checked before the descriptor map, so a filtered name is left out
                // even when a descriptor is supplied for it.
                if (filterAttribNames != null && filterAttribNames.contains(attribName)) {
                    Trace.out("attribName " + attribName + " is excluded");
                    continue;
                }
                ModelMBeanAttributeInfo attribInfo = null;

                // if attributeDescriptors are specified, look up the given descriptors
                if (attribDescriptors != null && attribDescriptors.containsKey(attribName))
                    descriptor = attribDescriptors.get(attribName);

                // if descriptor is not null, use it to create attribute info back
                // and continue
                if (descriptor != null) {
                    Trace.out("descriptor is not null");
                    // A supplied descriptor is used as given, so no modifier or accessor checks
                    // are made for this field.
                    attribInfo = createAttribInfo(field, descriptor);
                    allAttribs.put(attribName, attribInfo);
                    continue;
                }

                Trace.out("descriptor is null");
                // See if this is a public field
                Class attribType = field.getType();
                // A public field is always readable and is writable unless it is final. The
                // is-flag is set only for primitive boolean, not Boolean. For example, a public
                // final boolean field gives readable true, writable false and is-flag true.
                if (Modifier.isPublic(modifiers)) {
                    Trace.out("It is a public field");
                    readable = true;
                    if (!Modifier.isFinal(modifiers))
                        writable = true;

                    if (field.getType().equals(boolean.class))
                        boolAttrib = true;

                    attribInfo = new ModelMBeanAttributeInfo(attribName, attribType.getName(), attribName, readable, writable, boolAttrib);

                    allAttribs.put(attribName, attribInfo);
                    continue;
                }

                Trace.out("It is not a public field");
                // See if the may be other ways to access the attribute
                try {
                    // Accessor names are built by adding the raw field name to a prefix, with no
                    // change of case. For a field named count, the lookups are for getcount and
                    // setcount, so a method named getCount does not match. getDeclaredMethod also
                    // skips inherited methods.
                    if (attribType.equals(boolean.class)) {
                        boolAttrib = true;
                        getter = mbeanClassDef.getDeclaredMethod("is" + attribName, getterSig);
                    } else
                        getter = mbeanClassDef.getDeclaredMethod("get" + attribName, getterSig);
                    if (getter != null) {
                        Trace.out("getter is not null");
                        readable = true;
                    }
                } catch (NoSuchMethodException ne) {
                    Trace.out("no such getter method : " + ne.getMessage());
                    readable = false;
                }

                // The setter lookup runs even when the getter lookup fails, so a write-only
                // attribute is still possible.
                try {
                    setterSig[0] = attribType;
                    setter = mbeanClassDef.getDeclaredMethod("set" + attribName, setterSig);
                    if (setter != null) {
                        Trace.out("setter is not null");
                        writable = true;
                    }
                } catch (NoSuchMethodException ne) {
                    Trace.out("no such setter method : " + ne.getMessage());
                    writable = false;
                }

                // A field with neither accessor is dropped, and no entry is added for it.
                if (getter != null || setter != null) {
                    Trace.out("either setter or getter is not null");
                    attribInfo = new ModelMBeanAttributeInfo(attribName, attribType.getName(), attribName, readable, writable, boolAttrib);
                    allAttribs.put(attribName, attribInfo);
                }
            }
            ModelMBeanAttributeInfo[] returnArray = new ModelMBeanAttributeInfo[allAttribs.size()];
            // Values come out in HashMap order, so the returned array does not follow field
            // declaration order.
            return allAttribs.values().toArray(returnArray);
        } catch (IntrospectionException ie) {
            // Only the message is passed on, and the IntrospectionException is not attached as the
            // cause.
            throw new GHException("MBeanHelper->createAttributeInfos: internal error");
        }

    }

    /**
     * Builds a descriptor for the attribDescriptors map of createAttributeInfos, which looks it up
     * by field name, so the map key should equal attribName. The descriptorType is set to
     * attribute, and the display name defaults to attribName when displayName is null.
     */
    public static Descriptor createAttributeDescriptor(String attribName, String getMethodName, String setMEthodName, String displayName) {
        Descriptor desc = new javax.management.modelmbean.DescriptorSupport();
        desc.setField(MBeanConstants.JMXNAMEKEY.value(), attribName);
        desc.setField(MBeanConstants.JMXDESCRIPTORTYPE.value(), MBeanConstants.JMXATTRIBUTE.value());
        desc.setField(MBeanConstants.JMXGETMETHOD.value(), getMethodName);
        desc.setField(MBeanConstants.JMXSETMETHOD.value(), setMEthodName);
        if (displayName == null)
            desc.setField(MBeanConstants.JMXDISPLAYNAME.value(), attribName);
        else
            desc.setField(MBeanConstants.JMXDISPLAYNAME.value(), displayName);

        return desc;
    }

    public static ModelMBeanOperationInfo createOperationInfo(Method method) {
        // Uses the reflective ModelMBeanOperationInfo constructor, so parameters and return type
        // come from the method's signature. The operation is named after the method, so overloads
        // share a name.
        return new ModelMBeanOperationInfo(method.getName(), method);
    }

    /**
     * Description and name are both the method name, and the impact is always ACTION_INFO,
     * whatever the method does.
     */
    public static ModelMBeanOperationInfo createOperationInfo(Method method, MBeanParameterInfo[] paramInfo) {
        String methodName = method.getName();
        String methodDisplayNameKey = methodName;
        return new ModelMBeanOperationInfo(methodName, methodDisplayNameKey, paramInfo, method.getReturnType().getName(), MBeanOperationInfo.ACTION_INFO);

    }

    /**
     * Parameters are named by position and described by their full type name. For example,
     * (String, int) gives p0 with java.lang.String and p1 with int.
     */
    public static MBeanParameterInfo[] createParamInfo(Method method) {
        Class[] paramTypes = method.getParameterTypes();

        MBeanParameterInfo[] paramInfo = new MBeanParameterInfo[paramTypes.length];
        for (int i = 0; i < paramInfo.length; i++)
            paramInfo[i] = new MBeanParameterInfo("p" + i, paramTypes[i].getName(), paramTypes[i].getName());

        return paramInfo;
    }

    /**
     * Keeps the text after the last dot, so java.lang.String gives String. A name with no dot, or
     * whose only dot is at index 0, is returned unchanged.
     */
    private static String getShortClassname(String fullClassName) {
        int ndx = fullClassName.lastIndexOf(".");
        if (ndx > 0)
            return fullClassName.substring(ndx + 1);
        return fullClassName;
    }

    /**
     * paramNames and paramDesc are read by parameter position, so when non-null each must be at
     * least as long as the parameter list. A null or empty entry falls back to p plus the index
     * for the name and to the short type name for the description.
     */
    public static MBeanParameterInfo[] createParamInfo(Method method, String[] paramNames, String[] paramDesc) {
        Class[] paramTypes = method.getParameterTypes();

        MBeanParameterInfo[] paramInfo = new MBeanParameterInfo[paramTypes.length];
        for (int i = 0; i < paramInfo.length; i++) {
            String name;
            if (paramNames == null || paramNames[i] == null || paramNames[i].equals(""))
                name = "p" + i;
            else
                name = paramNames[i];

            String desc;
            if (paramDesc == null || paramDesc[i] == null || paramDesc[i].equals(""))
                desc = getShortClassname(paramTypes[i].getName());
            else
                desc = paramDesc[i];

            paramInfo[i] = new MBeanParameterInfo(name, paramTypes[i].getName(), desc);
        }

        return paramInfo;
    }

    /**
     * constructor.getName() is the fully qualified class name, so every constructor entry carries
     * the same name.
     */
    public static ModelMBeanConstructorInfo createConstructorInfo(Constructor constructor) {
        String constructorMethodName = constructor.getName();
        return new ModelMBeanConstructorInfo(constructorMethodName, constructor);
    }

    /**
     * Looks up by exact name, built from version.toString() and the server's default domain. It
     * returns null when nothing is registered, so a factory registered under another domain or
     * version string is not found.
     */
    public static ObjectInstance findFactoryMBean(MBeanServer mbeanServer, Version version) throws GHException {
        ObjectName on = MBeanHelper.createGHFactoryMBeanName(version.toString(), mbeanServer.getDefaultDomain());
        Set<ObjectInstance> oi = mbeanServer.queryMBeans(on, null);
        if (oi.size() > 1)
            throw new GHException("MBeanHelper->findFactoryMBean: internal error"); // Internal error
        if (oi.size() == 1)
            return oi.iterator().next();
        else
            return null;
    }

    /**
     * Same lookup as findFactoryMBean, but with the GHOperation name, which also includes systemID
     * in its key properties.
     */
    public static ObjectInstance findOperationMBean(MBeanServer mbeanServer, String systemID, Version version) throws GHException {
        ObjectName on = createGHOperationMBeanName(systemID, version.toString(), mbeanServer.getDefaultDomain());
        Set<ObjectInstance> oi = mbeanServer.queryMBeans(on, null);
        if (oi.size() > 1)
            throw new GHException("findServiceMBean: Internal Error"); // Internal error
        if (oi.size() == 1)
            return oi.iterator().next();
        else
            return null;
    }

    /**
     * Builds domain:type=GHOperation,version=<version>,system=<systemID>. A null version or
     * systemID makes Hashtable.put throw NullPointerException, which is not wrapped. A value that
     * ObjectName rejects surfaces as GHException.
     */
    public static ObjectName createGHOperationMBeanName(String systemID, String version, String domain) throws GHException {
        try {
            Hashtable<String, String> properties = new Hashtable<String, String>();
            properties.put(MBeanConstants.GHTYPEKEY.value(), MBeanConstants.GHMBEANTYPE.value());
            properties.put(MBeanConstants.GHRELEASEVERSIONKEY.value(), version);
            properties.put(MBeanConstants.GHINSTANCEKEY.value(), systemID);
            return new ObjectName(domain, properties);
        } catch (MalformedObjectNameException mone) {
            throw new GHException(mone);

        }

    }

    /**
     * Same pattern as createGHOperationMBeanName, but with type=factory and no system key, so
     * there is one factory name per version and domain.
     */
    public static ObjectName createGHFactoryMBeanName(String version, String domain) throws GHException {
        try {
            Hashtable<String, String> properties = new Hashtable<String, String>();
            properties.put(MBeanConstants.GHTYPEKEY.value(), MBeanConstants.FACTORYMBEANTYPE.value());
            properties.put(MBeanConstants.GHRELEASEVERSIONKEY.value(), version);

            return new ObjectName(domain, properties);
        } catch (MalformedObjectNameException mone) {
            throw new GHException(mone);

        }

    }

    /**
     * Server name: type=server plus version. It differs from the factory and client names only in
     * the type value.
     */
    public static ObjectName createServerMBeanName(String version, String domain) throws GHException {
        try {
            Hashtable<String, String> properties = new Hashtable<String, String>();
            properties.put(MBeanConstants.GHTYPEKEY.value(), MBeanConstants.SERVERMBEANTYPE.value());
            properties.put(MBeanConstants.GHRELEASEVERSIONKEY.value(), version);

            return new ObjectName(domain, properties);
        } catch (MalformedObjectNameException mone) {
            throw new GHException(mone);

        }

    }

    /**
     * Client name: type=client plus version, built the same way as the server name.
     */
    public static ObjectName createClientMBeanName(String version, String domain) throws GHException {
        try {
            Hashtable<String, String> properties = new Hashtable<String, String>();
            properties.put(MBeanConstants.GHTYPEKEY.value(), MBeanConstants.CLIENTMBEANTYPE.value());
            properties.put(MBeanConstants.GHRELEASEVERSIONKEY.value(), version);

            return new ObjectName(domain, properties);
        } catch (MalformedObjectNameException mone) {
            throw new GHException(mone);

        }

    }

    /**
     * The managed resource is attached before registration, so a failure there throws before
     * anything reaches the server. ObjectReference is the resource type that RequiredModelMBean
     * must support.
     */
    public static void createAndRegisterModelMBean(MBeanServer mbeanServer, ModelMBeanInfo mbeanInfo, Object managedResource, ObjectName mbeanName) throws GHException {
        RequiredModelMBean ghMBean = null;
        try {
            ghMBean = new RequiredModelMBean(mbeanInfo);
            ghMBean.setManagedResource(managedResource, "ObjectReference");
        } catch (javax.management.MBeanException me) {
            throw new GHException(me);

        } catch (javax.management.InstanceNotFoundException infe) {
            throw new GHException(infe);

        } catch (InvalidTargetObjectTypeException ite) {
            throw new GHException(ite);

        }
        registerGHMBean(mbeanServer, ghMBean, mbeanName);
    }

    /**
     * Registering under a name already in use gives InstanceAlreadyExistsException, which is
     * rethrown as GHException with the original as its cause.
     */
    public static void registerGHMBean(MBeanServer mbeanServer, Object mbeanObject, ObjectName mbeanName) throws GHException {
        try {
            mbeanServer.registerMBean(mbeanObject, mbeanName);
        } catch (InstanceAlreadyExistsException ie) {
            throw new GHException(ie);
        } catch (MBeanRegistrationException re) {
            throw new GHException(re);
        } catch (NotCompliantMBeanException ne) {
            throw new GHException(ne);
        }
    }

    /**
     * Unregistering a name that is not registered throws GHException whose cause is the
     * InstanceNotFoundException, so callers cannot treat a repeated unregister as a no-op.
     */
    public static void unregisterGHMBean(MBeanServer mbeanServer, ObjectName mbeanObjectName) throws GHException {
        try {
            mbeanServer.unregisterMBean(mbeanObjectName);
        } catch (InstanceNotFoundException ie) {
            throw new GHException("MBeanHelper->unregisterGHMBean: internal error", ie);
        } catch (MBeanRegistrationException re) {
            throw new GHException("MBeanHelper->unregisterGHMBean: internal error", re);
        }
    }

}
