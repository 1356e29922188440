/*
 * Builds the attribute metadata for UnitateInvatamant in the form that the Apache Commons
 * Attributes AttributeRepositoryClass interface exposes: a set of class-level attributes plus maps
 * for fields, methods and constructors. The constructor fills the four collections through the
 * init methods, and the getters hand them out directly. The class-level entries are FieldAttribute
 * objects whose values are text templates with ${...} placeholders. The method map gives each of
 * the nine set-valued getters of UnitateInvatamant a bundle of two empty sets, while the field and
 * constructor maps stay empty.
 */
package ro.dalviro.bdne.model.unitate;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class UnitateInvatamant$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Holds the three FieldAttribute templates added by initClassAttributes; as a HashSet, its
     * iteration order need not match the order in which they were added.
     */
    private final Set classAttributes = new HashSet();
    /**
     * This map and the constructor map below stay empty, because their init methods add no
     * entries.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps a method signature string, such as "getCadruNedidactic()", to a two-element List of
     * Sets.
     */
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

    /**
     * The field initializers create all four collections before this body runs, so each init
     * method can add to them. No init method reads another's collection, so the order of these
     * calls does not matter.
     */
    public UnitateInvatamant$__attributeRepository() {
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }

	/**
	 * Returns the live set rather than a copy, so a caller that changes it changes what every
	 * later caller of this instance sees.
	 */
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
 
    
    /**
     * Each attribute is built, sealed when its class implements Sealable, and only then added, so
     * it is already sealed when a reader first reaches it through getClassAttributes.
     */
    private void initClassAttributes() {
 		// stringIdentifiableProperty
        
		Object sealableAttribute; 
        
        FieldAttribute attribute = null;
        // The first argument names the attribute and the second is the template; ${denumireScurta}
        // names the property read by getDenumireScurta, so a short name X fills it as Unitatea
        // 'X'.
        attribute = new FieldAttribute("stringIdentifiableProperty", "Unitatea '${denumireScurta}'");
        
        // Going through an Object variable lets the instanceof test decide at run time whether
        // seal() is called; if FieldAttribute does not implement Sealable, the attribute is added
        // unsealed.
        sealableAttribute = attribute;
        if ( sealableAttribute instanceof Sealable )
            ((Sealable) sealableAttribute).seal();
        this.classAttributes.add( attribute );
        
		// importIdentifiableProperty
        
		attribute = new FieldAttribute("importIdentifiableProperty", 
                "\"${denumireScurta}\" ${codSirues} ${felUnitate.cod} " +
                "${formaInvatamant.cod} ${elementStructuraPrincipal.structuraInvatamant.cod} " +
                "${tipPredare.cod} ${limbaPredare.cod} ${limbaPredare2_cod}");
        // These placeholders reach through associations, e.g. ${felUnitate.cod}.
        // ${elementStructuraPrincipal.structuraInvatamant.cod} matches
        // getElementStructuraPrincipal, which returns a default element when the unit has none.
        // ${limbaPredare2_cod} matches getLimbaPredare2_cod, which gives "" when limbaPredare2 is
        // null.
        sealableAttribute = attribute;
        if ( sealableAttribute instanceof Sealable )
            ((Sealable) sealableAttribute).seal();
        
        this.classAttributes.add( attribute );

        // extendedIdentifiableProperty
                
        attribute = new FieldAttribute("extendedIdentifiableProperty", 
                "<b>Denumire lunga:</b> ${denumireLunga}" + 
                "<br>" + 
                "<b>Denumire scurta:</b> ${denumireScurta}" + 
                "<br>" + 
                "<b>Cod sirues:</b> ${codSirues}" + 
                "<br>" + 
                "<b>Fel unitate:</b> ${felUnitate.cod} (${felUnitate.denumire})" + 
                "<br>" + 
                "<b>Forma invatamant:</b> ${formaInvatamant.cod} ("
                + "${formaInvatamant.denumire})" + 
                "<br>" + 
                "<b>Element structura:</b> ${elementStructuraPrincipal.structuraInvatamant.cod} ("
                + "${elementStructuraPrincipal.structuraInvatamant.denumire})<br>" + 
                "<b>Tip predare:</b> ${tipPredare.cod} ("
                + "${tipPredare.denumire})<br>" + 
                "<b>Limba predare:</b> ${limbaPredare.cod} ("
                + "${limbaPredare.denumire})<br>" + 
                "<b>Limba predare 2:</b> ${limbaPredare2_cod} ("
                + "${limbaPredare2_denumire})<br>" +
                "<b>Mod functionare:</b> ${modFunctionare.cod} ("
                + "${modFunctionare.denumire})<br>" +
                "<b>Forma invatamant:</b> ${formaInvatamant.cod} ("
                + "${formaInvatamant.denumire})<br>" +
                "<b>Mod predare limbi moderne:</b> ${modPredLimbiMod.cod} ("
                + "${modPredLimbiMod.denumire})<br>" +
                "<b>Forma finantare:</b> ${formaFinantare.cod} ("
                + "${formaFinantare.denumire})<br>" +
                "<b>Forma proprietate:</b> ${formaProprietate.cod} ("
                + "${formaProprietate.denumire})<br>" +
                "<b>Nume localitate:</b> ${numeLocalitate.cod} ("
                + "${numeLocalitate.denumire})<br>" +
                "<b>Nume localitate superioara:</b> ${numeLocalitateSuperioara.cod} ("
                + "${numeLocalitateSuperioara.denumire})<br>" +
                "<b>Nume zona:</b> ${numeZona.cod} ("
                + "${numeZona.denumire})<br>" +
                "<b>Nume mediu:</b> ${numeMediu.cod} ("
                + "${numeMediu.denumire})");
        // The extended template is HTML, with <b> labels and <br> separators, so it reads
        // correctly only where the text is rendered as markup.
        sealableAttribute = attribute;
        if ( sealableAttribute instanceof Sealable )
            ((Sealable) sealableAttribute).seal();
        this.classAttributes.add( attribute );

    }

    private void initFieldAttributes() {
    	java.util.Set attrs = null;
    }

    // every bundle holds two empty attribute sets: one for the method, one for its return value
    private void initMethodAttributes() {
        java.util.Set attrs = null;
        java.util.List bundle = null;
        
        // getCadruNedidactic()
        
	    bundle = new java.util.ArrayList();
		// A fresh HashSet for each slot keeps the two slots apart; reusing one set would make
		// anything added for the method also appear for its return value.
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
        attrs = null;
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
        attrs = null;

    	// The key must spell the getter exactly as UnitateInvatamant declares it, name plus "()"
    	// since it takes no arguments, so renaming a getter there needs the same change here.
    	this.methodAttributes.put("getCadruNedidactic()", bundle);
    	bundle = null;

        // getPostConducere()       
      
	    bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;

    	this.methodAttributes.put("getPostConducere()", bundle);
    	bundle = null;

        // getUnitateInvatamants()
      
	    bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;

    	this.methodAttributes.put("getUnitateInvatamants()", bundle);
    	bundle = null;

        // getPostDidactic()
      
	    bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;

    	this.methodAttributes.put("getPostDidactic()", bundle);
    	bundle = null;

        // getCadruDidactic()
      
	    bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;

    	this.methodAttributes.put("getCadruDidactic()", bundle);
    	bundle = null;

        // getAsocUnitateFormatiune()
      
	    bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;

    	this.methodAttributes.put("getAsocUnitateFormatiune()", bundle);
    	bundle = null;

        // getAtributUnitate()
      
	    bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;

    	this.methodAttributes.put("getAtributUnitate()", bundle);
    	bundle = null;

        // getAdresaUnitate()
      
	    bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;

    	this.methodAttributes.put("getAdresaUnitate()", bundle);
    	bundle = null;

        // getPostNedidactic()
      
	    bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;
		attrs = new java.util.HashSet();
    	bundle.add(attrs);
    	attrs = null;

    	this.methodAttributes.put("getPostNedidactic()", bundle);
    	bundle = null;

    }

    /**
     * Adds nothing, so getConstructorAttributes returns an empty map even though UnitateInvatamant
     * declares three constructors.
     */
    private void initConstructorAttributes() {
    	java.util.Set attrs = null;
    	java.util.List bundle = null;

    }
    
	
}
