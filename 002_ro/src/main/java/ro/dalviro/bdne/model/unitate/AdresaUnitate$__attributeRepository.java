package ro.dalviro.bdne.model.unitate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

/**
 * Attribute collection class for {@link AdresaUnitate attributes}.
 */
public class AdresaUnitate$__attributeRepository
	implements AttributeRepositoryClass
{

	private final Set classAttributes = new HashSet();
		
	private final Map fieldAttributes = new HashMap();

	private final Map methodAttributes = new HashMap();

	private final Map constructorAttributes = new HashMap();

	/**
	 * Each init method fills only its own collection, so the order of these four calls does not
	 * change the result. All attribute data is built here, once per repository instance.
	 */
	public AdresaUnitate$__attributeRepository()
	{
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	/**
	 * Get the class level attributes for class {@link AdresaUnitate}
	 */
	public Set getClassAttributes()
	{
		// The internal set is returned directly, not copied. Whatever a caller adds or removes is
		// seen by every later caller of this instance.
		return classAttributes;
	}

	
	/**
	 * Get the field attributes for class {@link AdresaUnitate}
	 */
	public Map getFieldAttributes()
	{
		// Returned directly as well. Keys are field names of AdresaUnitate, and each value is a
		// set of attributes.
		return fieldAttributes;
	}


 	/**
  	* Get the constructor attributes for class {@link AdresaUnitate}
  	*/
	public Map getConstructorAttributes()
	{
		return constructorAttributes;
	}

	/**
	 * Get the method attributes for class {@link AdresaUnitate}
	 */
	public Map getMethodAttributes()
	{
		// Keys are getter names with "()", and each value is a list of sets. A name with no entry,
		// such as any setter, gives null from get.
		return methodAttributes;
	}

	/**
	 * Initialize the class level attributes for class {@link AdresaUnitate}
	 */
	private void initClassAttributes()
	{
		// ClassLevelAttribute Sets
		FieldAttribute clsAtt;
		Object __test;
		// The ${...} placeholders name properties of AdresaUnitate, some reached through a
		// reference such as unitateInvatamantCore.denumireScurta. Renaming adresaCompleta or
		// unitateInvatamantCore leaves these templates naming a property that no longer exists.
		clsAtt = new FieldAttribute( "stringIdentifiableProperty", "Adresa Unitatii '${unitateInvatamantCore.denumireScurta}'" );
		__test = clsAtt;
		// seal() runs only if FieldAttribute implements Sealable. It is always the last step for
		// an attribute, after its value is fully configured.
		if ( __test instanceof Sealable )
		{
			((Sealable)__test).seal();
		}
		classAttributes.add( clsAtt );
		clsAtt = new FieldAttribute( "importIdentifiableProperty", "Adresa \'${adresaCompleta}\' a unit??ii '${unitateInvatamantCore.denumireLunga}'" );
		__test = clsAtt;
		if ( __test instanceof Sealable )
		{
			((Sealable)__test).seal();
		}
		classAttributes.add( clsAtt );
		clsAtt = new FieldAttribute( "extendedIdentifiableProperty", "Adresa \'${adresaCompleta}\'" );
		__test = clsAtt;
		if ( __test instanceof Sealable )
		{
			((Sealable)__test).seal();
		}
		classAttributes.add( clsAtt );
	}

	
	/**
	 * Initialize the field level attributes for class {@link AdresaUnitate}
	 */
	private void initFieldAttributes()
	{
		// FieldLevelAttribute Set
		Set attributes = null;
		// FieldLevelAttribute adresaCompleta
		attributes = new HashSet();
		// Four fields are marked isTableable, each with a string row index: adresaCompleta 1,
		// localitate 2, deLa 3, panaLa 4. Each field maps to a set that holds this one attribute.
		FieldAttribute adresaCompleta0;
		Object __test;
		adresaCompleta0 = new FieldAttribute( "isTableable", "true" );
		// Row index and property path are set before the seal call below, never after it.
		adresaCompleta0.setRowIndex( "1" );
		__test = adresaCompleta0;
		if ( __test instanceof Sealable )
		{
			((Sealable)__test).seal();
		}
		attributes.add( adresaCompleta0 );
		fieldAttributes.put( "adresaCompleta", attributes );
		// Clearing the local does not touch the stored set; the map keeps its own reference, and
		// the next field gets a fresh set.
		attributes = null;
		// FieldLevelAttribute deLa
		attributes = new HashSet();
		FieldAttribute deLa1;
		Object __test1;
		deLa1 = new FieldAttribute( "isTableable", "true" );
		deLa1.setRowIndex( "3" );
		__test1 = deLa1;
		if ( __test1 instanceof Sealable )
		{
			((Sealable)__test1).seal();
		}
		attributes.add( deLa1 );
		fieldAttributes.put( "deLa", attributes );
		attributes = null;
		// FieldLevelAttribute panaLa
		attributes = new HashSet();
		FieldAttribute panaLa2;
		Object __test2;
		panaLa2 = new FieldAttribute( "isTableable", "true" );
		panaLa2.setRowIndex( "4" );
		__test2 = panaLa2;
		if ( __test2 instanceof Sealable )
		{
			((Sealable)__test2).seal();
		}
		attributes.add( panaLa2 );
		fieldAttributes.put( "panaLa", attributes );
		attributes = null;
		// FieldLevelAttribute localitate
		attributes = new HashSet();
		FieldAttribute localitate3;
		Object __test3;
		localitate3 = new FieldAttribute( "isTableable", "true" );
		// For localitate, the value shown is read at localitate.denumire, not the
		// LocalitateDef itself.
		localitate3.setPropertyPath( "localitate.denumire" );
		localitate3.setRowIndex( "2" );
		__test3 = localitate3;
		if ( __test3 instanceof Sealable )
		{
			((Sealable)__test3).seal();
		}
		attributes.add( localitate3 );
		fieldAttributes.put( "localitate", attributes );
		attributes = null;
		
	}

	/**
	 * Initialize the method level attributes for class {@link AdresaUnitate}
	 */
	private void initMethodAttributes()
	{
		// Every getter maps to a list of exactly two empty sets, so lookups find an entry but no
		// attributes in it. Setters and other methods have no entry at all.
		List bundle = null;
		Set attributes = null;
		// MethodLevelAttribute Set
		// MethodLevelAttribute Set for public getIdAdresaUnitate()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getIdAdresaUnitate()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getSector()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getSector()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getCartier()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getCartier()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getArtera()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getArtera()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getNumarArtera()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getNumarArtera()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getCladire()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getCladire()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getIntrare()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getIntrare()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getIncinta()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getIncinta()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getPalier()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getPalier()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getAdresaCompleta()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getAdresaCompleta()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getDeLa()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getDeLa()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getPanaLa()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getPanaLa()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getArhiva()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getArhiva()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getTipAdresa()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getTipAdresa()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getJudet()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getJudet()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getTipPalier()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getTipPalier()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getTipIncinta()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getTipIncinta()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getTipArtera()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getTipArtera()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getTipCladire()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getTipCladire()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getUnitateInvatamantCore()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getUnitateInvatamantCore()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getLocalitate()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getLocalitate()", bundle );
		bundle = null;
		// MethodLevelAttribute Set for public getTipIntrare()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		methodAttributes.put( "getTipIntrare()", bundle );
		bundle = null;
		
	}

	/**
	 * Initialize the constructor attributes for class {@link AdresaUnitate}
	 */
	private void initConstructorAttributes()
	{
		List bundle = null;
		Set attributes = null;
		// ConstructorLevelAttribute Set
		
	}

}
