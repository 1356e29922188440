/*
 * Supplies Apache Commons Attributes metadata for InvocationInfo through the
 * AttributeRepositoryClass contract. Only field metadata is populated: every entry is an
 * isTableable FieldAttribute with a property path and a row index, numbered 1 to 4 across
 * invocationTime, principal and invokedMethod. Class, method and constructor maps stay empty, and
 * the getters return the live maps built once in the constructor.
 */
package ro.dalviro.bdne.model.misc;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;

import ro.dalviro.bdne.misc.FieldAttribute;

public class InvocationInfo$__attributeRepository implements AttributeRepositoryClass {


	private final Set classAttributes = new HashSet();
	/**
	 * Keys are invocationTime, principal and invokedMethod; userMachineInfo and
	 * invokedMethodArguments have no entry, so a lookup for them yields null.
	 */
	private final Map fieldAttributes = new HashMap();
	private final Map methodAttributes = new HashMap();
	private final Map constructorAttributes = new HashMap();


	public InvocationInfo$__attributeRepository() {

initClassAttributes();
initMethodAttributes();
initFieldAttributes();
initConstructorAttributes();
	}

	public Set getClassAttributes() {
		return this.classAttributes;
	}

	public Map getFieldAttributes() {
		return this.fieldAttributes;
	}

	public Map getConstructorAttributes() {
		return this.constructorAttributes;
	}

	public Map getMethodAttributes() {
		return this.methodAttributes;

	}



	//method creates ClassAttributes
	private void initClassAttributes() {
	}
	//methods which creates FieldAttributes
	private void initFieldAttributes() {

		Set attrs = null;
		Object attr = null;
		
			
	attrs = new HashSet();

	attr = null;
// The path invocationTime names the field itself, unlike the other entries, which reach into a
// nested property.
FieldAttribute attr0 = new FieldAttribute("isTableable","true");
		attr0.setPropertyPath("invocationTime");
		attr0.setRowIndex("1");
attr = attr0;
			    // The row index and path are set before this check, so a Sealable attribute is
			    // sealed with its final values.
			    if (attr instanceof org.apache.commons.attributes.Sealable) {
					((org.apache.commons.attributes.Sealable)attr).seal();
				}
				
	
	attrs.add(attr);
			

	this.fieldAttributes.put("invocationTime",attrs);
				
	attrs = null;
			
	attrs = new HashSet();

	attr = null;
FieldAttribute attr1 = new FieldAttribute("isTableable","true");
		// principal.name reads the name of the java.security.Principal rather than the object.
		attr1.setPropertyPath("principal.name");
		attr1.setRowIndex("2");
attr = attr1;
			    if (attr instanceof org.apache.commons.attributes.Sealable) {
					((org.apache.commons.attributes.Sealable)attr).seal();
				}
				
	
	attrs.add(attr);
			

	this.fieldAttributes.put("principal",attrs);
				
	attrs = null;
			
	attrs = new HashSet();

	attr = null;
// invokedMethod gets two attributes in one set, rows 3 and 4, one for methodClass and one for
// methodName, so this one field yields two tableable entries.
FieldAttribute attr2 = new FieldAttribute("isTableable","true");
		attr2.setPropertyPath("invokedMethod.methodClass");
		attr2.setRowIndex("3");
attr = attr2;
			    if (attr instanceof org.apache.commons.attributes.Sealable) {
					((org.apache.commons.attributes.Sealable)attr).seal();
				}
				
	
	attrs.add(attr);
			
	attr = null;
FieldAttribute attr3 = new FieldAttribute("isTableable","true");
		attr3.setPropertyPath("invokedMethod.methodName");
		attr3.setRowIndex("4");
attr = attr3;
			    if (attr instanceof org.apache.commons.attributes.Sealable) {
					((org.apache.commons.attributes.Sealable)attr).seal();
				}
				
	
	attrs.add(attr);
			

	this.fieldAttributes.put("invokedMethod",attrs);
				
	attrs = null;
			

	}
	
	//methods which creates MethodAttributes	
	private void initMethodAttributes() {
	
		// No method entries are created here, and the map stays empty.
		List bundle = null;
		Set attrs = null;
		
			
	}
	
	//method which creates ConstructorAttributes	
	private void initConstructorAttributes() {

		List bundle = null;
		Set attrs = null;
		
			
	}
}
