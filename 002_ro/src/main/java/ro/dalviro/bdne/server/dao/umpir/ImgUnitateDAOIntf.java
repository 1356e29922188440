/*
 * Declares saving, removing and fetching of a unit's image, plus the setter through which an
 * implementation receives its LobHandler.
 */
package ro.dalviro.bdne.server.dao.umpir;

import org.springframework.jdbc.support.lob.LobHandler;

import ro.dalviro.bdne.model.hs.ImagineUnitate;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public interface ImgUnitateDAOIntf {

	public ImagineUnitate saveImage(final ImagineUnitate imagineUnitate);

	public void removeImage(final ImagineUnitate imagineUnitate);

	public ImagineUnitate getImage(final UnitateInvatamantCore unitateInvatamant);

	public void setLobHandler(LobHandler lobHandler);

}
