/*
 * A MessageProvider that also exposes a raw, untyped list of child entities.
 */
package ro.dalviro.bdne.misc;

import java.util.List;

public interface WarningHolder extends MessageProvider {
    public List getChildEntities();
}
