/*
 * Persistent link between a CategorieUnitateDef and an AtributUnitateDef. It carries three Boolean
 * flags (listaValori, verificare, areValoareImplicita) that start as FALSE, a default value
 * string, and an untyped felUnitate set. The fields are plain bean properties with no validation.
 * Identity rests only on idNomenclator: equals, hashCode and toString all read it, and
 * getIdEntitate and setIdEntitate expose the same value under another name.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;

public class AsocCategorieAtributDef extends AuditableDomainObject implements Serializable {
  
////////////////////////////////////////////////////////////////
//       				Fields 							    //
////////////////////////////////////////////////////////////////

  	/** identifier field */
	private Long idNomenclator;

	/** persistent field */
	private java.lang.Boolean listaValori = Boolean.FALSE;
	
	/** persistent field */	
	private java.lang.Boolean verificare = Boolean.FALSE;

	/** persistent field */
	private java.lang.Boolean areValoareImplicita = Boolean.FALSE;
	
	/** persistent field */
	private java.lang.String valoareImplicita;

	/** persistent field */
	private CategorieUnitateDef categorieUnitate;

	/** persistent field */
	private AtributUnitateDef atributUnitate;

	/** persistent field */
	private java.util.Set felUnitate;

////////////////////////////////////////////////////////////////
//	 			 	Constructors 						      //
////////////////////////////////////////////////////////////////

	/**
	* Constructor pentru toate atributele
	*/
	public AsocCategorieAtributDef (
		Long idAsocCategorieAtribut,
		Boolean listaValori,
		Boolean verificare,
		Boolean areValoareImplicita,
		String valoareImplicita,
		CategorieUnitateDef categorieUnitate,
		AtributUnitateDef atributUnitate,
		Set asocFelAtribut) {
		// Every argument is stored as given, so a null Boolean replaces the FALSE default and the
		// matching getter then returns null; the set is kept by reference, not copied.
		this.idNomenclator = idAsocCategorieAtribut;
		this.listaValori = listaValori ;
		this.verificare = verificare;
		this.areValoareImplicita = areValoareImplicita;
		this.valoareImplicita = valoareImplicita;
		this.categorieUnitate = categorieUnitate;
		this.atributUnitate = atributUnitate;
		this.felUnitate = asocFelAtribut;
	}

	/** default constructor */
	public AsocCategorieAtributDef() {
	}

	/** minimal constructor */
	public AsocCategorieAtributDef(
		Long idAsocCategorieAtribut,
		CategorieUnitateDef categorieUnitate,
		AtributUnitateDef atributUnitate,
		Set asocFelAtribut) {
			// The flags keep their FALSE initial values and valoareImplicita stays null.
			this.idNomenclator = idAsocCategorieAtribut;
			this.categorieUnitate = categorieUnitate;
			this.atributUnitate = atributUnitate;
			this.felUnitate = asocFelAtribut;
	}

////////////////////////////////////////////////////////////////
// 	     			 Getter/Setter Methods 					  //
////////////////////////////////////////////////////////////////
	
	public java.lang.Long getIdNomenclator() {
	    return this.idNomenclator;
	}

	/**
	 * Changing the id of an instance already held in a HashSet, or used as a HashMap key, changes
	 * its hashCode, so it can no longer be found there.
	 */
	public void setIdNomenclator(java.lang.Long idAsocCategorieAtribut) {
	    this.idNomenclator = idAsocCategorieAtribut;
	}
	
	public Boolean getListaValori() {
		return listaValori;
	}
	
	public void setListaValori(Boolean listaValori) {
		this.listaValori = listaValori;
	}
	
	public Boolean getVerificare() {
		return verificare;
	}
	
	public void setVerificare(Boolean verificare) {
		this.verificare = verificare;
	}
	
	public Boolean getAreValoareImplicita() {
		return areValoareImplicita;
	}
	
	public void setAreValoareImplicita(Boolean areValoareImplicita) {
		this.areValoareImplicita = areValoareImplicita;
	}
	
	public java.lang.String getValoareImplicita () {
		return valoareImplicita ;
	}

	/**
	 * Set independently of areValoareImplicita; nothing in this class checks that the two agree.
	 */
	public void setValoareImplicita (java.lang.String valoareImplicita) {
		this.valoareImplicita  = valoareImplicita;
	}

	public CategorieUnitateDef getCategorieUnitate () {
		return this.categorieUnitate;
	}
	
	public void setCategorieUnitate (CategorieUnitateDef categorieUnitate) {
		this.categorieUnitate = categorieUnitate;
	}

	public AtributUnitateDef getAtributUnitate () {
		return this.atributUnitate;
	}

	public void setAtributUnitate (AtributUnitateDef atributUnitate) {
		this.atributUnitate  = atributUnitate;
	}

	/**
	 * Returned by reference as a raw Set; the element type is not checked here.
	 */
	public java.util.Set getFelUnitate () {
		return this.felUnitate;
	}

	public void setFelUnitate (java.util.Set felUnitate) {
		this.felUnitate  = felUnitate;
	}
	
////////////////////////////////////////////////////////////////
//  	    		 Other Methods  		       	 		      //
////////////////////////////////////////////////////////////////

	public String toString() {
	    // Prints only the id, so associated objects are not read when an instance is turned into
	    // text.
	    return new ToStringBuilder(this)
	        .append("idNomenclator", getIdNomenclator())
	        .toString();
    }
	
	public boolean equals(Object other) {
	       // instanceof is false for null, so equals(null) returns false; instances of subclasses
	       // can still compare equal.
	       if ( !(other instanceof AsocCategorieAtributDef) ) return false;
	       AsocCategorieAtributDef castOther = (AsocCategorieAtributDef) other;
	       // EqualsBuilder treats two null values as equal, so two instances without an id compare
	       // equal, for example two freshly built default instances.
	       return new EqualsBuilder()
	           .append(this.getIdNomenclator(), castOther.getIdNomenclator())
	           .isEquals();
	 }
	
	 public int hashCode() {
	        // Matches equals by hashing only the id. With the builder's defaults 17 and 37, a null
	        // id gives 17*37 = 629 and an id of 5 gives 629 + 5 = 634.
	        return new HashCodeBuilder()
                    .append(getIdNomenclator())
                    .toHashCode();
    }

	 /**
	  * Exposes idNomenclator under the getIdEntitate name; both accessors read and write the same
	  * field.
	  */
	 public Long getIdEntitate() {
	        return getIdNomenclator();
	    }

	    public void setIdEntitate(Long idEntitate) {
	        setIdNomenclator(idEntitate);
	    }
}
