package ro.dalviro.bdne.server.dao.elev;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.LimbaModernaElev;
import ro.dalviro.bdne.model.nomenclatoare.LimbaModernaDef;
import ro.dalviro.bdne.model.nomenclatoare.NivelCunoastereLimbiDef;

/**
 * DAO for a student's modern languages. Paged reads are keyed by student id; saves are bulk or
 * single, and one language can be assigned to many students in a single call.
 */
public interface LimbaModernaElevDAO extends GenericDAO {
	
	public Pagina getLimbiModerneAsocElev(Pagina pagina,Long oidElev);
	public Pagina getLimbiModerneElev(Pagina pagina,Long oidElev);
	
	public void setLimbiModerne(List limbi);
	
	public DomainObject setLimbaModerna(LimbaModernaElev limba);
	
	/**
	 * Metoda care realizeaza asocierea intre o limba moderna si o lista de elevi
	 * @param entitateCurenta -> tipul entitatii care initializeaza operatia
	 * @param elevi -> elevii carora li se asociaza limba
	 * @param limbaModerna -> limba moderna care urmeaza sa se asocieze
	 * @param statusLimbaModerna -> nivelul de cunoastere al limbii
	 */
	public int setLimbaModernaElevi(
			Long entitateCurenta, 
			List elevi, 
			LimbaModernaDef limbaModerna,
			NivelCunoastereLimbiDef statusLimbaModerna);

	
}
