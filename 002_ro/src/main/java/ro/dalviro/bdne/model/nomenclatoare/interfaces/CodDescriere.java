/*
 * Abstract base for entries that have a code, a name, two timestamps (deLa, panaLa) and a display
 * order; subclasses supply the storage behind the abstract accessors. The generic entity id is
 * routed to the subclass's idNomenclator. Natural ordering sorts by order first and then by name,
 * using a shared collator that extends the default locale's rules.
 */
package ro.dalviro.bdne.model.nomenclatoare.interfaces;

import java.sql.Timestamp;
import java.text.Collator;
import java.text.ParseException;
import java.text.RuleBasedCollator;

import org.apache.commons.lang.builder.CompareToBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;

public abstract class CodDescriere extends AuditableDomainObject implements Comparable, Closeable {
	/**
	 * An entry never given an order defaults to 99999, so it sorts after every entry with a
	 * smaller explicit order.
	 */
	private Integer order = new Integer(99999);
	private static Collator COLLATOR;

	static {
		try {
			// Appends a rule to the default locale's rules that makes â, in either case, a
			// separate letter ranked after ă instead of a variant of a.
			COLLATOR = new RuleBasedCollator(new StringBuffer().append(((RuleBasedCollator) Collator.getInstance()).getRules()).append("&a\u0306,A\u0306<a\u0302,A\u0302").toString());
		}
		catch (ParseException e) {
			// If the combined rules do not parse, the default locale collator is used unchanged.
			COLLATOR = Collator.getInstance();
		}
	}

	public abstract Long getIdNomenclator();

	public abstract void setIdNomenclator(Long idNomenclator);

	public Long getIdEntitate() {
		return getIdNomenclator();
	}

	public void setIdEntitate(Long idEntitate) {
		setIdNomenclator(idEntitate);
	}

	/** @attribute ro.dalviro.bdne.misc.FieldAttribute(key="unique", value="true") */
	public abstract String getCod();

	public abstract void setCod(String cod);

	public abstract String getDenumire();

	public abstract void setDenumire(String denumire);

	public abstract Timestamp getDeLa();

	public abstract void setDeLa(Timestamp deLa);

	public abstract Timestamp getPanaLa();

	public abstract void setPanaLa(Timestamp panaLa);

	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public int compareTo(Object object) {
		CompareToBuilder builder = new CompareToBuilder();
		// Order decides alone when it differs, for example 1 against 2 gives a negative result
		// without reading names; CompareToBuilder puts a null order before a non-null one.
		builder = builder.append(getOrder(), ((CodDescriere) object).getOrder());
		if (builder.toComparison() != 0)
			return builder.toComparison();
		// Only on equal order does the collator break the tie by name.
		return builder.append(getDenumire(), ((CodDescriere) object).getDenumire(), COLLATOR).toComparison();
	}

	public static Collator getCOLLATOR() {
		return COLLATOR;
	}
}
