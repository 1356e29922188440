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
 * Attribute collection class for {@link AsocUnitateFormatiune attributes}.
 */
public class AsocUnitateFormatiune$__attributeRepository
	implements AttributeRepositoryClass
{

	private final Set classAttributes = new HashSet();
		
	private final Map fieldAttributes = new HashMap();

	private final Map methodAttributes = new HashMap();

	private final Map constructorAttributes = new HashMap();

	/**
	 * Same layout as the AdresaUnitate repository: each init fills only its own collection, so
	 * call order does not matter.
	 */
	public AsocUnitateFormatiune$__attributeRepository()
	{
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	/**
	 * Get the class level attributes for class {@link AsocUnitateFormatiune}
	 */
	public Set getClassAttributes()
	{
		// Returned directly, not copied; changes by a caller persist for this instance.
		return classAttributes;
	}

	
	/**
	 * Get the field attributes for class {@link AsocUnitateFormatiune}
	 */
	public Map getFieldAttributes()
	{
		return fieldAttributes;
	}


 	/**
  	* Get the constructor attributes for class {@link AsocUnitateFormatiune}
  	*/
	public Map getConstructorAttributes()
	{
		return constructorAttributes;
	}

	/**
	 * Get the method attributes for class {@link AsocUnitateFormatiune}
	 */
	public Map getMethodAttributes()
	{
		return methodAttributes;
	}

	/**
	 * Initialize the class level attributes for class {@link AsocUnitateFormatiune}
	 */
	private void initClassAttributes()
	{
		// ClassLevelAttribute Sets
		FieldAttribute clsAtt;
		Object __test;
		// Placeholders name properties by path: asocStructFormatiune.tipFormatiune.denumire, nume,
		// deLa and panaLa. Renaming any of them leaves these templates naming a missing property.
		// The import and extended templates below are identical.
		clsAtt = new FieldAttribute( "stringIdentifiableProperty", " \'${asocStructFormatiune.tipFormatiune.denumire}\' \'${nume}\' din Unitatea '${unitateInvatamantCore.denumireScurta}'" );
		__test = clsAtt;
		if ( __test instanceof Sealable )
		{
			((Sealable)__test).seal();
		}
		classAttributes.add( clsAtt );
		clsAtt = new FieldAttribute( "importIdentifiableProperty", "\'${asocStructFormatiune.tipFormatiune.denumire}\' \'${nume}\' [${deLa}-${panaLa}]" );
		__test = clsAtt;
		if ( __test instanceof Sealable )
		{
			((Sealable)__test).seal();
		}
		classAttributes.add( clsAtt );
		clsAtt = new FieldAttribute( "extendedIdentifiableProperty", "\'${asocStructFormatiune.tipFormatiune.denumire}\' \'${nume}\' [${deLa}-${panaLa}]" );
		__test = clsAtt;
		if ( __test instanceof Sealable )
		{
			((Sealable)__test).seal();
		}
		classAttributes.add( clsAtt );
	}

	
	/**
	 * Initialize the field level attributes for class {@link AsocUnitateFormatiune}
	 */
	private void initFieldAttributes()
	{
		// FieldLevelAttribute Set
		Set attributes = null;
		
	}

	/**
	 * Initialize the method level attributes for class {@link AsocUnitateFormatiune}
	 */
	private void initMethodAttributes()
	{
		List bundle = null;
		Set attributes = null;
		// MethodLevelAttribute Set
		// MethodLevelAttribute Set for public getAsocElevFormatiune()
		bundle = new ArrayList();
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// ParameterLevelAttribute bundle
		attributes = new HashSet();
		bundle.add( attributes );
		// Only getAsocElevFormatiune() has an entry, with two empty sets. This repository gives no
		// entry for getters inherited from AsocUnitateFormatiuneCore.
		methodAttributes.put( "getAsocElevFormatiune()", bundle );
		bundle = null;
		
	}

	/**
	 * Initialize the constructor attributes for class {@link AsocUnitateFormatiune}
	 */
	private void initConstructorAttributes()
	{
		List bundle = null;
		Set attributes = null;
		// ConstructorLevelAttribute Set
		
	}

}
