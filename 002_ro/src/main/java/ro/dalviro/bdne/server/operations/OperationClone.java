/*
 * Clones domain objects one at a time into a new educational unit, saves each copy through
 * CloneDAO and records, per class, which original id maps to which clone id. applyOperation copies
 * an object's non-collection, field-backed bean properties and swaps any reference to an
 * already-cloned object for its saved clone, so referenced objects must be cloned before the
 * objects that point at them. The initial unit takes its name, code, kind and parent from
 * CloneModel, and when the new unit is a structure, its direct structure units become independent.
 * Unit kinds are looked up by code through an inner cache that loads each nomenclature class once.
 * The id map grows with every successful call and is never cleared here.
 */
package ro.dalviro.bdne.server.operations;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.PropertyValue;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.misc.ObjectHelper;
import ro.dalviro.bdne.misc.operations.Operation;
import ro.dalviro.bdne.misc.operations.errors.OperationError;
import ro.dalviro.bdne.misc.operations.errors.impl.CloneOperationError;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.misc.CloneModel;
import ro.dalviro.bdne.model.nomenclatoare.FelUnitateDef;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.dao.clone.CloneDAO;

public class OperationClone implements Operation {

	/**
	 * Codes looked up in the FelUnitateDef nomenclature for the independent and structure unit
	 * kinds.
	 */
	private static final String FEL_UNITATE_INDEPENDENTA = "UIND";

	private static final String FEL_UNITATE_STRUCTURA = "STRUCT";

	/** aici tin modelul pentru clonare */
	private CloneModel cloneModel;

	/** DAO pentru a executa operatii de salvare si actualizare */
	private CloneDAO cloneDAO;

	/**
	 * Maps a class, with any trailing Core stripped by removeCore, to a map from original id to
	 * clone id; addObjectToMap fills it after each save and getNewDomainObject reads it.
	 */
	private Map idsMap = new HashMap();

	/**
	 * Built before the constructor body runs, while cloneDAO is still unset; the constructor
	 * replaces it with a mapper over the given DAO.
	 */
	private NomenclatorMapper nomenclatorMapper = new NomenclatorMapper(
			this.cloneDAO);

	/** logger pentru debug */
	protected final static Log logger = LogFactory
			.getLog(OperationClone.class);

	/**
	 * Construieste un wrapper pentru clonare
	 * 
	 * @param cloneModel
	 *            modelul
	 * @param cloneDAO
	 *            DAO pentru saave
	 */
	public OperationClone(CloneModel cloneModel, CloneDAO cloneDAO) {
		this.cloneModel = cloneModel;
		this.cloneDAO = cloneDAO;
		nomenclatorMapper = new NomenclatorMapper(cloneDAO);
	}

	/**
	 * suporta obiectele de tip Closeable sau AsocUnitateStructura
	 * 
	 * @param clazz
	 *            clasa
	 * @return adevarat daca suporta
	 * 
	 * @see ro.dalviro.bdne.misc.operations.Operation#supports(java.lang.Class)
	 */
	public boolean supports(Class clazz) {
		// isAssignableFrom accepts subclasses and implementors as well as the two types
		// themselves.
		return Closeable.class.isAssignableFrom(clazz)
				|| AsocUnitateStructura.class.isAssignableFrom(clazz);
	}

	/**
	 * aplica operatia de clonare pe obiect.<br>
	 * Obiectele expirate inainte de data de inceput a unitatii noi nu sunt
	 * clonate.<br>
	 * Unitatea initiala primeste denumirea, codul si felul unitatii din
	 * model; daca unitatea noua nu este independenta, structurile unitatii
	 * initiale devin unitati independente.<br>
	 * Obiectul clonat este salvat, iar id-ul lui este retinut pentru a
	 * inlocui referintele din obiectele clonate ulterior.
	 * 
	 * @param o
	 *            obiectul
	 * @return rezultatul operatiei
	 * @see ro.dalviro.bdne.misc.operations.Operation#applyOperation(ro.dalviro.bdne.model.DomainObject)
	 */
	public OperationError applyOperation(DomainObject o) {

		if (o instanceof Closeable) {

			Closeable closeableObject = (Closeable) o;

			// The comparison is strict: an end date equal to the new unit's start date is still
			// cloned, and a null end date never expires.
			if (closeableObject.getPanaLa() != null
					&& closeableObject.getPanaLa().compareTo(
							cloneModel.getDeLaUnitateNoua()) < 0) {

				// Nothing is copied, saved or mapped for an expired object, so later references to
				// it keep pointing at the original.
				return new CloneOperationError(
						OperationError.EXPIRED_OBJECT, o,
						"cloneExpiredObjectError.label");
			}

		}

		// The copy has the same runtime class as the source, which copyProperties requires; the
		// class needs a usable no-argument constructor.
		DomainObject newPropertyDomainObject = (DomainObject) BeanUtils
				.instantiateClass(o.getClass());
		copyProperties(o, newPropertyDomainObject);

		// Clears the id copied from the original, so the clone does not go into the save carrying
		// it.
		newPropertyDomainObject.setIdEntitate(null);

		// The cast below assumes the object that equals the initial unit is a
		// UnitateInvatamantCore.
		if (o.equals(cloneModel.getUnitateInvatamantInitiala())) {

			UnitateInvatamantCore unitateInvatamant = (UnitateInvatamantCore) newPropertyDomainObject;

			setUnitateNameCod(unitateInvatamant);

			if (cloneModel.getUnitateIndependenta()) {
				/*
				 * unitate independenta
				 */
				unitateInvatamant
						.setFelUnitate((FelUnitateDef) nomenclatorMapper
								.getNomenclator(FelUnitateDef.class,
										FEL_UNITATE_INDEPENDENTA));

				unitateInvatamant.setUnitateInvatamantSuperioara(null);
			} else {
				/*
				 * unitate structura
				 */
				unitateInvatamant
						.setFelUnitate((FelUnitateDef) nomenclatorMapper
								.getNomenclator(FelUnitateDef.class,
										FEL_UNITATE_STRUCTURA));
			}

			// Saving comes before mapping because the map stores the id of the saved copy.
			newPropertyDomainObject = (UnitateInvatamantCore) saveDomainObject(newPropertyDomainObject);

			addObjectToMap(o, newPropertyDomainObject);

			return new CloneOperationError(OperationError.SUCCESS,
					newPropertyDomainObject);
		} else {

			// Every cloned unit other than the initial one loses its SIRUES code unless the block
			// below restores one.
			if (newPropertyDomainObject instanceof UnitateInvatamantCore) {

				UnitateInvatamantCore unitateInvatamant = (UnitateInvatamantCore) newPropertyDomainObject;

				unitateInvatamant.setCodSirues(null);

				// This applies only when the new unit is a structure and the original was a STRUCT
				// unit directly under the initial unit. Example: if initial unit A has structure B
				// and A is cloned as a structure, B's copy becomes independent, takes its own
				// codUnitate as its SIRUES code and drops its superior unit.
				if (!cloneModel.getUnitateIndependenta()
						&& unitateInvatamant
								.getFelUnitate()
								.equals(
										nomenclatorMapper
												.getNomenclator(
														FelUnitateDef.class,
														FEL_UNITATE_STRUCTURA))
						&& cloneModel.getUnitateInvatamantInitiala().equals(
								((UnitateInvatamantCore) o)
										.getUnitateInvatamantSuperioara())) {

					unitateInvatamant
							.setFelUnitate((FelUnitateDef) nomenclatorMapper
									.getNomenclator(FelUnitateDef.class,
											FEL_UNITATE_INDEPENDENTA));

					unitateInvatamant.setCodSirues(unitateInvatamant
							.getCodUnitate());

					unitateInvatamant.setUnitateInvatamantSuperioara(null);

				}

			}

			newPropertyDomainObject = saveDomainObject(newPropertyDomainObject);

			addObjectToMap(o, newPropertyDomainObject);

			return new CloneOperationError(OperationError.SUCCESS,
					newPropertyDomainObject);

		}

	}

	/**
	 * Mutates the initial unit's copy. A null name in the model keeps the copied names. A null
	 * code clears both codes. A non-null code sets codUnitate and also becomes the SIRUES code
	 * only for an independent unit.
	 */
	private void setUnitateNameCod(UnitateInvatamantCore newDomainObject) {

		if (!this.cloneModel.getUnitateIndependenta()) {

			newDomainObject.setUnitateInvatamantSuperioara(cloneModel
					.getUnitateInvatamantParinte());

			newDomainObject.setCodSirues(null);
		}

		if (cloneModel.getDenumireUnitate() != null) {
			newDomainObject.setDenumireLunga(cloneModel.getDenumireUnitate());
			newDomainObject.setDenumireScurta(cloneModel.getDenumireUnitate());
		}

		if (cloneModel.getCodUnitate() != null) {

			if (cloneModel.getUnitateIndependenta()) {
				newDomainObject.setCodSirues(cloneModel.getCodUnitate());
			}

			newDomainObject.setCodUnitate(cloneModel.getCodUnitate());

		} else {
			newDomainObject.setCodSirues(null);
			newDomainObject.setCodUnitate(null);
		}

	}

	/**
	 * Every Closeable copy starts on the new unit's start date; the DAO's returned object supplies
	 * the id used for mapping.
	 */
	private DomainObject saveDomainObject(DomainObject newDomainObject) {

		if (newDomainObject instanceof Closeable) {
			((Closeable) newDomainObject).setDeLa(cloneModel
					.getDeLaUnitateNoua());

		}

		return this.cloneDAO.setAndEvictDomainObject(newDomainObject);

	}

	/**
	 * 
	 * Copie proprietatile care nu sunt colectii; referintele catre obiecte
	 * deja clonate sunt inlocuite cu clonele lor.
	 * 
	 * @param source
	 *            sursa
	 * @param target
	 *            destinatia, trebuie sa fie o instanta a clasei sursei
	 */
	private void copyProperties(DomainObject source, DomainObject target) {

		// The target may be a subclass instance, so every property found on the source also exists
		// on the target.
		if (source == null || target == null
				|| !source.getClass().isInstance(target)) {
			throw new IllegalArgumentException(
					"Target must be an instance of source");
		}
		BeanWrapper sourceBw = new BeanWrapperImpl(source);
		BeanWrapper targetBw = new BeanWrapperImpl(target);
		MutablePropertyValues values = new MutablePropertyValues();

		for (int i = 0; i < sourceBw.getPropertyDescriptors().length; ++i) {

			PropertyDescriptor sourceDesc = sourceBw.getPropertyDescriptors()[i];
			String name = sourceDesc.getName();
			PropertyDescriptor targetDesc = targetBw
					.getPropertyDescriptor(name);

			// Skips read-only properties such as class, write-only ones, collections, and bean
			// properties with no field of the same name.
			if (targetDesc.getWriteMethod() == null
					|| targetDesc.getReadMethod() == null
					|| Collection.class.isAssignableFrom(targetDesc
							.getPropertyType())
					|| !propertyHasField(sourceBw.getWrappedClass(), name)) {
				continue;
			}

			// Each value passes through getNewDomainObject, so references to already-cloned
			// objects become references to their clones.
			values.addPropertyValue(new PropertyValue(name,
					getNewDomainObject(sourceBw.getPropertyValue(name))));

		}
		// All collected values are applied in one call after the loop.
		targetBw.setPropertyValues(values);
	}

	/**
	 * True only when the name is among the field names that ObjectHelper.getFieldsNames collects
	 * for the class.
	 */
	public static boolean propertyHasField(Class clazz, String property) {

		List fieldsList = new ArrayList();

		fieldsList = ObjectHelper.getFieldsNames(clazz, fieldsList);

		if (fieldsList.contains(property)) {
			return true;
		}

		return false;
	}

	/**
	 * Returns the input unchanged when it is null, is not a DomainObject, or has no recorded
	 * clone; otherwise loads the clone of the same class by its new id.
	 */
	private Object getNewDomainObject(Object object) {

		Object retObject = object;

		Map classMap = null;
		Long newId = null;

		if (object != null) {
			if (object instanceof DomainObject) {
				// The lookup key strips Core, so an XCore reference finds mappings recorded for X.
				if ((classMap = (Map) idsMap.get(removeCore(object))) != null) {
					if ((newId = (Long) classMap.get(((DomainObject) object)
							.getIdEntitate())) != null) {

						retObject = this.cloneDAO.getDomainObject(object
								.getClass(), newId);

					}
				}
			}
		}

		return retObject;

	}

	/**
	 * Example: an object of class a.b.UnitateInvatamantCore yields a.b.UnitateInvatamant if that
	 * class loads through the context class loader; otherwise, or without the suffix, the object's
	 * own class is returned.
	 */
	private Class removeCore(Object object) {

		if (object.getClass().getName().endsWith("Core")) {
			try {
				return Class.forName(object.getClass().getName().substring(0,
						object.getClass().getName().length()
								- "Core".length()), false, Thread
						.currentThread().getContextClassLoader());
			} catch (ClassNotFoundException e) {

			}
		}

		return object.getClass();

	}

	/**
	 * Creates the per-class map on first use, keyed the same way getNewDomainObject looks it up.
	 */
	private void addObjectToMap(DomainObject oldObject, DomainObject newObject) {

		Map classMap = null;

		if ((classMap = (Map) idsMap.get(removeCore(oldObject))) == null) {
			idsMap.put(removeCore(oldObject), (classMap = new HashMap()));
		}

		// A second clone of the same original overwrites the earlier mapping.
		classMap.put(oldObject.getIdEntitate(), newObject.getIdEntitate());

	}

	/**
	 * Returns the same label key whatever error is passed in.
	 */
	public String translateMessage(OperationError operationError) {

		return "cloneSuccess.label";
	}

	/**
	 * Caches, per nomenclature class, a map from code to entry, loaded in full on first request.
	 */
	private class NomenclatorMapper {

		private CloneDAO cloneDAO;

		private Map nomenclatorsMap = new HashMap();

		public NomenclatorMapper(CloneDAO cloneDAO) {
			this.cloneDAO = cloneDAO;
		}

		/**
		 * Rejects classes that do not implement CodDescriere, since entries are keyed by getCod.
		 */
		public DomainObject getNomenclator(Class nomenclatorClass, String cod) {

			if (!CodDescriere.class.isAssignableFrom(nomenclatorClass)) {
				throw new IllegalArgumentException(
						"Imi trebuie un nomenclator CodDescriere");
			}

			Map nomenclatorMap = null;

			if ((nomenclatorMap = (Map) nomenclatorsMap.get(nomenclatorClass)) == null) {
				nomenclatorsMap.put(nomenclatorClass,
						(nomenclatorMap = buildNomenclatorMap(nomenclatorClass)));
			}

			// An unknown code yields null.
			return (DomainObject) nomenclatorMap.get(cod);

		}

		/**
		 * Loads every entry of the class through the DAO in one call.
		 */
		private Map buildNomenclatorMap(Class nomenclatorClass) {

			List nomenclatorList = this.cloneDAO
					.loadAllDomainObjects(nomenclatorClass);

			Map retMap = new HashMap();

			for (int i = 0; i < nomenclatorList.size(); i++) {
				CodDescriere codDescriere = (CodDescriere) nomenclatorList
						.get(i);

				// If two entries share a code, the later one in the list wins.
				retMap.put(codDescriere.getCod(), codDescriere);

			}

			return retMap;
		}

	}

}
