package ro.dalviro.bdne.server.bo;

import java.util.ArrayList;
import java.util.List;

import ro.dalviro.bdne.bo.ArhivareBO;
import ro.dalviro.bdne.bo.CloneBO;
import ro.dalviro.bdne.misc.operations.support.OperationClose;
import ro.dalviro.bdne.model.misc.CloneModel;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.dao.clone.CloneDAO;
import ro.dalviro.bdne.server.operations.OperationClone;

/**
 * Cloneaza o unitate: OperationClone se aplica, prin arhivareBO, unitatii initiale si apoi
 * obiectelor ei (parintele inaintea copiilor, deci obiectele referite se cloneaza primele), iar
 * unitatea veche cu obiectele ei se inchide apoi la panaLaUnitateVeche.
 */
public class CloneBOImpl implements CloneBO {
	/**
	 * Path of the start entity for the ArhivableEntityDescription beans (their parentPath).
	 */
	private static final String CALE_UNITATE = "unitate";

	private ArhivareBO arhivareBO;
	private CloneDAO cloneDAO;

	/**
	 * @return the OperationErrors of the cloning, then those of closing the old unit
	 */
	public List cloneUnitate(CloneModel inVO) {
		UnitateInvatamantCore unitate = inVO.getUnitateInvatamantInitiala();
		List rezultate = new ArrayList();
		// The clone runs first: closing first would make every object end before the new unit's
		// start date, and OperationClone skips such objects.
		rezultate.addAll(arhivareBO.applyOperation(new OperationClone(inVO, cloneDAO), unitate.getClass(), unitate.getIdUnitateInvatamant(),
				CALE_UNITATE));
		if (inVO.getPanaLaUnitateVeche() != null) {
			rezultate.addAll(arhivareBO.applyOperation(new OperationClose(inVO.getPanaLaUnitateVeche()), unitate.getClass(),
					unitate.getIdUnitateInvatamant(), CALE_UNITATE));
		}
		return rezultate;
	}

	public void setArhivareBO(ArhivareBO arhivareBO) {
		this.arhivareBO = arhivareBO;
	}

	public void setCloneDAO(CloneDAO cloneDAO) {
		this.cloneDAO = cloneDAO;
	}
}
