/*
 * Persistent link from an AsocCategorieAtributDef to a FelUnitateDef, identified by idNomenclator
 * alone. The accessors are plain bean properties; equals, hashCode and toString read only the id,
 * and getIdEntitate and setIdEntitate forward to the id accessors.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;

public class AsocFelAtributDef extends AuditableDomainObject implements Serializable {

////////////////////////////////////////////////////////////////
//       				Fields 							    //
////////////////////////////////////////////////////////////////
    
    /** identifier field */
    private Long idNomenclator;
    
    /** persistent field */
    private AsocCategorieAtributDef asocCategorieAtribut;
    
    /** persistent field */
    private FelUnitateDef felUnitate;

      
 ////////////////////////////////////////////////////////////////
 //	 			 	Constructors 						      //
 ////////////////////////////////////////////////////////////////
        
	/**
	 * Constructor pentru toate atributele
	 * @param idAsocFelAtribut
	 * @param asocCategorieAtribut
	 * @param felUnitate
	 */
	public AsocFelAtributDef(Long idAsocFelAtribut,
							 AsocCategorieAtributDef asocCategorieAtribut,
							 FelUnitateDef felUnitate) {
	    // Stores the arguments as given, nulls included; neither reference is checked or copied.
	    this.idNomenclator = idAsocFelAtribut;
	    this.asocCategorieAtribut = asocCategorieAtribut;
	    this.felUnitate = felUnitate;
	}
	
	/** default constructor */
	public AsocFelAtributDef() {

    }

////////////////////////////////////////////////////////////////
// 	     			 Getter/Setter Methods 					  //
////////////////////////////////////////////////////////////////
        
    public java.lang.Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(java.lang.Long idAsocFelAtribut) {
        // Changing the id while the instance sits in a hashed collection changes its hashCode and
        // makes it unreachable there.
        this.idNomenclator = idAsocFelAtribut;
    }
    
    public AsocCategorieAtributDef getAsocCategorieAtribut() {
        return asocCategorieAtribut;
    }
    
    public void setAsocCategorieAtribut(AsocCategorieAtributDef asocCategorieAtribut) {
        // Only this side is assigned; the felUnitate set held by the given AsocCategorieAtributDef
        // is not touched.
        this.asocCategorieAtribut = asocCategorieAtribut;
    }
    
    public FelUnitateDef getFelUnitate() {
        return felUnitate;
    }
    
    public void setFelUnitate(FelUnitateDef felUnitate) {
        this.felUnitate = felUnitate;
    }
    

    
 ////////////////////////////////////////////////////////////////
 //  	    		 Other Methods  		       	 		      //
 ////////////////////////////////////////////////////////////////
    
    public String toString() {
        // Only the id is printed; neither association is read.
        return new ToStringBuilder(this)
            .append("idNomenclator", getIdNomenclator())
            .toString();
    }
	
    public boolean equals(Object other) {
           // Returns false for null and for other types. Two instances whose ids are both null
           // compare equal, since EqualsBuilder treats two nulls as equal.
           if ( !(other instanceof AsocFelAtributDef) ) return false;
           AsocFelAtributDef castOther = (AsocFelAtributDef) other;
           return new EqualsBuilder()
               .append(this.getIdNomenclator(), castOther.getIdNomenclator())
               .isEquals();
     }

     public int hashCode() {
            // Hashes only the id to stay consistent with equals; a null id yields the builder's
            // fixed value 629 (17*37).
            return new HashCodeBuilder()
                    .append(getIdNomenclator())
                    .toHashCode();
     }

     public Long getIdEntitate() {
            // Same value as getIdNomenclator, under a second name.
            return getIdNomenclator();
     }

     public void setIdEntitate(Long idEntitate) {
            setIdNomenclator(idEntitate);
     }
     
}
