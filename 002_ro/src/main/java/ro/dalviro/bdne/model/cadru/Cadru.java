/*
 * Models a Cadru record as the CadruCore fields plus ten Set-valued associations, each with a
 * plain getter and setter. The two full constructors fill the inherited fields and the ten sets
 * straight from their arguments, storing each Set reference as given. Identity rests only on
 * idCadru: equals, hashCode and toString all read that one value through getIdCadru.
 */
package ro.dalviro.bdne.model.cadru;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.NationalitateDef;

public class Cadru extends CadruCore implements Serializable
{
	/**
	 * The ten Set fields start as null under the no-argument constructor. Nothing here creates
	 * empty sets, so callers must check for null before iterating.
	 */
	private Set cadruNedidactic;
	private Set adresaCadru;
	private Set cadruDidactic;
	private Set atributCadru;
	private Set specializareCadru;
	private Set studiiAbsolviteCadru;
	private Set gradProfesionalCadru;
	private Set vechimeMunca;
	private Set vechimeInvatamant;
	private Set limbaModernaCadru;

	/**
	 * Full constructor that also sets dataDeces; the other full constructor below takes the same
	 * arguments without it.
	 */
	public Cadru(Long idCadru, String cod, String cnp, String nume, String initialaTata, String prenume, String sex,
				 Timestamp dataNastere, Timestamp dataDeces, int arhiva, NationalitateDef nationalitate,
				 Set cadruNedidactic, Set adresaCadru, Set cadruDidactic, Set atributCadru, Set specializareCadru,
				 Set studiiAbsolviteCadru, Set gradProfesionalCadru, Set vechimeMunca, Set vechimeInvatamant,
				 Set limbaModernaCadru)
	{
		// The first eleven assignments write fields declared in CadruCore, so those fields must
		// stay accessible from this subclass.
		this.idCadru = idCadru;
		this.cod = cod;
		this.cnp = cnp;
		this.nume = nume;
		this.initialaTata = initialaTata;
		this.prenume = prenume;
		this.sex = sex;
		this.dataNastere = dataNastere;
		this.dataDeces = dataDeces;
		this.arhiva = arhiva;
		this.nationalitate = nationalitate;
		// Each Set is kept by reference, so later changes the caller makes to the passed set show
		// through this object's getter.
		this.cadruNedidactic = cadruNedidactic;
		this.adresaCadru = adresaCadru;
		this.cadruDidactic = cadruDidactic;
		this.atributCadru = atributCadru;
		this.specializareCadru = specializareCadru;
		this.studiiAbsolviteCadru = studiiAbsolviteCadru;
		this.gradProfesionalCadru = gradProfesionalCadru;
		this.vechimeMunca = vechimeMunca;
		this.vechimeInvatamant = vechimeInvatamant;
		this.limbaModernaCadru = limbaModernaCadru;
	}

	/** default constructor */
	public Cadru()
	{
	}

	/**
	 * Getter names here match the keys in the attribute repository's method map, for example
	 * "getCadruNedidactic()".
	 */
	public Set getCadruNedidactic()
	{
		return this.cadruNedidactic;
	}

	public void setCadruNedidactic(Set cadruNedidactic)
	{
		this.cadruNedidactic = cadruNedidactic;
	}

	public Set getAdresaCadru()
	{
		return this.adresaCadru;
	}

	public void setAdresaCadru(Set adresaCadru)
	{
		this.adresaCadru = adresaCadru;
	}

	public Set getCadruDidactic()
	{
		return this.cadruDidactic;
	}

	public void setCadruDidactic(Set cadruDidactic)
	{
		this.cadruDidactic = cadruDidactic;
	}

	public Set getAtributCadru()
	{
		return this.atributCadru;
	}

	public void setAtributCadru(Set atributCadru)
	{
		this.atributCadru = atributCadru;
	}

	public Set getSpecializareCadru()
	{
		return this.specializareCadru;
	}

	public void setSpecializareCadru(Set specializareCadru)
	{
		this.specializareCadru = specializareCadru;
	}

	public Set getStudiiAbsolviteCadru()
	{
		return this.studiiAbsolviteCadru;
	}

	public void setStudiiAbsolviteCadru(Set studiiAbsolviteCadru)
	{
		this.studiiAbsolviteCadru = studiiAbsolviteCadru;
	}

	public Set getGradProfesionalCadru()
	{
		return this.gradProfesionalCadru;
	}

	public void setGradProfesionalCadru(Set gradProfesionalCadru)
	{
		this.gradProfesionalCadru = gradProfesionalCadru;
	}

	public Set getVechimeMunca()
	{
		return this.vechimeMunca;
	}

	public void setVechimeMunca(Set vechimeMunca)
	{
		this.vechimeMunca = vechimeMunca;
	}

	public Set getVechimeInvatamant()
	{
		return this.vechimeInvatamant;
	}

	public void setVechimeInvatamant(Set vechimeInvatamant)
	{
		this.vechimeInvatamant = vechimeInvatamant;
	}

	/**
	 * Same as the first full constructor minus dataDeces, which is never assigned here and so
	 * keeps whatever value CadruCore gives it by default.
	 */
	public Cadru(Long idCadru, String cod, String cnp, String nume, String initialaTata, String prenume, String sex,
				 Timestamp dataNastere, int arhiva, NationalitateDef nationalitate, Set cadruNedidactic,
				 Set adresaCadru, Set cadruDidactic, Set atributCadru, Set specializareCadru,
				 Set studiiAbsolviteCadru, Set gradProfesionalCadru, Set vechimeMunca, Set vechimeInvatamant,
				 Set limbaModernaCadru)
	{
		this.idCadru = idCadru;
		this.cod = cod;
		this.cnp = cnp;
		this.nume = nume;
		this.initialaTata = initialaTata;
		this.prenume = prenume;
		this.sex = sex;
		this.dataNastere = dataNastere;
		// arhiva is a primitive int, so unlike the object fields it cannot be null.
		this.arhiva = arhiva;
		this.nationalitate = nationalitate;
		this.cadruNedidactic = cadruNedidactic;
		this.adresaCadru = adresaCadru;
		this.cadruDidactic = cadruDidactic;
		this.atributCadru = atributCadru;
		this.specializareCadru = specializareCadru;
		this.studiiAbsolviteCadru = studiiAbsolviteCadru;
		this.gradProfesionalCadru = gradProfesionalCadru;
		this.vechimeMunca = vechimeMunca;
		this.vechimeInvatamant = vechimeInvatamant;
		this.limbaModernaCadru = limbaModernaCadru;
	}

	public Set getLimbaModernaCadru()
	{
		return limbaModernaCadru;
	}

	public void setLimbaModernaCadru(Set limbaModernaCadru)
	{
		this.limbaModernaCadru = limbaModernaCadru;
	}

	public String toString()
	{
		// Prints only idCadru, so two instances with different names but the same id render alike.
		return new ToStringBuilder(this).append("idCadru", getIdCadru()).toString();
	}

	public boolean equals(Object other)
	{
		// Uses instanceof rather than a class comparison, so a subclass instance with the same id
		// counts as equal. A null argument fails this test and returns false.
		if (!(other instanceof Cadru)) return false;
		Cadru castOther = (Cadru) other;
		// Compares ids only. Two new objects whose idCadru is still null compare equal, since
		// EqualsBuilder treats two nulls as equal, so adding several unsaved instances to a
		// HashSet keeps just one.
		return new EqualsBuilder().append(this.getIdCadru(), castOther.getIdCadru()).isEquals();
	}

	public int hashCode()
	{
		// Built from idCadru alone to stay consistent with equals. Changing idCadru after adding
		// the object to a hash-based collection leaves it filed under its old hash.
		return new HashCodeBuilder().append(getIdCadru()).toHashCode();
	}


}
