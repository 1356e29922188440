/*
 * Declares saving, removal and per-CadruCore lookup of ImagineCadru values, plus a setter through
 * which implementations receive a Spring LobHandler.
 */
package ro.dalviro.bdne.server.dao.cadru;

import org.springframework.jdbc.support.lob.LobHandler;

import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.model.cadru.ImagineCadru;

public interface ImagineCadruDAO
{
    ImagineCadru saveImage(ImagineCadru loadedImage);

    void removeImage(ImagineCadru cadruImage);

    ImagineCadru getImage(CadruCore cadru);
    
    void setLobHandler(LobHandler lobHandler);
}
