/*
 * Extends ElevCore with three collections, asocElevFormatiune, adresaElev and atributElev, held as
 * raw Sets next to the inherited fields. Both full constructors assign the inherited fields
 * directly, so those fields must stay accessible from this subclass.
 */
package ro.dalviro.bdne.model.elev;

import java.sql.Timestamp;
import java.util.Set;

import ro.dalviro.bdne.model.nomenclatoare.NationalitateDef;
import ro.dalviro.bdne.model.nomenclatoare.TaraDef;

public class Elev extends ElevCore {

	/** default constructor */
	public Elev() {
	}

	/**
	 * Takes every field including dataDeces; the Sets are stored by reference, so later changes to
	 * the caller's collections show up here.
	 */
	public Elev(final Long idElev
			, final String cod
			, final String cnp
			, final String nume
			, final String initialaTata
			, final String prenume
			, final String sex
			, final Timestamp dataNastere
			, final Timestamp dataDeces
			, final int arhiva
			, final TaraDef tara
			, final NationalitateDef nationalitate
			, final Set asocElevFormatiune
			, final Set adresaElev
			, final Set atributElev)
	{
		// No super(...) call is written, so the no-argument ElevCore constructor runs first and
		// these assignments then set its fields.
		this.idElev = idElev;
		this.cod = cod;
		this.cnp = cnp;
		this.nume = nume;
		this.initialaTata = initialaTata;
		this.prenume = prenume;
		this.sex = sex;
		this.dataNastere = dataNastere;
		this.dataDeces = dataDeces;
		this.tara = tara;
		this.arhiva = arhiva;
		this.nationalitate = nationalitate;
		this.asocElevFormatiune = asocElevFormatiune;
		this.adresaElev = adresaElev;
		this.atributElev = atributElev;
	}

	/**
	 * Same as the constructor above but without dataDeces, which is not assigned here.
	 */
	public Elev(final Long idElev
			, final String cod
			, final String cnp
			, final String nume
			, final String initialaTata
			, final String prenume
			, final String sex
			, final Timestamp dataNastere
			, final int arhiva
			, final TaraDef tara
			, final NationalitateDef nationalitate
			, final Set asocElevFormatiune
			, final Set adresaElev
			, final Set atributElev)
	{
		this.idElev = idElev;
		this.cod = cod;
		this.cnp = cnp;
		this.nume = nume;
		this.initialaTata = initialaTata;
		this.prenume = prenume;
		this.sex = sex;
		this.dataNastere = dataNastere;
		this.tara = tara;
		this.arhiva = arhiva;
		this.nationalitate = nationalitate;
		this.asocElevFormatiune = asocElevFormatiune;
		this.adresaElev = adresaElev;
		this.atributElev = atributElev;
	}

	/** persistent field */
	private Set asocElevFormatiune;

	/** persistent field */
	private Set adresaElev;

	/** persistent field */
	private Set atributElev;

	public Set getAsocElevFormatiune() {
		return this.asocElevFormatiune;
	}

	public void setAsocElevFormatiune(final Set asocElevFormatiune) {
		this.asocElevFormatiune = asocElevFormatiune;
	}

	public Set getAdresaElev() {
		return this.adresaElev;
	}

	public void setAdresaElev(final Set adresaElev) {
		this.adresaElev = adresaElev;
	}

	public Set getAtributElev() {
		return this.atributElev;
	}

	public void setAtributElev(final Set atributElev) {
		this.atributElev = atributElev;
	}

}
