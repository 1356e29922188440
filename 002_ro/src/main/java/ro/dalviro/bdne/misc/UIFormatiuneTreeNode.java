/*
 * A Swing tree node that shows either a teaching unit or, when an association is passed in, a
 * formation tied to that unit. Every overridden getter checks whether the association is null. If
 * it is null, the getter falls back to the unit-backed behaviour of UITreeNode. If it is not null,
 * the getter reads the association, returns an empty string, or returns null.
 */
package ro.dalviro.bdne.misc;

import java.sql.Timestamp;

import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiune;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class UIFormatiuneTreeNode extends UITreeNode {

    /**
     * Set once in the constructor and never reassigned here; null means the node behaves exactly
     * like a plain UITreeNode.
     */
    AsocUnitateFormatiune asocUnitateFormatiune;

    public UIFormatiuneTreeNode(UnitateInvatamantCore unitateInvatamantCore, AsocUnitateFormatiune asocUnitateFormatiune) {
        // The parent constructor stores the unit both as the node field and as the
        // DefaultMutableTreeNode user object.
        super(unitateInvatamantCore);
        // Only a non-null association replaces the user object, so without one getUserObject still
        // returns the unit.
        if (asocUnitateFormatiune != null) {
            this.userObject = asocUnitateFormatiune;
        }

        this.asocUnitateFormatiune = asocUnitateFormatiune;

    }

    /**
     * Period accessors go to the group, or to the unit's period when there is no group.
     */
    public Timestamp getDeLa() {
        if (asocUnitateFormatiune == null) {
            return super.getDeLa();
        }
        return asocUnitateFormatiune.getDeLa();
    }

    public void setDeLa(Timestamp t) {
        if (asocUnitateFormatiune == null) {
            super.setDeLa(t);
            return;
        }
        asocUnitateFormatiune.setDeLa(t);
    }

    public Timestamp getPanaLa() {
        if (asocUnitateFormatiune == null) {
            return super.getPanaLa();
        }
        return asocUnitateFormatiune.getPanaLa();
    }

    public void setPanaLa(Timestamp t) {
        if (asocUnitateFormatiune == null) {
            super.setPanaLa(t);
            return;
        }
        asocUnitateFormatiune.setPanaLa(t);
    }

    // used to display the nume formatiune
    public String getDenumireScurta() {
        if (asocUnitateFormatiune == null) {
            return super.getDenumireScurta();
        }
        return asocUnitateFormatiune.getNume();
    }

    /**
     * Empty body overriding the parent's write-through, so a rename made through this node never
     * reaches the unit or the association.
     */
    public void setDenumireScurta(String d) {
    }

    public String getFelUnitate() {
        if (asocUnitateFormatiune == null) {
            return super.getFelUnitate();
        }
        // For a formation, this and the other unit-only descriptive getters below return an empty
        // string rather than null.
        return "";
    }

    public void setFelUnitate(String s) {
    }

    public String getLimbaPredare() {
        if (asocUnitateFormatiune == null) {
            return super.getLimbaPredare();
        }
        return "";
    }

    public void setLimbaPredare(String s) {
    }

    public UnitateInvatamantCore getNode() {
        if (asocUnitateFormatiune == null) {
            return super.getNode();
        }
        // Both branches yield the inherited unit field, so a formation node still reports the unit
        // it was built with.
        return node;
    }

    /**
     * Empty body, so the unit cannot be swapped after construction through this class.
     */
    public void setNode(UnitateInvatamantCore node) {
    }

    public String toString() {
        if (asocUnitateFormatiune == null) {
            return super.toString();
        }
        // JTree's default rendering uses toString, so a formation node is labelled with the
        // association's readable name.
        return asocUnitateFormatiune.getReadableName();
    }

    public UnitateInvatamantCore getTreeNode() {
        if (asocUnitateFormatiune == null) {
            return super.getTreeNode();
        }
        // Returns null for a formation while getNode still returns the unit, so callers can tell
        // formation nodes from unit nodes by this result.
        return null;
    }

    public String getElementStructuraPrincipal() {
        if (asocUnitateFormatiune == null) {
            return super.getElementStructuraPrincipal();
        }
        return "";
    }

    public String getModFunctionare() {
        if (asocUnitateFormatiune == null) {
            return super.getModFunctionare();
        }
        return "";
    }

    public String getTipPredare() {
        if (asocUnitateFormatiune == null) {
            return super.getTipPredare();
        }
        return "";
    }

    public String getFormaInvatamant() {
        if (asocUnitateFormatiune == null) {
            return super.getFormaInvatamant();
        }
        return "";
    }

    public String getModPredLimbiMod() {
        if (asocUnitateFormatiune == null) {
            return super.getModPredLimbiMod();
        }
        return "";
    }

    public String getNumeZona() {
        if (asocUnitateFormatiune == null) {
            return super.getNumeZona();
        }
        return "";
    }

    public String getNumeLocalitate() {
        if (asocUnitateFormatiune == null) {
            return super.getNumeLocalitate();
        }
        return "";

    }

    public String getNumeMediu() {
        if (asocUnitateFormatiune == null) {
            return super.getNumeMediu();
        }
        return "";
    }
}
