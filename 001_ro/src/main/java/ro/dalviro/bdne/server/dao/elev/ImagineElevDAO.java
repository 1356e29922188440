package ro.dalviro.bdne.server.dao.elev;

import java.util.List;

import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.elev.ImagineElev;

public interface ImagineElevDAO {

	/**
	 * Saves a new or existing image and returns the saved object.
	 */
	public abstract ImagineElev saveImage(ImagineElev imagineElev);
	
	/**
	 * Sterge imaginea elevului.
	 *
	 * @param elev ImagineElev
	 */
	public abstract void removeImage(ImagineElev elev);
	
	/**
	 * Removes every ImagineElev in the list.
	 */
	public abstract void removeElevImages(List imagini);

	/**
	 * Intoarce imaginea corespunzatoare unui elev.
	 *
	 * @param elev Elev
	 * @return ImagineElev
	 */
	public abstract ImagineElev getImage(ElevCore elev);

	/**
	 * Returneaza imaginile corespunzatoare elevilor.
	 *
	 * @param pagina Pagina
	 * @return Pagina
	 */
	public abstract Pagina getElevImages(Pagina pagina, FilterOptions filtru);
}
